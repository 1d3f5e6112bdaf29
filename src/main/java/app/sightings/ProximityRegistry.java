/*
 * Offers a class logger and one public raw-typed concurrent map for shared registrations; it has
 * no methods.
 */
package app.sightings;

import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

public final class ProximityRegistry
{
    public static final Logger LOG = new Logger( ProximityRegistry.class.getName() );

    public ConcurrentHashMap registry = new ConcurrentHashMap<>();
}

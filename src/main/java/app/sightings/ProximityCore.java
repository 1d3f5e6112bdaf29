/*
 * Holds a class logger and a public static instance slot; no behavior.
 */
package app.sightings;

import logging.Logger;

public final class ProximityCore implements ProximityLifecycle
{
    public static final Logger LOG = new Logger( ProximityCore.class.getSimpleName() );

    public static ProximityCore instance;
}

/*
 * Registry holding factories keyed by a mapping string, plus sets of route entries and observed
 * factories and a list of interceptors. Factories enter through register, which derives the key
 * from the factory's definition, or through addFactory directly, and a key is reused only when
 * override is set. Identity belongs to each instance, not to its content.
 */
package app.routing;

import app.common.TypeUtils;

import definitions.Definition;

import errors.RegistrationErrors;

import providers.Factory;
import providers.ObservedFactory;

import routes.RouteEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import runtime.Intrinsics;
import runtime.Reflection;

public final class RouteTable {
    public final HashSet<RouteEntry> entries;
    public HashSet<ObservedFactory<?>> observers;

    public final HashMap<String, Factory<?>> factories;
    public final ArrayList interceptors;


    public final boolean testMode;

    /**
     * Instance id, that is to be used in equals + hashcode
     */
    public final String instanceId;

    public RouteTable(boolean testMode) {
        this.testMode = testMode;
        // A fresh random id for each construction means two tables with identical registrations
        // are still unequal.
        String value = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(value, "randomUUID().toString()");
        instanceId = value;

        observers = new HashSet<>();
        factories = new HashMap<>();
        entries = new HashSet<>();
        interceptors = new ArrayList();
    }

    /**
     * Defaults testMode to false.
     */
    public RouteTable() {
        this(false);
    }

    public final void addFactory(String mapping, Factory<?> factory, boolean override) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // With override false, an existing key goes to RegistrationErrors.duplicateMapping. With
        // override true, the new factory replaces the old one under the same key.
        if (!override && factories.containsKey(mapping)) {
            RegistrationErrors.duplicateMapping(factory, mapping);
            throw null;
        } else {
            factories.put(mapping, factory);
        }
    }

    public final void register(Factory<?> factory) {
        Definition<?> definition = factory.definition;
        // The key combines the definition's type, qualifier and scope, and register never
        // overrides, so registering the same combination twice reaches the duplicate path.
        addFactory(TypeUtils.getQualifierKey(definition.type, definition.qualifier, definition.scope), factory, false);
    }

    public final void addObserver(ObservedFactory<?> observer) {
        observers.add(observer);
    }

    @Override
    public int hashCode() {
        return instanceId.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, then compares instance ids, so a table equals
        // only itself or a table carrying the same id.
        if (other == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(getClass()), Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        final RouteTable otherRouteTable = (RouteTable) other;
        return Intrinsics.areEqual(this.instanceId, otherRouteTable.instanceId);
    }
}

/*
 * Abstract base for stores of one action type, keeping only an optional name.
 */
package com.bitmovin.player.core.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StoreBase<T extends Action> {
    private final String name;

    private StoreBase(String name) {
        this.name = name;
    }

    public /* synthetic */ StoreBase(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    public /* synthetic */ StoreBase(String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i marks the name as missing and turns it into null; PlayerStateStore passes 1,
        // so its name is null.
        this((i & 1) != 0 ? null : name, null);
    }

    public final String getName() {
        return this.name;
    }
}

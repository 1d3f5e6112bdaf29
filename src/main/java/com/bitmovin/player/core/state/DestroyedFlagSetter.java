/*
 * Shared stateless update function that turns the destroyed flag on: whatever the current value,
 * invoke returns true, so a second destroy leaves it true.
 */
package com.bitmovin.player.core.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DestroyedFlagSetter extends Lambda implements Function1 {
    public static final DestroyedFlagSetter INSTANCE = new DestroyedFlagSetter();

    public DestroyedFlagSetter() {
        super(1);
    }

    public final Boolean toTrue(boolean z) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        return toTrue((Boolean) o);
    }
}

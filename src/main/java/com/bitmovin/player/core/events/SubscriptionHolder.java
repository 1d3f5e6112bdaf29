/*
 * Immutable snapshot that splits one event type's subscriptions into an internal list and an
 * external list, compared and hashed by both lists as a value. The class offers no way to alter
 * the stored lists. The no-argument form starts from two empty lists, while the other constructors
 * store the given lists as they are.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class SubscriptionHolder<E extends Event> {
    @NotNull
    private final List<Subscription<E>> external;
    @NotNull
    private final List<Subscription<E>> internal;

    public SubscriptionHolder() {
        // Mask 3 sets bits 1 and 2, so both null arguments are replaced with Kotlin's EmptyList
        // before the checking constructor runs.
        this(null, null, 3, null);
    }

    public SubscriptionHolder(@NotNull List<Subscription<E>> internal, @NotNull List<Subscription<E>> external) {
        Intrinsics.checkNotNullParameter(internal, "internal");
        Intrinsics.checkNotNullParameter(external, "external");
        // The parameter order is internal then external, the reverse of the field declarations;
        // swapping the arguments would mix the two groups without any error.
        this.internal = internal;
        this.external = external;
    }

    public SubscriptionHolder(List internal, List external, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : internal, (mask & 2) != 0 ? EmptyList.INSTANCE : external);
    }

    @NotNull
    public final List<Subscription<E>> getExternal() {
        return this.external;
    }

    @NotNull
    public final List<Subscription<E>> getInternal() {
        return this.internal;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionHolder)) {
            return false;
        }
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) obj;
        if (!Intrinsics.areEqual(this.internal, subscriptionHolder.internal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.external, subscriptionHolder.external)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For an internal hash of 2 and an external hash of 5, the result is 2*31+5 = 67.
        return this.external.hashCode() + (this.internal.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionHolder(internal=");
        sb.append(this.internal);
        sb.append(", external=");
        sb.append(this.external);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable pairing of an action for public events with a removeAfterExecution flag, stored in
 * SubscriptionHolder's lists. Its value-based equals lets a lookup by action and flag find an
 * entry added earlier.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class Subscription<E extends Event> {
    @NotNull
    private final Function1<E, Unit> action;
    private final boolean removeAfterExecution;

    public Subscription(@NotNull Function1<? super E, Unit> action, boolean removeAfterExecution) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = (Function1<E, Unit>) action;
        this.removeAfterExecution = removeAfterExecution;
    }

    public Subscription(Function1 action, boolean removeAfterExecution, int mask, DefaultConstructorMarker marker) {
        // Default-arguments form: when bit 2 of mask is set, the flag argument is ignored and
        // false is stored, so a caller that omits it gets removeAfterExecution false.
        this((Function1<? super E, Unit>) action, (mask & 2) != 0 ? false : removeAfterExecution);
    }

    public final Function1<E, Unit> getAction() {
        return this.action;
    }

    public final boolean getRemoveAfterExecution() {
        return this.removeAfterExecution;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        // Both fields must match, so the same action registered with flag true and with flag false
        // gives two distinct subscriptions.
        if (Intrinsics.areEqual(this.action, subscription.action) && this.removeAfterExecution == subscription.removeAfterExecution) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, an action hash of 7 with the flag false gives 7*31+0 = 217.
        int hashCode = this.action.hashCode() * 31;
        int flag = this.removeAfterExecution ? 1 : 0;
        return hashCode + flag;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Subscription(action=");
        sb.append(this.action);
        sb.append(", removeAfterExecution=");
        sb.append(this.removeAfterExecution);
        sb.append(')');
        return sb.toString();
    }
}

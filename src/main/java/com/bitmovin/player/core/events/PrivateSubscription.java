/*
 * Value holder that pairs a one-argument action for private events with a removeAfterExecution
 * flag. equals and hashCode use both fields, so two instances holding the same action and flag
 * count as one when a collection is searched or an entry removed.
 */
package com.bitmovin.player.core.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class PrivateSubscription<E extends PrivateEvent> {
    @NotNull
    private final Function1<E, Unit> action;
    private final boolean removeAfterExecution;

    public PrivateSubscription(@NotNull Function1<? super E, Unit> action, boolean removeAfterExecution) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = (Function1<E, Unit>) action;
        this.removeAfterExecution = removeAfterExecution;
    }

    public PrivateSubscription(Function1 action, boolean removeAfterExecution, int mask, DefaultConstructorMarker marker) {
        // Default-arguments constructor: when bit 2 of mask is set, the flag was omitted and
        // becomes false. For example, mask 2 with true still stores false, while mask 0 keeps
        // true.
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
        if (!(obj instanceof PrivateSubscription)) {
            return false;
        }
        PrivateSubscription privateSubscription = (PrivateSubscription) obj;
        if (Intrinsics.areEqual(this.action, privateSubscription.action) && this.removeAfterExecution == privateSubscription.removeAfterExecution) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Standard 31-multiplier combination; an action hashing to 10 with the flag set gives
        // 10*31+1 = 311.
        int hashCode = this.action.hashCode() * 31;
        int flag = this.removeAfterExecution ? 1 : 0;
        return hashCode + flag;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PrivateSubscription(action=");
        sb.append(this.action);
        sb.append(", removeAfterExecution=");
        sb.append(this.removeAfterExecution);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Wires source-level event emission to the player's emitter and creates subscription factories,
 * using a Kotlin-style companion object.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.events.SourceEventEmitter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import subscription.SubscriptionFactory;

public abstract class SourceEventModule
{
    public static final Companion Companion = new Companion(null);

    public static final class Companion
    {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EventEmitter4 bindSourceEventEmitter(SourceEventEmitter sourceEventEmitter, EventEmitter3 playerEventEmitter) {
            Intrinsics.checkNotNullParameter(sourceEventEmitter, "sourceEventEmitter");
            Intrinsics.checkNotNullParameter(playerEventEmitter, "playerEventEmitter");
            // The player emitter is attached before the source emitter is handed out, so the
            // returned EventEmitter4 is already linked; it is the same object, not a wrapper.
            sourceEventEmitter.setPlayerEventEmitter(playerEventEmitter);

            return sourceEventEmitter;
        }

        public final SubscriptionFactory createSubscriptionFactory() {
            // Builds a new SubscriptionFactory on every call; SubscriptionFactoryProvider relies
            // on this for each instance it hands out.
            return new SubscriptionFactory();
        }
    }
}

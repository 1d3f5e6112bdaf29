/*
 * Emitter contract joining the Kotlin-facing InternalEventEmitter with the Java-facing
 * JavaEventEmitter over events bounded by T. Kotlin callers add and drop handlers as
 * KClass-plus-function pairs through onInternal and offInternal. The Java-style on, next and off
 * overloads in DefaultImpls null-check their arguments and delegate straight to
 * InternalEventEmitter's default bodies. removeFilter and removeListenersWhere each take a
 * predicate over event classes.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.JavaEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public interface SubscribableEventEmitter<T extends Event> extends InternalEventEmitter<T>, JavaEventEmitter {

    /**
     * Each static method takes the emitter itself as its first argument, so the shared
     * InternalEventEmitter logic runs against this same emitter.
     */
    final class DefaultImpls {
        /**
         * This off overload takes no class argument; finding the matching registrations is left
         * entirely to the delegate.
         */
        public static <T extends Event, E extends T> void off(SubscribableEventEmitter<T> subscribableEventEmitter, @NotNull EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            InternalEventEmitter.DefaultImpls.off(subscribableEventEmitter, eventListener);
        }

        public static <T extends Event, E extends T> void next(SubscribableEventEmitter<T> subscribableEventEmitter, @NotNull Class<E> eventClass, @NotNull EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            InternalEventEmitter.DefaultImpls.next(subscribableEventEmitter, eventClass, eventListener);
        }

        public static <T extends Event, E extends T> void off(SubscribableEventEmitter<T> subscribableEventEmitter, @NotNull Class<E> eventClass, @NotNull EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            InternalEventEmitter.DefaultImpls.off(subscribableEventEmitter, eventClass, eventListener);
        }

        public static <T extends Event, E extends T> void on(SubscribableEventEmitter<T> subscribableEventEmitter, @NotNull Class<E> eventClass, @NotNull EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            InternalEventEmitter.DefaultImpls.on(subscribableEventEmitter, eventClass, eventListener);
        }
    }

    <E extends T> void offInternal(@NotNull KClass<E> eventClass, @NotNull Function1<? super E, Unit> action);

    <E extends T> void onInternal(@NotNull KClass<E> eventClass, @NotNull Function1<? super E, Unit> action);

    /**
     * The predicate receives an event class and returns a Boolean, so the caller's function
     * decides which classes count as matches.
     */
    void removeFilter(@NotNull Function1<? super KClass<? extends Event>, Boolean> predicate);

    void removeListenersWhere(@NotNull Function1<? super KClass<? extends Event>, Boolean> predicate);
}

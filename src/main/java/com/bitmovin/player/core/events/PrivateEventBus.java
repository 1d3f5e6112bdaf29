/*
 * Contract for a bus of private events bounded by I. Callers register either Kotlin functions
 * directly, through subscribeAll or subscribeTo with a KClass, or PrivateEventListener objects
 * through subscribe. The two subscribe overloads have their bodies in DefaultImpls: they wrap the
 * listener in a one-argument function reference and forward it to subscribeAll or subscribeTo, so
 * an implementor needs real logic only for the function-based methods and emit.
 */
package com.bitmovin.player.core.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public interface PrivateEventBus<I extends PrivateEvent> {

    /**
     * Static bodies for the interface's default subscribe methods; each takes the bus as its first
     * argument and calls back into it.
     */
    final class DefaultImpls {
        public static <I extends PrivateEvent, E extends I> void subscribe(PrivateEventBus<I> privateEventBus, @NotNull Class<E> eventClass, @NotNull PrivateEventListener<E> eventListener) {
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            // Function reference to the listener's onEvent, so equal references match on removal.
            final class ClassFilteredListener extends FunctionReferenceImpl implements Function1 {
                public ClassFilteredListener(Object receiver) {
                    super(1, receiver, PrivateEventListener.class, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V", 0);
                }

                public final void dispatch(@NotNull E p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PrivateEventListener) this.receiver).onEvent(p0);
                }

                @Override
                public Object invoke(Object obj) {
                    // invoke casts the raw argument to PrivateEvent and then to E before
                    // dispatching, and returns Unit because Function1 needs a result. An argument
                    // of another type fails with ClassCastException, and a null one fails the
                    // check in dispatch.
                    dispatch((E) (PrivateEvent) obj);
                    return Unit.INSTANCE;
                }
            }
            // The wrapper holds no event class of its own; filtering by class is left to
            // subscribeTo, which receives the Kotlin class made from eventClass.
            privateEventBus.subscribeTo(Reflection.getOrCreateKotlinClass(eventClass), new ClassFilteredListener(eventListener));
        }

        public static <I extends PrivateEvent, E extends I> void subscribe(PrivateEventBus<I> privateEventBus, @NotNull PrivateEventListener<E> eventListener) {
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            // Function reference to the listener's onEvent, so equal references match on removal.
            final class ListenerAdapter extends FunctionReferenceImpl implements Function1 {
                public ListenerAdapter(Object receiver) {
                    super(1, receiver, PrivateEventListener.class, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V", 0);
                }

                public final void dispatch(@NotNull E p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PrivateEventListener) this.receiver).onEvent(p0);
                }

                @Override
                public Object invoke(Object obj) {
                    dispatch((E) (PrivateEvent) obj);
                    return Unit.INSTANCE;
                }
            }
            // No class is passed, so the wrapper is registered through subscribeAll. Here E is
            // only a compile-time type, and nothing in the wrapper checks the event's class at run
            // time.
            privateEventBus.subscribeAll(new ListenerAdapter(eventListener));
        }
    }

    <E extends I> void emit(@NotNull E event);

    <E extends I> void subscribe(@NotNull PrivateEventListener<E> privateEventListener);

    <E extends I> void subscribe(@NotNull Class<E> eventClass, @NotNull PrivateEventListener<E> privateEventListener);

    <E extends I> void subscribeAll(@NotNull Function1<? super E, Unit> action);

    <E extends I> void subscribeTo(@NotNull KClass<E> eventClass, @NotNull Function1<? super E, Unit> action);
}

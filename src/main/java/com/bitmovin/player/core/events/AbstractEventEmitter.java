package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;

import gn.e0_2;

import hn.v_2;
import hn.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractEventEmitter<T extends Event, I extends PrivateEvent> implements SubscribableEventEmitter<T>, PrivateEventBus<I> {
    /**
     * Guards typedSubscriptions and filters; created fair (true), so waiting threads get the lock
     * roughly in arrival order.
     */
    private final ReentrantReadWriteLock typedLock;
    /**
     * Guards untypedSubscriptions only, so emitting a private event never touches typedLock.
     */
    private final ReentrantReadWriteLock untypedLock;
    /**
     * Predicates on an event's class; per SubscriptionsKt, a typed event reaches internal
     * subscribers only when all of them return true, while external subscribers ignore them.
     */
    private final List<un.l_2<? super bo.d_2<? extends Event>, Boolean>> filters;
    /**
     * Receives the runnables that rethrow action failures; the throw happens when the handler runs
     * them, not inside the emit call.
     */
    private final Handler mainHandler;
    /**
     * Keyed by the exact runtime class of the event; a holder keeps the internal list (on, next)
     * apart from the external list (onExternal, nextExternal).
     */
    private final Map<bo.d_2<? extends Event>, SubscriptionHolder<? extends Event>> typedSubscriptions;
    /**
     * Keyed by exact runtime class; removal leaves an empty list under the key instead of deleting
     * it.
     */
    private final Map<bo.d_2<? extends PrivateEvent>, List<PrivateSubscription<? extends PrivateEvent>>> untypedSubscriptions;

    public AbstractEventEmitter(Handler handler) {
        vn.k_2.f(handler, "mainHandler");
        this.mainHandler = handler;
        this.typedLock = new ReentrantReadWriteLock(true);
        this.untypedLock = new ReentrantReadWriteLock(true);
        this.typedSubscriptions = new HashMap<>();
        this.untypedSubscriptions = new HashMap<>();
        this.filters = new ArrayList<>();
    }

    public final <E extends T> void emitEvent(E event) {
        vn.k_2.f(event, "event");
        // The read lock covers only the lookup; the actions run after it is released, so a slow
        // listener does not hold up registrations on other threads.
        ReentrantReadWriteLock.ReadLock lock = this.typedLock.readLock();
        lock.lock();
        List list;
        try {
            list = SubscriptionsKt.typedSubscribersFor(this.typedSubscriptions, event, this.filters);
        } finally {
            lock.unlock();
        }
        // An empty result is turned into null so that the loop below is skipped.
        if (!(!list.isEmpty())) {
            list = null;
        }
        if (list != null) {
            for (Subscription subscription : (List<Subscription>) list) {
                // Set inside the loop, so each subscriber sees the time just before its own call,
                // and later subscribers may see a later value than earlier ones.
                event.setTimestamp(System.currentTimeMillis());
                Object result;
                try {
                    subscription.getAction().invoke(event);
                    // Reached only when the action returned without throwing; the key used for
                    // removal is the event's runtime class, the same key the lookup used.
                    if (subscription.getRemoveAfterExecution()) {
                        // Removal matches by action, so every subscription for this class with an
                        // equal action goes, in both the internal and external lists, not just
                        // this entry.
                        removeTypedSubscription(SubscriptionsKt.classOfEvent(event), subscription);
                    }
                    result = e0_2.a;
                } catch (Throwable th) {
                    result = gn.p_2.a(th);
                }
                Throwable failure = gn.o_2.a(result);
                if (failure != null) {
                    // A failing listener is rethrown on the main thread instead of breaking the dispatch loop.
                    this.mainHandler.post(() -> rethrowEventFailure(failure));
                }
            }
        }
    }

    public final <E extends I> void emitPrivateEvent(E event) {
        vn.k_2.f(event, "event");
        ReentrantReadWriteLock.ReadLock lock = this.untypedLock.readLock();
        lock.lock();
        List list;
        try {
            // Looks up by the event's exact runtime class; unlike emitEvent, no filters apply, and
            // subscribers registered under a superclass are not found.
            list = SubscriptionsKt.getUntypedSubscribers(this.untypedSubscriptions, SubscriptionsKt.classOfBaseEvent(event));
        } finally {
            lock.unlock();
        }
        if (!(!list.isEmpty())) {
            list = null;
        }
        if (list != null) {
            for (PrivateSubscription privateSubscription : (List<PrivateSubscription>) list) {
                event.setTimestamp(System.currentTimeMillis());
                Object result;
                try {
                    privateSubscription.getAction().invoke(event);
                    // Same rule as in emitEvent, applied to the private list for this class.
                    if (privateSubscription.getRemoveAfterExecution()) {
                        removeUntypedSubscription(SubscriptionsKt.classOfBaseEvent(event), privateSubscription);
                    }
                    result = e0_2.a;
                } catch (Throwable th) {
                    result = gn.p_2.a(th);
                }
                Throwable failure = gn.o_2.a(result);
                if (failure != null) {
                    // throwPrivateEventFailure unwraps the cause the same way rethrowEventFailure
                    // does.
                    this.mainHandler.post(() -> throwPrivateEventFailure(failure));
                }
            }
        }
    }

    @Override
    public <E extends I> void publish(E event) {
        vn.k_2.f(event, "event");
        emitPrivateEvent(event);
    }

    @Override
    public <E extends T> void off(EventListener<? super E> listener) {
        SubscribableEventEmitter.DefaultImpls.off(this, listener);
    }

    @Override
    public <E extends T> void next(Class<E> eventClass, EventListener<? super E> listener) {
        SubscribableEventEmitter.DefaultImpls.next(this, eventClass, listener);
    }

    @Override
    public <E extends T> void nextExternal(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        vn.k_2.f(eventClass, "eventClass");
        vn.k_2.f(action, "action");
        addTypedSubscription(eventClass, new Subscription(action, true), true);
    }

    @Override
    public void removeFilter(un.l_2<? super bo.d_2<? extends Event>, Boolean> predicate) {
        vn.k_2.f(predicate, "predicate");
        ReentrantReadWriteLock.ReadLock lock = this.typedLock.readLock();
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold: a thread that asks
        // for the write lock while still holding read locks waits forever. So this counts the
        // current thread's read holds (0 if it already holds the write lock, which it can simply
        // re-enter) and drops them all first. Example: a caller inside two nested read sections
        // gets readHoldCount 2, unlocks twice, then takes the write lock.
        int readHoldCount = this.typedLock.getWriteHoldCount() == 0 ? this.typedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.typedLock.writeLock();
        lock2.lock();
        try {
            // List.remove drops only the first equal predicate, so one added twice needs two
            // removals; removing a predicate that was never added does nothing.
            this.filters.remove(predicate);
        } finally {
            // Read holds are taken back while the write lock is still held, which the lock allows
            // as a downgrade; retaking them after unlocking could leave the thread queued behind
            // other writers on this fair lock.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    @Override
    public <E extends I> void subscribeTo(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        vn.k_2.f(eventClass, "eventClass");
        vn.k_2.f(action, "action");
        addUntypedSubscription(eventClass, new PrivateSubscription(action, false, 2, null));
    }

    @Override
    public <E extends T> void onExternal(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        vn.k_2.f(eventClass, "eventClass");
        vn.k_2.f(action, "action");
        addTypedSubscription(eventClass, new Subscription(action, false, 2, null), true);
    }

    @Override
    public <E extends T> void off(Class<E> eventClass, EventListener<? super E> listener) {
        SubscribableEventEmitter.DefaultImpls.off(this, eventClass, listener);
    }

    @Override
    public <E extends I> void unsubscribeFromAll(un.l_2<? super E, e0_2> action) {
        vn.k_2.f(action, "action");
        // The PrivateSubscription only carries the action; removal compares actions, so every
        // registration of this action under any class is dropped.
        removeUntypedSubscriptionFromAll(new PrivateSubscription(action, false, 2, null));
    }

    @Override
    public <E extends T> void on(Class<E> eventClass, EventListener<? super E> listener) {
        SubscribableEventEmitter.DefaultImpls.on(this, eventClass, listener);
    }

    @Override
    public <E extends T> void off(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        vn.k_2.f(eventClass, "eventClass");
        vn.k_2.f(action, "action");
        // Only the action of this new Subscription is compared, so all subscriptions for
        // eventClass with an equal action go, internal and external alike.
        removeTypedSubscription(eventClass, new Subscription(action, false, 2, null));
    }

    @Override
    public <E extends T> void off(un.l_2<? super E, e0_2> action) {
        vn.k_2.f(action, "action");
        // Removes the action from every event class it is registered under, in both lists.
        removeTypedSubscriptionFromAll(new Subscription(action, false, 2, null));
    }

    @Override
    public <E extends I> void subscribe(PrivateEventListener<E> listener) {
        PrivateEventBus.DefaultImpls.subscribe(this, listener);
    }

    @Override
    public <E extends I> void subscribe(Class<E> eventClass, PrivateEventListener<E> listener) {
        PrivateEventBus.DefaultImpls.subscribe(this, eventClass, listener);
    }

    @Override
    public <E extends T> void on(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        vn.k_2.f(eventClass, "eventClass");
        vn.k_2.f(action, "action");
        // Internal list: these subscribers run only when every filter accepts the event class.
        addTypedSubscription(eventClass, new Subscription(action, false, 2, null), false);
    }

    @Override
    public void addFilter(un.l_2<? super bo.d_2<? extends Event>, Boolean> predicate) {
        vn.k_2.f(predicate, "predicate");
        ReentrantReadWriteLock.ReadLock lock = this.typedLock.readLock();
        int readHoldCount = this.typedLock.getWriteHoldCount() == 0 ? this.typedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.typedLock.writeLock();
        lock2.lock();
        try {
            // A new filter applies from the next emitEvent lookup; an emit already past its lookup
            // keeps the subscriber list it took.
            this.filters.add(predicate);
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    @Override
    public <E extends T> void next(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        vn.k_2.f(eventClass, "eventClass");
        vn.k_2.f(action, "action");
        // Same internal list as on, but the Subscription is built with a second argument of true
        // instead of the defaulted form.
        addTypedSubscription(eventClass, new Subscription(action, true), false);
    }

    private static final void rethrowPrivateEventFailure(Throwable error) {
        try {
            vn.k_2.f(error, "$it");
            Throwable cause = error.getCause();
            // Unwraps one level: a throwable with a cause throws that cause, otherwise the
            // throwable itself. Example: a RuntimeException wrapping an IOException surfaces as
            // the IOException.
            throw cause != null ? cause : error;
        } catch (Throwable thrown) {
            // The catch receives the throwable just thrown above and hands it to sneakyThrow, so
            // checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static final void rethrowEventFailure(Throwable error) {
        try {
            vn.k_2.f(error, "$it");
            Throwable cause = error.getCause();
            throw cause != null ? cause : error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwPrivateEventFailure(Throwable error) {
        // Public entry point for the runnable posted in emitPrivateEvent; behaves like
        // rethrowEventFailure.
        rethrowPrivateEventFailure(error);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail and the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Each write helper releases this thread's read holds before taking the write lock and restores them afterwards.
    private final <E extends I> void addUntypedSubscription(bo.d_2<E> eventClass, PrivateSubscription<E> privateSubscription) {
        ReentrantReadWriteLock.ReadLock lock = this.untypedLock.readLock();
        int readHoldCount = this.untypedLock.getWriteHoldCount() == 0 ? this.untypedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.untypedLock.writeLock();
        lock2.lock();
        try {
            Map map = this.untypedSubscriptions;
            // getUntypedSubscribers falls back to x_2.h for an unregistered class; the result of
            // v_2.h0 on that list and the new subscription becomes the class's new value.
            map.put(eventClass, v_2.h0(SubscriptionsKt.getUntypedSubscribers(map, eventClass), privateSubscription));
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    private final <E extends I> void removeUntypedSubscription(bo.d_2<E> eventClass, PrivateSubscription<E> privateSubscription) {
        ReentrantReadWriteLock.ReadLock lock = this.untypedLock.readLock();
        int readHoldCount = this.untypedLock.getWriteHoldCount() == 0 ? this.untypedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.untypedLock.writeLock();
        lock2.lock();
        try {
            Map map = this.untypedSubscriptions;
            // A fresh list replaces the old one instead of being edited in place, so a list an
            // emitter already obtained is not changed by this removal.
            ArrayList remaining = new ArrayList<>();
            for (Object candidate : SubscriptionsKt.getUntypedSubscribers(map, eventClass)) {
                if (!vn.k_2.a(((PrivateSubscription) candidate).getAction(), privateSubscription.getAction())) {
                    remaining.add(candidate);
                }
            }
            map.put(eventClass, remaining);
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    private final <E extends I> void removeUntypedSubscriptionFromAll(PrivateSubscription<E> privateSubscription) {
        ReentrantReadWriteLock.ReadLock lock = this.untypedLock.readLock();
        int readHoldCount = this.untypedLock.getWriteHoldCount() == 0 ? this.untypedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.untypedLock.writeLock();
        lock2.lock();
        try {
            // getUntypedEntries returns a separately built list of pairs for the classes holding
            // this action, so the loop can write to the map without iterating the map's own entry
            // set.
            for (gn.n_2 entry : (List<gn.n_2>) SubscriptionsKt.getUntypedEntries(this.untypedSubscriptions, privateSubscription.getAction())) {
                bo.d_2 eventClass = (bo.d_2) entry.h;
                Iterable subscriptions = (List) entry.i;
                Map map = this.untypedSubscriptions;
                ArrayList remaining = new ArrayList<>();
                for (Object candidate : subscriptions) {
                    if (!vn.k_2.a(((PrivateSubscription) candidate).getAction(), privateSubscription.getAction())) {
                        remaining.add(candidate);
                    }
                }
                map.put(eventClass, remaining);
            }
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    private final <E extends T> void addTypedSubscription(bo.d_2<E> eventClass, Subscription<E> subscription, boolean external) {
        ReentrantReadWriteLock.ReadLock lock = this.typedLock.readLock();
        int readHoldCount = this.typedLock.getWriteHoldCount() == 0 ? this.typedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.typedLock.writeLock();
        lock2.lock();
        try {
            // typedPairFor is null for a class never registered, and missing lists then start from
            // x_2.h. A new holder is stored on every call, keeping the other list as it was.
            // Example: onExternal on a class holding internal [a] and no externals stores a holder
            // whose internal list is [a] and whose external list comes from v_2.h0 on x_2.h and
            // the new subscription.
            SubscriptionHolder typedPairFor = SubscriptionsKt.typedPairFor(this.typedSubscriptions, eventClass);
            Map map = this.typedSubscriptions;
            List internal = typedPairFor != null ? typedPairFor.getInternal() : null;
            List externals = typedPairFor != null ? typedPairFor.getExternal() : null;
            if (external) {
                map.put(eventClass, new SubscriptionHolder<>(internal == null ? x_2.h : internal,
                        v_2.h0(externals == null ? x_2.h : externals, subscription)));
            } else {
                map.put(eventClass, new SubscriptionHolder<>(v_2.h0(internal == null ? x_2.h : internal, subscription),
                        externals == null ? x_2.h : externals));
            }
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    private final <E extends T> void removeTypedSubscription(bo.d_2<E> eventClass, Subscription<E> subscription) {
        ReentrantReadWriteLock.ReadLock lock = this.typedLock.readLock();
        int readHoldCount = this.typedLock.getWriteHoldCount() == 0 ? this.typedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.typedLock.writeLock();
        lock2.lock();
        try {
            SubscriptionHolder typedPairFor = SubscriptionsKt.typedPairFor(this.typedSubscriptions, eventClass);
            if (typedPairFor == null) {
                // Returning here still runs the finally block, so the read holds are restored and
                // the write lock is released.
                return;
            }
            Map map = this.typedSubscriptions;
            ArrayList internal = new ArrayList<>();
            for (Object candidate : typedPairFor.getInternal()) {
                if (!vn.k_2.a(((Subscription) candidate).getAction(), subscription.getAction())) {
                    internal.add(candidate);
                }
            }
            ArrayList externals = new ArrayList<>();
            for (Object candidate : typedPairFor.getExternal()) {
                if (!vn.k_2.a(((Subscription) candidate).getAction(), subscription.getAction())) {
                    externals.add(candidate);
                }
            }
            // Both lists are rebuilt, so one call removes the action from internal and external
            // subscribers alike.
            map.put(eventClass, new SubscriptionHolder<>(internal, externals));
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    private final <E extends T> void removeTypedSubscriptionFromAll(Subscription<E> subscription) {
        ReentrantReadWriteLock.ReadLock lock = this.typedLock.readLock();
        int readHoldCount = this.typedLock.getWriteHoldCount() == 0 ? this.typedLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = this.typedLock.writeLock();
        lock2.lock();
        try {
            // Only classes where the action occurs in either list are visited; other classes keep
            // their holder object unchanged.
            for (gn.n_2 entry : (List<gn.n_2>) SubscriptionsKt.getTypedEntries(this.typedSubscriptions, subscription.getAction())) {
                bo.d_2 eventClass = (bo.d_2) entry.h;
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) entry.i;
                Map map = this.typedSubscriptions;
                ArrayList internal = new ArrayList<>();
                for (Object candidate : subscriptionHolder.getInternal()) {
                    if (!vn.k_2.a(((Subscription) candidate).getAction(), subscription.getAction())) {
                        internal.add(candidate);
                    }
                }
                ArrayList externals = new ArrayList<>();
                for (Object candidate : subscriptionHolder.getExternal()) {
                    if (!vn.k_2.a(((Subscription) candidate).getAction(), subscription.getAction())) {
                        externals.add(candidate);
                    }
                }
                map.put(eventClass, new SubscriptionHolder<>(internal, externals));
            }
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }
}

/*
 * Static lookup helpers that AbstractEventEmitter calls while holding its locks: they derive an
 * event's key class, fetch the subscribers to notify, and find every class under which an action
 * is registered. None of them lock or write to the maps. Lookups return a value when nothing
 * matches (x_2.h for subscriber lists, an empty ArrayList for entry searches), and typedPairFor is
 * the one that can return null. The public methods are thin wrappers over private ones.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;

import gn.e0_2;

import hn.v_2;
import hn.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.c0_2;

public final class SubscriptionsKt {
    /**
     * The key is the event's runtime class passed through c0_2.a, so a subclass event is keyed by
     * the subclass, not by its declared type.
     */
    public static final bo.d_2 classOfEvent(Event event) {
        return resolveEventClass(event);
    }

    public static final bo.d_2 classOfBaseEvent(PrivateEvent event) {
        return resolveBaseEventClass(event);
    }

    public static final SubscriptionHolder typedPairFor(Map map, bo.d_2 eventClass) {
        return findTypedPair(map, eventClass);
    }

    private static final <T> List<T> copyList(List<? extends T> list) {
        return v_2.u0(list);
    }

    public static final List typedSubscribersFor(Map map, Event event, List filters) {
        return getTypedSubscribers(map, event, filters);
    }

    public static final List getTypedEntries(Map map, un.l_2 action) {
        return findTypedEntries(map, action);
    }

    private static final <E extends Event> bo.d_2<E> resolveEventClass(E event) {
        return c0_2.a(event.getClass());
    }

    private static final <E extends PrivateEvent> bo.d_2<E> resolveBaseEventClass(E event) {
        return c0_2.a(event.getClass());
    }

    public static final List getUntypedSubscribers(Map map, bo.d_2 eventClass) {
        return findUntypedSubscribers(map, eventClass);
    }

    // Internal subscribers are only included when every filter accepts the event class; external ones always are.
    private static final <E extends Event> List<Subscription<E>> getTypedSubscribers(Map<bo.d_2<? extends Event>, SubscriptionHolder<? extends Event>> map,
            E event, List<? extends un.l_2<? super bo.d_2<? extends Event>, Boolean>> filters) {
        // Filters are consulted only when a holder exists; for an unregistered class the result is
        // x_2.h.
        SubscriptionHolder subscriptionHolder = findTypedPair(map, resolveEventClass(event));
        List subscribers;
        if (subscriptionHolder != null) {
            boolean accepted = true;
            // Stops at the first rejecting filter, and with no filters at all the event is
            // accepted. Example: with filters [p, q] where p rejects, q is never called and only
            // the externals are returned.
            for (Object filter : filters) {
                if (!(Boolean) ((un.l_2) filter).invoke(resolveEventClass(event))) {
                    accepted = false;
                    break;
                }
            }
            if (accepted) {
                // Accepted: the result of v_2.g0 on the internal list and then the external list.
                subscribers = v_2.g0(subscriptionHolder.getInternal(), subscriptionHolder.getExternal());
            } else {
                // Rejected: only the external list, passed through copyList.
                subscribers = copyList(subscriptionHolder.getExternal());
            }
            if (subscribers != null) {
                return subscribers;
            }
        }
        subscribers = x_2.h;
        return subscribers;
    }

    public static final List getUntypedEntries(Map map, un.l_2 action) {
        return findUntypedEntries(map, action);
    }

    private static final <E extends Event> SubscriptionHolder<E> findTypedPair(Map<bo.d_2<? extends Event>, SubscriptionHolder<? extends Event>> map,
            bo.d_2<E> eventClass) {
        Object obj = map.get(eventClass);
        // A missing key, or a value that is not a SubscriptionHolder, yields null.
        return obj instanceof SubscriptionHolder ? (SubscriptionHolder) obj : null;
    }

    private static final <E extends Event> List<gn.n_2<bo.d_2<E>, SubscriptionHolder<E>>> findTypedEntries(Map<bo.d_2<? extends Event>, SubscriptionHolder<? extends Event>> map,
            un.l_2<? super E, e0_2> action) {
        ArrayList matching = new ArrayList<>();
        // Keeps entries whose holder contains the action, checking the external list only when the
        // internal one had no match, so each matching class appears once.
        for (Object obj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            boolean found = false;
            for (Object subscription : ((SubscriptionHolder) entry.getValue()).getInternal()) {
                if (vn.k_2.a(((Subscription) subscription).getAction(), action)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                for (Object subscription : ((SubscriptionHolder) entry.getValue()).getExternal()) {
                    if (vn.k_2.a(((Subscription) subscription).getAction(), action)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                matching.add(obj);
            }
        }
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (ArrayList<Map.Entry>) matching) {
            // The pairs are built apart from the map, so callers can put into the map while
            // iterating this list.
            pairs.add(new gn.n_2(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    private static final <E extends PrivateEvent> List<PrivateSubscription<E>> findUntypedSubscribers(Map<bo.d_2<? extends PrivateEvent>, List<PrivateSubscription<? extends PrivateEvent>>> map,
            bo.d_2<E> eventClass) {
        Object obj = map.get(eventClass);
        List list;
        if (obj instanceof List) {
            list = (List) obj;
        } else {
            list = null;
        }
        // A missing key or a value that is not a list yields x_2.h, so callers never get null.
        return list == null ? x_2.h : list;
    }

    private static final <E extends PrivateEvent> List<gn.n_2<bo.d_2<E>, List<PrivateSubscription<E>>>> findUntypedEntries(Map<bo.d_2<? extends PrivateEvent>, List<PrivateSubscription<? extends PrivateEvent>>> map,
            un.l_2<? super E, e0_2> action) {
        ArrayList matching = new ArrayList<>();
        // Same search as findTypedEntries, over a single list per class.
        for (Object obj : map.entrySet()) {
            Iterable value = (Iterable) ((Map.Entry) obj).getValue();
            boolean found = false;
            for (Object subscription : value) {
                if (vn.k_2.a(((PrivateSubscription) subscription).getAction(), action)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                matching.add(obj);
            }
        }
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (ArrayList<Map.Entry>) matching) {
            pairs.add(new gn.n_2(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }
}

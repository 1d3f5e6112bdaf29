/*
 * Holds one shared instance plus two static collections: a concurrent String-to-String map and an
 * insertion-ordered set.
 */
package app.chat;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatRegistry {
    public static final ChatRegistry instance = new ChatRegistry();

    public static final ConcurrentHashMap<String, String> stringCache = new ConcurrentHashMap<>();
    public static final LinkedHashSet orderedSet = new LinkedHashSet<Object>();
}

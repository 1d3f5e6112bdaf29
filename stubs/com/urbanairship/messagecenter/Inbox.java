// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.UAirship;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Message Center inbox, kept in Airship's store: the messages the pushes named (Airship would
 * fetch them from its server when such a push arrives), newest first, read or not. Listeners are
 * told of each change on the main thread.
 */
public final class Inbox {
    private static final String KEY = "com.urbanairship.messagecenter.messages";
    private final CopyOnWriteArrayList<InboxListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Message> memory = new ArrayList<>();

    public synchronized List<Message> getMessages() {
        List<Message> messages = load();
        messages.sort((a, b) -> Long.compare(b.getSentDateMS(), a.getSentDateMS()));
        return messages;
    }

    public synchronized Message getMessage(String messageId) {
        for (Message message : load()) {
            if (message.getMessageId().equals(messageId)) return message;
        }
        return null;
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (Message message : load()) {
            if (!message.isRead()) count++;
        }
        return count;
    }

    /**
     * Only the stored copy changes here, unlike Airship, which also sends the new read state to
     * its server.
     */
    public void markMessagesRead(Collection<String> messageIds) {
        synchronized (this) {
            List<Message> messages = load();
            for (Message message : messages) {
                if (messageIds.contains(message.getMessageId())) message.read = true;
            }
            save(messages);
        }
        notifyListeners();
    }

    /** A message the inbox received (an unread one; a known id is left as it is). */
    public void addMessage(String messageId, String title) {
        synchronized (this) {
            List<Message> messages = load();
            for (Message message : messages) {
                if (message.getMessageId().equals(messageId)) return;
            }
            messages.add(new Message(messageId, title, System.currentTimeMillis(), false));
            save(messages);
        }
        notifyListeners();
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InboxListener listener : listeners) listener.onInboxUpdated();
        });
    }

    private List<Message> load() {
        SharedPreferences preferences = UAirship.preferences();
        if (preferences == null) return new ArrayList<>(memory);
        List<Message> messages = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(preferences.getString(KEY, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject item = stored.getJSONObject(i);
                messages.add(new Message(item.getString("id"), item.optString("title"), item.getLong("sent"), item.getBoolean("read")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return messages;
    }

    private void save(List<Message> messages) {
        SharedPreferences preferences = UAirship.preferences();
        if (preferences == null) {
            memory.clear();
            memory.addAll(messages);
            return;
        }
        JSONArray stored = new JSONArray();
        try {
            for (Message message : messages) {
                stored.put(new JSONObject().put("id", message.getMessageId()).put("title", message.getTitle())
                        .put("sent", message.getSentDateMS()).put("read", message.isRead()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString(KEY, stored.toString()).apply();
    }
}

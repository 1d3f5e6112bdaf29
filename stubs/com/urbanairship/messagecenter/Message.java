// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

/** One Message Center message: its id, title, when it was sent and whether the user read it. */
public final class Message {
    private final String messageId;
    private final String title;
    private final long sentDateMS;
    boolean read;

    Message(String messageId, String title, long sentDateMS, boolean read) {
        this.messageId = messageId;
        this.title = title;
        this.sentDateMS = sentDateMS;
        this.read = read;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public long getSentDateMS() {
        return sentDateMS;
    }

    public boolean isRead() {
        return read;
    }

    /** Marks this message read in the inbox (the inbox's listeners are told). */
    public void markRead() {
        MessageCenter.shared().getInbox().markMessagesRead(java.util.Collections.singleton(messageId));
    }
}

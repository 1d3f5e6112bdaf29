// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

/** The Message Center with no server: its inbox stays empty. */
public final class MessageCenter {
    private static final MessageCenter INSTANCE = new MessageCenter();
    private final Inbox inbox = new Inbox();

    private MessageCenter() {
    }

    public static MessageCenter shared() {
        return INSTANCE;
    }

    public Inbox getInbox() {
        return inbox;
    }
}

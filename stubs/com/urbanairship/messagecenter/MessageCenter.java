// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;

/** The Message Center: its inbox, and its screen (the app's, when the app declares one). */
public final class MessageCenter {
    public static final String VIEW_MESSAGE_CENTER_INTENT_ACTION = "com.urbanairship.VIEW_RICH_PUSH_INBOX";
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

    /**
     * Opens the Message Center on the message [messageId] (or on its list when null): the activity
     * of this app that handles {@link #VIEW_MESSAGE_CENTER_INTENT_ACTION}, else Airship's own.
     */
    public void showMessageCenter(String messageId) {
        Context context = UAirship.getApplicationContext();
        Intent intent = new Intent(VIEW_MESSAGE_CENTER_INTENT_ACTION)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (messageId != null) {
            intent.setData(Uri.fromParts("message", messageId, null));
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setClass(context, MessageCenterActivity.class);
        }
        context.startActivity(intent);
    }
}

/*
 * Action whose call logs an info line under the ChatVM tag saying the all-conversations
 * subscription completed; one shared instance is exposed.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.core.Action;

public final class SubscriptionCompletedLogger implements Action {
    public static final SubscriptionCompletedLogger instance = new SubscriptionCompletedLogger();

    @Override
    public final void call() {
        Log.i("ChatVM", "All conversations Subscription completed");
    }
}

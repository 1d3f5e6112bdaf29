/*
 * Amplify completion action for subscriptions that logs an info line under ChatVM when a
 * subscription completes, and does nothing else.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.core.Action;

public final class SubscriptionCompletedAction implements Action {
    public static final SubscriptionCompletedAction INSTANCE = new SubscriptionCompletedAction();

    @Override
    public final void call() {
        Log.i("ChatVM", "Subscription completed");
    }
}

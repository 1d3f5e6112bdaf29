/*
 * Amplify subscription-established consumer for the my-conversations subscription. It null-checks
 * the string Amplify passes in, then logs at info level under the ChatVM tag that the subscription
 * is up.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MyConversationsSubscribedConsumer implements Consumer {
    public static final MyConversationsSubscribedConsumer INSTANCE = new MyConversationsSubscribedConsumer();

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        Log.i("ChatVM", "myConversations Subscription established");
    }
}

/*
 * Amplify subscription-established consumer for the chat detail subscription. It null-checks the
 * string it is given and logs an info line under the ChatVM tag.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeDetailConsumer implements Consumer {
    public static final SubscribeDetailConsumer INSTANCE = new SubscribeDetailConsumer();

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        Log.i("ChatVM", "Subscription subscribeOnChatDetail");
    }
}

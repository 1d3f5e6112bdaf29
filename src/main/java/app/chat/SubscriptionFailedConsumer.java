/*
 * Amplify failure consumer for subscriptions that null-checks the ApiException and logs it at
 * error level under ChatVM. The exception is passed to Log.e, so its stack trace is printed along
 * with the message.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFailedConsumer implements Consumer {
    public static final SubscriptionFailedConsumer INSTANCE = new SubscriptionFailedConsumer();

    @Override
    public final void accept(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        Log.e("ChatVM", "Subscription failed", apiException);
    }
}

/*
 * Logs an Amplify API failure from the all-conversations subscription at info level under the
 * ChatVM tag, with the exception message appended to a fixed prefix. Nothing is rethrown, so the
 * failure goes no further.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AllConversationsErrorConsumer implements Consumer {
    public static final AllConversationsErrorConsumer INSTANCE = new AllConversationsErrorConsumer();

    @Override
    public final void accept(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "apiException");
        StringBuilder b = new StringBuilder("AllConversationsSubscription ApiException = ");
        b.append(apiException.getMessage());
        Log.i("ChatVM", b.toString());
    }
}

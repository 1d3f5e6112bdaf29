/*
 * Amplify error consumer that only checks the failure is a non-null ApiException. It throws on
 * null or on another type, and otherwise discards the failure without logging.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpApiErrorConsumer implements Consumer {
    public static final NoOpApiErrorConsumer INSTANCE = new NoOpApiErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
    }
}

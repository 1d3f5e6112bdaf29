/*
 * Amplify error consumer that checks the failure is a non-null ApiException and then prints an
 * empty string to standard output. That adds no visible text, and the error is otherwise
 * discarded.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyApiErrorConsumer implements Consumer {
    public static final EmptyApiErrorConsumer INSTANCE = new EmptyApiErrorConsumer();

    @Override
    public final void accept(Object object) {
        Intrinsics.checkNotNullParameter((ApiException) object, "it");
        System.out.print((Object) "");
    }
}

/*
 * Amplify error consumer whose behaviour depends on kind. IGNORE (0) only casts the failure to
 * ApiException. CHECK, or any other value, also throws if the failure is null. Neither kind logs
 * or rethrows the error.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorConsumer implements Consumer {
    public final int kind;

    /**
     * Passed by SendUnreadMessagesReceiptJob as the failure consumer of the read-receipt mutation.
     */
    public static final ApiErrorConsumer IGNORE = new ApiErrorConsumer(0);
    public static final ApiErrorConsumer CHECK = new ApiErrorConsumer(1);

    public ApiErrorConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ApiException apiException = (ApiException) obj;
                return;
            default:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                return;
        }
    }
}

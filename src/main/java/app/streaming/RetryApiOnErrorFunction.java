/*
 * A no-argument function bound to a receiver object; when invoked, it calls retryApiOnError on
 * that receiver and returns Unit.
 */
package app.streaming;

import com.selrito.conferencenavigator.modules.streaming.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetryApiOnErrorFunction extends FunctionReferenceImpl implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The receiver must be a PlayerActivity, or this cast throws at invoke time.
        PlayerActivity receiver = (PlayerActivity) this.receiver;
        receiver.retryApiOnError();
        return Unit.INSTANCE;
    }

    public RetryApiOnErrorFunction(Object obj) {
        super(0, obj, PlayerActivity.class, "retryApiOnError", "retryApiOnError()V", 0);
    }
}

/*
 * Coroutine body that publishes a Result<String> status for the unread-message-count request into
 * the view model's unreadMessageCountApiStatus holder. The status is captured at construction and
 * carried into each instance that create builds. invokeSuspend rethrows a failed resume and
 * otherwise sets the value once, with no suspension.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import com.selrito.conferencenavigator.modules.chat.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.chat.ChatViewModel$updateUnreadMessageCountApiStatus$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnreadCountStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    // Kept exactly as given and set as the holder's value when the body runs.
    public final Result<String> status;

    public UnreadCountStatusUpdate(ChatViewModel chatViewModel, Result<String> result, Continuation<? super UnreadCountStatusUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatViewModel;
        this.status = result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnreadCountStatusUpdate(this.viewModel, this.status, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnreadCountStatusUpdate) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Replaces whatever status the holder had with this one.
        this.viewModel.unreadMessageCountApiStatus.setValue(this.status);
        return Unit.INSTANCE;
    }
}

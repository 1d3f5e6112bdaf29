/*
 * Coroutine body that stamps one message from a chat-detail subscription with the conference and
 * conversation ids, then has the view model save it in the database. ChatMessageSubscriber
 * launches one instance per incoming message on the main dispatcher. create copies the four
 * captured fields into a fresh instance, and invoke builds that copy and runs it straight away, so
 * the body completes in one pass with no suspension.
 */
package app.chat;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.chat.ChatViewModel$subscribeOnChatDetail$2$1$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class AssignMessageIdsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final long conferenceId;
    public final String conversationId;
    public final ChatViewModel viewModel;

    // ChatMessageSubscriber passes a null continuation. The arity of 2 matches the (scope,
    // continuation) shape of Function2.
    public AssignMessageIdsJob(Message message, long conferenceId, String conversationId, ChatViewModel chatViewModel, Continuation<? super AssignMessageIdsJob> continuation) {
        super(2, (Continuation) continuation);
        this.message = message;
        this.conferenceId = conferenceId;
        this.conversationId = conversationId;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AssignMessageIdsJob(this.message, this.conferenceId, this.conversationId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AssignMessageIdsJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the message is touched.
        ResultKt.throwOnFailure(result);
        // Both ids are set before the save, so whatever ids the payload carried are overwritten
        // with this conversation's values in the stored row.
        this.message.setConferenceId(this.conferenceId);
        this.message.setConversationId(this.conversationId);
        this.viewModel.saveMessageInDb(this.message, this.conversationId);
        return Unit.INSTANCE;
    }
}

package app.chat;

import java.util.ArrayList;
import java.util.List;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for handleAllConversationsAppSyncApiResponse
 *
 * Continuation for suspending functions in ChatViewModel:
 * - Saves viewModel and conversation lists for state recovery
 * - invokeSuspend resumes it, ChatViewModel.saveMyConversations (its three suspension points are
 *   the conversation, participant and message inserts)
 */
@DebugMetadata(
    c = "com.selrito.conferencenavigator.modules.chat.ChatViewModel",
    f = "ChatViewModel.kt",
    l = {363, 364, 365},
    m = "handleAllConversationsAppSyncApiResponse")
public final class HandleAllConversationsContinuation extends ContinuationImpl {
    // result and label are the coroutine state machine fields; the saved fields hold locals across
    // suspension points.
    public Object result;
    public int label;
    public ChatViewModel savedViewModel;
    public ArrayList conversationList;
    public List conversations;
    public final ChatViewModel viewModel;

    public HandleAllConversationsContinuation(ChatViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the resumed function this is a resume, not a fresh call with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        // The 0L, null and false arguments are placeholders; on resume the function reads its
        // state from this continuation.
        return this.viewModel.saveMyConversations(0L, null, false, this);
    }
}

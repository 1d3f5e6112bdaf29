/*
 * Two-argument callback given to the error handler after a failed read receipt. A true first
 * argument refreshes the view model's conversations. False lowers the retry count by one and, if
 * the count is still zero or more, launches a new SendUnreadMessagesReceiptJob on the IO
 * dispatcher with the lowered count.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RetryReceiptCallback implements Function2 {
    public final ChatViewModel viewModel;
    public final int retriesLeft;

    public RetryReceiptCallback(ChatViewModel chatViewModel, int i) {
        this.viewModel = chatViewModel;
        this.retriesLeft = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatViewModel chatViewModel = this.viewModel;
        int i = this.retriesLeft;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((Integer) obj2).intValue();
        Objects.requireNonNull(chatViewModel);
        if (booleanValue) {
            ChatViewModel.refreshConversations(chatViewModel);
        } else {
            // Example: a retriesLeft of 1 sends one more try carrying 0. If that try fails too,
            // the count drops to -1 here and no further try is sent.
            i--;
            if (i >= 0) {
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendUnreadMessagesReceiptJob(chatViewModel, i, null));
            }
        }
        return Unit.INSTANCE;
    }
}

package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the outcome of error handling for the unread-count request and reissues it when
 * allowed.
 */
public final class UnreadCountCallback implements Function2 {
    public final ChatViewModel viewModel;
    public final int conferenceId;
    public final int retriesLeft;

    public UnreadCountCallback(ChatViewModel chatViewModel, int i, int i2) {
        this.viewModel = chatViewModel;
        this.conferenceId = i;
        this.retriesLeft = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatViewModel chatViewModel = this.viewModel;
        int i = this.conferenceId;
        int i2 = this.retriesLeft;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        if (booleanValue) {
            // On true the request is reissued with a fresh retry count of 1.
            chatViewModel.getUnreadCountStats(i, 1);
        } else {
            // Example: retriesLeft 1 retries with 0; the next failure drops to -1 and stops.
            i2--;
            if (i2 >= 0) {
                chatViewModel.getUnreadCountStats(i, i2);
            }
        }
        return Unit.INSTANCE;
    }
}

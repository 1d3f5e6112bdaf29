/*
 * Two-argument callback used after an unread-count request fails, bound to a view model, a
 * conference id and a retry count. A true first argument requests the unread-count stats again
 * with a count of 1. False lowers the count by one and requests again only while the count stays
 * at zero or more.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UnreadCountCallback implements Function2 {
    public final ChatViewModel viewModel;
    public final int conferenceId;
    public final int retriesLeft;

    public UnreadCountCallback(ChatViewModel chatViewModel, int conferenceId, int retriesLeft) {
        this.viewModel = chatViewModel;
        this.conferenceId = conferenceId;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final Object invoke(Object refreshed, Object errorType) {
        ChatViewModel chatViewModel = this.viewModel;
        int conferenceId = this.conferenceId;
        int retriesLeft = this.retriesLeft;
        boolean booleanValue = ((Boolean) refreshed).booleanValue();
        ((Integer) errorType).intValue();
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        if (booleanValue) {
            chatViewModel.getUnreadCountStats(conferenceId, 1);
        } else {
            retriesLeft--;
            // Example: a retriesLeft of 0 becomes -1 here, so no further request is made.
            if (retriesLeft >= 0) {
                chatViewModel.getUnreadCountStats(conferenceId, retriesLeft);
            }
        }
        return Unit.INSTANCE;
    }
}

package app.chat;

import java.util.Objects;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback for retry conversations
 *
 * Called when retry attempt occurs while fetching conversations:
 * - If retry successful: fetch conversations again
 * - If retry failed: retry again with decremented counter
 */
public final class RetryCallback implements Function2 {
    public final ChatViewModel viewModel;
    public final long timestamp;
    public final int retryCount;
    public final boolean retryable;

    /**
     * retryCount is the budget left; each failed attempt passes one less.
     */
    public RetryCallback(ChatViewModel viewModel, long timestamp, int retryCount, boolean retryable) {
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.retryable = retryable;
    }

    @Override
    public final Object invoke(Object success, Object retry) {
        ChatViewModel viewModel = this.viewModel;
        long timestamp = this.timestamp;
        int retryCount = this.retryCount;
        boolean retryable = this.retryable;

        boolean succeeded = (Boolean) success;
        ((Integer) retry).intValue();
        Objects.requireNonNull(viewModel);

        if (succeeded) {
            // Retry succeeded - fetch all conversations
            viewModel.getMyConversations2(timestamp, retryable, 1);
        } else {
            // Retry failed - try again with decremented counter
            int newRetryCount = retryCount - 1;
            // A count of 0 still makes one last call at -1; below that retries stop with no
            // report.
            if (newRetryCount >= 0) {
                viewModel.getMyConversations2(timestamp, retryable, newRetryCount);
            }
        }

        return Unit.INSTANCE;
    }
}

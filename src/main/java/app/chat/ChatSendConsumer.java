/*
 * Called with the GraphQL response of a send request. It starts a GetAllConversationsJob on a new
 * IO-dispatcher scope and passes along the stored timestamp, retry flag and retry count.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

/**
 * Hands an AppSync response to a view model coroutine launched on a background dispatcher.
 */
public final class ChatSendConsumer implements Consumer {
    /**
     * These three values are fixed when the consumer is built and reach the job unchanged, so
     * calls with different values each need their own consumer.
     */
    public final long timestamp;
    public final boolean isRetry;
    public final int retryCount;
    public final ChatViewModel chatDetailFragment;

    public ChatSendConsumer(ChatViewModel chatDetailFragment, long timestamp, boolean isRetry, int retryCount) {
        this.chatDetailFragment = chatDetailFragment;
        this.timestamp = timestamp;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(final Object input) {
        final GraphQLResponse response = (GraphQLResponse) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.chatDetailFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

        // Nothing is processed on the calling thread; the job receives the response as it is.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatViewModel.GetAllConversationsJob(response, chatDetailFragment, timestamp, isRetry, retryCount, null));
    }
}

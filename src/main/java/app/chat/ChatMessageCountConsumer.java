/*
 * Handles the unread message count response. On errors it passes them through
 * AppDataStore.handleAppSyncErrors; otherwise it wraps the data in a Result.Success and updates
 * the view model on the main dispatcher.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import com.selrito.conferencenavigator.modules.chat.Result;

import java.util.List;

/**
 * Consumer for the unread message count response from AppSync.
 */
public final class ChatMessageCountConsumer implements Consumer {
    /**
     * Offset and limit are only carried through to UnreadCountCallback on the error path; the
     * success path ignores them.
     */
    public final int offset;
    public final int limit;
    public final ChatViewModel viewModel;

    public ChatMessageCountConsumer(ChatViewModel viewModel, int offset, int limit) {
        this.viewModel = viewModel;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final void accept(final Object input) {
        final GraphQLResponse response = (GraphQLResponse) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Any error means the data is not read at all, even if some data also came back.
        if (response.hasErrors()) {
            List errors = response.getErrors();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            ChatViewModel viewModel = this.viewModel;
            int offset = this.offset;
            int limit = this.limit;
            AppDataStore.handleAppSyncErrors(
                    viewModel.appsyncErrorHandler,
                    "getMessageUnreadCount",
                    errors,
                    new UnreadCountCallback(viewModel, offset, limit));
        } else {
            // The response data is cast to String and stored as the Success value.
            Result.Success success = new Result.Success<>(((String) response.getData()).toString());
            // Launched on a fresh main-dispatcher scope so the status update runs on the UI
            // thread.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnreadCountStatusUpdate(this.viewModel, success, null));
        }
    }
}

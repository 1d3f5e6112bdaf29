/*
 * Receives a GraphQL response from Amplify and starts a MyConversationsSubscriptionJob for it on a
 * new IO-dispatcher scope, passing the stored view model along.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

public final class ChatDetailLoadedConsumer implements Consumer {
    /**
     * Holds a ChatViewModel despite its name; this is the view model handed to every job this
     * consumer launches.
     */
    public final ChatViewModel chatDetailFragment;

    @Override
    public final void accept(Object value) {
        ChatViewModel viewModel = this.chatDetailFragment;
        GraphQLResponse response = (GraphQLResponse) value;
        // Both the view model and the response are null-checked, and a failed check throws before
        // any job is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // The response and view model go to a MyConversationsSubscriptionJob passed to kotlinx.coroutines.BuildersKt.launch$default.
        // This consumer does no processing itself.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatViewModel.MyConversationsSubscriptionJob(response, viewModel, null));
    }

    public ChatDetailLoadedConsumer(ChatViewModel viewModel) {
        this.chatDetailFragment = viewModel;
    }
}

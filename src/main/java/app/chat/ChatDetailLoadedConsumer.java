package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

public final class ChatDetailLoadedConsumer implements Consumer {
    public final ChatViewModel chatDetailFragment;

    @Override
    public final void accept(Object value) {
        ChatViewModel viewModel = this.chatDetailFragment;
        GraphQLResponse response = (GraphQLResponse) value;
        vn.k_2.f(viewModel, "this$0");
        vn.k_2.f(response, "response");
        // The response and view model go to a MyConversationsSubscriptionJob passed to ai.a_2.e.
        // This consumer does no processing itself.
        ai.a_2.e(nq.e0_2.a(nq.s0_2.b), null, null, new ChatViewModel.MyConversationsSubscriptionJob(response, viewModel, null), 3);
    }

    public ChatDetailLoadedConsumer(ChatViewModel viewModel) {
        this.chatDetailFragment = viewModel;
    }
}

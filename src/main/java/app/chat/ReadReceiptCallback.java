/*
 * Success consumer for the sendReadReceipts mutation, holding the view model and the number of
 * retries still allowed. A response carrying GraphQL errors goes to the view model's error handler
 * together with a RetryReceiptCallback that may send the receipt again. A clean response is parsed
 * and applied by ReadReceiptResponseHandler on the IO dispatcher, so the parsing runs on an IO
 * dispatcher thread.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ReadReceiptCallback implements Consumer {
    public final ChatViewModel viewModel;
    /**
     * Handed unchanged to RetryReceiptCallback, which lowers it by one before deciding whether to
     * resend.
     */
    public final int retriesLeft;

    public ReadReceiptCallback(ChatViewModel chatViewModel, int i) {
        this.viewModel = chatViewModel;
        this.retriesLeft = i;
    }

    @Override
    public final void accept(Object obj) {
        ChatViewModel chatViewModel = this.viewModel;
        int i = this.retriesLeft;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        if (graphQLResponse.hasErrors()) {
            // Errors go to the handler, which may retry the receipt.
            AttendeeListAdapter appsyncErrorHandler = chatViewModel.appsyncErrorHandler;
            String str = "sendUnreadMessagesReceipt";
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            AttendeeListAdapter.handleErrors(appsyncErrorHandler, str, errors, new RetryReceiptCallback(chatViewModel, i));
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadReceiptResponseHandler(graphQLResponse, chatViewModel, null));
    }
}

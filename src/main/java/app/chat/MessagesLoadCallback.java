/*
 * Success consumer for the get-messages-by-conversation GraphQL request. Errors go to the shared
 * AppSync error handler with a ChatLoadMoreHandler carrying the same page and refresh flag.
 * Otherwise the body is parsed with the shared Moshi instance and handed to the view model.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.GetMsgByConvIdQlResponse;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.graphql.attendees.AttendeeRequests;

/**
 * Callback for loading the messages of a conversation
 */
public final class MessagesLoadCallback implements Consumer {
    public final ChatViewModel viewModel;
    public final boolean forceRefresh;
    public final int page;

    public MessagesLoadCallback(ChatViewModel viewModel, boolean forceRefresh, int page) {
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        ChatViewModel viewModel = this.viewModel;
        boolean forceRefresh = this.forceRefresh;
        int page = this.page;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(graphQLResponse, "response");

        // On error, returns before parsing, so the view model receives no response from this call.
        if (graphQLResponse.hasErrors()) {
            AppDataStore appsyncErrorHandler = viewModel.appsyncErrorHandler;
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");

            AppDataStore.handleAppSyncErrors(
                appsyncErrorHandler,
                "getMyMessagesApi",
                errors,
                new ChatLoadMoreHandler(viewModel, page, forceRefresh));
            return;
        }

        GetMsgByConvIdQlResponse getMsgByConvIdQlResponse;
        // Moshi declares IOException; a malformed body fails the callback as Kotlin would.
        try {
            // Unlike the other callbacks, the parsed value is passed on even when null, so
            // handleMyConversationByIdApiRespponse has to accept a null response.
            getMsgByConvIdQlResponse = (GetMsgByConvIdQlResponse) AttendeeRequests.moshi.adapter(GetMsgByConvIdQlResponse.class).fromJson((String) graphQLResponse.getData());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }

        // The second argument is the constant true; page is used only on the error path.
        viewModel.handleMyConversationByIdApiRespponse(getMsgByConvIdQlResponse, true, forceRefresh);
    }
}

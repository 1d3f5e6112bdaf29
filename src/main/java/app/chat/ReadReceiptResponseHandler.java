/*
 * Coroutine body that turns a successful sendReadReceipts response into the view model's
 * conversation-by-id shape and applies it. The string data is parsed with Moshi. When the receipt
 * result and its attendee chat are both present, the chat and the result's meta data are wrapped
 * in a GetMsgByConvIdQlResponse and passed to the view model's conversation-by-id handler.
 * ReadReceiptCallback launches it on the IO dispatcher, and the body has no suspension point.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.GetMsgByConvIdQlResponse;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.SendReadReceiptsQLResponse;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.graphql.attendees.AttendeeRequests;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.chat.ChatViewModel$sendUnreadMessagesReceipt$1$1$2", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReadReceiptResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed with a String payload, so getData yields the raw JSON text that Moshi parses below.
    public final GraphQLResponse<String> response;
    public final ChatViewModel viewModel;

    public ReadReceiptResponseHandler(GraphQLResponse<String> graphQLResponse, ChatViewModel chatViewModel, Continuation<? super ReadReceiptResponseHandler> continuation) {
        super(2, (Continuation) continuation);
        this.response = graphQLResponse;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReadReceiptResponseHandler(this.response, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadReceiptResponseHandler) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, before any parsing starts.
        ResultKt.throwOnFailure(result);
        // Any parse or handling exception is caught and its stack trace printed, so a bad response
        // ends this coroutine without failing its scope.
        try {
            SendReadReceiptsQLResponse sendReadReceiptsQLResponse = (SendReadReceiptsQLResponse) AttendeeRequests.moshi.adapter(SendReadReceiptsQLResponse.class).fromJson((String) this.response.getData());
            // A null at any level of the parsed result skips the update without error.
            if (sendReadReceiptsQLResponse != null) {
                SendReadReceiptsQLResponse.SendReadReceipts sendReadReceipts = sendReadReceiptsQLResponse.getSendReadReceipts();
                if (sendReadReceipts != null) {
                    AttendeeChat attendeeChat = sendReadReceipts.getAttendeeChat();
                    if (attendeeChat != null) {
                        // getSendReadReceipts is read a second time for its meta data; the null
                        // check above has already covered it.
                        this.viewModel.handleMyConversationByIdApiRespponse(new GetMsgByConvIdQlResponse(new GetMsgByConvIdQlResponse.GetConversationById(attendeeChat, sendReadReceiptsQLResponse.getSendReadReceipts().getMetaData())), false, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

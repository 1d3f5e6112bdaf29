/*
 * Coroutine body that marks the open conversation's unread messages as read on the server. It
 * reads the view model's conversation id and own profile id and asks the local chat database for
 * that conversation's unread message ids. It filters those ids, logs the rest, and stops if none
 * remain. Otherwise it sends a sendReadReceipts GraphQL mutation through Amplify with the
 * conference id, conversation id, message ids and a formatted request date. ReadReceiptCallback
 * handles the reply, and on GraphQL errors RetryReceiptCallback can relaunch this job with one
 * fewer retry.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.api.ApiCategory;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.graphql.attendees.AttendeeRequests;
import app.util2.AppUtilsKt;

/* compiled from: ChatViewModel.kt */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.chat.ChatViewModel$sendUnreadMessagesReceipt$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendUnreadMessagesReceiptJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    // Handed to ReadReceiptCallback. Each failed response lowers it by one, and a relaunch happens
    // only while it stays at zero or more.
    public final int retriesLeft;

    public SendUnreadMessagesReceiptJob(ChatViewModel chatViewModel, int i, Continuation<? super SendUnreadMessagesReceiptJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatViewModel;
        this.retriesLeft = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendUnreadMessagesReceiptJob(this.viewModel, this.retriesLeft, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendUnreadMessagesReceiptJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatViewModel chatViewModel = this.viewModel;
        AppSyncChatRepository appSyncChatRepository = chatViewModel.appSyncChatRepository;
        String c = chatViewModel.conversationId;
        // The profile id in string form is what the DAO query receives as myIntegrationId.
        String obj2 = String.valueOf(chatViewModel.getMyProfile().getId());
        Objects.requireNonNull(appSyncChatRepository);
        Intrinsics.checkNotNullParameter(c, "conversationId");
        Intrinsics.checkNotNullParameter(obj2, "myIntegrationId");
        Iterable iterable = appSyncChatRepository.chatDatabase.chatDao().getUnreadMessageIds(c, obj2);
        ArrayList arrayList = new ArrayList();
        // Blank ids and the "-1" placeholder are not real messages.
        for (Object next : iterable) {
            String str = (String) next;
            boolean z = true;
            if (kotlin.text.StringsKt.isBlank(str) || Intrinsics.areEqual(str, "-1")) {
                z = false;
            }
            if (z) {
                arrayList.add(next);
            }
        }
        StringBuilder append = new StringBuilder("UnReadMessages list =  ").append(kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
        Log.e("ChatVM", append.toString());
        // An empty list sends no request, so no callback runs and no retry is scheduled.
        if (arrayList.isEmpty()) {
            return Unit.INSTANCE;
        }
        ApiCategory apiCategory = Amplify.API;
        AttendeeRequests attendeeRequests = AttendeeRequests.instance;
        // Narrowed to int to match the Int! type the mutation declares for ConferenceId.
        int conferenceId = (int) this.viewModel.conferenceId;
        String b2 = this.viewModel.conversationId;
        // Formats the RequestDate text with a pattern that ends in a literal Z.
        String formatUtcDateWithDefaults = AppUtilsKt.formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'", 2);
        Intrinsics.checkNotNullParameter(b2, "conversationId");
        // Keys match the mutation's variable names exactly. GsonVariablesSerializer turns the map,
        // including the String array of ids, into the JSON variables.
        Map variables = kotlin.collections.MapsKt.mapOf(new Pair[] {
                new Pair("ConferenceId", Integer.valueOf(conferenceId)),
                new Pair("ConversationId", b2),
                new Pair("MessageIds", arrayList.toArray(new String[0])),
                new Pair("RequestDate", formatUtcDateWithDefaults)});
        // String.class makes the response data the raw JSON text that ReadReceiptResponseHandler
        // parses. The selection set asks for the updated chat, its messages and the meta data that
        // handler needs.
        SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation sendReadReceipts($ConferenceId: Int!, $ConversationId: String!, $MessageIds: [String!], $RequestDate: String) { sendReadReceipts(input: {ConferenceId: $ConferenceId, ConversationId: $ConversationId, MessageIds: $MessageIds, RequestDate: $RequestDate}) { AttendeeChat { IsRead ConferenceId ConversationId Messages { Content IsReadForReceiver IsReadForSender MessageType MessageId Isdeleted Sender SentDateTime } Owner Participants {IsActive Id AttendeeId } } Meta {LanguageCode TimeStamp }ConferenceId ConversationId } }",
                variables, String.class, new GsonVariablesSerializer());
        // Transport-level failures go to ApiErrorConsumer.IGNORE and start no retry. Only GraphQL
        // errors inside a response reach the retry path.
        apiCategory.mutate(simpleGraphQLRequest, new ReadReceiptCallback(this.viewModel, this.retriesLeft), ApiErrorConsumer.IGNORE);
        return Unit.INSTANCE;
    }
}

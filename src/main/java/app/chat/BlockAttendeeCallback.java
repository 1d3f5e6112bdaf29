package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.BlockAttendeeResponseAppSync;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.graphql.attendees.AttendeeRequests;

/**
 * Callback for block attendee
 * 
 * Handles the GraphQL response for blocking/unblocking an attendee:
 * - Checks for errors and handles them via AppDataStore
 * - Processes the successful response by blocking/unblocking in coroutines
 * - Passes the parsed response to a second coroutine
 */
public final class BlockAttendeeCallback implements Consumer {
    public final ChatViewModel viewModel;
    public final String attendeeId;
    public final boolean blocked;

    public BlockAttendeeCallback(ChatViewModel viewModel, String attendeeId, boolean blocked) {
        this.viewModel = viewModel;
        this.attendeeId = attendeeId;
        this.blocked = blocked;
    }

    @Override
    public final void accept(Object input) {
        ChatViewModel viewModel = this.viewModel;
        String attendeeId = this.attendeeId;
        boolean blocked = this.blocked;
        GraphQLResponse graphQLResponse = (GraphQLResponse) input;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(attendeeId, "$attendeeId");
        Intrinsics.checkNotNullParameter(graphQLResponse, "response");

        // On errors no coroutine starts; the handler keeps the attendee and flag.
        if (graphQLResponse.hasErrors()) {
            AppDataStore appsyncErrorHandler = viewModel.appsyncErrorHandler;
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            AppDataStore.handleAppSyncErrors(
                appsyncErrorHandler,
                "blockUnblockAttendee",
                errors,
                new ChatAttendeeHandler(viewModel, attendeeId, blocked));
            return;
        }

        // Launch coroutine to handle blocking/unblocking in viewmodel
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatViewModel.BlockUnblockAttendeeJob(blocked, viewModel, attendeeId, null));

        // Parse the response
        BlockAttendeeResponseAppSync blockAttendeeResponse;
        // Moshi declares IOException; a malformed body fails the callback as Kotlin would.
        try {
            blockAttendeeResponse = (BlockAttendeeResponseAppSync) AttendeeRequests.moshi.adapter(BlockAttendeeResponseAppSync.class).fromJson((String) graphQLResponse.getData());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }

        if (blockAttendeeResponse != null) {
            // Launch coroutine with the block/unblock response
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlockAttendeeJob(blockAttendeeResponse, viewModel, null));
        }
    }
}

/*
 * Failure consumer for the block or unblock request: on any ApiException it reports the outcome to
 * the chat view model, passing the attendee id and block flag captured at construction.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback for block attendee
 */
public final class BlockAttendeeErrorCallback implements Consumer {
    public final ChatViewModel viewModel;
    public final String attendeeId;
    public final boolean blocked;

    public BlockAttendeeErrorCallback(ChatViewModel viewModel, String attendeeId, boolean blocked) {
        this.viewModel = viewModel;
        this.attendeeId = attendeeId;
        this.blocked = blocked;
    }

    @Override
    public final void accept(Object obj) {
        ChatViewModel viewModel = this.viewModel;
        String attendeeId = this.attendeeId;
        boolean blocked = this.blocked;
        ApiException apiException = (ApiException) obj;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(attendeeId, "$attendeeId");
        Intrinsics.checkNotNullParameter(apiException, "it");

        // The exception is never inspected, so every failure is reported the same way, as
        // unsuccessful with status -2.
        viewModel.blockUnblockAttendeeWithStatus(false, -2, attendeeId, blocked);
    }
}

/*
 * Dialog button handler that forwards a block or unblock choice for one attendee to the chat view
 * model. The fragment, attendee id and block flag are fixed at construction and read unchanged
 * when the button is pressed.
 */
package app.chat;

import android.content.DialogInterface;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for block attendee dialog
 */
public final class BlockAttendeeClickListener implements DialogInterface.OnClickListener {
    public final ChatDetailFragment owner;
    public final String attendeeId;
    public final boolean blocked;

    public BlockAttendeeClickListener(ChatDetailFragment owner, String attendeeId, boolean blocked) {
        this.owner = owner;
        this.attendeeId = attendeeId;
        this.blocked = blocked;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(attendeeId, "$attendeeId");

        // The view model is fetched from the owner at click time; the dialog and button index are
        // ignored.
        ChatViewModel viewModel = owner.getViewModel();
        viewModel.blockAttendee2(attendeeId, blocked);
    }
}

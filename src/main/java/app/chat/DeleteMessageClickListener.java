/*
 * Positive-button handler of the delete confirmation dialog: it asks the owning fragment's view
 * model to delete the message whose id was captured at construction.
 */
package app.chat;

import android.content.DialogInterface;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessageClickListener implements DialogInterface.OnClickListener {

    public final ChatDetailFragment owner;
    public final String messageId;

    public DeleteMessageClickListener(ChatDetailFragment owner, String messageId) {
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(messageId, "$messageId");
        // The dialog and button index are ignored; each click calls deleteMessage.
        ChatViewModel viewModel = owner.getViewModel();
        viewModel.deleteMessage(messageId);
    }
}

/*
 * Popup-menu handler for one chat message: choosing the item whose id equals owner.menuItemId
 * opens a confirmation dialog whose positive button hands the message id to
 * DeleteMessageClickListener.
 */
package app.chat;

import android.app.AlertDialog;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.xomodigital.selrito.R;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtilsKt;

public final class MessageMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final ChatDetailFragment owner;
    public final String messageId;

    public MessageMenuItemClickListener(ChatDetailFragment owner, String messageId) {
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(messageId, "$messageId");

        // Only that item acts; any other item is ignored, yet still reported as handled by the
        // return value.
        if (menuItem.getItemId() == owner.menuItemId) {
            FragmentActivity activity = owner.getActivity();

            // getActivity is null when the fragment is not attached to an activity, and then no
            // dialog is shown.
            if (activity != null) {

                // Title and button labels go through getLocalizedString; the cancel button has a
                // null listener, so pressing it only dismisses the dialog.
                new AlertDialog.Builder(activity)
                    .setTitle(AppUtilsKt.getLocalizedString(activity,
                                    R.string.message_delete_confirmation))
                    .setPositiveButton(AppUtilsKt.getLocalizedString(
                                    activity, R.string.yes),
                                    new DeleteMessageClickListener(
                                            owner, messageId))
                    .setNegativeButton(AppUtilsKt.getLocalizedString(activity,
                            R.string.cancel), null).create().show();
            }
        }

        return true;
    }
}

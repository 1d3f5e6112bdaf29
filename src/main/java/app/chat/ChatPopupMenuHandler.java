/*
 * Callback taking a message id and its item view that pops up a one-item menu anchored to that
 * view. The menu offers a localized delete entry, and its click is handled by a listener bound to
 * the same fragment and message id.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.xomodigital.selrito.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatPopupMenuHandler implements Function2 {
    public final ChatDetailFragment chatFragment;

    public ChatPopupMenuHandler(ChatDetailFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatDetailFragment chatFragment = this.chatFragment;
        String messageId = (String) p1;
        View itemView = (View) p2;
        Context context = chatFragment.getContext();
        // With no context, as when the fragment is not attached, no menu is shown and the call
        // still returns Unit.
        if (context != null) {

            // Menu options for the chat popup.
            PopupMenu popup = new PopupMenu(context, itemView);
            // The single item takes its id from the fragment's menuItemId field, in group 0 at
            // order 0.
            popup.getMenu().add(0, chatFragment.menuItemId, 0, AppUtilsKt.getLocalizedString(context, R.string.delete));
            popup.setOnMenuItemClickListener(new MessageMenuItemClickListener(chatFragment, messageId));
            popup.show();
        }
        return Unit.INSTANCE;
    }
}

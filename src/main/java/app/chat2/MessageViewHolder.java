/*
 * Fills one chat message row from a MessageModel and accepts either of two binding types, checked
 * on each bind call. With ThreeTextBinding it uses first, second and third text for the author
 * name, the message and the time. With ChatMessageBinding it uses the matching named views and can
 * also add a read or sent label after the time. The deleted-message text and both receipt labels
 * come in through the constructor, and a binding of any other type leaves the row untouched.
 */
package app.chat2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrito.conferencenavigator.datamodels.chatModel.MessageModel;

import app.binding.ChatMessageBinding;
import app.binding.ThreeTextBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept as the general ViewBinding; bind decides which concrete layout it is on each call.
     */
    public final ViewBinding binding;
    /**
     * Shown instead of the content whenever the message is flagged deleted.
     */
    public final String deletedMessageText;
    public final String readReceiptText;
    public final String sentReceiptText;


    public MessageViewHolder(@NonNull ViewBinding binding2, String deletedMessage, String readText, String sentText) {
        super(binding2.getRoot());
        deletedMessageText = deletedMessage;
        readReceiptText = readText;
        sentReceiptText = sentText;
        this.binding = binding2;
    }

    public final void bind(@NotNull MessageModel message) {
        if (binding instanceof ThreeTextBinding) {
            // Visibility is set in both branches because holders are recycled, so a row hidden for
            // one message must be shown again for the next. GONE also removes the space the name
            // would take.
            if (message.getShowName()) {
                TextView authorName = ((ThreeTextBinding) this.binding).firstText;
                Intrinsics.checkNotNullExpressionValue(authorName, "authorName");
                authorName.setVisibility(View.VISIBLE);
                ((ThreeTextBinding) this.binding).firstText.setText(message.getUser().getFirstname() + " " + message.getUser().getLastname());
            } else {
                TextView authorName = ((ThreeTextBinding) this.binding).firstText;
                Intrinsics.checkNotNullExpressionValue(authorName, "authorName");
                authorName.setVisibility(View.GONE);
            }
            // Only visibility depends on showTime; the time text is set either way a few lines
            // below.
            if (message.getShowTime()) {
                ((ThreeTextBinding) this.binding).thirdText.setVisibility(View.VISIBLE);
            } else {
                ((ThreeTextBinding) this.binding).thirdText.setVisibility(View.GONE);
            }
            ((ThreeTextBinding) this.binding).secondText.setText(message.isDeleted() ? deletedMessageText : message.getContent());
            ((ThreeTextBinding) this.binding).thirdText.setText(message.getTime());
        } else if (binding instanceof ChatMessageBinding) {
            // Applies the same name rule as the three-text layout, here using the authorName view.
            if (message.getShowName()) {
                TextView authorName = ((ChatMessageBinding) this.binding).authorName;
                Intrinsics.checkNotNullExpressionValue(authorName, "authorName");
                authorName.setVisibility(View.VISIBLE);
                ((ChatMessageBinding) this.binding).authorName.setText(message.getUser().getFirstname() + " " + message.getUser().getLastname());
            } else {
                TextView authorName = ((ChatMessageBinding) this.binding).authorName;
                Intrinsics.checkNotNullExpressionValue(authorName, "authorName");
                authorName.setVisibility(View.GONE);
            }
            if (message.getShowTime()) {
                ((ChatMessageBinding) this.binding).messageTime.setVisibility(View.VISIBLE);
            } else {
                ((ChatMessageBinding) this.binding).messageTime.setVisibility(View.GONE);
            }
            ((ChatMessageBinding) this.binding).messageText.setText(message.isDeleted() ? deletedMessageText : message.getContent());
            ((ChatMessageBinding) this.binding).messageTime.setText(message.getTime());
            // When receipts apply, this replaces the plain time set just above. isDelivered picks
            // the read label, otherwise the sent label, so time "10:42" with read label "Read"
            // shows "10:42 Read".
            if (message.getShowReadSent()) {
                String receiptText =  message.isDelivered() ? readReceiptText : sentReceiptText;
                ((ChatMessageBinding) this.binding).messageTime.setText(message.getTime() + " " + receiptText);
            }
        }
    }
}

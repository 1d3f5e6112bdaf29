package app.chat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import agenda.detail.RemoveAgendaClickListener;

import app.base.ImageBindingAdapters;
import app.binding.ListItemBinding;
import app.util2.DateFormatter;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationListModel;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ParticipantsWithAttendee;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile;
import com.xomodigital.selrito.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Conversation list showing, per row, the other participant, the last message and the unread
 * marker.
 */
public final class ConversationListAdapter extends ListAdapter<ConversationListModel, RecyclerView.ViewHolder> {

    public static final class ConversationDiffCallback extends DiffUtil.ItemCallback<ConversationListModel> {

        public static final ConversationDiffCallback instance = new ConversationDiffCallback();

        @Override
        public boolean areItemsTheSame(@NonNull ConversationListModel oldItem, @NonNull ConversationListModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by conversation id.
            return Intrinsics.areEqual(oldItem.getConversation().getConversationId(), newItem.getConversation().getConversationId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ConversationListModel oldItem, @NonNull ConversationListModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only the last message id, its deleted flag and the participant count decide
            // equality, so other changes (read state, names, images) do not rebind a row.
            return Intrinsics.areEqual(
                    oldItem.getLastMessage() != null ? oldItem.getLastMessage().getMessageId() : null,
                    newItem.getLastMessage() != null ? newItem.getLastMessage().getMessageId() : null
            )
                    && Intrinsics.areEqual(
                    oldItem.getLastMessage() != null ? oldItem.getLastMessage().isDeleted() : null,
                    newItem.getLastMessage() != null ? newItem.getLastMessage().isDeleted() : null
            )
                    && (oldItem.getParticipantsWithAttendee().size() == newItem.getParticipantsWithAttendee().size());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull ConversationListModel oldItem, @NonNull ConversationListModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A non-null payload asks for a partial rebind; onBindViewHolder here ignores payloads
            // and rebinds fully.
            return newItem;
        }
    }

    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public ConversationViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public final Function1<String, Unit> onConversationClick;
    /**
     * Mutable so the current attendee can be changed after construction; a change takes effect on
     * the next bind.
     */
    public String selfAttendeeId;
    /**
     * Compared against bound positions only when highlightSelected is true.
     */
    public int selectedPosition;
    public boolean highlightSelected;
    public final String deletedMessageText;

    @SuppressWarnings("unchecked")
    public ConversationListAdapter(String selfAttendeeId, int selectedPosition, boolean highlightSelected, String deletedMessage, Function1<? super String, Unit> onConversationClick) {
        super(ConversationDiffCallback.instance);
        this.selfAttendeeId = selfAttendeeId;
        this.selectedPosition = selectedPosition;
        this.highlightSelected = highlightSelected;
        this.deletedMessageText = deletedMessage;
        this.onConversationClick = (Function1<String, Unit>) onConversationClick;
    }

    // Reports the id of the first participant who is not the current attendee, or "-1"
    public static final void handleConversationClick(ConversationViewHolder viewHolder, ConversationListAdapter adapter) {
        // A holder that is no longer bound has no position; the click is then ignored.
        if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            Function1<String, Unit> onConversationClick = adapter.onConversationClick;
            ParticipantsWithAttendee otherParticipant = null;
            for (ParticipantsWithAttendee participant : adapter.getItem(viewHolder.getBindingAdapterPosition()).getParticipantsWithAttendee()) {
                AppSyncAttendeeProfile attendee = participant.getAttendee();
                // A participant with no attendee has a null id, which differs from a non-null
                // selfAttendeeId and so is picked as the other participant.
                if (!Intrinsics.areEqual(attendee != null ? attendee.getAttendeeId() : null, adapter.selfAttendeeId)) {
                    otherParticipant = participant;
                    break;
                }
            }
            AppSyncAttendeeProfile otherAttendee;
            String attendeeId;
            if (otherParticipant == null || (otherAttendee = otherParticipant.getAttendee()) == null
                    || (attendeeId = otherAttendee.getAttendeeId()) == null) {
                // Covers no other participant, a participant without attendee, or an attendee
                // without an id.
                attendeeId = "-1";
            }
            onConversationClick.invoke(attendeeId);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_last_conversation, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ListItemBinding inflate2 = (ListItemBinding) inflate;
        ConversationViewHolder viewHolder0 = new ConversationViewHolder(inflate2);

        // The third argument selects the conversation-click behaviour of that shared listener.
        inflate2.getRoot().setOnClickListener(new RemoveAgendaClickListener(viewHolder0,this,1));

       return viewHolder0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only ConversationViewHolder is ever created, so any other holder type is skipped.
        if (holder instanceof ConversationViewHolder) {
            ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
            ConversationListModel item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            ConversationListModel conversationListModel = item;
            // Copied so one bind uses a single consistent value of the selection fields.
            final int holderSelected = selectedPosition;
            final boolean holderHIghlightSelected = highlightSelected;
            // The first participant who is not the current attendee, as in handleConversationClick.
            ParticipantsWithAttendee otherParticipant = null;
            for (ParticipantsWithAttendee participant : conversationListModel.getParticipantsWithAttendee()) {
                AppSyncAttendeeProfile attendee = participant.getAttendee();
                if (!Intrinsics.areEqual(attendee != null ? attendee.getAttendeeId() : null, selfAttendeeId)) {
                    otherParticipant = participant;
                    break;
                }
            }
            AppSyncAttendeeProfile attendeeProfile =
                    otherParticipant != null ? otherParticipant.getAttendee() : null;

            // Empty URL when there is no image, so the loader falls back to the avatar drawable.
            String profileImageURl = "";
            ImageView imageView = viewHolder.binding.logo;
            Intrinsics.checkNotNullExpressionValue(imageView, "profileImageView");
            if (attendeeProfile != null && attendeeProfile.getImageURL() != null) {
                profileImageURl =  attendeeProfile.getImageURL();
            }
            // Avatar placeholder is built from "first last"; a missing name part becomes an empty
            // string, e.g. only a first name gives "Ann ".
            ImageBindingAdapters.loadCircleCropImage(imageView,
                    profileImageURl,viewHolder.binding.logo.getContext() != null
                            ? DateFormatter.createAvatarDrawable(viewHolder.binding.logo.getContext(),
                            true,
                            (attendeeProfile != null && attendeeProfile.getFirstname() != null? attendeeProfile.getFirstname(): "") + " " +
                            (attendeeProfile != null && attendeeProfile.getLastname() != null? attendeeProfile.getLastname(): ""), R.drawable.ic_attendee_big_grey, false) : null);

            viewHolder.binding.subtitleText.setText((attendeeProfile != null && attendeeProfile.getFirstname() != null ? attendeeProfile.getFirstname() : "") + " " +
                    (attendeeProfile != null && attendeeProfile.getLastname() != null ? attendeeProfile.getLastname() : ""));

            TextView textView = viewHolder.binding.titleText;
            // A deleted last message shows the deleted-message text; otherwise its content, or
            // empty when there is no message or no content.
            textView.setText((conversationListModel.getLastMessage() != null ?
                    (conversationListModel.getLastMessage().isDeleted() ? "yes" : "no")
                    : "no").equals("yes")
                    ?  deletedMessageText : (conversationListModel.getLastMessage() != null && conversationListModel.getLastMessage().getContent() != null ? conversationListModel.getLastMessage().getContent() : "") );

            // Background is only set while highlighting is on; with it off, a recycled row keeps
            // whatever colour it last had.
            if(holderHIghlightSelected)
            {
                // Compares against the holder's current adapter position, which can differ from
                // the bind position after list changes.
                if(holderSelected == viewHolder.getBindingAdapterPosition())
                {
                    viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), R.color.bloodOrange10Alpha));
                }else
                {
                    viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), R.color.white));
                }
            }

            View view = viewHolder.binding.trailingIcon;
            Intrinsics.checkNotNullExpressionValue(view, "unreadImageView");
            // 8 is View.GONE and 0 is View.VISIBLE: the unread marker shows only for unread
            // conversations.
            view.setVisibility(conversationListModel.getConversation().isRead() ? 8 : 0);

            // Applies the binding now so the row is complete before it is measured.
            viewHolder.binding.executePendingBindings();
        }
    }
}

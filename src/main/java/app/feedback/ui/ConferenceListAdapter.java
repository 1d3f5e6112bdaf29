package app.feedback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference;
import com.xomodigital.selrito.R;

import app.binding.ConferenceBinding;
import app.binding.PastConferencesDecorationBinding;
import app.util2.AppUtilsKt;
import app.util2.ConferenceCategory;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Lists conferences mixed with section header rows. The view type comes from each item's list
 * type, so header items must carry the past or upcoming category value.
 */
public final class ConferenceListAdapter extends ListAdapter<Conference, RecyclerView.ViewHolder> {
    public final Function1<Conference, Unit> onItemClick;
    public List<Long> registeredIds;
    public final boolean showRegistrationStatus;

    @Override
    public int getItemViewType(int position) {
        // The item's list type doubles as the view type, tying what a row shows to the data.
        return getItem(position).getConferenceListType();
    }

    // Exposes the protected getItem to the item click listener of this package.
    Conference getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == ConferenceCategory.PAST_CONFERENCES.getValue() || viewType == ConferenceCategory.UPCOMING_CONFERENCES.getValue()) {
            PastConferencesDecorationBinding textBinding2 = (PastConferencesDecorationBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.past_conferences_decoration, parent, false);
            return new DecorationViewHolder(textBinding2);
        } else {
            // Every type other than the two header categories is inflated as a conference row.
            ConferenceBinding conferenceBinding = (ConferenceBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_conferences, parent, false);
            return new ConferenceViewHolder(conferenceBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context;
        Context context2;
        View root;
        View root2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ConferenceViewHolder) {
            ConferenceViewHolder conferenceViewHolder = (ConferenceViewHolder) holder;
            // The binding position is read rather than the position argument, so the row binds
            // whatever item the holder currently points to.
            Conference item = getItem(conferenceViewHolder.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            Conference conference = item;
            conferenceViewHolder.binding.setConference(conference);
            // An archived conference shows "archived" even if registered. Otherwise "registered"
            // is shown either when showRegistrationStatus is set or when the id is in
            // registeredIds.
            if (conference.getArchive()) {
                conferenceViewHolder.binding.venueText.setVisibility(0);
                TextView textView = conferenceViewHolder.binding.venueText;
                Context context3 = conferenceViewHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                textView.setText(AppUtilsKt.getLocalizedString(context3, R.string.archived));
            } else if (this.showRegistrationStatus || this.registeredIds.contains(conference.getId())) {
                conferenceViewHolder.binding.venueText.setVisibility(0);
                TextView textView2 = conferenceViewHolder.binding.venueText;
                Context context4 = conferenceViewHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                textView2.setText(AppUtilsKt.getLocalizedString(context4, R.string.registered));
            } else {
                conferenceViewHolder.binding.venueText.setVisibility(8);
            }
            // Binding is applied at once so the row is not drawn with stale data.
            conferenceViewHolder.binding.executePendingBindings();
        } else if (holder instanceof DecorationViewHolder) {
            DecorationViewHolder decorationViewHolder = (DecorationViewHolder) holder;
            Conference item2 = getItem(decorationViewHolder.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            Conference conference2 = item2;
            PastConferencesDecorationBinding textBinding2 = decorationViewHolder.binding;
            TextView textView3 = textBinding2 != null ? textBinding2.textView : null;
            // A header whose binding or text view is missing is left untouched.
            if (textView3 == null) {
                return;
            }
            String title = null;
            // Any header that is not the past category is titled as upcoming.
            if (conference2.getConferenceListType() == ConferenceCategory.PAST_CONFERENCES.getValue()) {
                ViewDataBinding viewDataBinding = decorationViewHolder.binding;
                if (viewDataBinding != null && (root = viewDataBinding.getRoot()) != null && (context = root.getContext()) != null) {
                    title = AppUtilsKt.getLocalizedString(context, R.string.past_conferences);
                }
            } else {
                ViewDataBinding viewDataBinding2 = decorationViewHolder.binding;
                if (viewDataBinding2 != null && (root2 = viewDataBinding2.getRoot()) != null && (context2 = root2.getContext()) != null) {
                    title = AppUtilsKt.getLocalizedString(context2, R.string.upcoming_conferences);
                }
            }
            textView3.setText(title);
        }
    }

    /**
     * Items are matched by id and redrawn only when they are unequal by equals().
     */
    public static final class ConferenceDiffCallback extends DiffUtil.ItemCallback<Conference> {
        public static final ConferenceDiffCallback instance = new ConferenceDiffCallback();

        @Override
        public boolean areItemsTheSame(Conference oldItem, Conference newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Conference oldItem, Conference newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @SuppressWarnings("unchecked")
    public ConferenceListAdapter(boolean showRegistrationStatus, Function1<? super Conference, Unit> onItemClick) {
        super(ConferenceDiffCallback.instance);
        this.showRegistrationStatus = showRegistrationStatus;
        this.onItemClick = (Function1<Conference, Unit>) onItemClick;
        // Starts with no registered ids, so until a list is assigned only archive status and
        // showRegistrationStatus affect the label.
        this.registeredIds = EmptyList.INSTANCE;
    }

    public final class DecorationViewHolder extends RecyclerView.ViewHolder {
        public final PastConferencesDecorationBinding binding;

        public DecorationViewHolder(PastConferencesDecorationBinding textBinding2) {
            super(Objects.requireNonNull(textBinding2 != null ? textBinding2.getRoot() : null));
            this.binding = textBinding2;
        }
    }

    public final class ConferenceViewHolder extends RecyclerView.ViewHolder {
        public final ConferenceBinding binding;

        public ConferenceViewHolder(ConferenceBinding conferenceBinding) {
            super(conferenceBinding.getRoot());
            this.binding = conferenceBinding;
            // One click listener is attached per holder; it resolves the item at click time, not
            // at creation.
            conferenceBinding.getRoot().setOnClickListener(new ConferenceItemClickListener(this, ConferenceListAdapter.this));
        }
    }
}

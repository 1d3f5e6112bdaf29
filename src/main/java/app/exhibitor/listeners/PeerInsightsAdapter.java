/*
 * Shows an exhibitor's peer insights as a RecyclerView list, one row per insight with its market
 * name and review count, and reports taps through a callback. ListAdapter compares each new list
 * with the old one using InsightDiffCallback. Each view holder inflates a data-bound layout and
 * installs an ItemClickListener on its root. A tap goes through InsightViewHolder.handleItemClick,
 * which looks up the insight at the holder's current position and passes its relative URL, id and
 * market name, in that order, to onItemClick.
 */
package app.exhibitor.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PeerInsightBinding;
import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.xomodigital.selrito.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PeerInsightsAdapter extends ListAdapter {
    /**
     * Receives (relativeUrl, id, marketName) for a tapped row, the same order
     * PeerInsightClickHandler reads.
     */
    public final Function3<String, Long, String, Unit> onItemClick;

    public static final class InsightDiffCallback extends DiffUtil.ItemCallback {
        public static final InsightDiffCallback INSTANCE = new InsightDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object peerInsight, Object peerInsight2) {
            ExhibitorApiResponse.Exhibitor.PeerInsight oldItem = (ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsight;
            ExhibitorApiResponse.Exhibitor.PeerInsight newItem = (ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsight2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getMarketName(), newItem.getMarketName());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object peerInsight, Object peerInsight2) {
            ExhibitorApiResponse.Exhibitor.PeerInsight oldItem = (ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsight;
            ExhibitorApiResponse.Exhibitor.PeerInsight newItem = (ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsight2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    }

    public final class InsightViewHolder extends RecyclerView.ViewHolder {
        public final PeerInsightBinding binding;
        final PeerInsightsAdapter this$0;

        public InsightViewHolder(PeerInsightsAdapter peerInsightsAdapter, PeerInsightBinding peerInsightBinding) {
            // The binding's root view becomes the row's itemView.
            super(peerInsightBinding.getRoot());
            this.this$0 = peerInsightsAdapter;
            this.binding = peerInsightBinding;
            // Each holder keeps one listener for its whole life, including when it is recycled, so
            // the click handler must read the position at tap time.
            peerInsightBinding.getRoot().setOnClickListener(new ItemClickListener(this.this$0, this));
        }

        public static final void handleItemClick(PeerInsightsAdapter peerInsightsAdapter, InsightViewHolder insightViewHolder) {
            Intrinsics.checkNotNullParameter(peerInsightsAdapter, "this$0");
            Intrinsics.checkNotNullParameter(insightViewHolder, "this$1");
            // getItem runs three times at the same position; a tap at NO_POSITION (the row being
            // removed) is ignored.
            if (insightViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The id is boxed to Long to fit the Function3 signature.
            peerInsightsAdapter.onItemClick.invoke(((ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsightsAdapter.getItem(insightViewHolder.getBindingAdapterPosition())).getRelativeUrl(), Long.valueOf(((ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsightsAdapter.getItem(insightViewHolder.getBindingAdapterPosition())).getId()), ((ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsightsAdapter.getItem(insightViewHolder.getBindingAdapterPosition())).getMarketName());
        }
    }

    public PeerInsightsAdapter(Function3<? super String, ? super Long, ? super String, Unit> function3) {
        // The diff callback keeps no state, so one shared instance serves every adapter.
        super(InsightDiffCallback.INSTANCE);
        this.onItemClick = (Function3<String, Long, String, Unit>) function3;
    }

    /**
     * Static accessor through which the holder's binding code reads the item at a position.
     */
    public static final ExhibitorApiResponse.Exhibitor.PeerInsight access$getInsightAt(PeerInsightsAdapter peerInsightsAdapter, int i) {
        return (ExhibitorApiResponse.Exhibitor.PeerInsight) peerInsightsAdapter.getItem(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InsightViewHolder holder = (InsightViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The two text views are filled from the insight at the holder's adapter position.
        ExhibitorApiResponse.Exhibitor.PeerInsight insightAt = access$getInsightAt(holder.this$0, holder.getBindingAdapterPosition());
        holder.binding.nameText.setText(insightAt.getMarketName());
        TextView textView = holder.binding.insightText;
        StringBuilder sb = new StringBuilder();
        sb.append(insightAt.getNumberOfReviews());
        sb.append(" ");
        Context context = holder.binding.insightText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Example: an insight with 12 reviews shows "12 " followed by the localized "reviews"
        // string.
        sb.append(AppUtilsKt.getLocalizedString(context, R.string.reviews));
        textView.setText(sb.toString());
        holder.binding.setPeerInsight(access$getInsightAt(holder.this$0, i));
        // Applies the new peerInsight binding now instead of on the next frame, so a recycled row
        // does not show the previous insight.
        holder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        PeerInsightBinding peerInsightBindingInflate = (PeerInsightBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_peer_insight, parent, false);
        // Throws if inflation returns no binding.
        Intrinsics.checkNotNull(peerInsightBindingInflate);
        return new InsightViewHolder(this, peerInsightBindingInflate);
    }
}

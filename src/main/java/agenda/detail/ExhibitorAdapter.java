/*
 * Binds exhibitors to rows that show booth details and an optional meeting link. Each holder gets
 * two listeners when it is created. The row container reports the exhibitor to onMeetingClick, and
 * the booths label reports it to onLinkClick. Both listeners resolve the position at click time
 * and send the exhibitor's id and name. The booths area is visible only when showMeetingLink is
 * set and the exhibitor has meetings enabled.
 */
package agenda.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.xomodigital.selrito.R;

import java.util.ArrayList;

import app.binding.ListItemExhibitorWithMeetingLinkBinding;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list behind every row. It is read by position in onBindViewHolder, getItemCount and both
     * notify methods.
     */
    public ArrayList<ExhibitorApiResponse.Exhibitor> bravano;
    public final Function2<Long, String, Unit> onMeetingClick;
    public final Function2<Long, String, Unit> onLinkClick;
    /**
     * Combined per row with isExhibitorMeetingEnabled; when false, no row shows the booths area.
     */
    public final boolean showMeetingLink;

    public ExhibitorAdapter(ArrayList<ExhibitorApiResponse.Exhibitor> exhibitorList, Function2<? super Long, ? super String, Unit> onMeetingClick, Function2<? super Long, ? super String, Unit> onLinkClick, boolean showMeetingLink) {
        Intrinsics.checkNotNullParameter(exhibitorList, "exhibitorList");
        this.bravano = exhibitorList;
        this.onMeetingClick = (Function2<Long, String, Unit>) onMeetingClick;
        this.onLinkClick = (Function2<Long, String, Unit>) onLinkClick;
        this.showMeetingLink = showMeetingLink;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_item_exhibitor_with_meeting_link,
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        ListItemExhibitorWithMeetingLinkBinding itemBinding = (ListItemExhibitorWithMeetingLinkBinding) binding;
        ExhibitorViewHolder exhibitorViewHolder = new ExhibitorViewHolder(itemBinding);

        // A tap on the row container goes through BoothClickListener to notifyMeetingClicked.
        itemBinding.container.setOnClickListener(new BoothClickListener(this, exhibitorViewHolder));
        // A tap on the booths label goes through ExhibitorLinkClickListener to notifyLinkClicked.
        itemBinding.boothsLabelText.setOnClickListener(new ExhibitorLinkClickListener(this, exhibitorViewHolder));

        return exhibitorViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExhibitorViewHolder holder = (ExhibitorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = bravano.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        ExhibitorApiResponse.Exhibitor exhibitor = (ExhibitorApiResponse.Exhibitor) obj;
        holder.binding.setExhibitor(exhibitor);
        // Both conditions must be true, so an exhibitor with meetings disabled stays hidden even
        // when showMeetingLink is set.
        holder.binding.setBoothsVisible(showMeetingLink && exhibitor.isExhibitorMeetingEnabled());

        TextView textView = holder.binding.boothsLabelText;
        Context context = textView.getContext();
        String localizedString = context != null ? AppUtilsKt.getLocalizedString(context, R.string.tap_meet_exhibitor) : null;
        textView.setText(localizedString);

        TextView textView2 = holder.binding.boothsText;
        // The text is the localized booth label, one space, then exhibitor.getBooths().
        StringBuilder sb = new StringBuilder();
        Context context2 = holder.binding.boothsText.getContext();
        String localizedString2 = context2 != null ? AppUtilsKt.getLocalizedString(context2, R.string.booth) : null;
        sb.append(localizedString2);
        sb.append(' ');
        sb.append(exhibitor.getBooths());
        textView2.setText(sb.toString());

        // Applies setExhibitor and setBoothsVisible now instead of on the next frame, so a
        // recycled row does not briefly show the previous exhibitor.
        holder.binding.executePendingBindings();
    }

    /**
     * Reads the position at click time. While the holder has no adapter position, it is -1 and the
     * tap is ignored.
     */
    public static final void notifyMeetingClicked(ExhibitorAdapter exhibitorAdapter, ExhibitorViewHolder exhibitorViewHolder) {
        Intrinsics.checkNotNullParameter(exhibitorAdapter, "this$0");
        Intrinsics.checkNotNullParameter(exhibitorViewHolder, "$holder");
        if (exhibitorViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The id and name are both read from the entry at the row's current position.
        exhibitorAdapter.onMeetingClick.invoke(exhibitorAdapter.bravano.get(exhibitorViewHolder.getBindingAdapterPosition()).getId(), exhibitorAdapter.bravano.get(exhibitorViewHolder.getBindingAdapterPosition()).getName());
    }

    /**
     * Runs the same position check as notifyMeetingClicked but reports to onLinkClick; it is
     * reached from the booths label.
     */
    public static final void notifyLinkClicked(ExhibitorAdapter adapter, ExhibitorAdapter.ExhibitorViewHolder holder) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.onLinkClick.invoke(adapter.bravano.get(holder.getBindingAdapterPosition()).getId(), adapter.bravano.get(holder.getBindingAdapterPosition()).getName());

    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of bravano.
        return bravano.size();
    }

    public final class ExhibitorViewHolder extends RecyclerView.ViewHolder {
        public final ListItemExhibitorWithMeetingLinkBinding binding;

        public ExhibitorViewHolder(ListItemExhibitorWithMeetingLinkBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}

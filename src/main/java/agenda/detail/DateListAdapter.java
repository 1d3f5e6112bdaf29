/*
 * Shows a horizontal strip of dates from DateListExistObject items, diffed by DateDiffCallback.
 * Each item gets one of two view types. Items whose listExists is true get a DateViewHolder that
 * shows the day of the month and a short weekday name, coloured by selection. Other items get an
 * empty row. When fixedWidth is false, each date cell is sized to one seventh of the screen width.
 */
package agenda.detail;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.xomodigital.selrito.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import agenda.DateListExistObject;
import app.binding.BaseItemBinding;
import app.binding.TextPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateListAdapter extends ListAdapter<DateListExistObject, RecyclerView.ViewHolder> {

    public final boolean fixedWidth; // If false : each item takes a seventh of the screen width
    /**
     * Callback that takes an Integer. Each DateViewHolder hands this adapter to its row click
     * listener when it is built.
     */
    public final Function1<Integer, Unit> onItemClick;

    public DateListAdapter(boolean fixedWidth, Function1<? super Integer, Unit> onItemClick) {
        // ListAdapter diffs each submitted list against the current one off the main thread, and
        // only changed rows are rebound.
        super(DateDiffCallback.INSTANCE);
        this.fixedWidth = fixedWidth;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is used when listExists is true and type 1 otherwise. onCreateViewHolder builds a
        // DateViewHolder for 0 and an EmptyViewHolder for any other value.
        if (true == getItem(position).listExists)
            return 0;
        else
            return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            // The view is inflated with attachToRoot false, so the root gets layout params from
            // the parent, which DateViewHolder then resizes. The RecyclerView attaches the view
            // itself.
            TextPairBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_date, parent, false);
            Intrinsics.checkNotNull(itemBinding);

            return new DateViewHolder(itemBinding);
        } else {
            BaseItemBinding itemBinding = (BaseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_empty, parent, false);

            return new EmptyViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (true == holder instanceof DateViewHolder) {
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                // dateString must match this pattern exactly. Text that does not parse throws
                // ParseException, which leaves the method unchecked through sneakyThrow.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                final DateListExistObject item = getItem(position);

                // A date without a list is disabled and drawn with greyblue text on a
                // greyblue30Alpha background.
                if (false == item.listExists) {
                    dateViewHolder.binding.getRoot().setEnabled(false);
                    int checkedTextColor = dateViewHolder.binding.getRoot().getContext().getColor(R.color.greyblue);
                    int checkedBackgroundColor = dateViewHolder.binding.getRoot().getContext().getColor(R.color.greyblue30Alpha);
                    dateViewHolder.binding.getRoot().setBackgroundColor(checkedBackgroundColor);
                    dateViewHolder.binding.title.setTextColor(checkedTextColor);
                    dateViewHolder.binding.titleLabel.setTextColor(checkedTextColor);
                } else {
                    // A selected date uses bloodOrange text on a bloodOrange10Alpha background,
                    // and both text views share that colour.
                    if (true == item.isSelected) {
                        dateViewHolder.binding.getRoot().setEnabled(true);
                        int checkedTextColor = dateViewHolder.binding.getRoot().getContext().getColor(R.color.bloodOrange);
                        int checkedBackgroundColor = dateViewHolder.binding.getRoot().getContext().getColor(R.color.bloodOrange10Alpha);
                        dateViewHolder.binding.getRoot().setBackgroundColor(checkedBackgroundColor);
                        dateViewHolder.binding.title.setTextColor(checkedTextColor);
                        dateViewHolder.binding.titleLabel.setTextColor(checkedTextColor);
                    } else {
                        // An unselected date uses battleshipGrey text on white. Every branch sets
                        // enabled, the background and both text colours, so a recycled holder
                        // keeps nothing from its previous item.
                        dateViewHolder.binding.getRoot().setEnabled(true);
                        int unCheckedTextColor = dateViewHolder.binding.getRoot().getContext().getColor(R.color.battleshipGrey);
                        int unCheckedBackgroundColor = dateViewHolder.binding.getRoot().getContext().getColor(R.color.white);
                        dateViewHolder.binding.getRoot().setBackgroundColor(unCheckedBackgroundColor);
                        dateViewHolder.binding.title.setTextColor(unCheckedTextColor);
                        dateViewHolder.binding.titleLabel.setTextColor(unCheckedTextColor);
                    }
                }
                // title shows the day of the month as a plain number, so a dateString ending in
                // -07 shows 7. Parsing and getDate both use the default time zone, so the day
                // matches the string.
                Date date = df.parse(item.dateString);
                dateViewHolder.binding.title.setText(String.valueOf(date.getDate()));
                // Day of week variable
                SimpleDateFormat df_day = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE"));
                // getBestDateTimePattern gives the user's locale's pattern for a short weekday, so
                // the label is in the user's language even though parsing uses English.
                dateViewHolder.binding.titleLabel.setText(df_day.format(df.parse(item.dateString)));
            } else if (true == holder instanceof EmptyViewHolder) {
                // An empty row needs no data, and its holder keeps no binding.
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            }
        } catch (Throwable throwable) {
            // The throwable is not wrapped: the same object leaves onBindViewHolder, whether it is
            // checked or unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown as it is.
        // The RuntimeException return type exists only so callers can write throw and end the
        // branch.
        throw (T) thrown;
    }

    /**
     * Two items are the same row when their dateString values are equal. Their contents are equal
     * when listExists and isSelected both match, so a selection change rebinds the existing row
     * instead of replacing it.
     */
    public static final class DateDiffCallback extends DiffUtil.ItemCallback<DateListExistObject> {

        /**
         * The callback holds no state, so one shared instance serves every adapter.
         */
        public static final DateDiffCallback INSTANCE = new DateDiffCallback();

        @Override
        public boolean areContentsTheSame(@NonNull DateListExistObject oldItem, @NonNull DateListExistObject newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return oldItem.listExists == newItem.listExists && oldItem.isSelected == newItem.isSelected;
        }

        @Override
        public boolean areItemsTheSame(@NonNull DateListExistObject oldItem, @NonNull DateListExistObject newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            SessionDetailsActivity.SessionDetailsCompanion sessionDetailsCompanion = SessionDetailsActivity.companion;

            return Intrinsics.areEqual(oldItem.dateString, newItem.dateString);
        }
    }

    /**
     * An inner class, so it can read the enclosing adapter's fixedWidth while building the row.
     */
    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public DateViewHolder(TextPairBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // These layout params come from inflating against the parent; only the width is
            // changed, and only when fixedWidth is false.
            ViewGroup.LayoutParams params = itemBinding.getRoot().getLayoutParams();

            DisplayMetrics displayMetrics = null;

            Context context = itemBinding.getRoot().getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null)
                    displayMetrics = resources.getDisplayMetrics();
            }
            if (false == fixedWidth) {
                Integer screenWidth = displayMetrics != null ? displayMetrics.widthPixels : null;
                // If the display metrics could not be read, checkNotNull throws instead of sizing
                // from a null width.
                Intrinsics.checkNotNull(screenWidth);
                // Integer division: a screen 1080 pixels wide gives 1080 / 7 = 154-pixel cells,
                // with 2 pixels left over.
                params.width = screenWidth / 7;
            }
            itemBinding.getRoot().setLayoutParams(params);
            // The listener is built once per holder, not on each bind, and receives this adapter
            // and this holder.
            itemBinding.getRoot().setOnClickListener(new DateRowClickListener(DateListAdapter.this, this));
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(BaseItemBinding itemBinding) {
            super(itemBinding.getRoot());
        }
    }
}

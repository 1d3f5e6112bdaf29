/*
 * Lists specialists in one of two layouts chosen by the horizontal flag, each with its own holder
 * and binding type. onCreateViewHolder inflates the chosen layout and attaches a click listener to
 * its container. At tap time that listener looks up the row's specialist and passes its id to
 * onSpecialistTap. onBindViewHolder binds the specialist and writes a job-title-at-company line
 * using the localized "at" word. The list is a public ArrayList read directly with no diffing, so
 * changes need the caller's notify calls.
 */
package agenda.detail;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.xomodigital.selrito.R;

import java.util.ArrayList;

import app.binding.SpecialistBinding;
import app.binding.SpecialistItemBinding;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType is not overridden, so every row shares one view type. This flag must
     * therefore stay fixed while holders exist, or a recycled holder of the other kind would fail
     * the cast in onBindViewHolder.
     */
    public boolean horizontal;
    /**
     * Receives the id of the tapped specialist; both click listeners call it.
     */
    public final Function1<Long, Unit> onSpecialistTap;
    public ArrayList<SpecialistApiResponse.Specialist> specialists;

    public SpecialistAdapter(ArrayList<SpecialistApiResponse.Specialist> arrayList, boolean z, Function1<? super Long, Unit> function1) {
        this.specialists = arrayList;
        this.horizontal = z;
        this.onSpecialistTap = (Function1<Long, Unit>) function1;
    }

    public static final class VerticalSpecialistViewHolder extends RecyclerView.ViewHolder {
        public final SpecialistBinding binding;

        public VerticalSpecialistViewHolder(SpecialistBinding specialistBinding) {
            super(specialistBinding.getRoot());
            this.binding = specialistBinding;
        }
    }

    public static final class HorizontalSpecialistViewHolder extends RecyclerView.ViewHolder {
        public final SpecialistItemBinding binding;

        public HorizontalSpecialistViewHolder(SpecialistItemBinding specialistItemBinding) {
            super(specialistItemBinding.getRoot());
            this.binding = specialistItemBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View.OnClickListener onClickListener;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // This branch picks both the layout and the holder class, and onBindViewHolder repeats the
        // same test to cast back.
        if (this.horizontal) {
            HorizontalSpecialistViewHolder horizontalSpecialistViewHolder = new HorizontalSpecialistViewHolder((SpecialistItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_specialist_horizontal, viewGroup, false));
            View view = horizontalSpecialistViewHolder.binding.container;
            // One listener is made per holder at creation; it reads the position at tap time, so
            // it stays correct after rows move.
            onClickListener = new SpecialistHorizontalClickListener(this, horizontalSpecialistViewHolder);
            view.setOnClickListener(onClickListener);
            return horizontalSpecialistViewHolder;
        }
        VerticalSpecialistViewHolder verticalSpecialistViewHolder = new VerticalSpecialistViewHolder((SpecialistBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_specialist_vertical, viewGroup, false));
        View view2 = verticalSpecialistViewHolder.binding.container;
        onClickListener = new SpecialistVerticalClickListener(this, verticalSpecialistViewHolder);
        view2.setOnClickListener(onClickListener);
        return verticalSpecialistViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (this.horizontal) {
            HorizontalSpecialistViewHolder horizontalSpecialistViewHolder = (HorizontalSpecialistViewHolder) viewHolder;
            // Indexed directly by position, so the list must match the size last reported to
            // RecyclerView.
            SpecialistApiResponse.Specialist specialist = this.specialists.get(i);
            Intrinsics.checkNotNullExpressionValue(specialist, "get(...)");
            horizontalSpecialistViewHolder.binding.setSpecialist(specialist);
            TextView textView = horizontalSpecialistViewHolder.binding.nameText;
            String jobTitle = specialist.getJobTitle();
            String company = specialist.getCompany();
            Context context = horizontalSpecialistViewHolder.binding.nameText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The title line comes from formatJobTitleAt, fed the job title, the company and the
            // localized "at"; it is set after setSpecialist and before the flush.
            textView.setText(DateFormatter.formatJobTitleAt(jobTitle, company, AppUtilsKt.getLocalizedString(context, R.string.at), false));
            horizontalSpecialistViewHolder.binding.executePendingBindings();
            return;
        }
        VerticalSpecialistViewHolder verticalSpecialistViewHolder = (VerticalSpecialistViewHolder) viewHolder;
        SpecialistApiResponse.Specialist specialist2 = this.specialists.get(i);
        Intrinsics.checkNotNullExpressionValue(specialist2, "get(...)");
        verticalSpecialistViewHolder.binding.setSpecialist(specialist2);
        TextView textView2 = verticalSpecialistViewHolder.binding.nameText;
        String jobTitle2 = specialist2.getJobTitle();
        String company2 = specialist2.getCompany();
        Context context2 = verticalSpecialistViewHolder.binding.nameText.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The vertical path builds the same line from the vertical binding's own nameText and its
        // context.
        textView2.setText(DateFormatter.formatJobTitleAt(jobTitle2, company2, AppUtilsKt.getLocalizedString(context2, R.string.at), false));
        verticalSpecialistViewHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.specialists.size();
    }
}

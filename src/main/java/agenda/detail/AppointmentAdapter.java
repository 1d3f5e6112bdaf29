/*
 * Shows a list of AppointmentEntity rows through a ListAdapter whose diff callback matches rows by
 * id and compares them with equals. Callers push data through submitList, which gives the differ a
 * fresh copy. Each holder is built once in onCreateViewHolder, with a click listener on its root,
 * and onBindViewHolder fills it. Binding writes the entity to the layout, then overrides the time
 * line with a formatted start–end range and dims or disables the row from the entity's
 * show/disable code. The showActions flag is fixed at construction and copied into every holder,
 * where it decides whether the time line is visible.
 */
package agenda.detail;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.MultiClickListener;
import app.binding.AppointmentItemBaseBinding;
import app.util2.AppointmentAction;
import app.util2.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentAdapter extends ListAdapter {
    /**
     * Holds only the binding inflated by the latest onCreateViewHolder, because each new holder
     * replaces it; bind-time work therefore goes through the holder's own binding.
     */
    public AppointmentItemBaseBinding binding;
    public final Function2<AppointmentAdapter, AppointmentEntity, Unit> onItemClick;
    public final boolean showActions;

    public static final class AppointmentDiffCallback extends DiffUtil.ItemCallback {
        public static final AppointmentDiffCallback INSTANCE = new AppointmentDiffCallback();

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            AppointmentEntity appointmentEntity = (AppointmentEntity) obj;
            AppointmentEntity appointmentEntity2 = (AppointmentEntity) obj2;
            Intrinsics.checkNotNullParameter(appointmentEntity, "oldItem");
            Intrinsics.checkNotNullParameter(appointmentEntity2, "newItem");
            // Two rows are the same item when their ids match, so an edited appointment that keeps
            // its id is diffed as a change rather than as a remove plus an insert.
            return appointmentEntity.getId() == appointmentEntity2.getId();
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            AppointmentEntity appointmentEntity = (AppointmentEntity) obj;
            AppointmentEntity appointmentEntity2 = (AppointmentEntity) obj2;
            Intrinsics.checkNotNullParameter(appointmentEntity, "oldItem");
            Intrinsics.checkNotNullParameter(appointmentEntity2, "newItem");
            // areEqual is a null-safe equals, so whether a same-id row is redrawn depends entirely
            // on AppointmentEntity.equals.
            return Intrinsics.areEqual(appointmentEntity, appointmentEntity2);
        }
    }

    public AppointmentAdapter(Function2<? super AppointmentAdapter, ? super AppointmentEntity, Unit> function2, boolean z) {
        super(AppointmentDiffCallback.INSTANCE);
        this.onItemClick = (Function2<AppointmentAdapter, AppointmentEntity, Unit>) function2;
        this.showActions = z;
    }

    public static final class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final AppointmentItemBaseBinding binding;
        public final boolean showActions;

        public AppointmentViewHolder(AppointmentItemBaseBinding appointmentItemBaseBinding, boolean z) {
            super(appointmentItemBaseBinding.getRoot());
            this.binding = appointmentItemBaseBinding;
            this.showActions = z;
        }
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void submitList(List list) {
        // ListAdapter ignores a submit of the very list instance it already holds, so copying lets
        // a caller mutate its own list and submit it again; null is passed through and clears the
        // list.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.binding = (AppointmentItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_agenda_without_add_remove, viewGroup, false);
        AppointmentItemBaseBinding appointmentItemBaseBinding = this.binding;
        // A null inflate result throws UninitializedPropertyAccessException here, so no holder is
        // ever built without a binding.
        if (appointmentItemBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            appointmentItemBaseBinding = null;
        }
        AppointmentViewHolder appointmentViewHolder = new AppointmentViewHolder(appointmentItemBaseBinding, this.showActions);
        // The listener is attached once per holder rather than on every bind, and it is given both
        // the holder and this adapter.
        this.binding.rootLayout.setOnClickListener(new MultiClickListener(appointmentViewHolder, this, 1));
        return appointmentViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) holder;
        Intrinsics.checkNotNullParameter(appointmentViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AppointmentEntity appointmentEntity = (AppointmentEntity) item;
        // Flushing right after setVariable lets the layout's own expressions run first, so the
        // text, visibility and alpha set by hand below are not overwritten by a later binding
        // pass.
        appointmentViewHolder.binding.setVariable(1, appointmentEntity);
        appointmentViewHolder.binding.executePendingBindings();
        // Rows with actions shown carry no time text.
        appointmentViewHolder.binding.timeText.setVisibility(appointmentViewHolder.showActions ? View.GONE : View.VISIBLE);
        // Builds "<date>, <start> - <end>", formatting both times in the entity's own time zone;
        // the text is set even when the line is hidden.
        appointmentViewHolder.binding.timeText.setText(DateFormatter.formatDate(appointmentEntity.getStartDateFormatted()) + ", " + DateFormatter.formatTime(appointmentEntity.getAppointmentStart(), appointmentViewHolder.binding.getRoot().getContext(), appointmentEntity.getUnixTimeZone()) + " - " + DateFormatter.formatTime(appointmentEntity.getAppointmentEnd(), appointmentViewHolder.binding.getRoot().getContext(), appointmentEntity.getUnixTimeZone()));
        int appShowDisabled = appointmentEntity.getAppShowDisabled();
        AppointmentAction appointmentAction = AppointmentAction.SHOW_APPOINTMENT;
        // A row counts as shown when its code equals SHOW_APPOINTMENT's action or when it is
        // flagged as the user's own appointment, and that flag wins over a disable code.
        if (appShowDisabled == appointmentAction.getAction() || appointmentEntity.getMyAppointmentDisplay()) {
            appointmentViewHolder.binding.rootLayout.setAlpha(1.0f);
            appointmentViewHolder.binding.titleText.setAlpha(1.0f);
            appointmentViewHolder.binding.timeText.setAlpha(1.0f);
            appointmentViewHolder.binding.rootLayout.setEnabled(true);
        } else if (appointmentEntity.getAppShowDisabled() == AppointmentAction.DISABLE_APPOINTMENT.getAction()) {
            appointmentViewHolder.binding.titleText.setAlpha(0.3f);
            appointmentViewHolder.binding.timeText.setAlpha(0.3f);
            appointmentViewHolder.binding.rootLayout.setEnabled(false);
        }
        appointmentViewHolder.binding.executePendingBindings();
    }
}

/*
 * Holds the views of an agenda detail row plus the appointment variable; the subclass stores
 * mAppointment through setVariable and reads it when bindings run to fill the title and time
 * texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

/**
 * Base of the list_item_agenda_detail binding; btnAddToMyAgenda and txtSessionNotice carry AgendaListDetailAdapter's names (agendaToggle, attributeLabel), the tagged views the impl's names, the rest their ids.
 */
public abstract class ListItemAgendaDetailBinding extends ViewDataBinding {
    /**
     * Cast from the btnAddToMyAgenda slot; the subclass binds nothing to it.
     */
    @NonNull
    public final ImageView agendaToggle;
    /**
     * Slot 0, the layout root; the subclass constructor clears its tag.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView txEventLocation;
    @NonNull
    public final TextView txEventStatus;
    /**
     * Receives the "start - end" text that the subclass builds from the appointment's start, end
     * and time zone.
     */
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView txtPresenceMeta;
    /**
     * Cast from the txtSessionNotice slot and never written during binding.
     */
    @NonNull
    public final TextView attributeLabel;

    /**
     * Null until setVariable receives the appointment id; a null appointment still binds, passing
     * null title, times and zone on.
     */
    @Nullable
    protected AppointmentEntity mAppointment;

    protected ListItemAgendaDetailBinding(Object _bindingComponent, View _root, ImageView agendaToggle, ConstraintLayout container, TextView txEventLocation, TextView txEventStatus, TextView timeText, TextView titleText, TextView txtPresenceMeta, TextView attributeLabel) {
        super(_bindingComponent, _root, 0);
        this.agendaToggle = agendaToggle;
        this.container = container;
        this.txEventLocation = txEventLocation;
        this.txEventStatus = txEventStatus;
        this.timeText = timeText;
        this.titleText = titleText;
        this.txtPresenceMeta = txtPresenceMeta;
        this.attributeLabel = attributeLabel;
    }
}

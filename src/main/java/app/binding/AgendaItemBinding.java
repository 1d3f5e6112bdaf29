/*
 * Holds the views of one agenda row and the appointment they show. AgendaItemBindingImpl fills the
 * final fields from its slot array and stores the appointment through setVariable. Its
 * executeBindings then writes times, italics and accept/decline visibility into a subset of these
 * views. The view fields are fixed once built, while mAppointment can change and is read again at
 * each rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.xomodigital.selrito.R;

/**
 * Base of the list_item_agenda binding; fields that AgendaAdapter uses carry its names (btn_accept_adhoc_meeting, btnAddToMyAgenda, btn_decline_adhoc_meeting, btnFrame, txtSessionNotice, txt_stream_link), the tagged expression views the impl's names, the rest their ids.
 */
public abstract class AgendaItemBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    /**
     * Receives the view mapped from id btnAddToMyAgenda, slot 22 in the impl.
     */
    @NonNull
    public final ImageView elevatedHeight;
    @NonNull
    public final Button declineButton;
    @NonNull
    public final FrameLayout layIcon;
    /**
     * executeBindings sets this to GONE when the appointment is null or its accept/decline
     * workflow is off, and to VISIBLE otherwise.
     */
    @NonNull
    public final LinearLayout acceptDeclineContainer;
    @NonNull
    public final View decorationViewView;
    @NonNull
    public final View itemContainer;
    @NonNull
    public final View itemSelectedBgView;
    @NonNull
    public final ImageView ivPoll;
    /**
     * This view and labelText are italic exactly when the appointment enables the accept/decline
     * workflow; a null appointment gives upright text.
     */
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView txEventStatus;
    /**
     * Receives start and end formatted and joined as start - end. With a null appointment, both
     * halves come from formatting null.
     */
    @NonNull
    public final TextView timeRangeText;
    @NonNull
    public final TextView labelText;
    /**
     * Receives only the formatted start time.
     */
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView txtPoll;
    @NonNull
    public final TextView txtPresenceMeta;
    @NonNull
    public final TextView registrationMessage;
    @NonNull
    public final TextView addToAgendaNote;
    @NonNull
    public final View view1;
    @NonNull
    public final LinearLayoutCompat viewPoll;

    /**
     * Null until setVariable is called with BR.appointment. A null value is accepted and hides the
     * accept/decline container on the next rebind.
     */
    @Nullable
    protected AppointmentEntity mAppointment;

    /**
     * With attachToRoot false, the root only supplies layout parameters and the row is not added
     * to it.
     */
    @NonNull
    public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_agenda, root, attachToRoot);
    }

    protected AgendaItemBinding(Object _bindingComponent, View _root, Button acceptButton, ImageView elevatedHeight, Button declineButton, FrameLayout layIcon, LinearLayout acceptDeclineContainer, View decorationViewView, View itemContainer, View itemSelectedBgView, ImageView ivPoll, TextView detailText, TextView txEventStatus, TextView timeRangeText, TextView labelText, TextView startTimeText, TextView txtPoll, TextView txtPresenceMeta, TextView registrationMessage, TextView addToAgendaNote, View view1, LinearLayoutCompat viewPoll) {
        // The 0 registers no observable fields, which matches onFieldChange in the impl always
        // returning false.
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.elevatedHeight = elevatedHeight;
        this.declineButton = declineButton;
        this.layIcon = layIcon;
        this.acceptDeclineContainer = acceptDeclineContainer;
        this.decorationViewView = decorationViewView;
        this.itemContainer = itemContainer;
        this.itemSelectedBgView = itemSelectedBgView;
        this.ivPoll = ivPoll;
        this.detailText = detailText;
        this.txEventStatus = txEventStatus;
        this.timeRangeText = timeRangeText;
        this.labelText = labelText;
        this.startTimeText = startTimeText;
        this.txtPoll = txtPoll;
        this.txtPresenceMeta = txtPresenceMeta;
        this.registrationMessage = registrationMessage;
        this.addToAgendaNote = addToAgendaNote;
        this.view1 = view1;
        this.viewPoll = viewPoll;
    }
}

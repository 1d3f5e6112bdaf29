/*
 * Gives code one object holding the views of the personal-item form: editable fields for title,
 * date, start and end time, location and description, their labels, an add button and a close
 * image. The protected constructor stores each view passed by a subclass in a final field, so the
 * set of views is fixed once the binding exists.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_personal_item_layout binding (default and sw600dp variants), fields named after the view ids.
 */
public abstract class BaseScheduleBinding extends ViewDataBinding {
    /**
     * Fields are final, so a binding can never be pointed at other views; a different layout
     * instance needs a new binding.
     */
    @NonNull
    public final Button btnAddItem;
    @NonNull
    public final ImageView imgCross;
    @NonNull
    public final AppCompatEditText txDateInptut;
    @NonNull
    public final AppCompatEditText txEndTime;
    @NonNull
    public final AppCompatEditText txLocationValue;
    @NonNull
    public final AppCompatEditText txStartTime;
    @NonNull
    public final AppCompatEditText txTitleValue;
    @NonNull
    public final TextView txtDateLabel;
    @NonNull
    public final TextView txtDescriptionLabel;
    @NonNull
    public final AppCompatEditText txtDescriptionValue;
    @NonNull
    public final TextView txtEndTimeLabel;
    @NonNull
    public final TextView txtLocationLabel;
    @NonNull
    public final TextView txtPersonalItemLabel;
    @NonNull
    public final TextView txtStartTimeLabel;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow field order, and runs of AppCompatEditText and TextView share a type, so a
     * misordered call still compiles but wires fields to the wrong views.
     */
    protected BaseScheduleBinding(Object _bindingComponent, View _root, Button btnAddItem, ImageView imgCross, AppCompatEditText txDateInptut, AppCompatEditText txEndTime, AppCompatEditText txLocationValue, AppCompatEditText txStartTime, AppCompatEditText txTitleValue, TextView txtDateLabel, TextView txtDescriptionLabel, AppCompatEditText txtDescriptionValue, TextView txtEndTimeLabel, TextView txtLocationLabel, TextView txtPersonalItemLabel, TextView txtStartTimeLabel, TextView txtTitle) {
        // A local field count of 0 means ViewDataBinding tracks no observable fields for this
        // form.
        super(_bindingComponent, _root, 0);
        this.btnAddItem = btnAddItem;
        this.imgCross = imgCross;
        this.txDateInptut = txDateInptut;
        this.txEndTime = txEndTime;
        this.txLocationValue = txLocationValue;
        this.txStartTime = txStartTime;
        this.txTitleValue = txTitleValue;
        this.txtDateLabel = txtDateLabel;
        this.txtDescriptionLabel = txtDescriptionLabel;
        this.txtDescriptionValue = txtDescriptionValue;
        this.txtEndTimeLabel = txtEndTimeLabel;
        this.txtLocationLabel = txtLocationLabel;
        this.txtPersonalItemLabel = txtPersonalItemLabel;
        this.txtStartTimeLabel = txtStartTimeLabel;
        this.txtTitle = txtTitle;
    }
}

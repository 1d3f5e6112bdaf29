/*
 * Holds final references to twenty-four views of a settings screen: buttons, dividers, opt-in
 * switches and their header texts. A subclass passes each view into the protected constructor,
 * which stores it once. Nothing is observed or bound here; the class only keeps the references for
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrito.conferencenavigator.customViews.DefferedSwitch;

/**
 * Base of the activity_selrito_settings binding, fields named after the view ids.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final Button btnSync;
    /**
     * Typed as a plain View rather than a widget, so only generic View methods apply without a
     * cast.
     */
    @NonNull
    public final View dividerAttendee;
    @NonNull
    public final View dividerCalendarSync;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView staticChannelId;
    /**
     * The five switches come in three declared types: DefferedSwitch for calendar sync, Bluetooth
     * and location, SwitchCompat for attendee, and SwitchMaterial for notifications.
     */
    @NonNull
    public final DefferedSwitch switchCalendarSync;
    @NonNull
    public final SwitchCompat switchOptinAttendee;
    @NonNull
    public final DefferedSwitch switchOptinBluetooth;
    @NonNull
    public final DefferedSwitch switchOptinLocation;
    @NonNull
    public final SwitchMaterial switchOptinNotifications;
    @NonNull
    public final TextView txtAbout;
    @NonNull
    public final TextView txtChannelId;
    @NonNull
    public final TextView txtHeaderCalendarSync;
    @NonNull
    public final TextView txtHeaderOptinAttendee;
    @NonNull
    public final TextView txtHeaderOptinBluetooth;
    @NonNull
    public final TextView txtHeaderOptinLocation;
    @NonNull
    public final TextView txtHeaderOptinNotifications;
    @NonNull
    public final TextView txtHeadingAttendeeNetworking;
    @NonNull
    public final TextView txtTitleHeaderCalendarSync;
    @NonNull
    public final TextView txtTitleHeaderOptinAnalytics;
    @NonNull
    public final TextView txtTitleHeaderOptinNotifications;
    @NonNull
    public final TextView txtTnc;
    @NonNull
    public final TextView txtVersion;

    /**
     * Parameters arrive in alphabetical order of the field names, not layout order. Many are
     * TextView, so a swapped argument still compiles and binds the wrong view.
     */
    protected SettingsBindingBase(Object _bindingComponent, View _root, Button btnLogout, Button btnSync, View dividerAttendee, View dividerCalendarSync, ImageView imgBack, TextView staticChannelId, DefferedSwitch switchCalendarSync, SwitchCompat switchOptinAttendee, DefferedSwitch switchOptinBluetooth, DefferedSwitch switchOptinLocation, SwitchMaterial switchOptinNotifications, TextView txtAbout, TextView txtChannelId, TextView txtHeaderCalendarSync, TextView txtHeaderOptinAttendee, TextView txtHeaderOptinBluetooth, TextView txtHeaderOptinLocation, TextView txtHeaderOptinNotifications, TextView txtHeadingAttendeeNetworking, TextView txtTitleHeaderCalendarSync, TextView txtTitleHeaderOptinAnalytics, TextView txtTitleHeaderOptinNotifications, TextView txtTnc, TextView txtVersion) {
        // The zero local field count means nothing on this binding is observed, so no field change
        // ever triggers a rebind.
        super(_bindingComponent, _root, 0);
        // No argument is checked here, so the NonNull marks rely on the subclass passing inflated
        // views.
        this.btnLogout = btnLogout;
        this.btnSync = btnSync;
        this.dividerAttendee = dividerAttendee;
        this.dividerCalendarSync = dividerCalendarSync;
        this.imgBack = imgBack;
        this.staticChannelId = staticChannelId;
        this.switchCalendarSync = switchCalendarSync;
        this.switchOptinAttendee = switchOptinAttendee;
        this.switchOptinBluetooth = switchOptinBluetooth;
        this.switchOptinLocation = switchOptinLocation;
        this.switchOptinNotifications = switchOptinNotifications;
        this.txtAbout = txtAbout;
        this.txtChannelId = txtChannelId;
        this.txtHeaderCalendarSync = txtHeaderCalendarSync;
        this.txtHeaderOptinAttendee = txtHeaderOptinAttendee;
        this.txtHeaderOptinBluetooth = txtHeaderOptinBluetooth;
        this.txtHeaderOptinLocation = txtHeaderOptinLocation;
        this.txtHeaderOptinNotifications = txtHeaderOptinNotifications;
        this.txtHeadingAttendeeNetworking = txtHeadingAttendeeNetworking;
        this.txtTitleHeaderCalendarSync = txtTitleHeaderCalendarSync;
        this.txtTitleHeaderOptinAnalytics = txtTitleHeaderOptinAnalytics;
        this.txtTitleHeaderOptinNotifications = txtTitleHeaderOptinNotifications;
        this.txtTnc = txtTnc;
        // Each final is assigned exactly once here, so the subclass's call to this constructor is
        // the only point where views get wired.
        this.txtVersion = txtVersion;
    }
}

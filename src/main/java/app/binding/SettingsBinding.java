/*
 * Binds the settings screen: switches for notifications, calendar sync, location, Bluetooth and
 * attendee networking, with their headers and dividers, plus about, terms, sync and logout
 * controls, version text and channel id text. Twenty-five id-mapped views are cast by slot and
 * passed to the base class in its constructor order. A lock-guarded dirty flag marks pending
 * rebinds, which executeBindings clears without touching any view. setVariable reports every id as
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.customViews.DefferedSwitch;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.xomodigital.selrito.R;

public final class SettingsBinding extends SettingsBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        // The slot numbers drive the casts below. For example, switch_optin_notifications at 4 is
        // cast to SwitchMaterial, switch_optin_attendee at 17 to SwitchCompat, and
        // switch_calendar_sync, switch_optin_bluetooth and switch_optin_location to
        // DefferedSwitch.
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.txt_title_header_optin_notifications, 2);
        viewIds.put(R.id.txt_header_optin_notifications, 3);
        viewIds.put(R.id.switch_optin_notifications, 4);
        viewIds.put(R.id.divider_calendar_sync, 5);
        viewIds.put(R.id.txt_title_header_calendar_sync, 6);
        viewIds.put(R.id.txt_header_calendar_sync, 7);
        viewIds.put(R.id.switch_calendar_sync, 8);
        viewIds.put(R.id.divider_notifications, 9);
        viewIds.put(R.id.txt_title_header_optin_analytics, 10);
        viewIds.put(R.id.txt_header_optin_location, 11);
        viewIds.put(R.id.switch_optin_location, 12);
        viewIds.put(R.id.txt_header_optin_bluetooth, 13);
        viewIds.put(R.id.switch_optin_bluetooth, 14);
        viewIds.put(R.id.txt_heading_attendee_networking, 15);
        viewIds.put(R.id.txt_header_optin_attendee, 16);
        viewIds.put(R.id.switch_optin_attendee, 17);
        viewIds.put(R.id.divider_attendee, 18);
        viewIds.put(R.id.txt_about, 19);
        viewIds.put(R.id.txt_tnc, 20);
        viewIds.put(R.id.btnSync, 21);
        viewIds.put(R.id.btnLogout, 22);
        viewIds.put(R.id.txt_version, 23);
        viewIds.put(R.id.static_channel_id, 24);
        viewIds.put(R.id.txt_channel_id, 25);

    }

    public long dirtyFlags = -1;


    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the root LinearLayout at 0 and the twenty-five views listed in
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26,null, viewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class constructor: buttons first (logout 22, then sync 21),
        // then dividers, the back image and the switches, then the TextViews. Swapping two
        // arguments of the same type would still compile but would bind the wrong views.
        super(bindingComponent, root, (Button) bindings[22]
                , (Button) bindings[21]
                , (View) bindings[18]
                , (View) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[24]
                , (DefferedSwitch) bindings[8]
                , (SwitchCompat) bindings[17]
                , (DefferedSwitch) bindings[14]
                , (DefferedSwitch) bindings[12]
                , (SwitchMaterial) bindings[4]

                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[23]);
        // mapped but not passed to the base class
        View notificationsDivider = (View) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);

        // Registers the binding on the root view and then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {

        // Clears the flag so hasPendingBindings returns false. No views are written in this pass.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;


        return variableSet;
    }


}

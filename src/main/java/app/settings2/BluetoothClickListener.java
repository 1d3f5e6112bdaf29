package app.settings2;

import android.view.View;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;

/**
 * The settings screen's Bluetooth switch: the switch shows the permission or adapter
 * state, so a tap explains how to change it.
 */
public final class BluetoothClickListener implements View.OnClickListener {
    public final SelritoSettingsActivity activity;
    public final int kind;

    public BluetoothClickListener(SelritoSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.showBluetoothPermissionDialog();
    }
}

/*
 * When the dialog is clicked, this asks for fine and coarse location through the activity's
 * permissionLauncher, adding BLUETOOTH_CONNECT when
 * DateFormatter.requiresBluetoothConnectPermission() is true. Otherwise it also asks the system to
 * turn Bluetooth on through enableBluetoothLauncher, but only when a BluetoothManager and adapter
 * exist. Both branches end by calling resetCalendarSync on the activity.
 */
package app.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;

import app.util2.DateFormatter;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPermissionClickListener implements DialogInterface.OnClickListener {
   public final HomeActivity activity;

   public BluetoothPermissionClickListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      HomeActivity activity = this.activity;
      HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (DateFormatter.requiresBluetoothConnectPermission()) {
         activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_CONNECT"});
      } else {
         activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
         // getSystemService may return null, and getAdapter returns null on a device without
         // Bluetooth; either null skips the enable request.
         BluetoothManager bluetoothManager = (BluetoothManager)activity.getSystemService(BluetoothManager.class);
         BluetoothAdapter adapter;
         if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
         } else {
            adapter = null;
         }

         if (adapter != null) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            activity.enableBluetoothLauncher.launch(intent);
         }
      }

      // The launches above return at once, so this runs without waiting for the user's answer to
      // either request.
      activity.resetCalendarSync();
   }
}

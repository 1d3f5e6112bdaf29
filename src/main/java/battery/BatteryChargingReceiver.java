/*
 * Watches battery-change broadcasts and tracks whether the device is on AC or USB power, calling
 * every registered PowerStateListener only when that plugged state flips. The plugged flag starts
 * false, so the first broadcast that reports AC or USB power notifies listeners, and one that
 * reports neither does not.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Objects;

import app.gimbal.UserSession;

import listener.PowerStateListener;

import logging.Logger;

import receiver.BaseBroadcastReceiver;

import util.WeakRefIterator;
import util.WeakRefList;

public final class BatteryChargingReceiver extends BaseBroadcastReceiver {
    public static final Logger logger = new Logger(BatteryChargingReceiver.class.getName());
    public final ListenerList listeners;
    /**
     * Last plugged state sent to listeners; repeated broadcasts with an unchanged state produce no
     * callbacks.
     */
    public boolean isPlugged;

    public final class ListenerList extends WeakRefList<PowerStateListener> {
        public ListenerList() {
        }
    }

    public BatteryChargingReceiver(Context context, UserSession session) {
        super(session, context, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        this.listeners = new ListenerList();
        this.isPlugged = false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger logger = BatteryChargingReceiver.logger;
        intent.getAction();
        Objects.requireNonNull(logger);
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // A missing extra defaults to 0, which matches neither AC nor USB, so it counts as
            // unplugged; other plug types such as wireless also count as unplugged.
            int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            boolean chS = status == BatteryManager.BATTERY_PLUGGED_AC
                    || status == BatteryManager.BATTERY_PLUGGED_USB;

            if (chS != isPlugged) {
                // The flag is updated before the callbacks run, so a listener that reads isPlugged
                // sees the new state.
                isPlugged = chS;

                WeakRefIterator i = null;
                i = (WeakRefIterator) listeners.iterator();

                PowerStateListener handler;
                while (i.hasNext()) {
                    handler = (PowerStateListener) i.nextItem;
                    i.advance();

                    // Each listener's exception is caught, so the remaining listeners are still
                    // called.
                    try {
                        handler.onPowerStateChanged(chS);
                    } catch (Exception ex) {
                        Logger tmpLogger = BatteryChargingReceiver.logger;
                        Objects.requireNonNull(tmpLogger);
                    }
                }
            }
        }
    }
}

/*
 * Watches screen broadcasts for a PlayerActivity and sets the activity's skipResume flag when the
 * screen turns off; other actions leave the flag unchanged.
 */
package com.selrito.conferencenavigator.modules.streaming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final PlayerActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
                // The switch picks a case by the string's hash and then confirms it with equals.
                // Only a confirmed SCREEN_OFF changes state; USER_PRESENT is matched but changes
                // nothing.
                switch (action.hashCode()) {
                    case 823795052:
                         action.equals("android.intent.action.USER_PRESENT");
                        break;
                    case -2128145023:
                         if (action.equals("android.intent.action.SCREEN_OFF")) {
                             this.activity.skipResume = true;
                            break;
                        }
                }
        }
    }

    /**
     * The activity is held by a strong reference and written directly from onReceive.
     */
    public ScreenStateReceiver(PlayerActivity activity) {
        super();
        this.activity = activity;
    }
}

/*
 * Wraps one of two deferred actions as a Runnable: callType 0 forwards an ErrorEvent through
 * DefaultPlayer.forwardError, and any other value sends a String through WebUiController.sendJs.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.ui.web.bridge.WebUiController;

public final class DeferredCall implements Runnable {
    public final int callType;
    public final Object target;
    public final Object argument;

    public DeferredCall(Object obj, Object obj2, int i) {
        this.callType = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target and argument are cast according to callType; a mismatched pair throws
        // ClassCastException only when run.
        switch (this.callType) {
            case 0:
                DefaultPlayer.forwardError((DefaultPlayer) this.target, (ErrorEvent) this.argument);
                return;
            default:
                WebUiController.sendJs((WebUiController) this.target, (String) this.argument);
                return;
        }
    }
}

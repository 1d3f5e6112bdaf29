/*
 * Handles two clicks chosen by type: type 0 runs a Function0 handler, and any other type fires the
 * about screen's send-a-note view. Each call is wrapped in the click callback's enter and exit
 * hooks.
 */
package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.modules.settings.SettingsAboutActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {

    public final int type;

    /**
     * A Function0 for type 0 and a SettingsAboutActivity otherwise; onClick casts it by type.
     */
    public final Object _this;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                Function0 handler = (Function0) _this;
                int flags = NavigationFulDiv.DEFAULT_APPLIED;
                Callback.onClick_ENTER(v);
                try {
                    // Throws if the stored handler is null, before invoking it.
                    Intrinsics.checkNotNullParameter(handler, "$onSearchChipClick");
                    handler.invoke();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            default: {
                SettingsAboutActivity settingsAboutActivity = (SettingsAboutActivity) _this;
                int flags = SettingsAboutActivity.ZERO;
                Callback.onClick_ENTER(v);
                try {
                    // The about screen's own "send a note" click (its Kotlin wires its clicks itself).
                    settingsAboutActivity.findViewById(com.xomodigital.selrito.R.id.txt_send_a_note).performClick();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
        }
    }


    /**
     * The type picks the branch, and the object must be of the type that branch casts to.
     */
    public NavClickListener(Object a, int type) {
        this.type = type;
        _this = a;
    }
}

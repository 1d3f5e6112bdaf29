/*
 * Handles three clicks chosen by type: type 0 invokes a Function0 handler, type 1 dismisses an
 * OptionsBottomSheet, and any other type passes a SettingsAboutActivity to
 * AppUtilsKt.openInPlayStore. Each branch casts the stored object and wraps its call in the click
 * callback's enter and exit hooks.
 */
package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.modules.settings.SettingsAboutActivity;

import app.agenda.OptionsBottomSheet;
import app.util2.AppUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Its runtime type must match the type number, or the cast in onClick throws
     * ClassCastException.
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
                    // Each branch's null check throws before its action runs, with the captured
                    // name in the message.
                    Intrinsics.checkNotNullParameter(handler, "$onSearchClick");
                    handler.invoke();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 1: {
                OptionsBottomSheet optionsBottomSheet = (OptionsBottomSheet) _this;
                int flags = OptionsBottomSheet.INITIAL_STATE;
                Callback.onClick_ENTER(v);
                try {
                    Intrinsics.checkNotNullParameter(optionsBottomSheet, "this$0");
                    optionsBottomSheet.dismiss();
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
                    Intrinsics.checkNotNullParameter(settingsAboutActivity, "this$0");
                    AppUtilsKt.openInPlayStore(settingsAboutActivity);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
        }
    }


    /**
     * Same pairing of object and type as NavClickListener, with a third branch for type 1.
     */
    public SearchClickListener(Object a, int type) {
        this.type = type;
        _this = a;
    }
}

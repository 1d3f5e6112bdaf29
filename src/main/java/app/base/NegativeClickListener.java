package app.base;

import android.content.DialogInterface;

import app.settings2.SettingsActions;

/**
 * Dialog button listener that runs the settings negative-click action and then closes the dialog.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onNegativeButtonClick = SettingsActions.ON_NEGATIVE_CLICK;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        kotlin.jvm.functions.Function0 onNegativeButtonClick = this.onNegativeButtonClick;
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNegativeButtonClick, "$onNegativeButtonClick");
        // The action runs before dismiss, so it still sees the dialog as open.
        onNegativeButtonClick.invoke();
        dialogInterface.dismiss();
    }
}

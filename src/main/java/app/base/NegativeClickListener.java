/*
 * Negative-button listener whose action is fixed at construction and run on click before the
 * dialog closes.
 */
package app.base;

import android.content.DialogInterface;

import app.exhibitor.listeners.NoOpAction;

/**
 * Dialog button listener that runs the do-nothing negative-click action and then closes the dialog.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    /**
     * No constructor takes an action, so every instance uses the do-nothing NoOpAction.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onNegativeButtonClick = NoOpAction.INSTANCE;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        kotlin.jvm.functions.Function0 onNegativeButtonClick = this.onNegativeButtonClick;
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNegativeButtonClick, "$onNegativeButtonClick");
        // The action runs before dismiss, so it sees the dialog still showing; if it throws, the
        // dialog stays open.
        onNegativeButtonClick.invoke();
        dialogInterface.dismiss();
    }
}

/*
 * Dialog click listener that dismisses the dialog first and then runs the supplied Kotlin
 * Function0, so the action runs after the dismissal.
 */
package app.util2;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 negativeAction;

    public NegativeClickListener(kotlin.jvm.functions.Function0 negativeAction) {
        this.negativeAction = negativeAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        negativeAction.invoke();
    }
}

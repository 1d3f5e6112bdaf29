package app.util2;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final un.a_2 negativeAction;

    public NegativeClickListener(un.a_2 negativeAction) {
        this.negativeAction = negativeAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the action runs, so the action always sees it already
        // closed.
        dialog.dismiss();
        negativeAction.invoke();
    }
}

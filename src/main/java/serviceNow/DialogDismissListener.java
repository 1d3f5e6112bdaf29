package serviceNow;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when one of its buttons is clicked
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Singleton
     */
    public static final DialogDismissListener instance = new DialogDismissListener();

    /**
     * This method will be invoked when a button in the dialog is clicked.
     * @param dialog The dialog that received the click.
     * @param which The button that was clicked (ex. [DialogInterface.BUTTON1]) or the position
     * of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismisses whichever button or item was clicked. The shared instance holds no state, so
        // one object serves every dialog.
        dialog.dismiss();
    }
}

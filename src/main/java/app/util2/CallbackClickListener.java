package app.util2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button that runs a callback (e.g. "cancel" on the optional-update dialog goes on with
 * sign-in).
 */
public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0<?> callback;

    public CallbackClickListener(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        callback.invoke();
    }
}

/*
 * Dialog button handler that opens the app's settings screen through AppUtils.openAppSettings for
 * the context captured at construction, ignoring which button fired it.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ContextClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.context;
        // Throws if the captured context is null.
        Intrinsics.checkNotNullParameter(context, "$context");
        AppUtils.openAppSettings(context);
    }

    public ContextClickListener(Context context) {
        this.context = context;
    }
}

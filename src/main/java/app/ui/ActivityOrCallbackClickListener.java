/*
 * Dialog button handler that, depending on its type code, either dismisses the dialog and finishes
 * a StartupActivity, or dismisses the dialog and then runs a no-argument Kotlin callback. The
 * target field holds whichever of those two objects the type expects.
 */
package app.ui;

import android.content.DialogInterface;

import com.selrito.conferencenavigator.StartupActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrCallbackClickListener implements DialogInterface.OnClickListener {
    // Selects which of the bundled click actions runs
    public final int type;
    /**
     * Holds a StartupActivity when type is 0 and a Function0 for any other type; a mismatch fails
     * at the cast in onClick.
     */
    public final Object target;

    public ActivityOrCallbackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                StartupActivity startupActivity = (StartupActivity) this.target;
                Intrinsics.checkNotNullParameter(startupActivity, "this$0");
                dialogInterface.dismiss();
                startupActivity.finish();
                return;
            default:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$function");
                dialogInterface.dismiss();
                function0.invoke();
                return;
        }
    }
}

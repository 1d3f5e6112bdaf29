/*
 * No-argument Kotlin function that closes the captured PersonalItemDialogFragment and returns
 * Unit, so it can be passed wherever a Function0 callback is expected.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses the personal item dialog
public final class DismissAction implements Function0 {
    public final PersonalItemDialogFragment dialog;

    public DismissAction(PersonalItemDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

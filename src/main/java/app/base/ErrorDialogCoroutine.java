/*
 * Coroutine body that shows an error AlertDialog on the given activity. Coroutine machinery calls
 * create to build a fresh copy carrying the same activity, title and message; invoke then runs its
 * body at once, and that body builds and shows the dialog in one pass without suspending.
 */
package app.base;

import androidx.appcompat.app.AlertDialog;

import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.core.SelritoBaseActivity$showError$1", f = "SelritoBaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String message;
    public final SelritoBaseActivity activity;
    public final String title;

    public ErrorDialogCoroutine(SelritoBaseActivity activity, String title, String message, kotlin.coroutines.Continuation<? super ErrorDialogCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ErrorDialogCoroutine(this.activity, this.title, this.message, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorDialogCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure, so no dialog appears in that case.
        kotlin.ResultKt.throwOnFailure($result);
        // A blank title falls back to the localized error string, and a null or blank message
        // falls back to common_error: with title "  " and message null, the dialog shows both
        // defaults. The OK button only closes the dialog.
        new AlertDialog.Builder(this.activity).setTitle(!kotlin.text.StringsKt.isBlank(this.title) ? this.title : AppUtilsKt.getLocalizedString(this.activity, R.string.error)).setMessage((this.message == null || kotlin.text.StringsKt.isBlank(this.message)) ? AppUtilsKt.getLocalizedString(this.activity, R.string.common_error) : this.message).setPositiveButton(AppUtilsKt.getLocalizedString(this.activity, R.string.ok), DismissDialogListener.INSTANCE).show();
        return kotlin.Unit.INSTANCE;
    }
}

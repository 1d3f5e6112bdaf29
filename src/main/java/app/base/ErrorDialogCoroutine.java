package app.base;

import androidx.appcompat.app.AlertDialog;

import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

@nn.DebugMetadata(c = "com.selrito.conferencenavigator.core.SelritoBaseActivity$showError$1", f = "SelritoBaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogCoroutine extends nn.SuspendLambda implements un.Function2 {
    public final String message;
    public final SelritoBaseActivity activity;
    public final String title;

    public ErrorDialogCoroutine(SelritoBaseActivity selritoBaseActivity, String str, String str2, ln.Continuation<? super ErrorDialogCoroutine> continuation) {
        super(2, (ln.Continuation) continuation);
        this.activity = selritoBaseActivity;
        this.title = str;
        this.message = str2;
    }

    @Override
    public final ln.Continuation<gn.Unit> create(Object obj, ln.Continuation<?> continuation) {
        // Each create call builds a fresh instance with the same captured activity, title and
        // message, so the lambda can be restarted.
        return (ln.Continuation<gn.Unit>) (ln.Continuation) new ErrorDialogCoroutine(this.activity, this.title, this.message, (ln.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogCoroutine) (Object) create((nq.CoroutineScope) obj, (ln.Continuation) obj2)).invokeSuspend(gn.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mn.CoroutineSingletons _coroutinesuspended = mn.CoroutineSingletons.COROUTINE_SUSPENDED;
        gn.ResultKt.throwOnFailure(obj);
        // A blank title falls back to the localized "error" string; a null or blank message falls
        // back to "common_error". The title is checked only for blankness, not for null.
        new AlertDialog.Builder(this.activity).setTitle(!lq.StringsKt.isBlank(this.title) ? this.title : AppUtilsKt.getLocalizedString(this.activity, R.string.error)).setMessage((this.message == null || lq.StringsKt.isBlank(this.message)) ? AppUtilsKt.getLocalizedString(this.activity, R.string.common_error) : this.message).setPositiveButton(AppUtilsKt.getLocalizedString(this.activity, R.string.ok), DismissDialogListener.INSTANCE).show();
        return gn.Unit.INSTANCE;
    }
}

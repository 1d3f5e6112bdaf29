/*
 * Coroutine body that shows or hides the ServiceNow dialog's loader view. Create copies the
 * visible flag and owner into a new instance, and invoke creates one and runs it at once.
 * invokeSuspend has no suspension point, so each run finishes in a single call and returns Unit.
 */
package serviceNow;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets loader visibility
 */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.serviceNow.ServiceNowDialog$loaderVisibility$1", f ="ServiceNowDialog.kt", l = {}, m = "invokeSuspend")
public final class LoaderVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean visible;

    public final ServiceNowDialog owner;

    /**
     * Class constructor
     * @param visible Visible flag
     * @param owner Service now dialog
     */
    public LoaderVisibilityCoroutine(final boolean visible, final ServiceNowDialog owner, Continuation<? super LoaderVisibilityCoroutine> $completion) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) $completion);
        this.visible = visible;
        this.owner = owner;
    }

    /**
     * Creates a new instance of this coroutine for the given completion.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Unit> coroutine = (Continuation<Unit>) (Continuation) (new LoaderVisibilityCoroutine(visible, owner, (Continuation) completion));
        return coroutine;
    }

    /**
     * Invokes the delegated expression with the given parameters.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws ClassCastException.
        return ((LoaderVisibilityCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shows or hides the loader
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the incoming result holds a failure, before any view is touched.
        ResultKt.throwOnFailure($result);
        if (this.visible) {
            this.owner.binding.loader.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the loader from the layout rather than just hiding it, so it takes no
            // space.
            this.owner.binding.loader.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that sends the user to the home screen. It adds task-reset flags to the given
 * Intent, starts it from the settings activity and finishes that activity. It has no suspension
 * points, so invoke builds a fresh copy through create, runs invokeSuspend right away and returns
 * Unit.
 */
package app.settings2;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.SelritoSettingsActivity$navigateToHome$2", f = "SelritoSettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class NavigateToHomeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelritoSettingsActivity activity;
    public final Intent intent;

    public NavigateToHomeAction(SelritoSettingsActivity activity, Intent intent, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Copies share the same activity and Intent objects; only the continuation differs.
        return (Continuation<Unit>) (Continuation) new NavigateToHomeAction(this.activity, this.intent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NavigateToHomeAction navigateToHomeAction = (NavigateToHomeAction) (Object) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        navigateToHomeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any navigation happens.
        ResultKt.throwOnFailure(object);
        // New task that clears the existing one.
        this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The flags are added to the Intent passed in, so the caller's object is changed as well.
        this.activity.startActivity(this.intent);
        // Finishing closes the settings activity itself once the new task has been launched.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument suspend lambda that awaits the fragment's loadSessionMap and then completes with
 * Unit. invoke builds a fresh instance through create and starts it. label records how far
 * invokeSuspend got, so a resume carries on after the suspension instead of calling loadSessionMap
 * again.
 */
package com.selrito.conferencenavigator.modules.agenda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the session's saved feedback answers (SessionDetailsFragment.loadSessionMap) on the main
 * dispatcher once the submit button's enabled state changes (app/agenda/callbacks/EnabledStateObserver).
 */
public final class LoadSessionMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailsFragment fragment;
    /**
     * 0 before the first step and 1 once loadSessionMap has been called; any other value throws.
     */
    public int label;

    public LoadSessionMapCoroutine(SessionDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call because, if loadSessionMap suspends, the resume
                // re-enters invokeSuspend and must land in case 1.
                this.label = 1;
                if (this.fragment.loadSessionMap(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds the outcome of loadSessionMap: a failure is rethrown
                // here, and otherwise the coroutine finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) new LoadSessionMapCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadSessionMapCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * A two-argument suspend lambda that calls the fragment's hideLoadingIndicator when run and
 * completes with Unit. invoke builds a fresh instance through create and starts it. invokeSuspend
 * has no suspension point, so it keeps no label state.
 */
package com.selrito.conferencenavigator.modules.agenda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hides the session detail's loading state (SessionDetailsFragment.hideLoadingIndicator) on the main
 * dispatcher after an agenda reload (app/agenda/callbacks/AgendaReloadAction).
 */
public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailsFragment fragment;

    public HideLoadingCoroutine(SessionDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result that is passed in is rethrown before the fragment is touched.
        ResultKt.throwOnFailure(result);
        this.fragment.hideLoadingIndicator();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) new HideLoadingCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HideLoadingCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

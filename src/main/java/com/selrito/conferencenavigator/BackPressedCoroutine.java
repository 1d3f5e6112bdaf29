/*
 * Coroutine body that posts one fixed AgendaEvent on the default EventBus and completes with Unit.
 * SelritoWebViewActivity.onBackPressed launches a new instance of it on the main dispatcher each
 * time back is pressed.
 */
package com.selrito.conferencenavigator;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function2;

import network.shared.AgendaEvent;

@DebugMetadata(c = "com.selrito.conferencenavigator.SelritoWebViewActivity$onBackPressed$1", f = "SelritoWebViewActivity.kt", l = {}, m = "invokeSuspend")
public final class BackPressedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Builds a fresh instance bound to the completion continuation and runs its body at once,
    // instead of reusing this instance.
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        BackPressedCoroutine coroutine = new BackPressedCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Coroutine machinery calls this to get a new instance for each start, bound to the given
    // continuation.
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BackPressedCoroutine coroutine = new BackPressedCoroutine(continuation);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume result holds a failure, so the event is posted only after a
        // successful resume.
        ResultKt.throwOnFailure($result);
        EventBus b = EventBus.getDefault();
        AgendaEvent agendaEvent = new AgendaEvent(
                125,
                "",
                0L,
                null,
                null,
                60
        );
        b.post(agendaEvent);
        return Unit.INSTANCE;
    }

    public BackPressedCoroutine(Continuation continuation) {
        // Arity 2 matches the Function2 form invoke(scope, completion).
        super(2,(Continuation) continuation);
    }
}

/*
 * Coroutine body that publishes the parent category set of a ParentChildFilter to
 * SpecialistViewModel.filterOptionsLiveData. The constructor captures the view model and the
 * filter. create copies both into a fresh instance for each start, and invoke runs that instance's
 * invokeSuspend at once.
 */
package com.selrito.conferencenavigator.modules.specialist;

import kotlin.Unit;



@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel$filterOptions$1", f = "SpecialistViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterOptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpecialistViewModel viewModel;
    public final SpecialistViewModel.ParentChildFilter parentChildFilter;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start never publishes
        // anything.
        kotlin.ResultKt.throwOnFailure(obj);
        // LiveData.setValue must be called on the main thread, so this body has to run on the main
        // dispatcher. It passes the filter's own set object, so later changes to that set show
        // through the published value.
        viewModel.filterOptionsLiveData.setValue(parentChildFilter.parentFilterList);
        return Unit.INSTANCE;
    }

    public FilterOptionsCoroutine(SpecialistViewModel viewModel, SpecialistViewModel.ParentChildFilter parentChildFilter, kotlin.coroutines.Continuation<? super FilterOptionsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.parentChildFilter = parentChildFilter;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a new instance that carries the same captured view model and filter, so
        // one object is never shared between runs.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FilterOptionsCoroutine(this.viewModel, this.parentChildFilter, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so invoke runs it directly and always returns Unit instead
        // of a suspension marker.
        FilterOptionsCoroutine coroutine = (FilterOptionsCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

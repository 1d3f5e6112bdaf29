package com.selrito.conferencenavigator.modules.specialist;

import gn.e0_2;

import nq.d0_2;

import un.p_2;

@nn.e_2(c = "com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel$filterOptions$1", f = "SpecialistViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterOptionsCoroutine extends nn.i_2 implements p_2 {
    public final SpecialistViewModel viewModel;
    public final SpecialistViewModel.ParentChildFilter parentChildFilter;

    @Override
    public final Object invokeSuspend(Object obj) {
        mn.a_2 coroutineSingletons = mn.a_2.COROUTINE_SUSPENDED;
        gn.p_2.b(obj);
        // This publishes the filter's own set, not a copy. Later changes to parentFilterList reach
        // the value that observers hold.
        viewModel.filterOptionsLiveData.setValue(parentChildFilter.parentFilterList);
        return e0_2.a;
    }

    public FilterOptionsCoroutine(SpecialistViewModel viewModel, SpecialistViewModel.ParentChildFilter parentChildFilter, ln.d_2<? super FilterOptionsCoroutine> continuation) {
        super(2, (ln.d_2) continuation);
        this.viewModel = viewModel;
        this.parentChildFilter = parentChildFilter;
    }

    @Override
    public final ln.d_2<e0_2> create(Object obj, ln.d_2<?> continuation) {
        return (ln.d_2<e0_2>) (ln.d_2) new FilterOptionsCoroutine(this.viewModel, this.parentChildFilter, (ln.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs once and never suspends, so it always returns Unit.
        FilterOptionsCoroutine coroutine = (FilterOptionsCoroutine) (Object) create((d0_2) obj,
                (ln.d_2) obj2);
        e0_2 unit = e0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

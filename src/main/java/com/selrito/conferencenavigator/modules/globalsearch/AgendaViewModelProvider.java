package com.selrito.conferencenavigator.modules.globalsearch;

import android.content.ComponentCallbacks;

import agenda.AgendaViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy supplier that resolves an AgendaViewModel from the scope of the given component. It is used
 * for agendaViewModel.
 */
public final class AgendaViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public AgendaViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // No qualifier and no parameters. The Lazy holder means this runs at most once per
        // fragment.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AgendaViewModel.class), null, null);
    }
}

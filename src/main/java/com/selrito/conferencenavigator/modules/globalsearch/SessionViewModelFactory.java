/*
 * Serves as the initializer of GlobalSearchListFragment's session view model lazy value, so it
 * runs on the first read of that value.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.ViewModelStoreOwner;

import agenda.AgendaViewModel;



/**
 * Creates the AgendaViewModel through Koin's resolveViewModel with the activity as owner, passing params through.
 */
public final class SessionViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 activityProvider;
    public final org.koin.core.scope.Scope params;

    public SessionViewModelFactory(kotlin.jvm.functions.Function0 function0, org.koin.core.scope.Scope qualifierParams) {
        super(0);
        this.activityProvider = function0;
        this.params = qualifierParams;
    }

    @Override
    public final Object invoke() {
        // The activity is looked up only now, and its ViewModelStore holds the resulting
        // AgendaViewModel; no key, qualifier or parameters are passed, and the creation extras are
        // empty.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgendaViewModel.class), ((ViewModelStoreOwner)activityProvider.invoke()).getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, params, null);
    }
}

/*
 * Resolves SearchResultsViewModel through Koin in the ViewModelStore of the owner returned by the
 * producer, passing empty creation extras and the captured scope. With RequireActivityProvider as
 * producer, the instance lives in the activity's store and is shared by fragments of that
 * activity. The owner is fetched on each invoke, not at construction, so nothing touches the
 * activity until the lazy value is first read.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.search.callbacks.SearchResultsViewModel;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final Function0 $this_lazyViewModel;
    public final org.koin.core.scope.Scope $this_viewModel;

    public ViewModelCreator(Function0 function0, org.koin.core.scope.Scope scope) {
        super(0);
        this.$this_lazyViewModel = function0;
        this.$this_viewModel = scope;
    }

    @Override
    public final Object invoke() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class);
        // The producer must return a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$this_lazyViewModel.invoke();
        org.koin.core.scope.Scope scope = this.$this_viewModel;
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(orCreateKotlinClass, (viewModelStoreOwner).getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, scope, null);
    }
}

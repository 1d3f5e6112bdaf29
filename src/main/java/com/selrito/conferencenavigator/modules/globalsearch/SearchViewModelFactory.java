/*
 * Serves as the initializer of GlobalSearchListFragment's search view model lazy value, so it runs
 * on the first read of that value.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.ViewModelStoreOwner;

import app.search.callbacks.SearchResultsViewModel;



/**
 * Creates the SearchResultsViewModel through Koin's resolveViewModel, using the activity as owner and passing params
 * through unchanged.
 */
public final class SearchViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 activityProvider;
    public final org.koin.core.scope.Scope params;

    public SearchViewModelFactory(kotlin.jvm.functions.Function0 function0, org.koin.core.scope.Scope qualifierParams) {
        super(0);
        this.activityProvider = function0;
        this.params = qualifierParams;
    }

    @Override
    public final Object invoke() {
        // activityProvider is invoked here rather than in the constructor, so the activity is
        // fetched only on first access; the view model is requested with no key, qualifier or
        // parameters and empty creation extras.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class), ((ViewModelStoreOwner) activityProvider.invoke()).getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, params, null);
    }
}

/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields, calling the producer
 * again on each invoke.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public SearchViewModelStoreProvider(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException; a null store then fails the null check.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

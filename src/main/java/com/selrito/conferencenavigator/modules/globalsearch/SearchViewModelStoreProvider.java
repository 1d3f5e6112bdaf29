package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import vn.k_2;
import vn.m_2;

/**
 * Provides the activity's ViewModelStore, so the search view model lives as long as the activity,
 * not this fragment.
 */
public final class SearchViewModelStoreProvider extends m_2 implements un.a_2 {
    public final un.a_2 ownerProducer;

    public SearchViewModelStoreProvider(un.a_2 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        k_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import vn.k_2;
import vn.m_2;

/**
 * Returns the activity's ViewModelStore, so the agenda view model is shared across the activity's
 * fragments.
 */
public final class SessionViewModelStoreProvider extends m_2 implements un.a_2 {
    public final un.a_2 ownerProducer;

    public SessionViewModelStoreProvider(un.a_2 function0) {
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

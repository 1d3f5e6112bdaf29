/*
 * Supplies the fragment's host activity when invoked, serving as the ViewModelStoreOwner producer
 * for the activity-scoped search view model. requireActivity throws IllegalStateException if the
 * fragment is not attached when invoked.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModel;

    public RequireActivityProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activityRequireActivity = this.$this_activityViewModel.requireActivity();
        return activityRequireActivity;
    }
}

/*
 * Gives the fragment's host activity on each invoke and serves as the owner source for
 * SessionViewModelFactory. It resolves nothing until called, and calling it before the fragment is
 * attached makes requireActivity throw.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityProviderForSessions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityProviderForSessions(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity fragmentActivity = fragment.requireActivity();
        // A null activity fails here with a NullPointerException rather than reaching the view
        // model factory.
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        return fragmentActivity;
    }
}

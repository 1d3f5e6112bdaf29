/*
 * Lazily yields the host activity of the given fragment as a no-argument function. The lookup runs
 * on every invoke, so it must only run while the fragment is attached, because requireActivity
 * throws otherwise.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity fragmentActivity = fragment.requireActivity();
        // If the activity comes back null, this throws a NullPointerException naming the
        // expression.
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        return fragmentActivity;
    }
}

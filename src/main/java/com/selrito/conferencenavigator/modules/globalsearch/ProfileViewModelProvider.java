package com.selrito.conferencenavigator.modules.globalsearch;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.profile.ProfileViewModel;

/**
 * Lazy supplier that resolves a ProfileViewModel from the scope of the given component. It is used
 * for profileViewModel.
 */
public final class ProfileViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public ProfileViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // No qualifier and no parameters. A fresh lookup happens on each invoke, but the Lazy
        // holder calls it only once.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, null);
    }
}

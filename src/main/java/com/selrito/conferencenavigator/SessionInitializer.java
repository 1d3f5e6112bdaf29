/*
 * Zero-argument function that resolves a PreferencesManager from the Koin scope of the owner it
 * holds. SplashActivity wraps it in a synchronized lazy, so the lookup runs once, on the first
 * getSession call.
 */
package com.selrito.conferencenavigator;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import app.util2.PreferencesManager;

public final class SessionInitializer extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public SessionInitializer(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(owner).get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
    }
}

/*
 * Resolves the PreferencesManager from the Koin scope of the component it holds, with no qualifier
 * or parameters; InterstitialAdFragment's lazy adPrefs runs it once.
 */
package app.ads;

import android.content.ComponentCallbacks;

import app.util2.PreferencesManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrefsProviderLambda extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public PrefsProviderLambda(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
    }
}

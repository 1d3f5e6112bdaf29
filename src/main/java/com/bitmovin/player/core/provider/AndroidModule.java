/*
 * Supplies Android platform objects derived from a Context or a Looper: the app's asset manager,
 * the main looper, a Handler and one private SharedPreferences file.
 */
package com.bitmovin.player.core.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidModule {
    public final AssetManager provideAssetManager(Context context) {
        // Every method first rejects a null argument, and the not-null checks on results turn an
        // unexpected null from the platform into an immediate exception.
        Intrinsics.checkNotNullParameter(context, "context");
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
        return assets;
    }

    public final Handler provideHandler(Looper looper) {
        Intrinsics.checkNotNullParameter(looper, "looper");
        // Creates a new Handler per call; its messages run on the thread that owns the given
        // looper.
        return new Handler(looper);
    }

    public final Looper provideMainLooper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Looper mainLooper = context.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "context.mainLooper");
        return mainLooper;
    }

    public final SharedPreferences provideSharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens the same fixed file name on every call with mode 0, which is Context.MODE_PRIVATE,
        // so all callers share one app-private store.
        SharedPreferences sharedPreferences = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
        return sharedPreferences;
    }
}

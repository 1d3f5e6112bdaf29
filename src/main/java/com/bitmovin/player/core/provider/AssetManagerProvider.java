/*
 * Dagger factory for the AssetManager: get() fetches the Context from its provider and asks
 * AndroidModule for that context's assets.
 */
package com.bitmovin.player.core.provider;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AssetManagerProvider implements Factory<AssetManager> {
    private final AndroidModule androidModule;
    private final Provider<Context> contextProvider;

    public AssetManagerProvider(AndroidModule androidModule, Provider<Context> provider) {
        this.androidModule = androidModule;
        this.contextProvider = provider;
    }

    public static AssetManagerProvider create(AndroidModule androidModule, Provider<Context> provider) {
        return new AssetManagerProvider(androidModule, provider);
    }

    public static AssetManager provideAssetManager(AndroidModule androidModule, Context context) {
        AssetManager assetManagerProvideAssetManager = androidModule.provideAssetManager(context);
        // Wraps the module call so a null result fails with NullPointerException and the standard
        // @Provides message instead of entering the graph.
        return (AssetManager) Objects.requireNonNull(assetManagerProvideAssetManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AssetManager get() {
        // The context is pulled on each call, so the manager belongs to whatever context the
        // provider returns at that moment.
        return provideAssetManager(this.androidModule, this.contextProvider.get());
    }
}

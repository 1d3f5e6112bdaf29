package com.bitmovin.player.core.platform;

import gn.o_2;
import gn.p_2;

/**
 * Reports whether React Native classes are on the classpath; there is no other state, so the
 * single instance can be shared.
 */
public final class ReactNativeDetector {

    public static final ReactNativeDetector INSTANCE = new ReactNativeDetector();

    // Both checks only test whether the class can be loaded; a failed lookup becomes a failure result.
    public final boolean isRNPlayerViewAvailable() {
        Object result;
        try {
            result = Class.forName("com.bitmovin.player.reactnative.RNPlayerView");
        } catch (Throwable th2) {
            result = p_2.a(th2);
        }
        // Any throwable from the lookup, including linkage errors, counts as not available.
        return !(result instanceof o_2.a_2);
    }

    public final boolean isReactRootViewAvailable() {
        Object result;
        try {
            result = Class.forName("com.facebook.react.ReactRootView");
        } catch (Throwable th2) {
            result = p_2.a(th2);
        }
        return !(result instanceof o_2.a_2);
    }

    private ReactNativeDetector() {
    }
}

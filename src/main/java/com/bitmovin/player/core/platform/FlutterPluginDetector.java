/*
 * Reports whether the Flutter embedding class and the player's Flutter plugin class can be loaded,
 * through one shared instance; each call does a fresh Class.forName lookup.
 */
package com.bitmovin.player.core.platform;

import gn.o_2;
import gn.p_2;

public final class FlutterPluginDetector {

    public static final FlutterPluginDetector INSTANCE = new FlutterPluginDetector();

    // Both checks only test whether the class can be loaded; a failed lookup becomes a failure result.
    public final boolean isFlutterViewAvailable() {
        Object result;
        try {
            result = Class.forName("io.flutter.embedding.android.FlutterView");
        } catch (Throwable th2) {
            result = p_2.a(th2);
        }
        // Class.forName also runs the class's static initializer, so a failure there also counts
        // as not available.
        return !(result instanceof o_2.a_2);
    }

    public final boolean isPlayerPluginAvailable() {
        Object result;
        try {
            result = Class.forName("com.bitmovin.player.flutter.PlayerPlugin");
        } catch (Throwable th2) {
            result = p_2.a(th2);
        }
        return !(result instanceof o_2.a_2);
    }

    private FlutterPluginDetector() {
    }
}

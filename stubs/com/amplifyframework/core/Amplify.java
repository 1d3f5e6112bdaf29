// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.ApiCategory;

import java.util.ArrayList;
import java.util.List;

/** Entry point: plugins are added, then configured once from the configuration file. */
public final class Amplify {
    public static final ApiCategory API = new ApiCategory();
    private static final List<Plugin> plugins = new ArrayList<>();
    private static boolean configured;

    private Amplify() {
    }

    public static synchronized void addPlugin(Plugin plugin) throws AmplifyException {
        if (configured) {
            throw new AmplifyException("Tried to add a plugin after calling configure().", "Add plugins before configuring Amplify.");
        }
        plugins.add(plugin);
    }

    public static synchronized void configure(AmplifyConfiguration configuration, Context context) throws AmplifyException {
        if (configured) {
            throw new AmplifyException("The client tried to initialize Amplify more than once.", "Call configure() only once.");
        }
        for (Plugin plugin : plugins) {
            plugin.configure(configuration.pluginConfiguration(plugin.getCategory(), plugin.getPluginKey()), context);
        }
        configured = true;
    }
}

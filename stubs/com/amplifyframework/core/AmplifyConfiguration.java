// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/** The parsed amplifyconfiguration JSON. */
public final class AmplifyConfiguration {
    private final JSONObject json;

    private AmplifyConfiguration(JSONObject json) {
        this.json = json;
    }

    public static AmplifyConfiguration fromConfigFile(Context context, int configFileResourceId) throws AmplifyException {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new AmplifyConfiguration(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            throw new AmplifyException("Failed to read the configuration file.", e, "Check that res/raw holds a valid amplifyconfiguration.json.");
        }
    }

    /** The configuration of one plugin, or an empty object. */
    JSONObject pluginConfiguration(String category, String pluginKey) {
        JSONObject plugins = json.optJSONObject(category) == null ? null : json.optJSONObject(category).optJSONObject("plugins");
        JSONObject config = plugins == null ? null : plugins.optJSONObject(pluginKey);
        return config == null ? new JSONObject() : config;
    }
}

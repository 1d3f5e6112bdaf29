// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.core;

import android.content.Context;

import org.json.JSONObject;

/** A plugin added to Amplify; it is configured from its category's section of the configuration file. */
public interface Plugin {
    String getCategory();

    String getPluginKey();

    void configure(JSONObject pluginConfiguration, Context context) throws com.amplifyframework.AmplifyException;
}

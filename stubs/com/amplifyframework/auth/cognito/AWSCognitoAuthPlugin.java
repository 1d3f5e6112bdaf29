// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.auth.cognito;

import android.content.Context;

import com.amplifyframework.core.Plugin;

import org.json.JSONObject;

/** The Cognito auth plugin; the app signs in through its own backend, so it only takes its configuration. */
public final class AWSCognitoAuthPlugin implements Plugin {
    @Override
    public String getCategory() {
        return "auth";
    }

    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
    }
}

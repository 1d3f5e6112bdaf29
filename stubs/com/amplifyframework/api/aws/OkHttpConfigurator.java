// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.aws;

import okhttp3.OkHttpClient;

/** Lets the app adjust the OkHttp client of one API. */
public interface OkHttpConfigurator {
    void applyConfiguration(OkHttpClient.Builder okHttpClientBuilder);
}

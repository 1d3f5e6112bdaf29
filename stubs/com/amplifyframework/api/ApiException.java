// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api;

import com.amplifyframework.AmplifyException;

/** An error of the API category. */
public class ApiException extends AmplifyException {
    public ApiException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }

    public ApiException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause, recoverySuggestion);
    }
}

// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.core;

/** A callback with no value. */
public interface Action {
    void call();
}

// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.core;

/** Receives one value. */
public interface Consumer<T> {
    void accept(T value);
}

// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api;

import com.amplifyframework.api.graphql.GraphQLOperation;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.Plugin;

/** A plugin of the API category. */
public interface ApiPlugin extends Plugin {
    <R> GraphQLOperation<R> query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure);

    <R> GraphQLOperation<R> mutate(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure);

    <R> GraphQLOperation<R> subscribe(GraphQLRequest<R> request, Consumer<String> onSubscriptionEstablished,
            Consumer<GraphQLResponse<R>> onNextResponse, Consumer<ApiException> onSubscriptionFailure, Action onSubscriptionComplete);
}

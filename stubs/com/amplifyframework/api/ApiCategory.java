// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api;

import com.amplifyframework.api.graphql.GraphQLOperation;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

/** Amplify.API: hands each GraphQL call to the configured API plugin. */
public final class ApiCategory {
    private volatile ApiPlugin plugin;

    public void addPlugin(ApiPlugin plugin) {
        // Each call replaces the single plugin held here, and AWSApiPlugin makes this call from
        // its own configure; Amplify's category instead keeps its plugins by key.
        this.plugin = plugin;
    }

    private ApiPlugin plugin() {
        ApiPlugin current = plugin;
        if (current == null) {
            throw new IllegalStateException("Tried to use the API category before a plugin was added and Amplify was configured.");
        }
        return current;
    }

    public <R> GraphQLOperation<R> query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        return plugin().query(request, onResponse, onFailure);
    }

    public <R> GraphQLOperation<R> mutate(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        return plugin().mutate(request, onResponse, onFailure);
    }

    public <R> GraphQLOperation<R> subscribe(GraphQLRequest<R> request, Consumer<String> onSubscriptionEstablished,
            Consumer<GraphQLResponse<R>> onNextResponse, Consumer<ApiException> onSubscriptionFailure, Action onSubscriptionComplete) {
        return plugin().subscribe(request, onSubscriptionEstablished, onNextResponse, onSubscriptionFailure, onSubscriptionComplete);
    }
}

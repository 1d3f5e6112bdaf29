// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.graphql;

/** A running GraphQL query, mutation or subscription that can be cancelled. */
public abstract class GraphQLOperation<R> {
    private final GraphQLRequest<R> request;

    protected GraphQLOperation(GraphQLRequest<R> request) {
        this.request = request;
    }

    public GraphQLRequest<R> getRequest() {
        return request;
    }

    public abstract void cancel();
}

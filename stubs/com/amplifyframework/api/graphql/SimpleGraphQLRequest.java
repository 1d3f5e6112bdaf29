// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.graphql;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** A request made of a document string and a variables map. */
public final class SimpleGraphQLRequest<R> extends GraphQLRequest<R> {
    private final String document;
    private final Map<String, Object> variables;

    public SimpleGraphQLRequest(String document, Map<String, ?> variables, Type responseType, VariablesSerializer variablesSerializer) {
        super(responseType, variablesSerializer);
        this.document = document;
        this.variables = new HashMap<>(variables);
    }

    @Override
    public String getQuery() {
        return document;
    }

    @Override
    public Map<String, Object> getVariables() {
        return variables;
    }
}

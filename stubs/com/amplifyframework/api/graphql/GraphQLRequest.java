// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.graphql;

import java.lang.reflect.Type;
import java.util.Map;

/** A GraphQL document with its variables and the type its data is read as. */
public abstract class GraphQLRequest<R> {
    private final Type responseType;
    private final VariablesSerializer variablesSerializer;

    protected GraphQLRequest(Type responseType, VariablesSerializer variablesSerializer) {
        this.responseType = responseType;
        this.variablesSerializer = variablesSerializer;
    }

    public abstract String getQuery();

    public abstract Map<String, Object> getVariables();

    public Type getResponseType() {
        return responseType;
    }

    /** The HTTP body: {"query": ..., "variables": ...}. */
    public String getContent() {
        return "{\"query\": " + org.json.JSONObject.quote(getQuery()) + ", \"variables\": " + variablesSerializer.serialize(getVariables()) + "}";
    }

    /** Turns the variables into JSON. */
    public interface VariablesSerializer {
        String serialize(Map<String, Object> variables);
    }
}

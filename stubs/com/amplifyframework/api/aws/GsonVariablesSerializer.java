// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.aws;

import com.amplifyframework.api.graphql.GraphQLRequest;

import java.util.Map;

import org.json.JSONObject;

/** Writes the variables map as a JSON object (arrays, lists and maps nested as JSON). */
public final class GsonVariablesSerializer implements GraphQLRequest.VariablesSerializer {
    @Override
    public String serialize(Map<String, Object> variables) {
        return new JSONObject(variables).toString();
    }
}

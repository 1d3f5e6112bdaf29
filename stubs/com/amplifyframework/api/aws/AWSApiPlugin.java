// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.aws;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.ApiPlugin;
import com.amplifyframework.api.graphql.GraphQLOperation;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends queries and mutations as GraphQL-over-HTTP POSTs to the endpoint that the configuration
 * file gives for the API (x-api-key added for API_KEY auth). Subscriptions need AppSync's
 * websocket, which is not there: they are reported established and then deliver nothing.
 */
public final class AWSApiPlugin implements ApiPlugin {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final Map<String, OkHttpConfigurator> configurators;
    private String endpoint;
    private String apiKey;
    private OkHttpClient client;

    private AWSApiPlugin(Map<String, OkHttpConfigurator> configurators) {
        this.configurators = configurators;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getCategory() {
        return "api";
    }

    @Override
    public String getPluginKey() {
        return "awsAPIPlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) throws AmplifyException {
        Iterator<String> names = pluginConfiguration.keys();
        if (!names.hasNext()) {
            throw new ApiException("No API is configured.", "Add an API to the awsAPIPlugin section of amplifyconfiguration.json.");
        }
        // Only the first API in the plugin section is read, whereas Amplify's plugin keeps every
        // configured API and picks one by its name.
        String name = names.next();
        JSONObject api = pluginConfiguration.optJSONObject(name);
        endpoint = api == null ? "" : api.optString("endpoint");
        if (endpoint.isEmpty()) {
            throw new ApiException("API " + name + " has no endpoint.", "Give the API an endpoint URL.");
        }
        apiKey = "API_KEY".equals(api.optString("authorizationType")) ? api.optString("apiKey", null) : null;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpConfigurator configurator = configurators.get(name);
        if (configurator != null) {
            configurator.applyConfiguration(builder);
        }
        client = builder.build();
        Amplify.API.addPlugin(this);
    }

    @Override
    public <R> GraphQLOperation<R> query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        return post(request, onResponse, onFailure);
    }

    @Override
    public <R> GraphQLOperation<R> mutate(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        return post(request, onResponse, onFailure);
    }

    @Override
    public <R> GraphQLOperation<R> subscribe(GraphQLRequest<R> request, Consumer<String> onSubscriptionEstablished,
            Consumer<GraphQLResponse<R>> onNextResponse, Consumer<ApiException> onSubscriptionFailure, Action onSubscriptionComplete) {
        onSubscriptionEstablished.accept(UUID.randomUUID().toString());
        return new GraphQLOperation<R>(request) {
            @Override
            public void cancel() {
                onSubscriptionComplete.call();
            }
        };
    }

    private <R> GraphQLOperation<R> post(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        Request.Builder http = new Request.Builder().url(endpoint).post(RequestBody.create(request.getContent(), JSON));
        if (apiKey != null) {
            http.addHeader("x-api-key", apiKey);
        }
        Call call = client.newCall(http.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailure.accept(new ApiException("OkHttp client request failed.", e, "See attached exception for more details."));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() == null ? "" : r.body().string();
                    if (!r.isSuccessful()) {
                        onFailure.accept(new ApiException("Request failed with HTTP " + r.code() + ": " + body, "Check the request and the endpoint."));
                        return;
                    }
                    onResponse.accept(parse(body, request));
                } catch (Exception e) {
                    onFailure.accept(new ApiException("Could not read the GraphQL response.", e, "The response is not GraphQL JSON."));
                }
            }
        });
        return new GraphQLOperation<R>(request) {
            @Override
            public void cancel() {
                call.cancel();
            }
        };
    }

    /** The data is handed over as its JSON text when the request asks for a String, else as parsed JSON. */
    @SuppressWarnings("unchecked")
    private static <R> GraphQLResponse<R> parse(String body, GraphQLRequest<R> request) throws Exception {
        JSONObject json = new JSONObject(body);
        Object data = json.isNull("data") ? null : json.get("data");
        List<GraphQLResponse.Error> errors = new ArrayList<>();
        JSONArray errorArray = json.optJSONArray("errors");
        for (int i = 0; errorArray != null && i < errorArray.length(); i++) {
            JSONObject error = errorArray.optJSONObject(i);
            Map<String, Object> extensions = new HashMap<>();
            // Only errorType is kept as an extension and locations and path are not read, while
            // Amplify's own response reader keeps them.
            if (error != null && error.has("errorType")) extensions.put("errorType", error.optString("errorType"));
            errors.add(new GraphQLResponse.Error(error == null ? String.valueOf(errorArray.get(i)) : error.optString("message"), extensions));
        }
        // Any other response type gets the org.json object or array unconverted, whereas Amplify's
        // plugin deserializes the data into the requested type with Gson.
        Object value = data != null && request.getResponseType() == String.class ? data.toString() : data;
        return new GraphQLResponse<>((R) value, errors);
    }

    /** Collects one OkHttp configurator per API name. */
    public static final class Builder {
        private final Map<String, OkHttpConfigurator> configurators = new HashMap<>();

        public Builder configureClient(String forApiName, OkHttpConfigurator configurator) {
            configurators.put(forApiName, configurator);
            return this;
        }

        public AWSApiPlugin build() {
            return new AWSApiPlugin(new HashMap<>(configurators));
        }
    }
}

// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.api.graphql;

import java.util.ArrayList;
import java.util.List;

/** The data and errors of one GraphQL response. */
public final class GraphQLResponse<T> {
    private final T data;
    private final List<Error> errors;

    public GraphQLResponse(T data, List<Error> errors) {
        this.data = data;
        this.errors = errors == null ? new ArrayList<>() : new ArrayList<>(errors);
    }

    public T getData() {
        return data;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /** One entry of the response's errors list. */
    public static final class Error {
        private final String message;
        private final java.util.Map<String, Object> extensions;

        public Error(String message) {
            this(message, null);
        }

        public Error(String message, java.util.Map<String, Object> extensions) {
            this.message = message;
            this.extensions = extensions;
        }

        /** Fields of the error other than message, locations and path (AppSync's errorType among them). */
        public java.util.Map<String, Object> getExtensions() {
            return extensions;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "GraphQLResponse.Error{message='" + message + "'}";
        }
    }
}

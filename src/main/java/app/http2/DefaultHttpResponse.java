/*
 * Holds an HTTP response as an immutable value built from a status, headers and an optional body.
 * The status line is derived once at construction, and equality, hashing and printing use only the
 * three given fields.
 */
package app.http2;

import http.Headers;
import http.HttpBody;
import http.HttpStatusCode;

import runtime.Intrinsics;

public final class DefaultHttpResponse implements HttpResponse2 {
    public final HttpStatusCode status;
    public final Headers headers;
    /**
     * May be null. hashCode uses 0 for it, and equals treats two null bodies as equal.
     */
    public final HttpBody body;
    public final String statusLine;

    public DefaultHttpResponse(HttpStatusCode status, Headers headers, HttpBody body) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.status = status;
        this.headers = headers;
        this.body = body;
        // Example: status code 404 with description Not Found yields "HTTP 404 Not Found". The
        // char ' ' is appended as a space because the left side is already a String.
        this.statusLine = "HTTP " + status.statusCode + ' ' + status.description;
    }

    public String toString() {
        return (new StringBuilder()).append("DefaultHttpResponse(status=").append(status).append(", headers=").append(headers).append(", body=").append(body).append(')').toString();
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    @Override
    public HttpBody getBody() {
        return body;
    }

    @Override
    public String getStatusLine() {
        return statusLine;
    }

    public int hashCode() {
        int result = status.hashCode();
        result = result * 31 + headers.hashCode();
        // Folds status, headers and body with a multiplier of 31. statusLine is left out because
        // it follows from status.
        result = result * 31 + (body == null ? 0 : body.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultHttpResponse)) {
            return false;
        } else {
            DefaultHttpResponse otherResponse = (DefaultHttpResponse)other;
            if (!Intrinsics.areEqual(status, otherResponse.status)) {
                return false;
            } else if (!Intrinsics.areEqual(headers, otherResponse.headers)) {
                return false;
            } else if (!Intrinsics.areEqual(body, otherResponse.body)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public HttpStatusCode getStatus() {
        return status;
    }
}

/*
 * Defines a response contract exposing a status code, headers and a body, on top of the protocol
 * Response type.
 */
package app.http2;

import protocol.Response;

import http.Headers;
import http.HttpBody;
import http.HttpStatusCode;

public interface HttpResponse2 extends Response {
    HttpStatusCode getStatus();

    Headers getHeaders();

    HttpBody getBody();
}

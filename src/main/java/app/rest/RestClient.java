/*
 * Performs authenticated HTTP calls for the request senders. Each call copies the session's user
 * name and password onto the shared HTTP client, issues the request and converts the response
 * through unwrapResponse. Failures surface as RequestException, carrying the server status, or 600
 * when there is no server status, as with serialization, transport or decoding errors. addHeaders
 * fills in the standard client headers and sets the user agent on the HTTP client itself.
 */
package app.rest;

import com.ralrelix.internal.rest.context.AuthenticationProperties;
import com.ralrelix.internal.rest.context.GimbalUserAgentBuilder;
import com.qsl.faar.protocol.ErrorResponse;
import http.HttpClient;
import http.HttpResponse2;
import http.UploadException;
import app.json.SafeJson;
import logging.LogWrapper;
import logging.Logger;
import app.gimbal.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class RestClient implements JobCallbackHandler {

    public static final LogWrapper log = new LogWrapper(RestClient.class.getName());
    public static final Logger debugLog = new Logger(RestClient.class.getName());

    public final HttpClient client;
    public final GimbalUserAgentBuilder userAgentBuilder;
    public SafeJson codec;
    public UserSession store;

    public RestClient(HttpClient client, GimbalUserAgentBuilder userAgentBuilder, SafeJson codec, UserSession store) {
        this.client = client;
        this.userAgentBuilder = userAgentBuilder;
        this.codec = codec;
        this.store = store;
    }

    public <T> T get(String path, Class<T> returnType, Map<String, String> params) {
        // Credentials are reset on the shared client on every call, so they always follow the
        // session's current authentication properties.
        AuthenticationProperties authenticationProps = store.getAuthenticationProperties();
        client.setCredentials(authenticationProps.getUserName(), authenticationProps.getUserPassword());
        // addHeaders writes into params, so the caller's map is changed and its entries travel
        // with the GET.
        addHeaders(params);
        HttpResponse2 response = client.get(path, params);

        return (T) unwrapResponse(returnType, response);
    }

    public <T> T send(String path, Class<T> returnType, Map<String, String> params, String method, Object obj) {

        AuthenticationProperties authProps = store.getAuthenticationProperties();
        client.setCredentials(authProps.getUserName(), authProps.getUserPassword());
        HttpResponse2 response = null;

        try {
            // Serializing inside the try means codec failures also become status 600.
            String requestBody = codec.toJson(obj);
            if ("POST".equals(method)) {
                response = client.post(path, requestBody, params);
            } else if ("PUT".equals(method)) {
                response = client.put(path, requestBody, params);
            } else if ("DELETE".equals(method)) {
                // DELETE passes only the path; the body and params are not sent.
                response = client.delete(path);
            }

        } catch (UploadException e) {
            String msg = e.body;
            try {
                ErrorResponse errorResponse = codec.getMember(ErrorResponse.class, msg);
            } catch (Exception e2) {
                // The body need not be an ErrorResponse; the status and raw body are reported below.
            }

            // A server error keeps its HTTP status, with the raw response body as the message.
            throw new RequestException(e.statusCode, e.body);
        } catch (Exception e) {
            throw new RequestException(600, e.getMessage());
        }

        return (T) unwrapResponse(returnType, response);
    }

    public Object unwrapResponse(Class<?> returnType, HttpResponse2 response) {
        try {
            // A response that is not a success raises RequestException with its own status and
            // message; the catch below rethrows it unchanged instead of wrapping it as 600.
            if (response == null || !response.success) {
                log.logger.info(response.message, new Object[0]);
                throw new RequestException(response.statusCode, response.message);
            } else {
                // A null return type, as the DELETE and PUT callers pass, skips decoding and
                // yields null; otherwise the body bytes decode into that type.
                Object memberFromBytes = returnType != null ? codec.getMemberFromBytes(returnType, response.body) : null;

                if (debugLog.logger.isDebugEnabled()) {
                    if (response.success == false) {
                        String json = SafeJson.toJsonString(memberFromBytes, 4);
                    } else {
                        String json = SafeJson.toJsonString(memberFromBytes, 4);
                    }
                }

                return memberFromBytes;
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            throw new RequestException(600, e.getMessage());
        }
    }

    public void addHeaders(Map<String, String> params) {
        if (params == null)
            params = new HashMap<>();
        // The timezone ID, for example Europe/Paris, and the platform go into the given map. The
        // user agent goes into the client's own header map, so it also applies to later requests.
        params.put(HttpClient.DEFAULT_HEADER_NAME, HttpClient.DEFAULT_HEADER_VALUE);
        params.put("X-Client-Timezone", TimeZone.getDefault().getID());
        params.put("X-Client-Platform", "android");
        client.headers.put(HttpClient.USER_AGENT_HEADER, userAgentBuilder.getUserAgent());
    }
}

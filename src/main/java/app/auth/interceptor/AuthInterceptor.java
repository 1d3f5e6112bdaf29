/*
 * Logs each OkHttp request through ErrorLogger, replays it with a new Authorization header after a
 * 401, and re-sends it after other error statuses. intercept sends the request once, logs the
 * outcome, then passes a 401 to reauthorizeAndRetry and a 400 or a status above 401 to retry. The
 * attempt count for retry comes from the remote config key API_RETRY_ATTEMPT. retry and
 * reauthorizeAndRetry call each other, so a retried call that gets a 401 is reauthorized.
 */
package app.auth.interceptor;

import app.common.ErrorLogger;
import app.common.EventKind;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.repository.BaseRepository;

import app.data.ConferenceSyncRepository;

import conference.ConferenceDetailsRepository;

import retrofit2.Invocation;

import app.util2.MethodMarker;
import app.util2.DownloadOption;
import app.util2.RemoteConfigManager;

public final class AuthInterceptor implements Interceptor {
    public final Context context;
    public final Lazy<ConferenceSyncRepository> syncRepository;
    public final Lazy<RemoteConfigManager> remoteConfigManager;
    public final Lazy<ConferenceDetailsRepository> detailsRepository;

    /**
     * Re-sends request with the Authorization header from the sync repository's token store once
     * BaseRepository's singleton authenticate call returns true. When it returns false, the given
     * response is returned open and unchanged. For a URL containing "authorize" the plain
     * Exception thrown instead lands in intercept's generic catch, which may start a token refresh
     * and returns the first response.
     */
    public final Response reauthorizeAndRetry(Interceptor.Chain chain, Response response, Request request) throws Exception {
        Response result;
        String url = chain.request().url().toString();
        if (url.contains("authorize")) {
            throw new Exception();
        } else {
            Log.d("AuhtInterceptor", "Retrying referesh request");
            ConferenceSyncRepository conferenceSyncRepository = this.syncRepository.getValue();
            if (BaseRepository.SingletonHolder.INSTANCE.authenticate(-1L, this.context, conferenceSyncRepository)) {
                String headerValue = conferenceSyncRepository.tokenStore.getAuthorizationHeader();
                Request.Builder builder = request.newBuilder();
                builder.header("Authorization", headerValue);
                Request retried = builder.build();

                // The first response is closed before the retried call is made, and the
                // caller gets the retried response instead.
                response.close();
                result = chain.proceed(retried);
            } else {
                result = response;
            }
            return result;
        }
    }

    /**
     * Re-sends request unchanged up to count - 1 times while responses fail, closing each failed
     * one first. For count 3 and two 503 answers, the call with 3 sends attempt two, the call with
     * 2 sends attempt three, and the call with 1 returns that response as is. A count of 1 or less
     * sends nothing, and a 401 switches to reauthorizeAndRetry.
     */
    public final Response retry(Request request, Interceptor.Chain chain, Response response, long count) throws Exception {
        if (count > 1) {
            response.close();
            Request.Builder builder = request.newBuilder();
            Request retried = builder.build();
            Response retriedResponse = chain.proceed(retried);
            if (!retriedResponse.isSuccessful()) {
                if (retriedResponse.code() == 401) {
                    retriedResponse = reauthorizeAndRetry(chain, retriedResponse, retried);
                } else {
                    retriedResponse = retry(request, chain, retriedResponse, count - 1);
                }
            }
            return retriedResponse;
        }
        return response;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response r;
        Request request = chain.request();

        // Retrofit tags its requests with an Invocation naming the interface method. isApiCall is
        // true only when that method carries MethodMarker, and it goes into every log call below.
        Invocation tag = request.tag(Invocation.class);
        Method method = tag != null ? tag.method() : null;
        boolean isApiCall = (method != null? (MethodMarker) method.getAnnotation(MethodMarker.class) : null) != null;

        ErrorLogger.logApiCallShort(this.context, EventKind.EVENT, isApiCall, request.url().toString());

        Response response;

        // A send that gets no response is logged as ERROR with sub-type "9999" and rethrown, so it
        // is never retried.
        try {
            response = chain.proceed(request);
        } catch (Exception ex) {
            Context context = this.context;
            EventKind eventType = EventKind.ERROR;
            String url = request.url().toString();
            String message = ex.getMessage();
            String eventSubType = "9999";
            ErrorLogger.logApiCall(context, eventType, isApiCall, url, message, eventSubType);
            throw ex;
        }

        Map tagMap = request.tag(HashMap.class);
        if(tagMap == null) {
            tagMap = new HashMap();
        }

        try {
            if(response.isSuccessful()){
                ErrorLogger.logApiCallShort(this.context, EventKind.VALUE, isApiCall, request.url().toString());
            } else {
                // peekBody reads the whole error body into memory for the log entry, leaving it for the caller.
                String body = response.peekBody(Long.MAX_VALUE).string();
                ErrorLogger.logApiCall(this.context,
                        EventKind.ERROR,
                        isApiCall,
                        request.url().toString(),
                        body != null ? body : "",
                        String.valueOf(response.code()));
            }

            int responseCode = response.code();

            if (responseCode == 401) {
                r = reauthorizeAndRetry(chain, response, request);
            } else {
                // A 404 is returned as is only when the request's HashMap tag holds Boolean.TRUE
                // under the NO_RETRY_ON_404 key; otherwise it is retried.
                Object noRetryFlag = tagMap.get(app.util2.NetworkHeader.NO_RETRY_ON_404.getValue());
                boolean noRetryOn404 = Boolean.TRUE.equals(noRetryFlag);
                r = response;
                if (responseCode != 404 || !noRetryOn404) {
                    // retried on 400 and on every status above 401
                    if (r.code() != 400 && r.code() <= 401) {
                        return r;
                    }
                    // This is the total attempt count, so a value of 1 or less disables
                    // re-sending.
                    long retryAttempts = this.remoteConfigManager.getValue().remoteConfig.getLong("API_RETRY_ATTEMPT");
                    r = retry(request, chain, r, retryAttempts);
                }
            }
            return r;
        } catch (SSLHandshakeException handshakeException) {
            r = response;
            Context context = this.context;
            EventKind eventType = EventKind.EVENT;
            String url = request.url().toString();
            String message = handshakeException.getMessage();
            String eventSubType = "9999";
            ErrorLogger.logApiCall(context, eventType, isApiCall, url, message, eventSubType);
            handshakeException.printStackTrace();
            throw handshakeException;
        } catch (Exception exception) {
            r = response;

            Request requestAgain = chain.request();
            Objects.requireNonNull(requestAgain);
            String tagType = requestAgain.tag(String.class);
            if (tagType == null || "NO".equals(tagType)) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new TokenRefreshAction(this, null));
            }

            if (exception instanceof IOException) {
                throw (IOException) exception;
            }
            return r;
        }
    }

    public AuthInterceptor(Context context, Lazy<ConferenceSyncRepository> syncRepository, Lazy<RemoteConfigManager> remoteConfigManager, Lazy<ConferenceDetailsRepository> detailsRepository) {
        this.context = context;
        this.syncRepository = syncRepository;
        this.remoteConfigManager = remoteConfigManager;
        this.detailsRepository = detailsRepository;
    }
}

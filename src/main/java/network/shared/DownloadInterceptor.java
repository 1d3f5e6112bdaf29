/*
 * Runs as an OkHttp interceptor and, after the request completes, can swap the response body for
 * one that reports download progress. A request opts in by carrying a HashMap tag with a non-blank
 * download id under DownloadOption.DOWNLOAD_ID. Other responses keep their original body.
 */
package network.shared;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util2.DownloadOption;

public final class DownloadInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        Request request = chain.request();
        Objects.requireNonNull(request);
        // A request without a HashMap tag is treated as if it had an empty map.
        Map map = (HashMap) request.tag(HashMap.class);
        Map mutableMap;
        if (map == null) {
            mutableMap = new HashMap();
        } else {
            mutableMap = map;
        }
        String generatedDownloadId = (String) mutableMap.get(DownloadOption.DOWNLOAD_ID.getValue());
        boolean shouldDownloadFile = false;
        // A null, empty or whitespace-only id leaves shouldDownloadFile false.
        if (generatedDownloadId != null) {
            shouldDownloadFile = !StringsKt.isBlank(generatedDownloadId);
        }
        if (shouldDownloadFile) {
            ResponseBody body = response.body();
            // A progress-reporting response must have a body; a null body throws here.
            Intrinsics.checkNotNull(body);
            ProgressBroadcaster progressBroadcaster = new ProgressBroadcaster();
            // Each response gets its own ProgressBroadcaster, and the events it sends carry this
            // download id.
            builder.body(new ProgressResponseBody(generatedDownloadId, body, progressBroadcaster));
        } else {
            // Without a download id the original body is kept
            builder.body(response.body());
        }
        return builder.build();
    }
}

package network.shared;

import gr.d0_2;
import gr.h0_2;
import gr.i0_2;
import gr.y_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lq.v_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util2.DownloadOption;

public final class DownloadInterceptor implements y_2 {

    @Override
    public final h0_2 intercept(y_2.a_2 chain) {
        mr.f_2 realChain = (mr.f_2) chain;
        // The request proceeds first; only the response it returns is rewritten.
        h0_2 response = realChain.b(realChain.e);
        h0_2.a_2 builder = new h0_2.a_2(response);
        d0_2 request = realChain.e;
        Objects.requireNonNull(request);
        // The download options travel as a HashMap request tag. A missing tag is treated as empty,
        // so no download id is found.
        Map map = (HashMap) request.c(Reflection.getOrCreateKotlinClass(HashMap.class));
        Map mutableMap;
        if (map == null) {
            mutableMap = new HashMap();
        } else {
            mutableMap = map;
        }
        String generatedDownloadId = (String) mutableMap.get(DownloadOption.DOWNLOAD_ID.getValue());
        boolean shouldDownloadFile = false;
        if (generatedDownloadId != null) {
            shouldDownloadFile = !v_2.N(generatedDownloadId);
        }
        // Only a download id leads to a body that reports progress on each read.
        if (shouldDownloadFile) {
            i0_2 body = response.n;
            Intrinsics.checkNotNull(body);
            ProgressBroadcaster progressBroadcaster = new ProgressBroadcaster();
            builder.g = new ProgressResponseBody(generatedDownloadId, body, progressBroadcaster);
        } else {
            // Without a download id the original body is kept
            builder.a(response.n);
        }
        return builder.b();
    }
}

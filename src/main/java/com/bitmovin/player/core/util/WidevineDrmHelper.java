/*
 * Builds the parts for Widevine license traffic and runs one-off DRM operations.
 * createLicenseDataSource layers an HTTP factory carrying the user agent, request tracking tagged
 * DrmLicenseWidevine, license handling with network config and warnings, and finally an
 * InterceptingDrmCallback that adds the configured headers and optional message and license
 * callbacks. createKeyRequest, releaseKeySet and restoreKeySet each build a fresh session object
 * through createDrmSession and call it while holding that object's lock. releaseLicense builds its
 * own session against a separate URL and waits for a posted task to return a pair of Long values.
 */
package com.bitmovin.player.core.util;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.datasource.LicenseDataSourceFactory;
import com.bitmovin.player.core.datasource.TrackingDataSourceFactory;
import com.bitmovin.player.core.datasource.TransferTrackingDataSource;
import com.bitmovin.player.core.deficiency.WarningCallback2;
import com.bitmovin.player.core.drm2.InterceptingDrmCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import jc.i_2;
import jc.v0_2;

import le.w_2;
import le.z_2;

import pc.d0_2;
import pc.f0_2;
import pc.f_2;
import pc.g;
import pc.m_2;
import pc.y_2;

public final class WidevineDrmHelper {
    private static final lt.b_2 logger = lt.d_2.b(WidevineDrmHelper.class);
    public static String releaseErrorMessage = "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses";

    private WidevineDrmHelper() {
    }

    private static f_2.b_2 findWidevineSchemeData(f_2 widevineDrmData) {
        // Only the first k entries of h are scanned, and the first one for which b(i_2.d) holds is
        // returned; null means none matched.
        for (int i = 0; i < widevineDrmData.k; i++) {
            f_2.b_2 schemeData = widevineDrmData.h[i];
            if (schemeData.b(i_2.d)) {
                return schemeData;
            }
        }
        return null;
    }

    @RequiresApi(18)
    private static f0_2 createDrmSession(DrmConfig drmConfig, String userAgent, WarningCallback2 warningCallback) {
        // Passes null for the connection listener and the network config, so these sessions get no
        // close notifications and no network config.
        y_2 createLicenseDataSource = createLicenseDataSource(drmConfig, userAgent, null, null, warningCallback);
        HashMap keyRequestParameters = new HashMap<>();
        z_2 loadErrorHandlingPolicy = new z_2();
        UUID uuid = drmConfig.getUuid();
        androidx.appcompat.view.b_2 mediaDrmProvider = androidx.appcompat.view.b_2.h;
        // A DrmConfig without a UUID throws NullPointerException here, before any session manager
        // exists.
        Objects.requireNonNull(uuid);
        Objects.requireNonNull(mediaDrmProvider);
        pc.c_2 drmSessionManager = new pc.c_2(uuid, mediaDrmProvider, createLicenseDataSource, keyRequestParameters, false, new int[0], false, loadErrorHandlingPolicy, 300000L, null);
        return new f0_2(drmSessionManager, new m_2.a_2());
    }

    public static y_2 createLicenseDataSource(DrmConfig drmConfig, String str, @Nullable TransferTrackingDataSource.ConnectionCloseListener connectionCloseListener, @Nullable NetworkConfig networkConfig, final WarningCallback2 warningCallback) {
        HttpRequestType httpRequestType = HttpRequestType.DrmLicenseWidevine;
        w_2.b_2 httpDataSourceFactory = new w_2.b_2();
        httpDataSourceFactory.b = str;
        TrackingDataSourceFactory mediaDataSourceFactory = new TrackingDataSourceFactory(httpRequestType, httpDataSourceFactory, connectionCloseListener);
        LicenseDataSourceFactory licenseDataSourceFactory = new LicenseDataSourceFactory(httpRequestType, mediaDataSourceFactory, networkConfig, warningCallback);
        final InterceptingDrmCallback interceptingDrmCallback = new InterceptingDrmCallback(drmConfig.getLicenseUrl(), licenseDataSourceFactory);
        // A null header map adds no headers; each entry with a null key or value is reported as a
        // General warning and logged, while the other entries are still applied.
        if (drmConfig.getHttpHeaders() != null) {
            for (Map.Entry<String, String> entry : drmConfig.getHttpHeaders().entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    warningCallback.onWarning(SourceWarningCode.General, "One DRM http header is null and will be skipped.");
                    logger.debug("One DRM http header is null and will be skipped.");
                } else {
                    interceptingDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }
        if (drmConfig instanceof WidevineConfig) {
            final WidevineConfig widevineConfig = (WidevineConfig) drmConfig;
            final PrepareLicenseCallback prepareLicenseCallback = widevineConfig.getPrepareLicenseCallback();
            final PrepareMessageCallback prepareMessageCallback = widevineConfig.getPrepareMessageCallback();
            // The interceptor is installed only when at least one callback is set; inside it, a
            // missing callback passes the bytes through unchanged, so setting only prepareMessage
            // leaves responses untouched.
            if (prepareLicenseCallback != null || prepareMessageCallback != null) {
                interceptingDrmCallback.setInterceptor(new InterceptingDrmCallback.KeyInterceptor() {
                    @Override
                    public byte[] interceptRequest(byte[] requestData) {
                        PrepareMessageCallback prepareMessageCallback2 = prepareMessageCallback;
                        return prepareMessageCallback2 != null ? prepareMessageCallback2.prepareMessage(requestData) : requestData;
                    }

                    @Override
                    public byte[] interceptResponse(byte[] responseData) {
                        PrepareLicenseCallback prepareLicenseCallback2 = prepareLicenseCallback;
                        return prepareLicenseCallback2 != null ? prepareLicenseCallback2.prepareLicense(responseData) : responseData;
                    }
                });
            }
        }
        return interceptingDrmCallback;
    }

    @RequiresApi(18)
    public static byte[] createKeyRequest(v0_2 format, DrmConfig drmConfig, String userAgent, WarningCallback2 warningCallback) {
        if (format != null) {
            f_2 drmInitData = format.v;
            // Null is returned, and no session is created, when the format is null, carries no
            // init data or has no matching scheme data.
            if (drmInitData != null && findWidevineSchemeData(drmInitData) != null) {
                f0_2 createDrmSession = createDrmSession(drmConfig, userAgent, warningCallback);
                byte[] requestData;
                // Calls on the new session run under its own lock; each call creates a fresh
                // object, so the lock does not order separate calls of this method.
                synchronized (createDrmSession) {
                    ne.a_2.a(format.v != null);
                    requestData = createDrmSession.b(2, null, format);
                }
                return requestData;
            }
        }
        return null;
    }

    @RequiresApi(18)
    public static Pair<Long, Long> releaseLicense(byte[] keySetId, String releaseLicenseUrl, String userAgent) {
        w_2.b_2 httpDataSourceFactory = new w_2.b_2();
        httpDataSourceFactory.b = userAgent;
        m_2.a_2 eventDispatcher = new m_2.a_2();
        HashMap keyRequestParameters = new HashMap<>();
        z_2 loadErrorHandlingPolicy = new z_2();
        // Unlike createLicenseDataSource, this callback gets no DRM headers, interceptor or
        // tracking, only the user agent set above.
        y_2 drmCallback = new y_2(releaseLicenseUrl, false, httpDataSourceFactory);
        // Uses the fixed UUID i_2.d, since no DrmConfig is passed in.
        pc.c_2 drmSessionManager = new pc.c_2(i_2.d, androidx.appcompat.view.b_2.h, drmCallback, keyRequestParameters, false, new int[0], false, loadErrorHandlingPolicy, 300000L, null);
        f0_2 createDrmSession = new f0_2(drmSessionManager, eventDispatcher);
        synchronized (createDrmSession) {
            Objects.requireNonNull(keySetId);
            g drmSession;
            try {
                drmSession = createDrmSession.a(1, keySetId, f0_2.e);
            } catch (Exception e) {
                // An expired license has no remaining duration
                if (e instanceof g.a_2 && e.getCause() instanceof pc.z_2) {
                    return Pair.create(0L, 0L);
                }
                // Any other failure is rethrown unchanged through sneakyThrow, whether it is
                // checked or not.
                throw sneakyThrow(e);
            }
            oh.d_2 future = new oh.d_2<>();
            // The task is posted to c, and this thread blocks in future.get until the task
            // completes, still holding the session lock.
            createDrmSession.c.post(new d0_2(createDrmSession, future, drmSession));
            try {
                return (Pair<Long, Long>) future.get();
            } catch (Exception e) {
                if (e instanceof ExecutionException || e instanceof InterruptedException) {
                    // Execution and interruption failures are wrapped in IllegalStateException;
                    // other failures pass through sneakyThrow.
                    throw new IllegalStateException(e);
                }
                throw sneakyThrow(e);
            } finally {
                // Runs once the session was obtained, on success and on failure alike; the early
                // (0, 0) return comes before this try, so it skips this call.
                createDrmSession.c();
            }
        }
    }

    @RequiresApi(18)
    public static void releaseKeySet(byte[] keySetId, DrmConfig drmConfig, String userAgent, WarningCallback2 warningCallback) {
        f0_2 createDrmSession = createDrmSession(drmConfig, userAgent, warningCallback);
        synchronized (createDrmSession) {
            Objects.requireNonNull(keySetId);
            // A null keySetId throws NullPointerException before the session is called.
            createDrmSession.b(2, keySetId, f0_2.e);
        }
    }

    @RequiresApi(18)
    public static void restoreKeySet(byte[] keySetId, DrmConfig drmConfig, String userAgent, WarningCallback2 warningCallback) {
        f0_2 createDrmSession = createDrmSession(drmConfig, userAgent, warningCallback);
        synchronized (createDrmSession) {
            Objects.requireNonNull(keySetId);
            // Same steps as releaseKeySet, with 3 instead of 2 as the first argument.
            createDrmSession.b(3, keySetId, f0_2.e);
        }
    }

    // Rethrows checked exceptions that the called methods do not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions need no
        // throws clause; the cast is unchecked, so the original exception object is thrown, and
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

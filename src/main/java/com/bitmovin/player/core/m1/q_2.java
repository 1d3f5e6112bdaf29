/*
 * Refreshes the stored DRM license of one offline content item as a Runnable and reports the
 * outcome to a listener. run calls a(), which reads the Widevine config of the content and its
 * track state and license stores, then removes, renews, keeps, or releases and refetches the
 * license. To get a license it first finds a format carrying DRM data. For DASH and Smooth it
 * loads the manifest through a data source factory that reads through the download cache when one
 * is given; for HLS it prepares a download helper. Warnings go to the source and offline warning
 * callbacks, and step messages go to the info callback f.
 */
package com.bitmovin.player.core.m1;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.factory.z_2;
import com.bitmovin.player.offline.OfflineContent;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.Arrays;
import java.util.List;

import jc.b1_2;
import jc.v0_2;

import le.g0_2;

import md.b0_2;

@RequiresApi(api = 18)
public final class q_2 implements Runnable {

    /**
     * Receives the outcome of run for the content ID. The boolean form carries what a() returned;
     * the exception form carries any Exception it threw.
     */
    public interface a_2 {
        void a(String contentId, boolean updated);

        void a(String contentId, Exception error);
    }

    /**
     * Content being refreshed. It supplies the source config, content ID and resource identifier
     * callback, and it is handed to f1.f_2 to get the track state store, the license store and the
     * cache.
     */
    private final OfflineContent a;

    /**
     * User agent, passed to the data source factory and to each license call.
     */
    private final String b;

    /**
     * When true and no track states remain, the license is removed instead of refreshed.
     */
    private final boolean c;

    /**
     * Stream keys for the content; may be null, and then a format is searched without a key.
     */
    private final List<b0_2> d;

    /**
     * Receives source warnings, including those from the DASH manifest parser and from a failed
     * HLS prepare.
     */
    private final com.bitmovin.player.core.o.m_2 e;

    /**
     * Receives the short progress messages logged at each license step.
     */
    private final com.bitmovin.player.core.o.l_2 f;

    private final com.bitmovin.player.core.o.g g;

    /**
     * Listener told the result by run; not final, set through a(a_2), and may stay null.
     */
    private a_2 h;

    /**
     * Builds the data source factory: a network factory using the user agent and warning callback,
     * wrapped in a cache-reading factory when cache is non-null. A null callback leaves field d of
     * the cache factory unset.
     */
    private final le.m_2.a_2 a(me.a_2 cache, ResourceIdentifierCallback callback) {
        le.m_2.a_2 factory = new com.bitmovin.player.core.p0.f_2(b, null, e);
        if (cache != null) {
            // Read through the download cache, optionally with custom cache keys
            me.c_2.b_2 cacheFactory = new me.c_2.b_2();
            cacheFactory.a = cache;
            cacheFactory.f = factory;
            if (callback != null) {
                un.l_2<le.q_2, String> identifierFunction = com.bitmovin.player.core.f1.b_2.a(callback);
                cacheFactory.d = new v_2(identifierFunction, 0);
            }
            factory = cacheFactory;
        }
        return factory;
    }

    /**
     * Finds the format to license from a DASH manifest. With a stream key, the exact
     * representation is used. Without one, period 0 is searched, and null is returned when neither
     * track type has a representation. A non-null result of rd.e_2.e is merged into the
     * representation's format through g; otherwise the representation's own format is used.
     */
    private final v0_2 b(sd.c_2 manifest, b0_2 streamKey, le.m_2.a_2 dataSourceFactory) {
        v0_2 format;
        if (streamKey != null) {
            format = a(manifest, streamKey, dataSourceFactory);
        } else {
            le.m_2 dataSource = dataSourceFactory.createDataSource();
            sd.g period = manifest.b(0);
            // Try track type 2 first, then track type 1
            int trackType = 2;
            sd.j_2 representation = rd.e_2.b(period, 2);
            if (representation == null) {
                trackType = 1;
                representation = rd.e_2.b(period, 1);
                if (representation == null) {
                    return null;
                }
            }
            format = representation.format;
            v0_2 sampleFormat = rd.e_2.e(dataSource, trackType, representation);
            if (sampleFormat != null) {
                format = sampleFormat.g(format);
            }
        }
        return format;
    }

    /**
     * Runs block against a download helper prepared for the source as an HLS media item, then
     * returns block's result. The media item is built from config and streamKeys with a
     * PlayerConfig of null arguments.
     */
    private final <T> T a(SourceConfig config, List<? extends b0_2> streamKeys, le.m_2.a_2 dataSourceFactory,
            un.l_2<? super com.bitmovin.player.core.f1.d_2, ? extends T> block) {
        b1_2 mediaItem = z_2.a(config, streamKeys,
                new PlayerConfig(null, null, null, null, null, null, null, null, null, null, null, 2047, null));
        com.bitmovin.player.core.f1.d_2 helper = com.bitmovin.player.core.r1.o_2.a().c();
        Object result;
        // The helper is closed after the block, also when it fails
        try {
            // Chunkless preparation is disabled, so preparing loads media segments instead of
            // relying on playlist attributes alone.
            com.bitmovin.player.core.f1.d_2.a(helper, mediaItem,
                    new HlsMediaSource.Factory(new ud.c_2(dataSourceFactory)).setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem), null, null, 12, null);
            result = block.invoke(helper);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                b3.i_2.c(helper, t);
            }
        }
        b3.i_2.c(helper, null);
        return (T) result;
    }

    /**
     * Checks both arguments and applies function to the data spec, casting the result to String; b
     * is its public entry.
     */
    private static final String a(un.l_2 function, le.q_2 spec) {
        vn.k_2.f(function, "$tmp0");
        vn.k_2.f(spec, "p0");
        return (String) function.invoke(spec);
    }

    public static String b(un.l_2 function, le.q_2 spec) {
        return a(function, spec);
    }

    /**
     * Picks the format to license by source type. DASH loads the manifest and searches it. HLS
     * prepares a download helper and takes a DRM-carrying format from its track groups. Smooth
     * loads the manifest and takes the first format whose v field is set. Any other type returns
     * null, which makes the caller report no license update.
     */
    private final v0_2 a(SourceConfig config, b0_2 streamKey, le.m_2.a_2 dataSourceFactory) {
        SourceType type = config.getType();
        List list = null;
        v0_2 format = null;
        switch (type) {
            case Dash:
                format = b(a(config, dataSourceFactory), streamKey, dataSourceFactory);
                break;
            case Hls:
                final class DrmFormatLookup extends vn.m_2<v0_2>
                        implements un.l_2<com.bitmovin.player.core.f1.d_2, v0_2> {
                    public DrmFormatLookup() {
                        super(1);
                    }

                    @Override
                    public final v0_2 invoke(com.bitmovin.player.core.f1.d_2 helper) {
                        vn.k_2.f(helper, "$this$doWithOffThreadDownloadHelper");
                        // helper.a(5.0) decides whether preparation succeeded. On false, the
                        // lookup logs an error, warns with SourceWarningCode.General and yields
                        // null.
                        boolean prepared = helper.a(5.0);
                        v0_2 found = null;
                        if (prepared) {
                            md.j_2 downloadHelper = helper.c();
                            // A null download helper also yields null, but without a warning.
                            if (downloadHelper != null) {
                                found = r_2.a(downloadHelper);
                            }
                        } else {
                            r_2.a().error("Failed to fetch asset data for DRM download");
                            q_2.b(q_2.this).a(SourceWarningCode.General, "Failed to fetch asset data for DRM download");
                        }
                        return found;
                    }
                }
                // A given stream key is wrapped by df.m_2.k; with none, list stays null and null
                // is passed as the keys.
                format = a(config, streamKey != null ? df.m_2.k(streamKey) : list, dataSourceFactory,
                        new DrmFormatLookup());
                break;
            case Smooth:
                format = r_2.a(b(config, dataSourceFactory));
                break;
            default:
                break;
        }
        return format;
    }

    /**
     * Takes the representation at the key's period, group and stream indices. It passes the
     * group's field b to rd.e_2.e in the argument slot that the keyless search fills with its
     * track type.
     */
    private final v0_2 a(sd.c_2 manifest, b0_2 streamKey, le.m_2.a_2 dataSourceFactory) {
        sd.j_2 representation = r_2.a(manifest, streamKey);
        v0_2 sampleFormat = rd.e_2.e(dataSourceFactory.createDataSource(), r_2.b(manifest, streamKey),
                representation);
        return sampleFormat != null ? sampleFormat.g(representation.format) : representation.format;
    }

    private static final me.a_2 a(gn.i_2<? extends me.a_2> lazyCache) {
        return lazyCache.getValue();
    }

    /**
     * Loads and parses the DASH manifest from the source URL, giving the parser the warning
     * callback e; a result of another type fails the cast with ClassCastException.
     */
    private final sd.c_2 a(SourceConfig config, le.m_2.a_2 dataSourceFactory) {
        Object manifest = g0_2.load(dataSourceFactory.createDataSource(), new com.bitmovin.player.core.h0.a_2(e),
                Uri.parse(config.getUrl()), 4);
        vn.k_2.e(manifest, "load(\n        dateSource\u2026.DATA_TYPE_MANIFEST\n    )");
        return (sd.c_2) manifest;
    }

    /**
     * Gets a license for the content. It looks for a DRM format using one stream key reduced from
     * streamKeys by hn.v_2.S, or none when streamKeys is null. When no format is found it returns
     * false without touching licenseStore. Otherwise it passes the result of t1.a_2.a for that
     * format to licenseStore.a and returns true.
     */
    private final boolean a(DrmConfig config, com.bitmovin.player.core.h1.a_2 licenseStore,
            List<? extends b0_2> streamKeys, le.m_2.a_2 dataSourceFactory) {
        v0_2 format = a(a.getSourceConfig(), streamKeys != null ? hn.v_2.S(streamKeys) : null, dataSourceFactory);
        if (format == null) {
            return false;
        }
        licenseStore.a(com.bitmovin.player.core.t1.a_2.a(format, config, b, e));
        return true;
    }

    /**
     * Loads the Smooth manifest from the source URL through the xd.b_2 parser.
     */
    private final xd.a_2 b(SourceConfig config, le.m_2.a_2 dataSourceFactory) {
        Object manifest = g0_2.load(dataSourceFactory.createDataSource(), new xd.b_2(), Uri.parse(config.getUrl()), 4);
        vn.k_2.e(manifest, "load(\n        dateSource\u2026.DATA_TYPE_MANIFEST\n    )");
        return (xd.a_2) manifest;
    }

    /**
     * Exposes a to the local CacheLookup class in a().
     */
    public static final OfflineContent a(q_2 task) {
        return task.a;
    }

    /**
     * Exposes e to DrmFormatLookup for its prepare-failure warning.
     */
    public static final com.bitmovin.player.core.o.m_2 b(q_2 task) {
        return task.e;
    }

    /**
     * Must be called before run for the result to reach anyone; run reads h once per outcome.
     */
    public final void a(a_2 listener) {
        this.h = listener;
    }

    /**
     * Returns true when the license was removed while stored bytes existed, renewed, released and
     * refetched, or newly stored. Returns false when there is no Widevine config, both remaining
     * durations are unlimited, or no format was found. Release failures of type pc.g.a_2 are
     * absorbed; other exceptions reach run.
     */
    public final boolean a() {
        DrmConfig drmConfig = a.getSourceConfig().getDrmConfig();
        boolean fallback = false;
        if (drmConfig != null) {
            // Only Widevine licenses are handled
            if (!vn.k_2.a(drmConfig.getUuid(), WidevineConfig.UUID)) {
                drmConfig = null;
            }
            if (drmConfig != null) {
                com.bitmovin.player.core.n1.i_2 trackStateStore = com.bitmovin.player.core.n1.j_2
                        .a(com.bitmovin.player.core.f1.f_2.d(a));
                // A copy of f1.c_2.b is passed, so changes the store makes to its argument do not
                // reach the shared array.
                com.bitmovin.player.core.n1.e_2.a_2[] trackStateTypes = com.bitmovin.player.core.f1.c_2.b;
                com.bitmovin.player.core.n1.h_2[] trackStates = trackStateStore
                        .a(Arrays.copyOf(trackStateTypes, trackStateTypes.length));
                com.bitmovin.player.core.h1.a_2 licenseStore = com.bitmovin.player.core.h1.b_2
                        .a(com.bitmovin.player.core.f1.f_2.f(a));
                byte[] licenseBytes = licenseStore.b();
                if (c) {
                    vn.k_2.e(trackStates, "trackStates");
                    // With c set and no track states, the license is dropped. The result says
                    // whether licenseStore.b() returned non-null, so a store with no bytes reports
                    // false.
                    if ((trackStates.length == 0 ? 1 : 0) != 0) {
                        f.a("Removing offline license");
                        licenseStore.a();
                        return licenseBytes != null ? true : fallback;
                    }
                }
                final class CacheLookup extends vn.m_2<me.a_2> implements un.a_2<me.a_2> {
                    public CacheLookup() {
                        super(0);
                    }

                    @Override
                    public final me.a_2 invoke() {
                        return com.bitmovin.player.core.i1.f_2.a.a(com.bitmovin.player.core.f1.f_2.a(q_2.a(q_2.this)));
                    }
                }
                // Resolving the cache is deferred to a(lazyCache), which is called only where a
                // license is fetched. The remove, renew and skip paths never read it.
                gn.i_2 lazyCache = gn.j_2.b(new CacheLookup());
                // Null or empty bytes mean no usable license, so control falls to the first fetch
                // at the end of the block.
                if (licenseBytes != null && (licenseBytes.length == 0 ? 1 : 0) == 0) {
                    // r_2.a and r_2.b give null for a null pair, so a missing pair counts as not
                    // unlimited. For example, (Long.MAX_VALUE, 3600) fails the check and leads to
                    // renew or refetch.
                    Pair<Long, Long> durations = com.bitmovin.player.core.t1.a_2.a(licenseBytes,
                            drmConfig.getLicenseUrl(), this.b);
                    Long firstDuration = (Long) r_2.a(durations);
                    Long secondDuration = (Long) r_2.b(durations);
                    // The license is only kept when both remaining durations are unlimited
                    if (firstDuration == null || firstDuration.longValue() != Long.MAX_VALUE || secondDuration == null
                            || secondDuration.longValue() != Long.MAX_VALUE) {
                        // A renewable license is renewed in place, and the method returns true
                        // without release or refetch.
                        if (drmConfig.isLicenseRenewable()) {
                            f.a("Renew existing DRM license");
                            com.bitmovin.player.core.t1.a_2.b(licenseBytes, drmConfig, this.b, e);
                            return true;
                        }
                        // Release failures of type pc.g.a_2 are logged, reported to g as
                        // DrmLicenseReleaseFailed and printed; the refetch below runs either way.
                        try {
                            if (false) {
                                throw (pc.g.a_2) null;
                            }
                            f.a("Release DRM license");
                            com.bitmovin.player.core.t1.a_2.a(licenseBytes, drmConfig, this.b, e);
                        } catch (pc.g.a_2 releaseError) {
                            r_2.a().o(com.bitmovin.player.core.t1.a_2.b, releaseError);
                            g.a(OfflineWarningCode.DrmLicenseReleaseFailed,
                                    com.bitmovin.player.core.t1.a_2.b + " Reason: " + releaseError.getMessage());
                            releaseError.printStackTrace();
                        }
                        f.a("Refetch DRM license");
                        // Returns true even when the refetch finds no format, since its result is
                        // ignored.
                        a(drmConfig, licenseStore, d,
                                a(a(lazyCache), a.getResourceIdentifierCallback$player_core_release()));
                        return true;
                    }
                    // Both durations equal Long.MAX_VALUE, so the stored license is left
                    // untouched.
                    f.a("Skip license update because of enough remaining license duration");
                    return false;
                }
                // No stored license yet, so the result is whether a format was found and a license
                // stored.
                return a(drmConfig, licenseStore, d,
                        a(a(lazyCache), a.getResourceIdentifierCallback$player_core_release()));
            }
        }
        return false;
    }

    @Override
    public void run() {
        // Only Exception is caught; an Error leaves run and no listener call is made.
        try {
            boolean updated = a();
            a_2 listener = this.h;
            if (listener != null) {
                // Reported under the content ID of a; with no listener, the result is dropped.
                listener.a(a.getContentID(), updated);
            }
        } catch (Exception error) {
            error.printStackTrace();
            a_2 listener = this.h;
            if (listener != null) {
                listener.a(a.getContentID(), error);
            }
        }
    }

    /**
     * streamKeys is the only reference argument not passed to vn.k_2.f, so it may be null.
     */
    public q_2(OfflineContent offlineContent, String userAgent, boolean removeOnEmpty, List<? extends b0_2> streamKeys,
            com.bitmovin.player.core.o.m_2 sourceWarningCallback, com.bitmovin.player.core.o.l_2 sourceInfoCallback,
            com.bitmovin.player.core.o.g offlineWarningCallback) {
        vn.k_2.f(offlineContent, "offlineContent");
        vn.k_2.f(userAgent, "userAgent");
        vn.k_2.f(sourceWarningCallback, "sourceWarningCallback");
        vn.k_2.f(sourceInfoCallback, "sourceInfoCallback");
        vn.k_2.f(offlineWarningCallback, "offlineWarningCallback");
        a = offlineContent;
        b = userAgent;
        c = removeOnEmpty;
        d = (List<b0_2>) streamKeys;
        e = sourceWarningCallback;
        f = sourceInfoCallback;
        g = offlineWarningCallback;
    }

    /**
     * Bits of mask replace arguments: bit 4 forces removeOnEmpty to true, and bit 8 replaces
     * streamKeys with null. For example, mask 4 with removeOnEmpty false and keys [k] gives true
     * and [k].
     */
    public q_2(OfflineContent offlineContent, String userAgent, boolean removeOnEmpty, List streamKeys,
            com.bitmovin.player.core.o.m_2 sourceWarningCallback, com.bitmovin.player.core.o.l_2 sourceInfoCallback,
            com.bitmovin.player.core.o.g offlineWarningCallback, int mask, vn.f_2 marker) {
        this(offlineContent, userAgent, (mask & 4) != 0 ? true : removeOnEmpty, (mask & 8) != 0 ? null : streamKeys,
                sourceWarningCallback, sourceInfoCallback, offlineWarningCallback);
    }
}

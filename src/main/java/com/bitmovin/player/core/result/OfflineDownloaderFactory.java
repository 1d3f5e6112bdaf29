/*
 * Creates downloaders for offline content over a cache. The base factory gets a cache data source
 * factory built from the given cache and upstream factory. Requests of the WebVTT type go to a
 * ThumbnailDownloader that writes the content's thumbnail VTT file. When the content has a
 * resource identifier callback, cache keys come from a function built from that callback.
 */
package com.bitmovin.player.core.result;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.thumbnail5.ThumbnailDownloader;
import com.bitmovin.player.core.factory.MimeType;
import com.bitmovin.player.core.offlinecontent.OfflineContentUtils;
import com.bitmovin.player.core.download2.ResourceIdentifierMapper;
import com.bitmovin.player.offline.OfflineContent;

import java.util.concurrent.Executor;

import le.m_2;
import le.q_2;

import md.s_2;
import md.v_2;

import un.Function1;

import vn.Intrinsics;

public final class OfflineDownloaderFactory extends md.b_2 {
    private final OfflineContent offlineContent;
    private final me.a_2 cache;
    private final m_2.a_2 upstreamDataSourceFactory;

    public OfflineDownloaderFactory(OfflineContent offlineContent, me.a_2 cache,
            m_2.a_2 upstreamDataSourceFactory, Executor executor) {
        // createConfig runs before the fields are assigned, so it receives its inputs as arguments
        // instead of reading fields.
        super(createConfig(offlineContent, cache, upstreamDataSourceFactory), executor);
        this.offlineContent = offlineContent;
        this.cache = cache;
        this.upstreamDataSourceFactory = upstreamDataSourceFactory;
    }

    // Cache data source factory whose cache keys come from the resource identifier callback, if one is set
    private static me.c_2.b_2 createConfig(OfflineContent offlineContent, me.a_2 cache,
            m_2.a_2 upstreamDataSourceFactory) {
        me.c_2.b_2 cacheDataSourceFactory = new me.c_2.b_2();
        cacheDataSourceFactory.a = cache;
        cacheDataSourceFactory.f = upstreamDataSourceFactory;
        ResourceIdentifierCallback callback = offlineContent.getResourceIdentifierCallback$player_core_release();
        if (callback != null) {
            Function1<q_2, String> identifierFunction = ResourceIdentifierMapper.createIdentifierFunction(callback);
            // When no callback is set, the key factory is left as the builder had it.
            cacheDataSourceFactory.d = new CacheKeyFactoryAdapter(identifierFunction, 0);
        }
        return cacheDataSourceFactory;
    }

    private static final String applyIdentifierFunction(Function1 identifierFunction, q_2 dataSpec) {
        return (String) identifierFunction.invoke(dataSpec);
    }

    /**
     * Applies the identifier function to a data spec and casts the result to String; a result of
     * any other type throws ClassCastException.
     */
    public static String buildCacheKey(Function1 identifierFunction, q_2 dataSpec) {
        return applyIdentifierFunction(identifierFunction, dataSpec);
    }

    @Override
    public v_2 createDownloader(s_2 request) {
        v_2 downloader;
        // Requests whose type string equals the WebVTT MIME type are handled as thumbnail tracks;
        // all others use the base downloader.
        if (Intrinsics.areEqual(request.j, MimeType.SubtitleFormat.WebVtt.mimeType())) {
            downloader = new ThumbnailDownloader(request.i, OfflineContentUtils.getThumbnailVttFile(offlineContent),
                    cacheDataSourceFactory);
        } else {
            downloader = super.createDownloader(request);
        }
        return downloader;
    }
}

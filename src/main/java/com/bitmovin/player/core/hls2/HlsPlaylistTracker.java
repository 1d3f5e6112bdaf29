/*
 * Extends a default HLS playlist tracker so that a load error which
 * ExceptionUtil.matchesKnownCause recognizes returns Loader.e instead of going through the
 * parent's error handling. This applies both to the tracker itself and to each media playlist
 * bundle. The constructor passes the manifest factory, the policy and the parser factory to the
 * parent. It keeps the second data source factory, which createBundles hands to every
 * PlaylistBundle it stores in playlistBundles.
 */
package com.bitmovin.player.core.hls2;

import android.net.Uri;

import com.bitmovin.player.core.events2.ExceptionUtil;

import java.io.IOException;
import java.util.List;

import le.LoadErrorHandlingPolicy;
import le.Loader;
import le.ParsingLoadable;

import ud.HlsDataSourceFactory;

import wd.DefaultHlsPlaylistTracker;
import wd.HlsPlaylist;
import wd.HlsPlaylistParserFactory;

public class HlsPlaylistTracker extends DefaultHlsPlaylistTracker {
    /**
     * Holds the playlistDataSourceFactory constructor argument, not a parser factory;
     * createBundles passes it to every bundle it builds.
     */
    private final HlsDataSourceFactory playlistParserFactory;

    public class PlaylistBundle extends DefaultHlsPlaylistTracker.MediaPlaylistBundle {
        public PlaylistBundle(Uri url, HlsDataSourceFactory playlistParserFactory) {
            super(url, playlistParserFactory);
        }

        @Override // wd.DefaultHlsPlaylistTracker.MediaPlaylistBundle
        public Loader.LoadErrorAction onLoadError(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // A recognized cause returns Loader.e at once; any other error goes to the parent with
            // the same arguments, so its errorCount-based handling still applies.
            return ExceptionUtil.matchesKnownCause(error) ? Loader.e : super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    public HlsPlaylistTracker(HlsDataSourceFactory manifestDataSourceFactory, HlsDataSourceFactory playlistDataSourceFactory, LoadErrorHandlingPolicy unusedMediaPlaylistLoadErrorHandlingPolicy, HlsPlaylistParserFactory playlistTrackerEventListener) {
        super(manifestDataSourceFactory, unusedMediaPlaylistLoadErrorHandlingPolicy, playlistTrackerEventListener);
        this.playlistParserFactory = playlistDataSourceFactory;
    }

    @Override // wd.DefaultHlsPlaylistTracker
    public void createBundles(List<Uri> urisToExclude) {
        int size = urisToExclude.size();
        // The list is read by index; an empty list creates no bundles.
        for (int i = 0; i < size; i++) {
            Uri uri = urisToExclude.get(i);
            this.playlistBundles.put(uri, new PlaylistBundle(uri, this.playlistParserFactory));
        }
    }

    @Override // wd.DefaultHlsPlaylistTracker
    public Loader.LoadErrorAction onLoadError(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // Same rule as in PlaylistBundle, applied to the tracker's own playlist loads.
        return ExceptionUtil.matchesKnownCause(error) ? Loader.e : super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}

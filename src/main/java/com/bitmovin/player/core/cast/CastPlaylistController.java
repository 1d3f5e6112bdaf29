/*
 * Forwards playlist changes to a connected Cast receiver: loading a whole playlist as a media
 * queue, inserting one source at a queue position, and removing a source. Each operation first
 * asks the CastContext for the connected session and does nothing when there is none. Insert and
 * remove also do nothing when the session has no remote media client. The player config supplies
 * the remote control settings and the autoplay default, and the sources mapper turns a local
 * Source into its queue position.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.ads.PlayerFactoryKt;
import com.bitmovin.player.core.factory.PlayerComponentFactory;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import vn.Intrinsics;

public final class CastPlaylistController {
    private final CastContext castContext;
    private final CastMediaLoader castMediaLoader;
    private final CastSourcesMapper castSourcesMapper;
    private final PlayerComponentFactory dependencyCreator;
    private final PlayerConfig playerConfig;

    private final SourceProvider sourceProvider;

    public CastPlaylistController(PlayerConfig playerConfig, PlayerComponentFactory dependencyCreator, SourceProvider sourceProvider, CastContext castContext, CastMediaLoader castMediaLoader, CastSourcesMapper castSourcesMapper) {
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castMediaLoader, "castMediaLoader");
        Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
        this.playerConfig = playerConfig;
        this.dependencyCreator = dependencyCreator;
        this.sourceProvider = sourceProvider;
        this.castContext = castContext;
        this.castMediaLoader = castMediaLoader;
        this.castSourcesMapper = castSourcesMapper;
    }

    // Bits set in mask select the default value for the matching optional parameter
    public static void loadPlaylist$default(CastPlaylistController castPlaylistController, PlaylistConfig playlistConfig, double position, Boolean autoplay, Integer sourceIndex, Double startPosition, boolean forceLoad, int mask, Object marker) {
        // Bits 1 and 2 are never tested, so playlistConfig and position are always used as passed.
        // For example, mask 12 (8+4) sends autoplay and sourceIndex as null and keeps
        // startPosition and forceLoad.
        castPlaylistController.loadPlaylist(playlistConfig, position, (mask & 4) != 0 ? null : autoplay, (mask & 8) != 0 ? null : sourceIndex, (mask & 16) != 0 ? null : startPosition, (mask & 32) != 0 ? false : forceLoad);
    }

    public final void loadPlaylist(PlaylistConfig playlistConfig, double position, Boolean autoplay, Integer sourceIndex, Double startPosition, boolean forceLoad) {
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        // Read before the session check so the same active source drives both the start-position
        // fallback and the default queue index.
        Source activeSource = this.sourceProvider.getActiveSource();
        CastSession connectedSession = CastExtensionsKt.getConnectedSession(this.castContext);
        if (connectedSession != null) {
            // Without an explicit start position, the active source's configured one is used
            Double resolvedStartPosition = startPosition;
            if (resolvedStartPosition == null && activeSource != null) {
                SourceConfig config = activeSource.getConfig();
                SourceOptions options = config != null ? config.getOptions() : null;
                // If the active source has no config or no options, the start position stays null
                // and is passed to the loader as null.
                resolvedStartPosition = options != null ? SourceOptionsKt.getStartPosition(options) : null;
            }
            // Autoplay falls back to the playback config's autoplay flag. Without a sourceIndex,
            // the start index is the active source's position in the playlist. indexOf gives -1
            // when the active source is null or not in the list, and max lifts that to 0. So an
            // active source third in the list starts at 2, and one outside the list starts at 0.
            this.castMediaLoader.loadMediaQueue(connectedSession, PlayerFactoryKt.toInternalSources(playlistConfig), this.playerConfig.getRemoteControlConfig(), autoplay != null ? autoplay.booleanValue() : this.playerConfig.getPlaybackConfig().isAutoplayEnabled(), position, sourceIndex != null ? sourceIndex.intValue() : Math.max(playlistConfig.getSources().indexOf(activeSource), 0), resolvedStartPosition, forceLoad);
        }
    }

    public final void insertSource(InternalSource internalSource, int index) {
        Intrinsics.checkNotNullParameter(internalSource, "source");
        CastSession connectedSession = CastExtensionsKt.getConnectedSession(this.castContext);
        if (connectedSession != null) {
            RemoteMediaClient remoteMediaClient = connectedSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                PlayerComponentFactory playerComponentFactory = this.dependencyCreator;
                // The source config and the remote control config become a remote source config,
                // then Cast MediaInfo, then a single queue item.
                MediaInfo mediaInfo = playerComponentFactory.createRemoteSourceConfig(internalSource.getConfig(), this.playerConfig.getRemoteControlConfig()).toMediaInfo();
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).build();
                Intrinsics.checkNotNullExpressionValue(build, "dependencyCreator\n      \u2026tem.Builder(it).build() }");
                // The new item goes before the item whose id sits at the given index of the
                // receiver's current queue, so index is a queue position, not an item id.
                remoteMediaClient.queueInsertItems(new MediaQueueItem[]{build}, remoteMediaClient.getMediaQueue().itemIdAtIndex(index), null);
            }
        }
    }

    public final void removeSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        CastSession connectedSession = CastExtensionsKt.getConnectedSession(this.castContext);
        if (connectedSession != null) {
            RemoteMediaClient remoteMediaClient = connectedSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // If the mapper cannot place the source it returns null, and nothing is removed
                // from the receiver queue.
                Integer sourceIndex = this.castSourcesMapper.getSourceIndex(source);
                if (sourceIndex != null) {
                    int intValue = sourceIndex.intValue();
                    remoteMediaClient.queueRemoveItem(intValue, null);
                }
            }
        }
    }
}

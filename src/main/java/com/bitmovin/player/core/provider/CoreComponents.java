/*
 * Holds the getters that AdsManagerFactory, MediaTimelineFactory, MetadataRegistryFactory,
 * PlaybackServiceFactory2, PlayerStateFactory and SourceRegistryFactory read from. Each getter
 * takes no arguments and returns null here, and those factories pass the value on without a null
 * check, so every object they supply from this class is null.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastSessionCoordinator;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.cast.CastSourceManager;
import com.bitmovin.player.core.live.PlaybackTimeSource;
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;
import com.bitmovin.player.core.source.CastPlayerAdapter;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.subtitle2.RemoteSelectedSubtitleTrackProcessor;

public final class CoreComponents
{

    public final CastSourceManager getSourceRegistry()
    {
        return null;
    }

    public final CastSessionCoordinator getMetadataRegistry()
    {
        return null;
    }

    public final PlaybackService getPlaybackService()
    {
        return null;
    }

    public final PlaybackTimeSource getMediaTimeline()
    {
        return null;
    }

    public final CastPlayerAdapter getAdsManager()
    {
        return null;
    }

    public final RemoteSelectedAudioTrackProcessor getPlayerState()
    {
        return null;
    }

    public final RemoteSelectedSubtitleTrackProcessor getEventHub()
    {
        return null;
    }

    public final CastPlaylistController getTrackRegistry()
    {
        return null;
    }
}

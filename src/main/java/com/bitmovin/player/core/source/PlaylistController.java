/*
 * Turns a playlist configuration into media sources for the ExoPlayerWrapper and keeps the shared
 * BitmovinTrackSelector in step with the playlist. load builds one media source per
 * InternalSource, resets and reconfigures the selector, records each source's codec priorities,
 * updates tunneling and then prepares all sources in one call. addSource and removeSource make the
 * same per-source selector changes for a single entry at an index, and both throw
 * IllegalStateException while the SourceProvider reports no sources. A failure to create a media
 * source becomes a SourceException and a failure to prepare becomes a PlayerException. Failed add
 * or remove calls on the player only emit a PlaylistManipulationFailed warning.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.ads.PlayerFactoryKt;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.deficiency.ErrorMessages;
import com.bitmovin.player.core.error.DeficiencyException;
import com.bitmovin.player.core.event.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.track.ParametersProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlaylistController {

    /**
     * One selector serves the whole playlist, so codec priorities are stored in it keyed by source
     * id.
     */
    private final BitmovinTrackSelector trackSelector;

    /**
     * Installed into the selector again on every load through configureTrackSelector.
     */
    private final ParametersProvider trackSelectorParameterConfigurator;

    private final Context context;

    private final ExoPlayerWrapper exoPlayer;

    private final PlayerEventEmitter eventEmitter;

    private final PlayerConfig playerConfig;

    /**
     * Supplies the source list that add and remove check, the list used for the tunneling
     * decision, and lookup by id for unsupported-track warnings.
     */
    private final SourceProvider sourceProvider;

    public PlaylistController(PlayerEventEmitter eventEmitter, Context context, PlayerConfig playerConfig, SourceProvider sourceProvider, BitmovinTrackSelector bitmovinTrackSelector, ParametersProvider trackSelectorParameterConfigurator, ExoPlayerWrapper exoPlayer) {
        vn.k_2.f(eventEmitter, "eventEmitter");
        vn.k_2.f(context, "context");
        vn.k_2.f(playerConfig, "playerConfig");
        vn.k_2.f(sourceProvider, "sourceProvider");
        vn.k_2.f(bitmovinTrackSelector, "trackSelector");
        vn.k_2.f(trackSelectorParameterConfigurator, "trackSelectorParameterConfigurator");
        vn.k_2.f(exoPlayer, "exoPlayer");

        this.eventEmitter = eventEmitter;
        this.context = context;
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.trackSelector = bitmovinTrackSelector;
        this.trackSelectorParameterConfigurator = trackSelectorParameterConfigurator;
        this.exoPlayer = exoPlayer;
    }

    public final void load(PlaylistConfig playlistConfig) {
        vn.k_2.f(playlistConfig, "playlistConfig");

        final List<InternalSource> internalSources = PlayerFactoryKt.toInternalSources(playlistConfig);
        Iterable<InternalSource> iterable = internalSources;
        // All media sources are created before any selector state changes. A source that fails
        // throws a SourceException here and leaves the selector as it was.
        final ArrayList mediaSources = new ArrayList(hn.p_2.x(iterable, 10));
        for (final InternalSource internalSource : iterable) {
            mediaSources.add(createMediaSource(internalSource));
        }

        // Both codec priority maps are replaced with empty ones here, which drops entries from any
        // earlier load. This step must run before the loop below; the other order would wipe the
        // new priorities.
        this.configureTrackSelector();

        // Each source's audio and video priorities are stored under its id, and empty per-source
        // lists fall back to the player-level lists.
        for (final InternalSource internalSource : PlayerFactoryKt.toInternalSources(playlistConfig)) {
            this.applyCodecPriorities(internalSource);
        }

        this.updateVrTunneling(this.sourceProvider.getSources());

        try {
            // The flag passed is the inverse of preloadAllSources: with preloadAllSources true,
            // false is passed, and the reverse.
            this.exoPlayer.prepareMediaSources(mediaSources, !playlistConfig.getOptions().getPreloadAllSources());
        } catch (final Exception exception) {
            // Preparation errors are logged first and then rethrown as a PlayerException with
            // PlayerErrorCode.General.
            PlaylistLogHolder.getLogger().o("could not prepare video source", exception);
            this.throwPlayerError(exception);
            throw new gn.f_2();
        }
    }

    public final void removeSource(final InternalSource internalSource, final int index) {
        vn.k_2.f(internalSource, "source");

        // The list is checked before anything changes, so a call on an empty playlist leaves both
        // the selector and the player untouched.
        final List<InternalSource> sources = this.sourceProvider.getSources();
        if (sources.isEmpty()) {
            throw new IllegalStateException("Tried to remove a source from the playlist, but the playlist is not initialized");
        }

        // Selector state is updated before the player call. If the player removal then fails, the
        // codec priorities are already gone and only a warning is emitted.
        this.removeFromPlayer(internalSource);
        this.updateVrTunneling(sources);

        try {
            this.exoPlayer.removeMediaSource(index);
        } catch (final Exception ex) {
            // For index 2 the warning text reads "Could not remove video source from playlist at
            // index 2 Cause: " followed by the exception message.
            final String message = "Could not remove video source from playlist at index " + index;
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, message + " Cause: " + ex.getMessage()));
            PlaylistLogHolder.getLogger().o(message, ex);
        }
    }

    public final void addSource(final InternalSource internalSource, final int index) {
        vn.k_2.f(internalSource, "source");

        final List<InternalSource> sources = this.sourceProvider.getSources();
        if (sources.isEmpty()) {
            throw new IllegalStateException("Tried to add a source to the playlist, but the playlist is not initialized");
        }

        // Creating the media source comes first. If it throws a SourceException, which this method
        // does not catch, no priorities or tunneling change is made for the source.
        final od.z_2 mediaSource = this.createMediaSource(internalSource);
        this.applyCodecPriorities(internalSource);
        this.updateVrTunneling(sources);

        try {
            // The index goes straight to the player. Any exception from the player, for example
            // one caused by an out-of-range index, becomes a PlaylistManipulationFailed warning
            // rather than an error.
            this.exoPlayer.addMediaSource(index, mediaSource);
        } catch (final Exception ex) {
            final String message = "Could not add video source to playlist at index " + index;
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, message + " Cause: " + ex.getMessage()));
            PlaylistLogHolder.getLogger().o(message, ex);
        }
    }

    // Tunneled playback is only turned on when none of the sources carries VR content.
    private final void updateVrTunneling(List<? extends InternalSource> list) {
        boolean hasVrContent = false;
        // A List is always a Collection, so in practice only emptiness matters. An empty list
        // leaves hasVrContent false, and the scan stops at the first source whose VR content type
        // is not None.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            final Iterator<? extends InternalSource> iterator = list.iterator();
            while (iterator.hasNext()) {
                final InternalSource internalSource = iterator.next();
                if (internalSource.getConfig().getVrConfig().getVrContentType() != VrContentType.None) {
                    hasVrContent = true;
                    break;
                }
            }
        }
        // All three conditions must hold: no VR source, SDK level 21 or higher, and tunneled
        // playback enabled in the playback config. This method only ever sets the builder flag and
        // never resets it.
        if (!hasVrContent && EnvironmentUtil.getBuildSdkInt() >= 21 && this.playerConfig.getPlaybackConfig().isTunneledPlaybackEnabled()) {
            final je.n_2.c_2.a_2 buildUponParameters = this.trackSelector.buildUponParameters();
            buildUponParameters.L = true;
            this.trackSelector.setParameters(buildUponParameters);
        }
    }

    private final void configureTrackSelector() {
        // The parameters provider, empty codec maps and the unsupported-track listener are
        // installed on every load. The listener wraps this controller in a CallbackAdapter so that
        // selector notices reach onUnsupportedTrack.
        this.trackSelector.setParametersProvider(this.trackSelectorParameterConfigurator);
        this.trackSelector.setAudioCodecPriorities(new LinkedHashMap());
        this.trackSelector.setVideoCodecPriorities(new LinkedHashMap());
        this.trackSelector.setTrackNotSupportedListener(new CallbackAdapter(this));
        final je.n_2.c_2.a_2 buildUponParameters = this.trackSelector.buildUponParameters();
        // The adaptation config's maximum selectable video bitrate is copied into the parameters
        // builder, which is then written back to the selector.
        buildUponParameters.d = this.playerConfig.getAdaptationConfig().getMaxSelectableVideoBitrate();
        this.trackSelector.setParameters(buildUponParameters);
    }

    private final Void throwSourceError(final InternalSource internalSource, final Exception exception) {
        SourceErrorCode sourceErrorCode;
        // Exceptions of type pc.g0_2 map to SourceErrorCode.DrmUnsupported and all others map to
        // General. The message is formatted from the code and the exception's toString().
        if (exception instanceof pc.g0_2) {
            sourceErrorCode = SourceErrorCode.DrmUnsupported;
        }
        else {
            sourceErrorCode = SourceErrorCode.General;
        }
        throw new DeficiencyException.SourceException(internalSource.getId(), new SourceEvent.Error(sourceErrorCode, ErrorMessages.formatter.getMessage(this.context, sourceErrorCode, exception.toString()), exception));
    }

    private final Void throwPlayerError(Exception exception) {
        // Always throws, with PlayerErrorCode.General whatever the exception type. The message
        // comes from the exception's toString().
        throw new DeficiencyException.PlayerException(new PlayerEvent.Error(PlayerErrorCode.General, ErrorMessages.formatter.getMessage(this.context, PlayerErrorCode.General, exception.toString()), exception));
    }

    private final void applyCodecPriorities(final InternalSource internalSource) {
        List<String> audioCodecPriority = internalSource.getConfig().getAudioCodecPriority();
        // An empty per-source list counts as unset and falls back to the player config. For
        // example, an empty source audio list plus a player-level list of ["mp4a"] stores ["mp4a"]
        // for that source id.
        if (audioCodecPriority.isEmpty()) {
            audioCodecPriority = null;
        }
        if (audioCodecPriority == null) {
            audioCodecPriority = this.playerConfig.getPlaybackConfig().getAudioCodecPriority();
        }
        List<String> videoCodecPriority = internalSource.getConfig().getVideoCodecPriority();
        if (videoCodecPriority.isEmpty()) {
            videoCodecPriority = null;
        }
        if (videoCodecPriority == null) {
            videoCodecPriority = this.playerConfig.getPlaybackConfig().getVideoCodecPriority();
        }
        this.trackSelector.putAudioCodecPriorities(internalSource.getId(), audioCodecPriority);
        this.trackSelector.putVideoCodecPriorities(internalSource.getId(), videoCodecPriority);
    }

    private final od.z_2 createMediaSource(final InternalSource internalSource) {
        try {
            // The media source is built by the source's analytics object for its playback session.
            // Any exception is logged and converted by throwSourceError into a SourceException
            // that carries the source id.
            return internalSource.getAnalytics().createMediaSource(internalSource.getPlaybackSession());
        }
        catch (final Exception exception) {
            System.out.print(exception);
            PlaylistLogHolder.getLogger().o("could not create media source", exception);
            this.throwSourceError(internalSource, exception);
            throw new gn.f_2();
        }
    }

    private static final void handleUnsupportedTrack(final PlaylistController playlistController, final String sourceId, final jc.v0_2 format) {
        // An unknown source id, or a source without a deficiency service, drops the notice without
        // any warning.
        final InternalSource internalSource = playlistController.sourceProvider.findSource(sourceId);
        final DeficiencyService deficiencyService;
        if (internalSource != null) {
            deficiencyService = internalSource.getDeficiencyService();
        } else {
            deficiencyService = null;
        }
        if (deficiencyService != null) {
            deficiencyService.onWarning(new SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Track not supported for automatic adaptive selection: " + format));
        }
    }

    /**
     * Public static entry point that CallbackAdapter.notifyTrackNotSupported calls with the
     * wrapped controller.
     */
    public static void onUnsupportedTrack(final PlaylistController playlistController, final String sourceId, final jc.v0_2 format) {
        handleUnsupportedTrack(playlistController, sourceId, format);
    }

    /**
     * Reverses applyCodecPriorities by removing both entries for the source id. The player itself
     * is changed separately in removeSource.
     */
    private final void removeFromPlayer(final InternalSource internalSource) {
        this.trackSelector.removeVideoCodecPriorities(internalSource.getId());
        this.trackSelector.removeAudioCodecPriorities(internalSource.getId());
    }
}

/*
 * Implements a media source that answers its queries and control calls through a SourceBundle. The
 * bundle is set when the source is attached and cleared on release. Most getters read the bundle's
 * store and choose remote state or local state by checking the remote connection. When the bundle
 * or a state holder is missing, they fall back to an empty list, null, a zero range, -1.0 or
 * Unloaded. A few accessors throw when the source is unattached. Setters first check attachment
 * and casting and emit a Warning event instead of acting; otherwise they forward to the bundle's
 * track selector.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.TimeRange;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source2.PeriodSourceProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.internal.SourceExtensionPoint;
import com.bitmovin.player.core.source3.MediaSourceProvider;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.remote.ConnectionStateKt;
import com.bitmovin.player.core.audio.AudioSelection;
import com.bitmovin.player.core.audio.AudioSelectionKt;
import com.bitmovin.player.core.state.BaseComponentStore;
import com.bitmovin.player.core.state.PlayerStateStore;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.PlayerStore2;
import com.bitmovin.player.core.state.PlayerStore3;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.state.SourceAction;
import com.bitmovin.player.core.state.SourceStateKt;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.state.StateHolder;
import com.bitmovin.player.core.thumbnail3.ThumbnailService;
import com.bitmovin.player.core.live.WindowInformation;
import com.bitmovin.player.core.live.WindowInformationKt;
import com.bitmovin.player.core.audio2.TrackGroupIdMapper;
import com.bitmovin.player.core.trackselection.MediaTrackSelector;
import com.bitmovin.player.core.factory.Schedule;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.quality.QualityConstants;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PlayerSource implements InternalSource, ExtensionPoint, SourceExtensionPoint {

    /**
     * This id is returned by getId and compared with the store's active source id in isActive; the
     * constructor rejects null.
     */
    private final String sourceId;
    private final SourceConfig config;
    private final SourceEventEmitter eventEmitter;
    /**
     * Plugins live here, separate from the bundle, so adding, getting and removing plugins works
     * before attach and after release.
     */
    private final DefaultExtensionPoint extensionPoint = new DefaultExtensionPoint();
    /**
     * Null means unattached. setPlaybackListener sets it and release clears it. Each query reads
     * this field again instead of keeping references from an earlier call.
     */
    private SourceBundle bundle;

    public PlayerSource(String id, SourceConfig config, SourceEventEmitter eventEmitter) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.sourceId = id;
        this.config = config;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Builds the message by formatting the method name. For example, "setAudioTrack" gives "Source
     * is not attached, therefore setAudioTrack has no effect". The message is emitted as an
     * IncorrectApiUsage warning and nothing is thrown.
     */
    private final void warnNotAttached(String methodName) {
        String message = String.format("Source is not attached, therefore %s has no effect", Arrays.copyOf(new Object[]{methodName}, 1));
        Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
        getEventEmitter().emit(new SourceEvent.Warning(SourceWarningCode.IncorrectApiUsage, message));
    }

    /**
     * Emits a FeatureContextuallyUnsupported warning. The casting-blocked calls use it and then
     * return a fallback value or do nothing.
     */
    private final void warnUnsupported(String message) {
        getEventEmitter().emit(new SourceEvent.Warning(SourceWarningCode.FeatureContextuallyUnsupported, message));
    }

    /**
     * Returns a range starting at 0.0 only for a window that is not live; its end is the window
     * duration converted by TimeUnits.millisToDouble. An unattached source, missing window
     * information and a live window all give the empty 0.0..0.0 range.
     */
    private final TimeRange computeSeekableRange() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle == null) {
            return new TimeRange(0.0, 0.0);
        }
        PlayerStore4 playerStore4Store = sourceBundle.getStore();
        SourceStore sourceStore = playerStore4Store != null ? playerStore4Store.getSourceStore() : null;
        StateHolder<WindowInformation> windowInformationStateHolder = sourceStore != null ? sourceStore.getWindowInformation() : null;
        WindowInformation value = windowInformationStateHolder != null ? windowInformationStateHolder.getValue() : null;
        if (value == null) {
            return new TimeRange(0.0, 0.0);
        }
        return WindowInformationKt.isLiveWindow(value) ? new TimeRange(0.0, 0.0) : new TimeRange(0.0, TimeUnits.millisToDouble(value.getDuration()));
    }

    /**
     * True only when the remote connection state is exactly Connected. A missing bundle, store,
     * state store or holder leaves the value null, which gives false.
     */
    private final boolean isConnected() {
        ConnectionState value;
        PlayerStore3 playerStore3Store;
        PlayerStateStore playerStateStoreStateStore;
        StateHolder<ConnectionState> stateHolderRemoteConnection;
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle == null || (playerStore3Store = sourceBundle.getStore()) == null || (playerStateStoreStateStore = playerStore3Store.getStateStore()) == null || (stateHolderRemoteConnection = playerStateStoreStateStore.getRemoteConnection()) == null) {
            value = null;
        } else {
            value = stateHolderRemoteConnection.getValue();
        }
        return value == ConnectionState.Connected;
    }

    /**
     * Unlike isConnected, this leaves to ConnectionStateKt.isCastingState which connection states
     * count as casting. An unattached source or a null state gives false, so callers then use
     * local state.
     */
    private final boolean isCasting() {
        ConnectionState value;
        PlayerStore3 playerStore3Store;
        PlayerStateStore playerStateStoreStateStore;
        StateHolder<ConnectionState> stateHolderRemoteConnection;
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle == null || (playerStore3Store = sourceBundle.getStore()) == null || (playerStateStoreStateStore = playerStore3Store.getStateStore()) == null || (stateHolderRemoteConnection = playerStateStoreStateStore.getRemoteConnection()) == null || (value = stateHolderRemoteConnection.getValue()) == null) {
            return false;
        }
        return ConnectionStateKt.isCastingState(value);
    }

    /**
     * Asks the bundle's buffer level provider. When the source is unattached or the provider
     * returns null, a BufferLevel is built from 0.0, 0.0 and the requested media and type, so
     * callers never receive null.
     */
    @Override
    public BufferLevel getBufferLevel(BufferType type, MediaType media) {
        BufferLevelProvider bufferLevelProvider;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(media, "media");
        SourceBundle sourceBundle = this.bundle;
        BufferLevel level = (sourceBundle == null || (bufferLevelProvider = sourceBundle.getBufferLevelProvider()) == null) ? null : bufferLevelProvider.getLevel(type, media);
        return level == null ? new BufferLevel(0.0, 0.0, media, type, 3, null) : level;
    }

    @Override
    public void setPlaybackListener(SourceBundle sourceBundle) {
        Intrinsics.checkNotNullParameter(sourceBundle, "sourceBundle");
        this.bundle = sourceBundle;
    }

    @Override
    public void addPlugin(Plugin plugin) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        this.extensionPoint.addPlugin(plugin);
    }

    /**
     * Returns the bundle's DeficiencyService. Unlike the list getters, it throws
     * IllegalStateException through failNotAttached when the source is unattached.
     */
    @Override
    public DeficiencyService getNetworkState() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle != null) {
            return sourceBundle.getDeficiencyService();
        }
        // failNotAttached always throws
        SourceFactoryKt.failNotAttached();
        // Never reached at run time, because failNotAttached throws first; it only ends the method
        // for the compiler.
        throw new KotlinNothingValueException();
    }

    /**
     * Returns whatever the bundle's getDrmSessionManagerProvider gives as a PeriodSourceProvider.
     * When the source is unattached it throws the same IllegalStateException as getNetworkState.
     */
    @Override
    public PeriodSourceProvider getPlaybackSession() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle != null) {
            return sourceBundle.getDrmSessionManagerProvider();
        }
        SourceFactoryKt.failNotAttached();
        throw new KotlinNothingValueException();
    }

    /**
     * Unlike the neighbouring accessors, this returns null rather than throwing when unattached,
     * so callers must handle a missing schedule.
     */
    @Override
    public Schedule<MetadataHolder> getMetadataBuffer() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle != null) {
            return sourceBundle.getMetadataSchedule();
        }
        return null;
    }

    /**
     * Returns the bundle's getMediaSourceFactory result and throws IllegalStateException when the
     * source is unattached.
     */
    @Override
    public MediaSourceProvider getAnalytics() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle != null) {
            return sourceBundle.getMediaSourceFactory();
        }
        SourceFactoryKt.failNotAttached();
        throw new KotlinNothingValueException();
    }

    /**
     * Returns the bundle's getAudioTrackIdStorage result and throws IllegalStateException when the
     * source is unattached.
     */
    @Override
    public TrackGroupIdMapper getSessionInfo() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle != null) {
            return sourceBundle.getAudioTrackIdStorage();
        }
        SourceFactoryKt.failNotAttached();
        throw new KotlinNothingValueException();
    }

    /**
     * While casting, it warns and returns an empty list without reading any state. Otherwise it
     * returns the source store's audio qualities, or an empty list when unattached or when the
     * store has none.
     */
    @Override
    public List<AudioQuality> getAvailableAudioQualities() {
        List<AudioQuality> audioQualities;
        PlayerStore4 playerStore4Store;
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting");
        } else {
            SourceBundle sourceBundle = this.bundle;
            SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
            if (sourceStore != null && (audioQualities = SourceStateKt.getAudioQualities(sourceStore)) != null) {
                return audioQualities;
            }
        }
        return (List) EmptyList.INSTANCE;
    }

    /**
     * While casting, it returns the remote audio track list and, unlike the quality getters, emits
     * no warning. Otherwise it returns the local tracks. Both branches fall back to an empty list.
     */
    @Override
    public List<AudioTrack> getAvailableAudioTracks() {
        List<AudioTrack> value;
        List<AudioTrack> audioTracks;
        PlayerStore4 playerStore4Store;
        if (isCasting()) {
            SourceBundle sourceBundle = this.bundle;
            SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
            if (sourceStore != null) {
                StateHolder<List<AudioTrack>> stateHolderGetRemoteAudioTracks = sourceStore.getRemoteAudioTracks();
                if (stateHolderGetRemoteAudioTracks != null && (value = stateHolderGetRemoteAudioTracks.getValue()) != null) {
                    return value;
                }
            }
            return (List) EmptyList.INSTANCE;
        }
        SourceBundle sourceBundle2 = this.bundle;
        SourceStore sourceStore2 = (sourceBundle2 == null || (playerStore4Store = sourceBundle2.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        return (sourceStore2 == null || (audioTracks = SourceStateKt.getAudioTracks(sourceStore2)) == null) ? (List) EmptyList.INSTANCE : audioTracks;
    }

    @Override
    public List<SubtitleTrack> getAvailableSubtitleTracks() {
        List<SubtitleTrack> value;
        List<SubtitleTrack> subtitleTracks;
        PlayerStore4 playerStore4Store;
        // Only the local branch filters out forced tracks, building a new list; while casting, the
        // remote list is returned as it is. Example: local tracks en, en(forced), de give a list
        // of en, de.
        if (!isCasting()) {
            SourceBundle sourceBundle = this.bundle;
            SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
            if (sourceStore == null || (subtitleTracks = SourceStateKt.getSubtitleTracks(sourceStore)) == null) {
                return (List) EmptyList.INSTANCE;
            }
            // forced subtitles are not exposed as selectable tracks
            List<SubtitleTrack> nonForcedTracks = new ArrayList<>();
            for (SubtitleTrack subtitleTrack : subtitleTracks) {
                if (!subtitleTrack.isForced()) {
                    nonForcedTracks.add(subtitleTrack);
                }
            }
            return nonForcedTracks;
        }
        SourceBundle sourceBundle2 = this.bundle;
        SourceStore sourceStore2 = (sourceBundle2 == null || (playerStore4Store = sourceBundle2.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        if (sourceStore2 != null) {
            StateHolder<List<SubtitleTrack>> stateHolderGetRemoteSubtitleTracks = sourceStore2.getRemoteSubtitleTracks();
            if (stateHolderGetRemoteSubtitleTracks != null && (value = stateHolderGetRemoteSubtitleTracks.getValue()) != null) {
                return value;
            }
        }
        return (List) EmptyList.INSTANCE;
    }

    /**
     * Follows the audio-quality getter: while casting it warns and returns an empty list;
     * otherwise it returns the store's video qualities or an empty list.
     */
    @Override
    public List<VideoQuality> getAvailableVideoQualities() {
        List<VideoQuality> videoQualities;
        PlayerStore4 playerStore4Store;
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting");
        } else {
            SourceBundle sourceBundle = this.bundle;
            SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
            if (sourceStore != null && (videoQualities = SourceStateKt.getVideoQualities(sourceStore)) != null) {
                return videoQualities;
            }
        }
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public SourceConfig getConfig() {
        return this.config;
    }

    /**
     * Remote duration is used only when the remote connection is exactly Connected and this source
     * is the active one. Casting states checked through isCasting play no part here. Any missing
     * value, including on an unattached source, gives -1.0, so callers must treat a negative
     * result as unknown.
     */
    @Override
    public double getDuration() {
        Double dValueOf;
        PlayerStore4 playerStore4Store;
        StateHolder<Double> remoteDuration;
        if (isConnected() && isActive()) {
            SourceBundle sourceBundle = this.bundle;
            SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
            dValueOf = (sourceStore != null && (remoteDuration = sourceStore.getRemoteDuration()) != null) ? remoteDuration.getValue() : null;
        } else {
            SourceBundle sourceBundle2 = this.bundle;
            SourceStore sourceStore2 = (sourceBundle2 == null || (playerStore4Store = sourceBundle2.getStore()) == null) ? null : playerStore4Store.getSourceStore();
            dValueOf = sourceStore2 != null ? SourceStateKt.getDuration(sourceStore2) : null;
        }
        return dValueOf != null ? dValueOf.doubleValue() : -1.0;
    }

    @Override
    public SourceEventEmitter getEventEmitter() {
        return this.eventEmitter;
    }

    @Override
    public String getId() {
        return this.sourceId;
    }

    /**
     * An unattached source, a missing holder or a null value all report Unloaded.
     */
    @Override
    public LoadingState getLoadingState() {
        LoadingState value;
        PlayerStore4 playerStore4Store;
        StateHolder<LoadingState> stateHolder;
        SourceBundle sourceBundle = this.bundle;
        SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        if (sourceStore != null && (stateHolder = sourceStore.getLoadingState()) != null && (value = stateHolder.getValue()) != null) {
            return value;
        }
        value = LoadingState.Unloaded;
        return value;
    }

    @Override
    public <T extends Plugin> T getPlugin(KClass<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.extensionPoint.getPlugin(type);
    }

    @Override
    public TimeRange getSeekableRange() {
        return computeSeekableRange();
    }

    /**
     * While casting, it warns and returns PlaybackAudioQualityProvider.AUTO_QUALITY rather than
     * null. Otherwise the quality is resolved from the selected audio entry, and null means the
     * source is unattached or nothing is selected.
     */
    @Override
    public AudioQuality getSelectedAudioQuality() {
        AudioSelection selection;
        PlayerStore4 playerStore4Store;
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting");
            return PlaybackAudioQualityProvider.AUTO_QUALITY;
        }
        SourceBundle sourceBundle = this.bundle;
        SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        if (sourceStore == null || (selection = SourceStateKt.getSelectedEntry(sourceStore)) == null) {
            return null;
        }
        return AudioSelectionKt.resolveQuality(selection);
    }

    /**
     * Returns null only through the early exit when unattached or when no local entry is selected.
     * While casting, it returns the remote selected track; otherwise it returns the track of the
     * selected audio entry.
     */
    @Override
    public AudioTrack getSelectedAudioTrack() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle == null) {
            return null;
        }
        boolean casting = isCasting();
        SourceStore sourceStore = sourceBundle.getStore().getSourceStore();
        if (casting) {
            return (AudioTrack) sourceStore.getRemoteSelectedAudioTrack().getValue();
        }
        AudioSelection selection = SourceStateKt.getSelectedEntry(sourceStore);
        if (selection == null) {
            return null;
        }
        return selection.getTrack();
    }

    /**
     * A selected forced track is reported locally as null, which matches
     * getAvailableSubtitleTracks hiding forced tracks. The remote selection returned while casting
     * is not filtered.
     */
    @Override
    public SubtitleTrack getSelectedSubtitleTrack() {
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle == null) {
            return null;
        }
        boolean casting = isCasting();
        SourceStore sourceStore = sourceBundle.getStore().getSourceStore();
        if (casting) {
            return (SubtitleTrack) sourceStore.getRemoteSelectedSubtitleTrack().getValue();
        }
        SubtitleTrack subtitleTrack = (SubtitleTrack) sourceStore.getSelectedSubtitleTrack().getValue();
        if (subtitleTrack == null) {
            return null;
        }
        return subtitleTrack.isForced() ? null : subtitleTrack;
    }

    /**
     * While casting, it warns and returns QualityConstants.AUTO. Otherwise it returns the store's
     * selected video quality, which is null when the source is unattached or the holder is
     * missing.
     */
    @Override
    public VideoQuality getSelectedVideoQuality() {
        StateHolder<VideoQuality> selectedVideoQuality;
        PlayerStore4 playerStore4Store;
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting");
            return QualityConstants.AUTO;
        }
        SourceBundle sourceBundle = this.bundle;
        SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        if (sourceStore == null || (selectedVideoQuality = sourceStore.getSelectedVideoQuality()) == null) {
            return null;
        }
        return selectedVideoQuality.getValue();
    }

    /**
     * Returns null when the source is unattached or the bundle has no thumbnail service; otherwise
     * the time is passed to the service unchanged.
     */
    @Override
    public Thumbnail getThumbnail(double time) {
        ThumbnailService thumbnailService;
        SourceBundle sourceBundle = this.bundle;
        if (sourceBundle == null || (thumbnailService = sourceBundle.getThumbnailService()) == null) {
            return null;
        }
        return thumbnailService.getThumbnail(time);
    }

    /**
     * Compares the playback state's active source id with this source's id. A missing store chain
     * leaves the value null, and since the id is never null the comparison gives false, so an
     * unattached source is never active.
     */
    @Override
    public boolean isActive() {
        PlayerStore2 playbackState;
        StateHolder<String> activeSourceId;
        PlayerStore playerStore;
        SourceBundle sourceBundle = this.bundle;
        String value = null;
        if (sourceBundle != null && (playerStore = sourceBundle.getStore()) != null && (playbackState = playerStore.getPlaybackState()) != null && (activeSourceId = playbackState.getActiveSourceId()) != null) {
            value = activeSourceId.getValue();
        }
        return Intrinsics.areEqual(value, getId());
    }

    @Override
    public boolean isAttachedToPlayer() {
        return this.bundle != null;
    }

    /**
     * True only when window information exists and isLiveWindow accepts it; any missing link gives
     * false.
     */
    @Override
    public boolean isLive() {
        WindowInformation value;
        PlayerStore4 playerStore4Store;
        SourceBundle sourceBundle = this.bundle;
        SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        StateHolder<WindowInformation> windowInformationStateHolder = sourceStore != null ? sourceStore.getWindowInformation() : null;
        return (windowInformationStateHolder == null || (value = windowInformationStateHolder.getValue()) == null || !WindowInformationKt.isLiveWindow(value)) ? false : true;
    }

    /**
     * Subscribes through the emitter's subscribeTo. The Class/EventListener overloads below pass
     * through InternalSource.DefaultImpls instead of calling the emitter directly.
     */
    @Override
    public <E extends SourceEvent> void next(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        getEventEmitter().subscribeTo(eventClass, action);
    }

    @Override
    public <E extends SourceEvent> void next(Class<E> eventClass, EventListener<? super E> listener) {
        InternalSource.DefaultImpls.next(this, eventClass, listener);
    }

    @Override
    public <E extends SourceEvent> void off(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        getEventEmitter().off(eventClass, action);
    }

    @Override
    public <E extends SourceEvent> void off(EventListener<? super E> listener) {
        InternalSource.DefaultImpls.off(this, listener);
    }

    @Override
    public <E extends SourceEvent> void off(Class<E> eventClass, EventListener<? super E> listener) {
        InternalSource.DefaultImpls.off(this, eventClass, listener);
    }

    /**
     * Passes the function to the emitter's off without an event class, so the emitter alone
     * decides which subscriptions match.
     */
    @Override
    public <E extends SourceEvent> void off(Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        getEventEmitter().off(action);
    }

    @Override
    public <E extends SourceEvent> void on(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        getEventEmitter().on(eventClass, action);
    }

    @Override
    public <E extends SourceEvent> void on(Class<E> eventClass, EventListener<? super E> listener) {
        InternalSource.DefaultImpls.on(this, eventClass, listener);
    }

    @Override
    public <T extends Plugin> T removePlugin(KClass<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.extensionPoint.removePlugin(type);
    }

    /**
     * The checks run in order: unattached gives an IncorrectApiUsage warning, casting gives an
     * unsupported warning, and otherwise the local subtitle tracks are searched by id. The search
     * covers forced tracks too, since it reads the unfiltered list. An unknown id ends the call
     * with no effect and no warning.
     */
    @Override
    public void removeSubtitleTrack(String trackId) {
        Object next;
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        if (!isAttachedToPlayer()) {
            warnNotAttached("removeSubtitleTrack");
            return;
        }
        if (isCasting()) {
            warnUnsupported("Removing subtitle tracks is not supported while casting");
            return;
        }
        PlayerStore4 playerStore4Store = null;
        SourceBundle sourceBundle = this.bundle;
        SourceStore sourceStore = (sourceBundle == null || (playerStore4Store = sourceBundle.getStore()) == null) ? null : playerStore4Store.getSourceStore();
        if (sourceStore != null) {
            List subtitleTracks = SourceStateKt.getSubtitleTracks(sourceStore);
            if (subtitleTracks != null) {
                // Linear search where the first track whose id equals trackId wins. When none
                // matches, next is set to null and the removal below is skipped.
                Iterator iterator = subtitleTracks.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    SubtitleTrack track = (SubtitleTrack) next;
                    if (Intrinsics.areEqual(track.getId(), trackId)) {
                        break;
                    }
                }
                // trackToRemove keeps the list's own track object, which the denylist action then
                // carries.
                SubtitleTrack trackToRemove = (SubtitleTrack) next;
                if (trackToRemove != null) {
                    SourceBundle sourceBundle2 = this.bundle;
                    SourceStore sourceStore2 = (sourceBundle2 == null || (playerStore4Store = sourceBundle2.getStore()) == null) ? null : playerStore4Store.getSourceStore();
                    StateHolder<SubtitleTrack> stateHolderGetSelectedSubtitleTrack = sourceStore2 != null ? sourceStore2.getSelectedSubtitleTrack() : null;
                    Track selectedTrack = stateHolderGetSelectedSubtitleTrack != null ? stateHolderGetSelectedSubtitleTrack.getValue() : null;
                    String selectedTrackId = selectedTrack != null ? selectedTrack.getId() : null;
                    // deselect the track first if it is the one being removed
                    if (Intrinsics.areEqual(selectedTrackId, trackId)) {
                        SourceBundle sourceBundle3 = this.bundle;
                        MediaTrackSelector mediaTrackSelector = sourceBundle3 != null ? sourceBundle3.getMediaTrackSelector() : null;
                        if (mediaTrackSelector != null) {
                            mediaTrackSelector.setSubtitleTrack(null);
                        }
                    }
                    SourceBundle sourceBundle4 = this.bundle;
                    BaseComponentStore store = sourceBundle4 != null ? sourceBundle4.getStore() : null;
                    if (store != null) {
                        // The track is not removed from the list here. Instead a
                        // DenylistSubtitleTrack action naming this source's id and the found track
                        // is dispatched to the store, after any deselection above.
                        store.dispatch(new SourceAction.DenylistSubtitleTrack(getId(), trackToRemove));
                    }
                }
            }
        }
    }

    /**
     * Attachment is checked before casting, so an unattached source gets the IncorrectApiUsage
     * warning even while casting. The quality id is passed to the selector without checking it
     * against the available qualities.
     */
    @Override
    public void setAudioQuality(String qualityId) {
        Intrinsics.checkNotNullParameter(qualityId, "qualityId");
        if (!isAttachedToPlayer()) {
            warnNotAttached("setAudioQuality");
            return;
        }
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting");
            return;
        }
        SourceBundle sourceBundle = this.bundle;
        MediaTrackSelector mediaTrackSelector = sourceBundle != null ? sourceBundle.getMediaTrackSelector() : null;
        if (mediaTrackSelector != null) {
            mediaTrackSelector.setAudioQuality(qualityId);
        }
    }

    /**
     * Unlike the quality setters, there is no casting check, so the selector receives the track id
     * even while casting.
     */
    @Override
    public void setAudioTrack(String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        if (!isAttachedToPlayer()) {
            warnNotAttached("setAudioTrack");
            return;
        }
        SourceBundle sourceBundle = this.bundle;
        MediaTrackSelector mediaTrackSelector = sourceBundle != null ? sourceBundle.getMediaTrackSelector() : null;
        if (mediaTrackSelector != null) {
            mediaTrackSelector.setAudioTrack(trackId);
        }
    }

    /**
     * trackId is not null-checked, unlike the other setters. A null id reaches the selector, the
     * same call removeSubtitleTrack uses to deselect.
     */
    @Override
    public void setSubtitleTrack(String trackId) {
        if (!isAttachedToPlayer()) {
            warnNotAttached("setSubtitleTrack");
            return;
        }
        SourceBundle sourceBundle = this.bundle;
        MediaTrackSelector mediaTrackSelector = sourceBundle != null ? sourceBundle.getMediaTrackSelector() : null;
        if (mediaTrackSelector != null) {
            mediaTrackSelector.setSubtitleTrack(trackId);
        }
    }

    /**
     * Uses the same guard order as setAudioQuality: attachment first, then casting, and only then
     * the selector.
     */
    @Override
    public void setVideoQuality(String qualityId) {
        Intrinsics.checkNotNullParameter(qualityId, "qualityId");
        if (!isAttachedToPlayer()) {
            warnNotAttached("setVideoQuality");
            return;
        }
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting");
            return;
        }
        SourceBundle sourceBundle = this.bundle;
        MediaTrackSelector mediaTrackSelector = sourceBundle != null ? sourceBundle.getMediaTrackSelector() : null;
        if (mediaTrackSelector != null) {
            mediaTrackSelector.setVideoQuality(qualityId);
        }
    }

    /**
     * Detaches by dropping the bundle. Afterwards getters return their fallbacks, the throwing
     * accessors throw, and setters warn. The plugin extension point and the event emitter are not
     * touched.
     */
    @Override
    public void release() {
        this.bundle = null;
    }
}

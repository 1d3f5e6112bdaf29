/*
 * Builds the player's dependency graph on three levels: one player-wide component, any number of
 * playlist components made from it, and any number of source components made from each playlist
 * component. PlayerComponentFactory.create checks its inputs and builds a PlayerComponentImpl. Its
 * getPlaylistComponentFactory hands out builders that create PlaylistComponentImpl instances, and
 * their getSourceComponentFactory hands out builders that create a SourceComponentImpl for a
 * source id and event emitter. Each level keeps one Provider field per binding and fills every
 * field in its constructor. Child levels pass the parent's provider fields straight into their own
 * factories. Callers reach the graph through getPlayer, getPlayerCore, getSourceRegistry and
 * getSourceBundle, each of which calls get() on one provider field.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import binding.InstanceProvider;
import binding.SingletonProvider;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdConfigHolder;
import com.bitmovin.player.core.ads2.AdContainerHolder;
import com.bitmovin.player.core.ads2.AdController;
import com.bitmovin.player.core.ads2.AdControllerFactory;
import com.bitmovin.player.core.ads2.AdSchedulerProvider;
import com.bitmovin.player.core.ads2.AdSessionManager;
import com.bitmovin.player.core.ads2.AdSessionManagerFactory;
import com.bitmovin.player.core.ads2.AdSourceProvider;
import com.bitmovin.player.core.ads2.AdSourceProviderFactory;
import com.bitmovin.player.core.ads2.DefaultScheduledAdItemManager;
import com.bitmovin.player.core.audio.AudioQualityHolder;
import com.bitmovin.player.core.audio.AudioQualityHolderFactory;
import com.bitmovin.player.core.audio.AudioStateTracker;
import com.bitmovin.player.core.audio.AudioStateTrackerFactory;
import com.bitmovin.player.core.audio.AudioTrackProcessor;
import com.bitmovin.player.core.audio.AudioTrackProcessorFactory;
import com.bitmovin.player.core.audio.CastAudioQualityController;
import com.bitmovin.player.core.audio.CastAudioQualityControllerFactory;
import com.bitmovin.player.core.audioquality.AudioQualityEventEmitter;
import com.bitmovin.player.core.audioquality.AudioQualityEventEmitterFactory;
import com.bitmovin.player.core.audioquality.AudioQualityProcessor;
import com.bitmovin.player.core.audioquality.AudioQualityProcessorFactory;
import com.bitmovin.player.core.audioquality.AudioTrackEventEmitter;
import com.bitmovin.player.core.audioquality.AudioTrackEventEmitterFactory;
import com.bitmovin.player.core.audioquality.AudioTrackLabeler;
import com.bitmovin.player.core.audioquality.AudioTrackLabelerFactory;
import com.bitmovin.player.core.audioquality.AudioTrackSelector;
import com.bitmovin.player.core.audio2.AudioTrackSelectorFactory;
import com.bitmovin.player.core.audioquality.CastAudioTrackController;
import com.bitmovin.player.core.audioquality.CastAudioTrackControllerFactory;
import com.bitmovin.player.core.buffer.BandwidthEstimator;
import com.bitmovin.player.core.buffer.BandwidthEstimatorFactory;
import com.bitmovin.player.core.buffer.BufferApi;
import com.bitmovin.player.core.buffer.BufferApiFactory;
import com.bitmovin.player.core.buffer.BufferConfigProvider;
import com.bitmovin.player.core.buffer.BufferConfigProviderFactory;
import com.bitmovin.player.core.buffer.BufferEventEmitter;
import com.bitmovin.player.core.buffer.BufferEventEmitterFactory;
import com.bitmovin.player.core.buffer.BufferLevelMonitor;
import com.bitmovin.player.core.buffer.BufferLevelMonitorFactory;
import com.bitmovin.player.core.buffer.ForwardBufferChecker;
import com.bitmovin.player.core.buffer.ForwardBufferCheckerFactory;
import com.bitmovin.player.core.buffer.SourceBandwidthTracker;
import com.bitmovin.player.core.buffer.SourceBandwidthTrackerFactory;
import com.bitmovin.player.core.buffer.StoreBufferApi;
import com.bitmovin.player.core.buffer.StoreBufferApiFactory;
import com.bitmovin.player.core.cast.CastAvailabilityTracker;
import com.bitmovin.player.core.cast.CastAvailabilityTrackerFactory;
import com.bitmovin.player.core.cast.CastMediaLoader;
import com.bitmovin.player.core.cast.CastMediaLoaderFactory;
import com.bitmovin.player.core.cast.CastMediaStatusListener;
import com.bitmovin.player.core.cast.CastMediaStatusListenerFactory;
import com.bitmovin.player.core.cast.CastMessagingListener;
import com.bitmovin.player.core.cast.CastMessagingListenerFactory;
import com.bitmovin.player.core.cast.CastPlayerController;
import com.bitmovin.player.core.cast.CastPlayerControllerFactory;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.cast.CastPlaylistControllerFactory;
import com.bitmovin.player.core.cast.CastSessionCoordinator;
import com.bitmovin.player.core.cast.CastSessionCoordinatorFactory;
import com.bitmovin.player.core.cast.CastSessionHolder;
import com.bitmovin.player.core.cast.CastSessionHolderFactory;
import com.bitmovin.player.core.cast.CastSessionListener;
import com.bitmovin.player.core.cast.CastSessionListenerFactory;
import com.bitmovin.player.core.cast.CastSessionListenerRegistration;
import com.bitmovin.player.core.cast.CastSessionListenerRegistrationFactory;
import com.bitmovin.player.core.cast.CastSessionStateTracker;
import com.bitmovin.player.core.cast.CastSessionStateTrackerFactory;
import com.bitmovin.player.core.cast.CastSourceTracker;
import com.bitmovin.player.core.cast.CastSourceTrackerFactory;
import com.bitmovin.player.core.cast.CastTrackEventHandler;
import com.bitmovin.player.core.cast.CastTrackEventHandlerFactory;
import com.bitmovin.player.core.cast.RemoteVolumeProcessor;
import com.bitmovin.player.core.cast.RemoteVolumeProcessorFactory;
import com.bitmovin.player.core.clock.ClockSyncParser;
import com.bitmovin.player.core.clock.ClockSyncParserFactory;
import com.bitmovin.player.core.dash.ClockSyncUtcProvider;
import com.bitmovin.player.core.dash.ClockSyncUtcProviderFactory;
import com.bitmovin.player.core.datasource.DataSourceHolder;
import com.bitmovin.player.core.datasource.DataSourceHolderFactory;
import com.bitmovin.player.core.error.ErrorReporter;
import com.bitmovin.player.core.error.ErrorReporterFactory;
import com.bitmovin.player.core.error.SourceErrorReporter;
import com.bitmovin.player.core.error.SourceErrorReporterFactory;
import com.bitmovin.player.core.events.CastHandlerEventEmitter;
import com.bitmovin.player.core.events.CastHandlerEventEmitterFactory;
import com.bitmovin.player.core.events.HandlerEventEmitter;
import com.bitmovin.player.core.events.HandlerEventEmitterFactory;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.event.SourceHandlerEventEmitter;
import com.bitmovin.player.core.eventstream.EventMessageDecoder;
import com.bitmovin.player.core.eventstream.EventMessageDecoderFactory;
import com.bitmovin.player.core.eventstream.EventMessageParser;
import com.bitmovin.player.core.eventstream.EventMessageParserFactory;
import com.bitmovin.player.core.eventstream.EventStreamParser;
import com.bitmovin.player.core.eventstream.EventStreamParserFactory;
import com.bitmovin.player.core.eventstream.EventStreamProcessor;
import com.bitmovin.player.core.eventstream.EventStreamProcessorFactory;
import com.bitmovin.player.core.exoplayer.BandwidthMeter;
import com.bitmovin.player.core.exoplayer.BandwidthMeterFactory;
import com.bitmovin.player.core.exoplayer.DefaultBitmovinExoPlayer;
import com.bitmovin.player.core.exoplayer.DefaultBitmovinExoPlayerFactory;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.license.LicenseManager;
import com.bitmovin.player.core.licensing.LicenseManagerFactory;
import com.bitmovin.player.core.live.CastTimeService;
import com.bitmovin.player.core.live.CastTimeServiceFactory;
import com.bitmovin.player.core.live.DefaultLiveEdgeProvider;
import com.bitmovin.player.core.live.DefaultTimeService;
import com.bitmovin.player.core.live.DefaultTimeServiceFactory;
import com.bitmovin.player.core.live.LiveEdgeProviderFactory;
import com.bitmovin.player.core.live.PlaybackSnapshotProvider;
import com.bitmovin.player.core.live.PlaybackSnapshotProviderFactory;
import com.bitmovin.player.core.live.SeekDispatcher;
import com.bitmovin.player.core.live.SeekDispatcherFactory;
import com.bitmovin.player.core.live.SourceLiveEdgeTracker;
import com.bitmovin.player.core.live.SourceLiveEdgeTrackerFactory;
import com.bitmovin.player.core.live.SourceTimeService;
import com.bitmovin.player.core.live.SourceTimeServiceFactory;
import com.bitmovin.player.core.live.StoreTimeline;
import com.bitmovin.player.core.live.StoreTimelineFactory;
import com.bitmovin.player.core.live.TimeChangedEventEmittingService;
import com.bitmovin.player.core.live.TimeChangedEventEmittingServiceFactory;
import com.bitmovin.player.core.live.TimelineController;
import com.bitmovin.player.core.live.TimelineControllerFactory;
import com.bitmovin.player.core.live.TimelineEventEmitter;
import com.bitmovin.player.core.live.TimelineEventEmitterFactory;
import com.bitmovin.player.core.lowlatency.LowLatencyController;
import com.bitmovin.player.core.lowlatency.LowLatencyControllerFactory;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApi;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApiFactory;
import com.bitmovin.player.core.media.LoadErrorHandler;
import com.bitmovin.player.core.media.LoadErrorHandlerFactory;
import com.bitmovin.player.core.media.ManifestParserProvider;
import com.bitmovin.player.core.media.ManifestParserProviderFactory;
import com.bitmovin.player.core.media.MediaDataSourceProvider;
import com.bitmovin.player.core.media.MediaDataSourceProviderFactory;
import com.bitmovin.player.core.media.MediaSourceBuilder;
import com.bitmovin.player.core.media.MediaSourceBuilderFactory;
import com.bitmovin.player.core.mediasource.MediaSourceController;
import com.bitmovin.player.core.mediasource.MediaSourceControllerFactory;
import com.bitmovin.player.core.mediasource.MediaSourceLoader;
import com.bitmovin.player.core.mediasource.MediaSourceLoaderFactory;
import com.bitmovin.player.core.mediasource.SourceConfigTranslator;
import com.bitmovin.player.core.mediasource.SourceConfigTranslatorFactory;
import com.bitmovin.player.core.mediasource.SourcePreparer;
import com.bitmovin.player.core.mediasource.SourcePreparerFactory;
import com.bitmovin.player.core.metadata.ManifestMetadataProcessor;
import com.bitmovin.player.core.metadata.ManifestMetadataProcessorFactory;
import com.bitmovin.player.core.metadata.MetadataController;
import com.bitmovin.player.core.metadata.MetadataControllerFactory;
import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.metadata.MetadataProcessor;
import com.bitmovin.player.core.metadata.MetadataProcessorFactory;
import com.bitmovin.player.core.readingperiod.MapReadingPeriodTracker;
import com.bitmovin.player.core.readingperiod.MapReadingPeriodTrackerFactory;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapper;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapperFactory;
import com.bitmovin.player.core.player.DefaultPlayer;
import com.bitmovin.player.core.source.DefaultPlayerFactory;
import com.bitmovin.player.core.provider.AdConfigHolderFactory;
import com.bitmovin.player.core.provider.AdContainerHolderFactory;
import com.bitmovin.player.core.provider.AdModule;
import com.bitmovin.player.core.provider.AssetManagerFactory;
import com.bitmovin.player.core.provider.CastContextFactory;
import com.bitmovin.player.core.provider.CoreComponentFactory;
import com.bitmovin.player.core.provider.CoreModule;
import com.bitmovin.player.core.provider.CoreModule_LooperHandlerFactory;
import com.bitmovin.player.core.provider.EventStreamChannelFactory;
import com.bitmovin.player.core.provider.HandlerFactory;
import com.bitmovin.player.core.provider.LooperFactory;
import com.bitmovin.player.core.provider.ManifestMetadataChannelFactory;
import com.bitmovin.player.core.provider.MetadataChannelFactory;
import com.bitmovin.player.core.provider.MetadataChannelMergerFactory;
import com.bitmovin.player.core.provider.ParserFactory;
import com.bitmovin.player.core.provider.PlaybackServiceFactory;
import com.bitmovin.player.core.provider.PlaybackServiceFactory2;
import com.bitmovin.player.core.provider.PlayerConfigProvider;
import com.bitmovin.player.core.provider.PlaylistStateFactory;
import com.bitmovin.player.core.provider.ScopeProviderFactory;
import com.bitmovin.player.core.provider.SharedPreferencesFactory;
import com.bitmovin.player.core.provider.VrRendererFactory;
import com.bitmovin.player.core.rendering.RenderingStateProvider;
import com.bitmovin.player.core.rendering.RenderingStateProviderFactory;
import com.bitmovin.player.core.rendering.SurfaceController;
import com.bitmovin.player.core.rendering.SurfaceControllerFactory;
import com.bitmovin.player.core.rendering.VideoSizeTracker;
import com.bitmovin.player.core.rendering.VideoSizeTrackerFactory;
import com.bitmovin.player.core.reporter.PlaybackTransitionReporter;
import com.bitmovin.player.core.reporter.PlaybackTransitionReporterFactory;
import com.bitmovin.player.core.reporter.PlaylistSourceReporter;
import com.bitmovin.player.core.reporter.PlaylistSourceReporterFactory;
import com.bitmovin.player.core.reporter.PlaylistTransitionReporter;
import com.bitmovin.player.core.reporter.PlaylistTransitionReporterFactory;
import com.bitmovin.player.core.source.CastPlaybackSwitcher;
import com.bitmovin.player.core.source.CastPlaybackSwitcherFactory;
import com.bitmovin.player.core.source.CastPlayerAdapter;
import com.bitmovin.player.core.source.CastPlayerAdapterFactory;
import com.bitmovin.player.core.source.ContextConfigFactory;
import com.bitmovin.player.core.source.CoreServicesFactory;
import com.bitmovin.player.core.source.DefaultPlayerCore;
import com.bitmovin.player.core.source.DefaultPlayerCoreFactory;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.LocalStartOffsetService;
import com.bitmovin.player.core.source.LocalStartOffsetServiceFactory;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.source.PlaybackErrorHandler;
import com.bitmovin.player.core.source.PlaybackErrorHandlerFactory;
import com.bitmovin.player.core.source.PlaybackEventEmitter;
import com.bitmovin.player.core.source.PlaybackEventEmitterFactory;
import com.bitmovin.player.core.source.PlaybackSeekController;
import com.bitmovin.player.core.source.PlaybackSeekControllerFactory;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.PlaybackStateController;
import com.bitmovin.player.core.source.PlaybackStateControllerFactory;
import com.bitmovin.player.core.source.PlayerAdapter;
import com.bitmovin.player.core.source.PlayerAdapterFactory;
import com.bitmovin.player.core.source.PlayerCore;
import com.bitmovin.player.core.source.PlayerSourceSettings;
import com.bitmovin.player.core.source.PlaylistController;
import com.bitmovin.player.core.source.PlaylistControllerFactory;
import com.bitmovin.player.core.source.PlaylistManager;
import com.bitmovin.player.core.source.PlaylistManagerFactory;
import com.bitmovin.player.core.source.PlaylistSourceProvider;
import com.bitmovin.player.core.source.PlaylistSourceProviderFactory;
import com.bitmovin.player.core.source.ScopedProvider;
import com.bitmovin.player.core.source.ScopedProviderFactory;
import com.bitmovin.player.core.source.SourceBundle;
import com.bitmovin.player.core.source.SourceBundleFactory;
import com.bitmovin.player.core.source.SourceController;
import com.bitmovin.player.core.buffer.SourceControllerFactory;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.source.VolumeControllerFactory;
import com.bitmovin.player.core.store.InitialState;
import com.bitmovin.player.core.state.InitialStateProvider;
import com.bitmovin.player.core.store.PlayerStateHolder;
import com.bitmovin.player.core.store.PlayerStateHolderFactory;
import com.bitmovin.player.core.state.PlayerStateStore;
import com.bitmovin.player.core.store.PlaylistState;
import com.bitmovin.player.core.store.PlaylistStore;
import com.bitmovin.player.core.store.PlaylistStoreFactory;
import com.bitmovin.player.core.store.SourceIdHolder;
import com.bitmovin.player.core.store.SourceIdHolderFactory;
import com.bitmovin.player.core.store.SourceStoreHolder;
import com.bitmovin.player.core.store.SourceStoreHolderFactory;
import com.bitmovin.player.core.subtitle.CastSubtitleController;
import com.bitmovin.player.core.subtitle.CastSubtitleControllerFactory;
import com.bitmovin.player.core.subtitle2.SubtitleCueController;
import com.bitmovin.player.core.subtitle2.SubtitleCueControllerFactory;
import com.bitmovin.player.core.subtitle.SubtitleEventEmitter;
import com.bitmovin.player.core.subtitle.SubtitleEventEmitterFactory;
import com.bitmovin.player.core.subtitle.SubtitleStateTracker;
import com.bitmovin.player.core.subtitle.SubtitleStateTrackerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackSelector;
import com.bitmovin.player.core.subtitle.SubtitleTrackSelectorFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailAssetLoader;
import com.bitmovin.player.core.thumbnail.ThumbnailAssetLoaderFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailCache;
import com.bitmovin.player.core.thumbnail3.ThumbnailCacheFactory;
import com.bitmovin.player.core.thumbnail3.ThumbnailService;
import com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailUrlResolver;
import com.bitmovin.player.core.thumbnail.ThumbnailUrlResolverFactory;
import com.bitmovin.player.core.thumbnailparser.ThumbnailLoader;
import com.bitmovin.player.core.thumbnailparser.ThumbnailLoaderFactory;
import com.bitmovin.player.core.tiledecoder.ImageDecoder;
import com.bitmovin.player.core.tiledecoder.ImageDecoderFactory;
import com.bitmovin.player.core.tiledecoder.ImageTileLoader;
import com.bitmovin.player.core.tiledecoder.ImageTileLoaderFactory;
import com.bitmovin.player.core.tileparser.TileParser;
import com.bitmovin.player.core.tileparser.TileParserFactory;
import com.bitmovin.player.core.timesync.NtpTimeSource;
import com.bitmovin.player.core.timesync.NtpTimeSourceFactory;
import com.bitmovin.player.core.timesync.TimerProvider;
import com.bitmovin.player.core.timesync.TimerProviderFactory;
import com.bitmovin.player.core.tracks.PlaybackQualityTranslator;
import com.bitmovin.player.core.tracks.PlaybackQualityTranslatorFactory;
import com.bitmovin.player.core.tracks.TrackChangeEmitter;
import com.bitmovin.player.core.tracks.TrackChangeEmitterFactory;
import com.bitmovin.player.core.tracks.TrackEventEmitter;
import com.bitmovin.player.core.tracks.TrackEventEmitterFactory;
import com.bitmovin.player.core.tracks.TrackFilter;
import com.bitmovin.player.core.tracks.TrackFilterFactory;
import com.bitmovin.player.core.tracks.TrackIdGenerator;
import com.bitmovin.player.core.tracks.TrackIdGeneratorFactory;
import com.bitmovin.player.core.tracks.TrackSelectionApplier;
import com.bitmovin.player.core.tracks.TrackSelectionApplierFactory;
import com.bitmovin.player.core.tracks.TrackSelectionController;
import com.bitmovin.player.core.tracks.TrackSelectionControllerFactory;
import com.bitmovin.player.core.tracks.TrackStateHolder;
import com.bitmovin.player.core.tracks.TrackStateHolderFactory;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.track.BitmovinTrackSelectorProvider;
import com.bitmovin.player.core.track.QualityAdaptiveTrackSelection;
import com.bitmovin.player.core.track.QualityAdaptiveTrackSelectionFactoryProvider;
import com.bitmovin.player.core.track.StoreParametersProvider;
import com.bitmovin.player.core.track.StoreParametersProviderProvider;
import com.bitmovin.player.core.usage.UsageReporter;
import com.bitmovin.player.core.usage.UsageReporterFactory;
import com.bitmovin.player.core.util.CastContextSupplier;
import com.bitmovin.player.core.util.CastContextSupplierFactory;
import com.bitmovin.player.core.util.Channel;
import com.bitmovin.player.core.util.ChannelMerger;
import com.bitmovin.player.core.factory.ContextHolder;
import com.bitmovin.player.core.factory.ContextHolderFactory;
import com.bitmovin.player.core.util.LazyParser;
import com.bitmovin.player.core.factory.LazyParserFactory;
import com.bitmovin.player.core.util.ParserRegistry;
import com.bitmovin.player.core.util.ParserRegistryFactory;
import com.bitmovin.player.core.video.CastVideoQualityController;
import com.bitmovin.player.core.video.CastVideoQualityControllerFactory;
import com.bitmovin.player.core.video.VideoFormatTranslator;
import com.bitmovin.player.core.video.VideoFormatTranslatorFactory;
import com.bitmovin.player.core.quality.VideoQualityController;
import com.bitmovin.player.core.quality.VideoQualityControllerFactory;
import com.bitmovin.player.core.video.VideoQualityEventEmitter;
import com.bitmovin.player.core.video.VideoQualityEventEmitterFactory;
import com.bitmovin.player.core.video.VideoQualitySelector;
import com.bitmovin.player.core.video.VideoQualitySelectorFactory;
import com.bitmovin.player.core.video.VideoTrackProcessor;
import com.bitmovin.player.core.video.VideoTrackProcessorFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;
import com.bitmovin.player.core.vr.VrRendererProcessor;
import com.bitmovin.player.core.vr.VrRendererProcessorFactory;
import com.bitmovin.player.core.vr.VrSourceController;
import com.bitmovin.player.core.vr.VrSourceControllerFactory;
import com.bitmovin.player.core.vr.VrStateHolder;
import com.bitmovin.player.core.vr.VrStateHolderFactory;
import com.bitmovin.player.core.vr2.DefaultVrController;
import com.bitmovin.player.core.vr2.DefaultVrControllerFactory;
import com.google.android.gms.cast.framework.CastContext;
import inject.Provider;
import network.RequestHandler;
import parsing.Parser;

import java.util.Objects;

/**
 * Wires the player, playlist and source scoped dependency graphs.
 */
public final class PlayerComponents2 {
  /**
   * Starting point of the whole graph. Each call returns a new PlayerComponentFactory. The factory
   * holds no fields, so one instance can be reused or several can be made; each create call on it
   * still builds a separate player component.
   */
  public static PlayerComponent.Factory newPlayerComponentFactory() {
    return new PlayerComponentFactory();
  }

  /**
   * Playlist level of the graph. One instance exists per createPlaylistComponent call. It builds
   * about seventy playlist-scoped bindings on top of the parent player component's providers. Two
   * playlist components made from the same player share every provider field of that player, but
   * each has its own provider fields for this level. Source components later read several of these
   * fields directly: the playlist store, playlist source, cast session state tracker, parser
   * registry, thumbnail loader and surface controller providers.
   */
  public static final class PlaylistComponentImpl implements PlaylistComponent {
    /**
     * The same object as this, kept under its own name so getSourceComponentFactory can hand it to
     * each SourceComponentBuilder. Those builders then read this playlist's provider fields.
     */
    private final PlaylistComponentImpl playlistComponentImpl = this;

    /**
     * Parent player component. Its provider fields are read directly throughout initialize, so it
     * must be assigned before initialize runs; the constructor keeps that order.
     */
    private final PlayerComponentImpl playerComponentImpl;

    /**
     * The only binding at this level built with InstanceProvider. It wraps the config passed to
     * createPlaylistComponent; every other field here comes from a factory wrapped by
     * SingletonProvider.provider.
     */
    private Provider<PlaylistConfig> playlistConfigProvider;

    private Provider<PlaylistState> playlistStateProvider;

    /**
     * Combines the player-wide state holder with this playlist's state. Most playlist bindings
     * below take it, and every SourceStoreHolder built under this playlist takes it as well.
     */
    private Provider<PlaylistStore> playlistStoreProvider;

    /**
     * Also serves as the SourceRegistry returned by getSourceRegistry. The same provider feeds
     * PlaylistSourceProvider, PlaybackTransitionReporter and DefaultPlayerCore.
     */
    private Provider<PlaylistManager> playlistManagerProvider;

    /**
     * The binding passed most widely at this level: controllers, trackers, cast components and
     * each source component's processors all receive it.
     */
    private Provider<PlaylistSourceProvider> playlistSourceProvider;

    private Provider<StoreParametersProvider> storeParametersProvider;

    private Provider<PlaylistController> playlistControllerProvider;

    private Provider<ForwardBufferChecker> forwardBufferCheckerProvider;

    private Provider<DefaultLiveEdgeProvider> defaultLiveEdgeProvider;

    private Provider<DefaultTimeService> defaultTimeServiceProvider;

    private Provider<StoreTimeline> storeTimelineProvider;

    private Provider<TimeChangedEventEmittingService> timeChangedEventEmittingServiceProvider;

    private Provider<PlaybackSeekController> playbackSeekControllerProvider;

    private Provider<SeekDispatcher> seekDispatcherProvider;

    private Provider<PlaybackController> playbackControllerProvider;

    /**
     * The first of two PlaybackService bindings. It is built from the local playback controller
     * and the default time service; playbackServiceProvider2 is the one built from the cast side.
     */
    private Provider<PlaybackService> playbackServiceProvider;

    private Provider<SubtitleCueController> subtitleCueControllerProvider;

    private Provider<VideoQualityController> videoQualityControllerProvider;

    private Provider<AudioQualityHolder> audioQualityHolderProvider;

    private Provider<AdConfigHolder> adConfigHolderProvider;

    private Provider<AdSourceProvider> adSourceProvider;

    private Provider<DefaultScheduledAdItemManager> defaultScheduledAdItemManagerProvider;

    private Provider<AdController> adControllerProvider;

    private Provider<AdSessionManager> adSessionManagerProvider;

    private Provider<VideoFormatTranslator> videoFormatTranslatorProvider;

    private Provider<PlaybackErrorHandler> playbackErrorHandlerProvider;

    private Provider<LowLatencyController> lowLatencyControllerProvider;

    private Provider<VrSourceController> vrSourceControllerProvider;

    private Provider<PlayerAdapter> playerAdapterProvider;

    private Provider<UsageReporter> usageReporterProvider;

    private Provider<PlaylistTransitionReporter> playlistTransitionReporterProvider;

    private Provider<PlaybackEventEmitter> playbackEventEmitterProvider;

    private Provider<CastAvailabilityTracker> castAvailabilityTrackerProvider;

    private Provider<CastMediaLoader> castMediaLoaderProvider;

    private Provider<CastPlaylistController> castPlaylistControllerProvider;

    /**
     * Built here, but also read by SourceComponentImpl, which passes it into each SourceBundle.
     */
    private Provider<CastSessionStateTracker> castSessionStateTrackerProvider;

    private Provider<CastSourceTracker> castSourceTrackerProvider;

    private Provider<CastMediaStatusListener> castMediaStatusListenerProvider;

    private Provider<CastPlayerController> castPlayerControllerProvider;

    private Provider<CastPlaybackSwitcher> castPlaybackSwitcherProvider;

    private Provider<CastTimeService> castTimeServiceProvider;

    /**
     * The second PlaybackService binding, built from the cast playback switcher and the cast time
     * service. PlaybackStateController and PlaybackTransitionReporter receive both this and
     * playbackServiceProvider.
     */
    private Provider<PlaybackService> playbackServiceProvider2;

    private Provider<PlaybackSnapshotProvider> playbackSnapshotProvider;

    private Provider<TimelineController> timelineControllerProvider;

    private Provider<PlaybackStateController> playbackStateControllerProvider;

    private Provider<TimelineEventEmitter> timelineEventEmitterProvider;

    private Provider<PlaybackTransitionReporter> playbackTransitionReporterProvider;

    private Provider<BufferApi> bufferApiProvider;

    private Provider<BandwidthEstimator> bandwidthEstimatorProvider;

    private Provider<MetadataController> metadataControllerProvider;

    private Provider<MediaSourceController> mediaSourceControllerProvider;

    private Provider<PlaybackQualityTranslator> playbackQualityTranslatorProvider;

    private Provider<SubtitleTrackController> subtitleTrackControllerProvider;

    private Provider<LocalStartOffsetService> localStartOffsetServiceProvider;

    private Provider<CastVideoQualityController> castVideoQualityControllerProvider;

    private Provider<CastAudioQualityController> castAudioQualityControllerProvider;

    private Provider<CastTrackEventHandler> castTrackEventHandlerProvider;

    private Provider<CastMessagingListener> castMessagingListenerProvider;

    private Provider<VrStateHolder> vrStateHolderProvider;

    private Provider<CastPlayerAdapter> castPlayerAdapterProvider;

    private Provider<CastSessionCoordinator> castSessionCoordinatorProvider;

    private Provider<CastSubtitleController> castSubtitleControllerProvider;

    private Provider<CastAudioTrackController> castAudioTrackControllerProvider;

    /**
     * The aggregate returned by getPlayerCore. It draws together most other playlist bindings, so
     * it is assigned near the end of initialize.
     */
    private Provider<DefaultPlayerCore> defaultPlayerCoreProvider;

    /**
     * Not used by any other playlist binding. The thumbnail service, tile parser and event message
     * parser of each source component read it, so all sources of one playlist pass the same
     * provider.
     */
    private Provider<ParserRegistry> parserRegistryProvider;

    private Provider<ThumbnailCache> thumbnailCacheProvider;

    /**
     * Built from the thumbnail cache provider. Each source's ThumbnailService receives it, so the
     * loader provider is shared across the sources of this playlist.
     */
    private Provider<ThumbnailLoader> thumbnailLoaderProvider;

    /**
     * Not used by any other playlist binding. Only the SourcePreparer of each source component
     * takes it.
     */
    private Provider<SurfaceController> surfaceControllerProvider;

    /**
     * Private; PlaylistComponentBuilder.createPlaylistComponent is the only caller. The parent
     * must be stored first, because initialize dereferences playerComponentImpl on almost every
     * line and would throw NullPointerException if the order were reversed.
     */
    private PlaylistComponentImpl(PlayerComponentImpl playerComponentImpl,
        PlaylistConfig playlistConfig) {
      this.playerComponentImpl = playerComponentImpl;

      initialize(playlistConfig);
    }

    /**
     * Assigns every provider field in dependency order. Each factory call receives the current
     * value of the fields it names, so a field must be assigned above every line that passes it;
     * moving a line above one of its inputs would hand that factory a null provider. The parent's
     * fields can be read as they stand because PlayerComponentImpl finishes its own initialize
     * inside its constructor, before any playlist builder can exist. The unchecked warning is
     * suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlaylistConfig playlistConfig) {
      // This is the root of this level. PlaylistStateFactory, PlaylistManagerFactory and
      // DefaultPlayerCoreFactory read it.
      this.playlistConfigProvider = InstanceProvider.create(playlistConfig);
      // Playlist state is derived from both the player config and the playlist config, so the
      // player-level provider is passed alongside this level's own.
      this.playlistStateProvider = SingletonProvider.provider(
          PlaylistStateFactory.create(playerComponentImpl.playerConfigProvider, playlistConfigProvider));
      // The store needs the player state holder from the parent and the playlist state just built.
      // It is therefore the second factory call here, and nearly every later binding depends on
      // it.
      this.playlistStoreProvider = SingletonProvider.provider(
          PlaylistStoreFactory.create(playerComponentImpl.playerStateHolderProvider, playlistStateProvider));
      // The manager is built from the player-level handler event emitter, the store and the
      // playlist config. Events it raises go out through the same emitter as the rest of the
      // player.
      this.playlistManagerProvider = SingletonProvider.provider(
          PlaylistManagerFactory.create(playerComponentImpl.handlerEventEmitterProvider, playlistStoreProvider, playlistConfigProvider));
      // PlaylistSourceProvider needs both the store and the manager, so it can only come after
      // both lines above.
      this.playlistSourceProvider = SingletonProvider.provider(
          PlaylistSourceProviderFactory.create(playlistStoreProvider, playlistManagerProvider));
      // Built with newInstance rather than create. It combines the player state holder with the
      // playlist source provider, and within this method only the playlist controller consumes it.
      this.storeParametersProvider = SingletonProvider.provider(
          StoreParametersProviderProvider.newInstance(playerComponentImpl.playerStateHolderProvider, playlistSourceProvider));
      // Links this playlist to the single player-wide exo player and track selector. Every
      // playlist made from one player receives those same two parent providers, plus its own
      // playlist source and store parameters.
      this.playlistControllerProvider = SingletonProvider.provider(
          PlaylistControllerFactory.create(playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.applicationContextProvider, playerComponentImpl.playerConfigProvider, playlistSourceProvider, playerComponentImpl.bitmovinTrackSelectorProvider, storeParametersProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // The forward buffer checker depends only on the playlist source. It must precede
      // DefaultTimeService, which takes it.
      this.forwardBufferCheckerProvider = SingletonProvider.provider(ForwardBufferCheckerFactory.create(playlistSourceProvider));
      // The live edge provider needs the exo player, lazy parser, scope and player config from the
      // parent. DefaultTimeService and LocalStartOffsetService both take it.
      this.defaultLiveEdgeProvider = SingletonProvider.provider(
          LiveEdgeProviderFactory.create(playlistStoreProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.lazyParserProvider, playerComponentImpl.scopeProvider, playerComponentImpl.playerConfigProvider));
      // The default time service joins the buffer checker and live edge provider above with scope,
      // store, emitter, source settings, exo player and lazy parser. The seek controller, the
      // first PlaybackService, the ad controller, the low latency controller and the player
      // adapter all take it.
      this.defaultTimeServiceProvider = SingletonProvider.provider(
          DefaultTimeServiceFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerSourceSettingsProvider, forwardBufferCheckerProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.lazyParserProvider, defaultLiveEdgeProvider));
      // StoreTimeline reads the store, the playlist source and the exo player. PlayerAdapter and
      // TimelineController both take it.
      this.storeTimelineProvider = SingletonProvider.provider(
          StoreTimelineFactory.create(playlistStoreProvider, playlistSourceProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // Depends on player config and the shared emitter rather than on the time service; the
      // player adapter is its only consumer here.
      this.timeChangedEventEmittingServiceProvider = SingletonProvider.provider(
          TimeChangedEventEmittingServiceFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.handlerEventEmitterProvider));
      // The seek controller sits on top of the default time service. It is shared by the playback
      // controller and LocalStartOffsetService.
      this.playbackSeekControllerProvider = SingletonProvider.provider(
          PlaybackSeekControllerFactory.create(playlistStoreProvider, playlistSourceProvider, defaultTimeServiceProvider));
      // The seek dispatcher needs only the store. The playback controller and
      // LocalStartOffsetService receive this same provider.
      this.seekDispatcherProvider = SingletonProvider.provider(SeekDispatcherFactory.create(playlistStoreProvider));
      // The playback controller field is built by CoreServicesFactory, which combines the seek
      // controller and dispatcher with the exo player, playlist source, scope, store, emitter and
      // source settings.
      this.playbackControllerProvider = SingletonProvider.provider(
          CoreServicesFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playlistSourceProvider, playbackSeekControllerProvider, seekDispatcherProvider));
      // The first PlaybackService pairs the playback controller with the default time service. The
      // ad controller, player adapter, playback state controller, playback transition reporter and
      // cast session coordinator take it.
      this.playbackServiceProvider = SingletonProvider.provider(
          PlaybackServiceFactory.create(playbackControllerProvider, defaultTimeServiceProvider));
      // Subtitle cue control reads the store, emitter and exo player. SubtitleTrackController and
      // PlayerAdapter both take it.
      this.subtitleCueControllerProvider = SingletonProvider.provider(
          SubtitleCueControllerFactory.create(playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // Video quality control takes the same track selector, adaptive track selection factory and
      // handler from the parent as audio quality does on the next line. Unlike audio, it also
      // takes the context holder.
      this.videoQualityControllerProvider = SingletonProvider.provider(
          VideoQualityControllerFactory.create(playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.contextHolderProvider, playlistSourceProvider, playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.qualityAdaptiveTrackSelectionFactoryProvider, playerComponentImpl.handlerProvider));
      // Audio quality takes the same parent inputs as video quality on the line above, minus the
      // context holder.
      this.audioQualityHolderProvider = SingletonProvider.provider(
          AudioQualityHolderFactory.create(playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider, playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.qualityAdaptiveTrackSelectionFactoryProvider, playerComponentImpl.handlerProvider));
      // The ad chain starts here. The ad config holder comes from player config, the ad source
      // provider from the emitter, and the scheduled ad item manager from a factory with no
      // inputs. All three must exist before the ad controller.
      this.adConfigHolderProvider = SingletonProvider.provider(AdConfigHolderFactory.create(playerComponentImpl.playerConfigProvider));
      this.adSourceProvider = SingletonProvider.provider(AdSourceProviderFactory.create(playerComponentImpl.handlerEventEmitterProvider));
      this.defaultScheduledAdItemManagerProvider = SingletonProvider.provider(AdSchedulerProvider.create());
      // The ad controller combines the three ad bindings above with the time service, first
      // PlaybackService and the player-level ad container holder. The parent built that holder
      // from the AdModule made in PlayerComponentFactory.create.
      this.adControllerProvider = SingletonProvider.provider(
          AdControllerFactory.create(playerComponentImpl.scopeProvider, playerComponentImpl.applicationContextProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerConfigProvider, adConfigHolderProvider, defaultTimeServiceProvider, playbackServiceProvider, adSourceProvider, playerComponentImpl.adContainerHolderProvider, defaultScheduledAdItemManagerProvider));
      // The session manager wraps the ad controller with scope and store. PlayerAdapter takes both
      // of them.
      this.adSessionManagerProvider = SingletonProvider.provider(
          AdSessionManagerFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, adControllerProvider));
      // The video format translator depends only on player-level bindings, the exo player and the
      // lazy parser.
      this.videoFormatTranslatorProvider = SingletonProvider.provider(
          VideoFormatTranslatorFactory.create(playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.lazyParserProvider));
      // Playback errors are routed through the player-wide error reporter, combined with the exo
      // player and this playlist's source provider.
      this.playbackErrorHandlerProvider = SingletonProvider.provider(
          PlaybackErrorHandlerFactory.create(playerComponentImpl.errorReporterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playlistSourceProvider));
      // Low latency control depends only on the default time service. The same provider goes to
      // both PlayerAdapter and CastPlayerAdapter.
      this.lowLatencyControllerProvider = SingletonProvider.provider(LowLatencyControllerFactory.create(defaultTimeServiceProvider));
      // The VR source controller joins this playlist's source provider with the parent's VR
      // controller, VR renderer processor and VR renderer holder.
      this.vrSourceControllerProvider = SingletonProvider.provider(
          VrSourceControllerFactory.create(playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider, playerComponentImpl.defaultVrControllerProvider, playerComponentImpl.vrRendererProcessorProvider, playerComponentImpl.vrRendererHolderProvider));
      // PlayerAdapter gathers the local playback bindings built above, nineteen providers in all.
      // Any new input must be assigned before this line.
      this.playerAdapterProvider = SingletonProvider.provider(
          PlayerAdapterFactory.create(playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerSourceSettingsProvider, defaultTimeServiceProvider, storeTimelineProvider, timeChangedEventEmittingServiceProvider, playbackServiceProvider, subtitleCueControllerProvider, videoQualityControllerProvider, audioQualityHolderProvider, adControllerProvider, adSessionManagerProvider, videoFormatTranslatorProvider, playbackErrorHandlerProvider, lowLatencyControllerProvider, vrSourceControllerProvider, playerComponentImpl.vrRendererProcessorProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // The usage reporter needs player-level inputs: license key holder, settings preferences,
      // scoped provider and lazy parser. The parent created some of these only after its
      // DefaultPlayer binding.
      this.usageReporterProvider = SingletonProvider.provider(
          UsageReporterFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.licenseKeyHolderProvider, playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.provideAppSettingsPreferencesProvider, playerComponentImpl.scopedProviderProvider, playerComponentImpl.lazyParserProvider));
      // Must be assigned before the cast session state tracker, which takes it as an input.
      this.playlistTransitionReporterProvider = SingletonProvider.provider(
          PlaylistTransitionReporterFactory.create(playlistStoreProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider));
      // The playback event emitter reads the store, emitter and exo player. DefaultPlayerCore is
      // its only consumer.
      this.playbackEventEmitterProvider = SingletonProvider.provider(
          PlaybackEventEmitterFactory.create(playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // The cast chain starts here. The availability tracker reads the parent's cast context
      // supplier; the following cast bindings read the parent's CastContext provider.
      this.castAvailabilityTrackerProvider = SingletonProvider.provider(
          CastAvailabilityTrackerFactory.create(playerComponentImpl.castContextSupplierProvider, playerComponentImpl.scopeProvider, playerComponentImpl.handlerEventEmitterProvider));
      // The cast media loader is used by the cast playlist controller, source tracker, player
      // controller and cast player adapter, so it is built first.
      this.castMediaLoaderProvider = SingletonProvider.provider(
          CastMediaLoaderFactory.create(playerComponentImpl.castContextProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider));
      // The cast playlist controller needs the availability tracker and media loader above. The
      // playback transition reporter, cast session coordinator and DefaultPlayerCore take it.
      this.castPlaylistControllerProvider = SingletonProvider.provider(
          CastPlaylistControllerFactory.create(playerComponentImpl.playerConfigProvider, playerComponentImpl.castContextSupplierProvider, playlistSourceProvider, playerComponentImpl.castContextProvider, castAvailabilityTrackerProvider, castMediaLoaderProvider));
      // The cast session state tracker is fed by the playlist transition reporter. Each
      // SourceBundle under this playlist also receives this provider.
      this.castSessionStateTrackerProvider = SingletonProvider.provider(
          CastSessionStateTrackerFactory.create(playerComponentImpl.handlerEventEmitterProvider, playlistTransitionReporterProvider));
      this.castSourceTrackerProvider = SingletonProvider.provider(
          CastSourceTrackerFactory.create(castMediaLoaderProvider, castSessionStateTrackerProvider));
      // This listener receives both the player's plain emitter and its cast emitter, plus the
      // handler, so cast media status can be turned into events on either path.
      this.castMediaStatusListenerProvider = SingletonProvider.provider(
          CastMediaStatusListenerFactory.create(playerComponentImpl.castContextProvider, castSourceTrackerProvider, playerComponentImpl.castHandlerEventEmitterProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.handlerProvider));
      // The cast player controller is the hub of the cast side. The cast time service, snapshot
      // provider, cast quality controllers, track event handler, messaging listener, subtitle and
      // audio track controllers and cast player adapter all take it.
      this.castPlayerControllerProvider = SingletonProvider.provider(
          CastPlayerControllerFactory.create(playerComponentImpl.castContextProvider, playerComponentImpl.handlerProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider, castMediaStatusListenerProvider, castMediaLoaderProvider));
      // The cast playback switcher combines the cast playlist controller and cast player
      // controller with the handler, emitter and source settings.
      this.castPlaybackSwitcherProvider = SingletonProvider.provider(
          CastPlaybackSwitcherFactory.create(playlistStoreProvider, playlistSourceProvider, castPlaylistControllerProvider, playerComponentImpl.castContextProvider, castPlayerControllerProvider, playerComponentImpl.handlerProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerSourceSettingsProvider));
      // The cast time service is built from the cast player controller, emitter and source
      // settings. It is the cast counterpart of DefaultTimeService.
      this.castTimeServiceProvider = SingletonProvider.provider(
          CastTimeServiceFactory.create(castPlayerControllerProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerSourceSettingsProvider));
      // Built by PlaybackServiceFactory2 from the switcher and cast time service. It must follow
      // both of those lines.
      this.playbackServiceProvider2 = SingletonProvider.provider(
          PlaybackServiceFactory2.create(castPlaybackSwitcherProvider, castTimeServiceProvider));
      // The playback snapshot provider depends only on the cast player controller.
      // TimelineController and CastPlayerAdapter use it.
      this.playbackSnapshotProvider = SingletonProvider.provider(PlaybackSnapshotProviderFactory.create(castPlayerControllerProvider));
      // The timeline controller joins the local StoreTimeline with the cast snapshot provider. The
      // playback state controller, timeline event emitter and DefaultPlayerCore take it.
      this.timelineControllerProvider = SingletonProvider.provider(
          TimelineControllerFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, storeTimelineProvider, playbackSnapshotProvider));
      // This is one of two consumers given both PlaybackService providers; it also needs the
      // timeline controller built just above.
      this.playbackStateControllerProvider = SingletonProvider.provider(
          PlaybackStateControllerFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playbackServiceProvider, playbackServiceProvider2, timelineControllerProvider));
      this.timelineEventEmitterProvider = SingletonProvider.provider(
          TimelineEventEmitterFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, timelineControllerProvider));
      // The playback transition reporter receives both playlist controllers, local and cast, and
      // both PlaybackService providers. It therefore sits after every one of those.
      this.playbackTransitionReporterProvider = SingletonProvider.provider(
          PlaybackTransitionReporterFactory.create(playlistStoreProvider, playlistManagerProvider, playlistSourceProvider, playerComponentImpl.handlerEventEmitterProvider, playlistControllerProvider, castPlaylistControllerProvider, playbackServiceProvider, playbackServiceProvider2));
      // Combines this playlist's source provider with the player-level StoreBufferApi. The parent
      // built that from its state holder.
      this.bufferApiProvider = SingletonProvider.provider(
          BufferApiFactory.create(playlistSourceProvider, playerComponentImpl.storeBufferApiProvider));
      // Uses the player-wide bandwidth meter. The same meter provider goes into the exo player and
      // into each source's SourceBandwidthTracker.
      this.bandwidthEstimatorProvider = SingletonProvider.provider(
          BandwidthEstimatorFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.bandwidthMeterProvider));
      this.metadataControllerProvider = SingletonProvider.provider(
          MetadataControllerFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      this.mediaSourceControllerProvider = SingletonProvider.provider(
          MediaSourceControllerFactory.create(playlistStoreProvider, playlistSourceProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      this.playbackQualityTranslatorProvider = SingletonProvider.provider(
          PlaybackQualityTranslatorFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, playlistSourceProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // Subtitle track control reuses the subtitle cue controller built earlier for the player
      // adapter.
      this.subtitleTrackControllerProvider = SingletonProvider.provider(
          SubtitleTrackControllerFactory.create(playlistStoreProvider, playerComponentImpl.scopeProvider, subtitleCueControllerProvider));
      // The local start offset service reuses the seek controller, seek dispatcher and live edge
      // provider, together with the store, playlist source and scope.
      this.localStartOffsetServiceProvider = SingletonProvider.provider(
          LocalStartOffsetServiceFactory.create(playlistStoreProvider, playlistSourceProvider, playerComponentImpl.scopeProvider, playbackSeekControllerProvider, seekDispatcherProvider, defaultLiveEdgeProvider));
      // The cast video and audio quality controllers take identical inputs: the cast player
      // controller, emitter and playlist source.
      this.castVideoQualityControllerProvider = SingletonProvider.provider(
          CastVideoQualityControllerFactory.create(castPlayerControllerProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider));
      this.castAudioQualityControllerProvider = SingletonProvider.provider(
          CastAudioQualityControllerFactory.create(castPlayerControllerProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider));
      // The track event handler and messaging listener on the next two lines both need only the
      // store and the cast player controller.
      this.castTrackEventHandlerProvider = SingletonProvider.provider(
          CastTrackEventHandlerFactory.create(playlistStoreProvider, castPlayerControllerProvider));
      this.castMessagingListenerProvider = SingletonProvider.provider(
          CastMessagingListenerFactory.create(playlistStoreProvider, castPlayerControllerProvider));
      // VrStateHolder has no inputs. Only CastPlayerAdapter takes it.
      this.vrStateHolderProvider = SingletonProvider.provider(VrStateHolderFactory.create());
      // The cast counterpart of PlayerAdapter. It needs seventeen providers, so every cast binding
      // listed in its arguments must already be assigned.
      this.castPlayerAdapterProvider = SingletonProvider.provider(
          CastPlayerAdapterFactory.create(playlistStoreProvider, playerComponentImpl.castContextProvider, castPlayerControllerProvider, playerComponentImpl.handlerEventEmitterProvider, playerComponentImpl.playerSourceSettingsProvider, castTimeServiceProvider, playbackSnapshotProvider, playbackServiceProvider2, castVideoQualityControllerProvider, castAudioQualityControllerProvider, castTrackEventHandlerProvider, castMessagingListenerProvider, lowLatencyControllerProvider, vrStateHolderProvider, castSessionStateTrackerProvider, castMediaLoaderProvider, castMediaStatusListenerProvider));
      // The coordinator receives both adapters, local and cast, both emitters and the first
      // PlaybackService. It must come after the cast player adapter.
      this.castSessionCoordinatorProvider = SingletonProvider.provider(
          CastSessionCoordinatorFactory.create(playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playlistSourceProvider, playbackTransitionReporterProvider, playbackServiceProvider, playerAdapterProvider, castPlaylistControllerProvider, castPlayerAdapterProvider, playerComponentImpl.castHandlerEventEmitterProvider));
      // The cast subtitle and audio track controllers share the same three inputs: scope, store
      // and cast player controller.
      this.castSubtitleControllerProvider = SingletonProvider.provider(
          CastSubtitleControllerFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, castPlayerControllerProvider));
      this.castAudioTrackControllerProvider = SingletonProvider.provider(
          CastAudioTrackControllerFactory.create(playerComponentImpl.scopeProvider, playlistStoreProvider, castPlayerControllerProvider));
      // DefaultPlayerCore is the object returned by getPlayerCore. It collects twenty-seven
      // providers, including the parent's cast session holder, so it is placed after all of them.
      this.defaultPlayerCoreProvider = SingletonProvider.provider(
          DefaultPlayerCoreFactory.create(playlistConfigProvider, playlistStoreProvider, playerComponentImpl.handlerEventEmitterProvider, playlistManagerProvider, playlistSourceProvider, playlistControllerProvider, playerAdapterProvider, usageReporterProvider, playlistTransitionReporterProvider, playbackEventEmitterProvider, playbackStateControllerProvider, timelineEventEmitterProvider, playbackTransitionReporterProvider, bufferApiProvider, bandwidthEstimatorProvider, metadataControllerProvider, mediaSourceControllerProvider, playbackQualityTranslatorProvider, subtitleTrackControllerProvider, timelineControllerProvider, localStartOffsetServiceProvider, playerComponentImpl.castSessionHolderProvider, castPlaylistControllerProvider, castPlayerAdapterProvider, castSessionCoordinatorProvider, castSubtitleControllerProvider, castAudioTrackControllerProvider));
      // The parser registry, thumbnail cache and thumbnail loader are used by no binding above.
      // The cache feeds only the loader, and source components consume the registry and loader.
      this.parserRegistryProvider = SingletonProvider.provider(ParserRegistryFactory.create());
      this.thumbnailCacheProvider = SingletonProvider.provider(ThumbnailCacheFactory.create());
      this.thumbnailLoaderProvider = SingletonProvider.provider(ThumbnailLoaderFactory.create(thumbnailCacheProvider));
      // The surface controller reads the parent's rendering state provider, application context,
      // source settings and emitter; only SourcePreparer in each source component uses it.
      this.surfaceControllerProvider = SingletonProvider.provider(
          SurfaceControllerFactory.create(playerComponentImpl.renderingStateProviderProvider, playerComponentImpl.applicationContextProvider, playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.handlerEventEmitterProvider));
    }

    /**
     * Each call makes a new builder bound to this player and this playlist. Every source component
     * it creates reads this playlist's provider fields.
     */
    @Override
    public SourceComponentProvider.SourceComponentProviderFactory getSourceComponentFactory() {
      return new SourceComponentBuilder(playerComponentImpl, playlistComponentImpl);
    }

    /**
     * Returns the playlist manager as the SourceRegistry. It comes from the same provider that
     * PlaylistSourceProvider and DefaultPlayerCore were built from.
     */
    @Override
    public SourceRegistry getSourceRegistry() {
      return playlistManagerProvider.get();
    }

    @Override
    public PlayerCore getPlayerCore() {
      return defaultPlayerCoreProvider.get();
    }
  }

  /**
   * Builder holding only the two parent components. It creates SourceComponentImpl instances that
   * read provider fields from both parents.
   */
  public static final class SourceComponentBuilder implements SourceComponentProvider.SourceComponentProviderFactory {
    private final PlayerComponentImpl playerComponentImpl;

    private final PlaylistComponentImpl playlistComponentImpl;

    private SourceComponentBuilder(PlayerComponentImpl playerComponentImpl,
        PlaylistComponentImpl playlistComponentImpl) {
      this.playerComponentImpl = playerComponentImpl;
      this.playlistComponentImpl = playlistComponentImpl;
    }

    /**
     * Both arguments are checked before anything is built, so a null id or emitter throws
     * NullPointerException and no component is created. No lookup by id takes place. For example,
     * calling this twice with "a" gives two separate SourceComponentImpl objects, each with its
     * own SourceIdHolder and SourceBundle provider, though both read the same
     * playlistStoreProvider.
     */
    @Override
    public SourceComponentProvider createSourceComponent(String str,
        SourceEventEmitter _sourceEventEmitter) {
      Objects.requireNonNull(str);
      Objects.requireNonNull(_sourceEventEmitter);
      return new SourceComponentImpl(playerComponentImpl, playlistComponentImpl, str, _sourceEventEmitter);
    }
  }

  /**
   * Source level of the graph, one instance per createSourceComponent call. It turns a source id
   * and a per-source event emitter into about fifty bindings, reading from both its playlist
   * component and the player component, and exposes them through getSourceBundle.
   */
  public static final class SourceComponentImpl implements SourceComponentProvider {
    private final SourceComponentImpl sourceComponentImpl = this;

    private final PlayerComponentImpl playerComponentImpl;

    private final PlaylistComponentImpl playlistComponentImpl;

    /**
     * Wraps the id given to createSourceComponent. Most per-source factories take it directly,
     * next to the SourceStoreHolder derived from it.
     */
    private Provider<String> sourceIdProvider;

    private Provider<SourceIdHolder> sourceIdHolderProvider;

    /**
     * Built from the playlist store and this source's SourceIdHolder. It is the state access that
     * most processors, trackers and emitters at this level take.
     */
    private Provider<SourceStoreHolder> sourceStoreHolderProvider;

    /**
     * Wraps the emitter passed by the caller. It is read only when SourceHandlerEventEmitter is
     * built.
     */
    private Provider<SourceEventEmitter> sourceEventEmitterProvider;

    /**
     * Combines the per-source emitter with the player-wide emitter. Source-level events can
     * therefore reach both listeners.
     */
    private Provider<SourceHandlerEventEmitter> sourceHandlerEventEmitterProvider;

    private Provider<SourceTimeService> sourceTimeServiceProvider;

    private Provider<SourceController> sourceControllerProvider;

    private Provider<TrackFilter> trackFilterProvider;

    private Provider<SourceErrorReporter> sourceErrorReporterProvider;

    private Provider<VideoTrackProcessor> videoTrackProcessorProvider;

    private Provider<TrackIdGenerator> trackIdGeneratorProvider;

    private Provider<SubtitleTrackProcessor> subtitleTrackProcessorProvider;

    private Provider<AudioTrackProcessor> audioTrackProcessorProvider;

    private Provider<AudioTrackLabeler> audioTrackLabelerProvider;

    private Provider<AudioQualityProcessor> audioQualityProcessorProvider;

    private Provider<TrackSelectionController> trackSelectionControllerProvider;

    private Provider<SourceConfigTranslator> sourceConfigTranslatorProvider;

    private Provider<BufferConfigProvider> bufferConfigProviderProvider;

    private Provider<BufferLevelMonitor> bufferLevelMonitorProvider;

    private Provider<TrackChangeEmitter> trackChangeEmitterProvider;

    private Provider<MediaSourceLoader> mediaSourceLoaderProvider;

    private Provider<ThumbnailUrlResolver> thumbnailUrlResolverProvider;

    private Provider<ThumbnailAssetLoader> thumbnailAssetLoaderProvider;

    private Provider<RequestHandler> requestHandlerProvider;

    private Provider<ImageDecoder> imageDecoderProvider;

    private Provider<ImageTileLoader> imageTileLoaderProvider;

    private Provider<TileParser> tileParserProvider;

    private Provider<Parser> parserProvider;

    private Provider<ClockSyncParser> clockSyncParserProvider;

    private Provider<ThumbnailService> thumbnailServiceProvider;

    /**
     * Three separate metadata channels feed the merger below. Each processor writes to its own
     * channel: the plain metadata processor, the event stream processor and the manifest metadata
     * processor.
     */
    private Provider<Channel<MetadataEntry>> metadataChannelProvider;

    private Provider<Channel<MetadataEntry>> eventStreamChannelProvider;

    private Provider<Channel<MetadataEntry>> manifestMetadataChannelProvider;

    /**
     * Merges the three channels above. The merger, not the individual channels, is what the
     * SourceBundle receives.
     */
    private Provider<ChannelMerger<MetadataEntry>> metadataChannelMergerProvider;

    private Provider<MediaDataSourceProvider> mediaDataSourceProviderProvider;

    private Provider<ManifestParserProvider> manifestParserProviderProvider;

    private Provider<LoadErrorHandler> loadErrorHandlerProvider;

    private Provider<TrackEventEmitter> trackEventEmitterProvider;

    private Provider<MediaSourceBuilder> mediaSourceBuilderProvider;

    private Provider<VideoQualityEventEmitter> videoQualityEventEmitterProvider;

    private Provider<ManifestMetadataProcessor> manifestMetadataProcessorProvider;

    private Provider<MetadataProcessor> metadataProcessorProvider;

    private Provider<EventMessageParser> eventMessageParserProvider;

    private Provider<EventMessageDecoder> eventMessageDecoderProvider;

    private Provider<EventStreamParser> eventStreamParserProvider;

    private Provider<EventStreamProcessor> eventStreamProcessorProvider;

    private Provider<SourceLiveEdgeTracker> sourceLiveEdgeTrackerProvider;

    private Provider<VideoSizeTracker> videoSizeTrackerProvider;

    private Provider<SourcePreparer> sourcePreparerProvider;

    private Provider<SourceBandwidthTracker> sourceBandwidthTrackerProvider;

    private Provider<BufferEventEmitter> bufferEventEmitterProvider;

    private Provider<TrackStateHolder> trackStateHolderProvider;

    private Provider<TrackSelectionApplier> trackSelectionApplierProvider;

    private Provider<VideoQualitySelector> videoQualitySelectorProvider;

    private Provider<SubtitleEventEmitter> subtitleEventEmitterProvider;

    private Provider<SubtitleTrackSelector> subtitleTrackSelectorProvider;

    private Provider<SubtitleStateTracker> subtitleStateTrackerProvider;

    private Provider<AudioQualityEventEmitter> audioQualityEventEmitterProvider;

    private Provider<AudioTrackEventEmitter> audioTrackEventEmitterProvider;

    private Provider<AudioTrackSelector> audioTrackSelectorProvider;

    private Provider<AudioStateTracker> audioStateTrackerProvider;

    private Provider<SourceBundle> sourceBundleProvider;

    /**
     * Private; only SourceComponentBuilder calls it. Both parents are stored before initialize
     * runs, because initialize reads their provider fields directly.
     */
    private SourceComponentImpl(PlayerComponentImpl playerComponentImpl,
        PlaylistComponentImpl playlistComponentImpl, String sourceId,
        SourceEventEmitter _sourceEventEmitter) {
      this.playerComponentImpl = playerComponentImpl;
      this.playlistComponentImpl = playlistComponentImpl;

      initialize(sourceId, _sourceEventEmitter);
    }

    /**
     * Assigns every per-source provider field in dependency order, following the same rule as the
     * playlist level: a field must be assigned above any line that passes it, or the factory would
     * receive null. Only the source id and the caller's emitter are wrapped with
     * InstanceProvider.create. Every other field here comes from a factory call wrapped by
     * SingletonProvider.provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final String sourceId,
        final SourceEventEmitter _sourceEventEmitter) {
      // The id is the root of this level. The next two lines turn it into a SourceIdHolder and
      // then a SourceStoreHolder, the order every later store reader needs.
      this.sourceIdProvider = InstanceProvider.create(sourceId);
      this.sourceIdHolderProvider = SingletonProvider.provider(SourceIdHolderFactory.create(sourceIdProvider));
      this.sourceStoreHolderProvider = SingletonProvider.provider(SourceStoreHolderFactory.create(playlistComponentImpl.playlistStoreProvider, sourceIdHolderProvider));
      this.sourceEventEmitterProvider = InstanceProvider.create(_sourceEventEmitter);
      // Uses CoreComponentFactory to join the caller's emitter with the player's handler emitter.
      // It must follow the line that wraps the caller's emitter.
      this.sourceHandlerEventEmitterProvider = SingletonProvider.provider(CoreComponentFactory.create(sourceEventEmitterProvider, playerComponentImpl.handlerEventEmitterProvider));
      // The per-source time service reads the store slice and emits through the combined emitter.
      this.sourceTimeServiceProvider = SingletonProvider.provider(SourceTimeServiceFactory.create(playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider));
      // The source controller is built by SourceControllerFactory from the id, combined emitter,
      // store slice and the playlist's source provider. MediaSourceLoader later takes it.
      this.sourceControllerProvider = SingletonProvider.provider(SourceControllerFactory.create(sourceIdProvider, sourceHandlerEventEmitterProvider, sourceStoreHolderProvider, playlistComponentImpl.playlistSourceProvider));
      // The track filter depends only on player source settings. The video and audio track
      // processors share it.
      this.trackFilterProvider = SingletonProvider.provider(TrackFilterFactory.create(playerComponentImpl.playerSourceSettingsProvider));
      // The per-source error reporter is passed to the video and audio track processors, the audio
      // quality processor, the image tile loader, tile parser, thumbnail service, load error
      // handler, event stream processor and SourceBundle.
      this.sourceErrorReporterProvider = SingletonProvider.provider(SourceErrorReporterFactory.create(playerComponentImpl.applicationContextProvider, sourceHandlerEventEmitterProvider));
      this.videoTrackProcessorProvider = SingletonProvider.provider(VideoTrackProcessorFactory.create(sourceIdProvider, playlistComponentImpl.playlistSourceProvider, trackFilterProvider, sourceErrorReporterProvider));
      // The track id generator has no inputs. Only the subtitle track processor takes it.
      this.trackIdGeneratorProvider = SingletonProvider.provider(TrackIdGeneratorFactory.create());
      this.subtitleTrackProcessorProvider = SingletonProvider.provider(SubtitleTrackProcessorFactory.create(playerComponentImpl.playerConfigProvider, sourceIdProvider, playlistComponentImpl.playlistSourceProvider, trackIdGeneratorProvider));
      this.audioTrackProcessorProvider = SingletonProvider.provider(AudioTrackProcessorFactory.create(sourceIdProvider, playlistComponentImpl.playlistSourceProvider, trackFilterProvider, sourceErrorReporterProvider));
      this.audioTrackLabelerProvider = SingletonProvider.provider(AudioTrackLabelerFactory.create());
      // Audio quality processing builds on the audio track processor and the audio track labeler
      // from the two lines above. Those must be assigned first.
      this.audioQualityProcessorProvider = SingletonProvider.provider(AudioQualityProcessorFactory.create(sourceIdProvider, playlistComponentImpl.playlistSourceProvider, audioTrackProcessorProvider, sourceErrorReporterProvider, audioTrackLabelerProvider));
      // Track selection combines the video, subtitle and audio quality processors with the
      // player-wide track selector and exo player.
      this.trackSelectionControllerProvider = SingletonProvider.provider(TrackSelectionControllerFactory.create(sourceIdProvider, sourceStoreHolderProvider, videoTrackProcessorProvider, subtitleTrackProcessorProvider, audioQualityProcessorProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // The source config translator reads only player source settings. The buffer config
      // provider, manifest parser provider and SourceBundle all take it.
      this.sourceConfigTranslatorProvider = SingletonProvider.provider(SourceConfigTranslatorFactory.create(playerComponentImpl.playerSourceSettingsProvider));
      this.bufferConfigProviderProvider = SingletonProvider.provider(BufferConfigProviderFactory.create(sourceIdProvider, sourceStoreHolderProvider, sourceConfigTranslatorProvider));
      // The buffer level monitor combines buffer config with the exo player, combined emitter and
      // the player's cast context supplier.
      this.bufferLevelMonitorProvider = SingletonProvider.provider(BufferLevelMonitorFactory.create(sourceIdProvider, sourceStoreHolderProvider, playerComponentImpl.scopeProvider, bufferConfigProviderProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.castContextSupplierProvider));
      this.trackChangeEmitterProvider = SingletonProvider.provider(TrackChangeEmitterFactory.create(sourceIdProvider, sourceStoreHolderProvider, audioTrackLabelerProvider));
      // MediaSourceLoader joins the source controller, track selection controller, buffer level
      // monitor and track change emitter. All four must come before it.
      this.mediaSourceLoaderProvider = SingletonProvider.provider(MediaSourceLoaderFactory.create(sourceIdProvider, playerComponentImpl.scopeProvider, sourceStoreHolderProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, sourceControllerProvider, trackSelectionControllerProvider, bufferLevelMonitorProvider, trackChangeEmitterProvider));
      this.thumbnailUrlResolverProvider = SingletonProvider.provider(ThumbnailUrlResolverFactory.create());
      this.thumbnailAssetLoaderProvider = SingletonProvider.provider(ThumbnailAssetLoaderFactory.create(playerComponentImpl.provideAssetManagerProvider, playerComponentImpl.scopeProvider));
      // The RequestHandler binding comes from HandlerFactory with no inputs. Only the image
      // decoder uses it.
      this.requestHandlerProvider = SingletonProvider.provider(HandlerFactory.create());
      this.imageDecoderProvider = SingletonProvider.provider(ImageDecoderFactory.create(requestHandlerProvider));
      // The image tile loader needs the asset loader and the image decoder, which was built from
      // the request handler.
      this.imageTileLoaderProvider = SingletonProvider.provider(ImageTileLoaderFactory.create(thumbnailAssetLoaderProvider, imageDecoderProvider, sourceErrorReporterProvider));
      // The tile parser reads the playlist's parser registry. All sources under one playlist
      // therefore receive the same registry provider.
      this.tileParserProvider = SingletonProvider.provider(TileParserFactory.create(playerComponentImpl.scopeProvider, thumbnailAssetLoaderProvider, sourceErrorReporterProvider, playlistComponentImpl.parserRegistryProvider));
      this.parserProvider = SingletonProvider.provider(ParserFactory.create());
      // Clock sync parsing wraps the per-source parser from the line above. The thumbnail service
      // takes it, while the manifest parser provider takes the plain parser.
      this.clockSyncParserProvider = SingletonProvider.provider(ClockSyncParserFactory.create(parserProvider));
      // The thumbnail service is the meeting point of the thumbnail path. It receives the URL
      // resolver, tile loader, tile parser and clock sync parser from this level, and the
      // thumbnail loader and parser registry from the playlist level.
      this.thumbnailServiceProvider = SingletonProvider.provider(ThumbnailServiceFactory.create(sourceIdProvider, playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playlistComponentImpl.playlistSourceProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, playerComponentImpl.contextHolderProvider, sourceErrorReporterProvider, thumbnailUrlResolverProvider, imageTileLoaderProvider, tileParserProvider, playlistComponentImpl.thumbnailLoaderProvider, playlistComponentImpl.parserRegistryProvider, clockSyncParserProvider));
      this.metadataChannelProvider = SingletonProvider.provider(MetadataChannelFactory.create());
      this.eventStreamChannelProvider = SingletonProvider.provider(EventStreamChannelFactory.create());
      this.manifestMetadataChannelProvider = SingletonProvider.provider(ManifestMetadataChannelFactory.create());
      // Built from the three channel providers above, so it must follow them. The processors
      // further down receive the same channel providers, which lets their output reach the merger.
      this.metadataChannelMergerProvider = SingletonProvider.provider(MetadataChannelMergerFactory.create(metadataChannelProvider, eventStreamChannelProvider, manifestMetadataChannelProvider));
      // The media data source provider uses the player's DataSourceHolder, the same holder passed
      // to the exo player.
      this.mediaDataSourceProviderProvider = SingletonProvider.provider(MediaDataSourceProviderFactory.create(playerComponentImpl.applicationContextProvider, playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.dataSourceHolderProvider));
      // The manifest parser provider takes the player-level clock sync UTC provider, which the
      // parent built from its NTP time source.
      this.manifestParserProviderProvider = SingletonProvider.provider(ManifestParserProviderFactory.create(playerComponentImpl.playerSourceSettingsProvider, playerComponentImpl.clockSyncUtcProvider, sourceConfigTranslatorProvider, parserProvider, sourceHandlerEventEmitterProvider));
      this.loadErrorHandlerProvider = SingletonProvider.provider(LoadErrorHandlerFactory.create(sourceErrorReporterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      this.trackEventEmitterProvider = SingletonProvider.provider(TrackEventEmitterFactory.create(sourceIdProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider));
      // MediaSourceBuilder pulls together the loader, data source provider, manifest parser
      // provider, load error handler and track event emitter. It also takes the playlist's source
      // provider and the player's handler.
      this.mediaSourceBuilderProvider = SingletonProvider.provider(MediaSourceBuilderFactory.create(sourceIdProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.handlerProvider, playlistComponentImpl.playlistSourceProvider, mediaSourceLoaderProvider, mediaDataSourceProviderProvider, manifestParserProviderProvider, loadErrorHandlerProvider, trackEventEmitterProvider));
      this.videoQualityEventEmitterProvider = SingletonProvider.provider(VideoQualityEventEmitterFactory.create(playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider));
      // Writes into the manifest metadata channel, one of the three inputs to the merger.
      this.manifestMetadataProcessorProvider = SingletonProvider.provider(ManifestMetadataProcessorFactory.create(playerComponentImpl.scopeProvider, sourceIdProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, manifestMetadataChannelProvider));
      // Writes into the plain metadata channel, another of the three merger inputs.
      this.metadataProcessorProvider = SingletonProvider.provider(MetadataProcessorFactory.create(sourceIdProvider, playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, metadataChannelProvider));
      this.eventMessageParserProvider = SingletonProvider.provider(EventMessageParserFactory.create(playlistComponentImpl.parserRegistryProvider));
      this.eventMessageDecoderProvider = SingletonProvider.provider(EventMessageDecoderFactory.create());
      // The event stream parser is built from the event message parser and decoder on the two
      // lines above.
      this.eventStreamParserProvider = SingletonProvider.provider(EventStreamParserFactory.create(eventMessageParserProvider, eventMessageDecoderProvider));
      // The event stream processor writes to the event stream channel, the third merger input. It
      // parses with the parser built just above and reports failures through the per-source error
      // reporter.
      this.eventStreamProcessorProvider = SingletonProvider.provider(EventStreamProcessorFactory.create(sourceIdProvider, playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider, eventStreamChannelProvider, eventStreamParserProvider, sourceErrorReporterProvider));
      this.sourceLiveEdgeTrackerProvider = SingletonProvider.provider(SourceLiveEdgeTrackerFactory.create(sourceIdProvider, sourceStoreHolderProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      this.videoSizeTrackerProvider = SingletonProvider.provider(VideoSizeTrackerFactory.create(sourceIdProvider, playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // SourcePreparer reads the playlist store, playlist source and surface controller directly
      // from the playlist level, not through the per-source store slice.
      this.sourcePreparerProvider = SingletonProvider.provider(SourcePreparerFactory.create(sourceIdProvider, playerComponentImpl.playerConfigProvider, playlistComponentImpl.playlistStoreProvider, playlistComponentImpl.playlistSourceProvider, playlistComponentImpl.surfaceControllerProvider, sourceHandlerEventEmitterProvider));
      // Tracks bandwidth for this source from the player-wide bandwidth meter. The buffer event
      // emitter on the next line depends on it.
      this.sourceBandwidthTrackerProvider = SingletonProvider.provider(SourceBandwidthTrackerFactory.create(sourceIdProvider, sourceStoreHolderProvider, playerComponentImpl.bandwidthMeterProvider));
      this.bufferEventEmitterProvider = SingletonProvider.provider(BufferEventEmitterFactory.create(sourceStoreHolderProvider, sourceBandwidthTrackerProvider));
      this.trackStateHolderProvider = SingletonProvider.provider(TrackStateHolderFactory.create(sourceIdProvider, sourceStoreHolderProvider));
      // The track selection applier reuses the track selection controller built earlier, together
      // with the exo player.
      this.trackSelectionApplierProvider = SingletonProvider.provider(TrackSelectionApplierFactory.create(sourceIdProvider, sourceStoreHolderProvider, trackSelectionControllerProvider, playerComponentImpl.defaultBitmovinExoPlayerProvider));
      // The video, subtitle and audio track selectors on this and the following lines all take the
      // player-wide track selector and scope, so their choices go through the same selector.
      this.videoQualitySelectorProvider = SingletonProvider.provider(VideoQualitySelectorFactory.create(sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.scopeProvider));
      this.subtitleEventEmitterProvider = SingletonProvider.provider(SubtitleEventEmitterFactory.create(playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider));
      this.subtitleTrackSelectorProvider = SingletonProvider.provider(SubtitleTrackSelectorFactory.create(sourceStoreHolderProvider, sourceHandlerEventEmitterProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.scopeProvider));
      this.subtitleStateTrackerProvider = SingletonProvider.provider(SubtitleStateTrackerFactory.create(sourceIdProvider, sourceStoreHolderProvider, playerComponentImpl.scopeProvider));
      this.audioQualityEventEmitterProvider = SingletonProvider.provider(AudioQualityEventEmitterFactory.create(playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider));
      this.audioTrackEventEmitterProvider = SingletonProvider.provider(AudioTrackEventEmitterFactory.create(playerComponentImpl.scopeProvider, sourceStoreHolderProvider, sourceHandlerEventEmitterProvider));
      this.audioTrackSelectorProvider = SingletonProvider.provider(AudioTrackSelectorFactory.create(sourceStoreHolderProvider, playerComponentImpl.bitmovinTrackSelectorProvider, playerComponentImpl.scopeProvider));
      this.audioStateTrackerProvider = SingletonProvider.provider(AudioStateTrackerFactory.create(sourceIdProvider, sourceStoreHolderProvider, playerComponentImpl.scopeProvider));
      // The final aggregate for this source. It takes thirty providers, including the playlist's
      // cast session state tracker, and sits last because every per-source binding it lists must
      // already be assigned.
      this.sourceBundleProvider = SingletonProvider.provider(SourceBundleFactory.create(playerComponentImpl.defaultBitmovinExoPlayerProvider, sourceStoreHolderProvider, playlistComponentImpl.castSessionStateTrackerProvider, sourceTimeServiceProvider, mediaSourceLoaderProvider, thumbnailServiceProvider, metadataChannelMergerProvider, mediaSourceBuilderProvider, videoQualityEventEmitterProvider, manifestMetadataProcessorProvider, metadataProcessorProvider, eventStreamProcessorProvider, sourceLiveEdgeTrackerProvider, videoSizeTrackerProvider, sourcePreparerProvider, sourceConfigTranslatorProvider, bufferEventEmitterProvider, trackEventEmitterProvider, trackStateHolderProvider, trackSelectionApplierProvider, videoQualitySelectorProvider, subtitleEventEmitterProvider, subtitleTrackSelectorProvider, subtitleStateTrackerProvider, audioTrackLabelerProvider, audioQualityEventEmitterProvider, audioTrackEventEmitterProvider, audioTrackSelectorProvider, audioStateTrackerProvider, sourceErrorReporterProvider));
    }

    /**
     * Returns the SourceBundle from its provider. This is the only accessor this level exposes.
     */
    @Override
    public SourceBundle getSourceBundle() {
      return sourceBundleProvider.get();
    }
  }

  /**
   * Player level of the graph, one instance per PlayerComponentFactory.create call. It builds the
   * bindings that every playlist and source component beneath it shares, such as the handler and
   * emitters, state holder, exo player, track selector, bandwidth meter and cast context. It
   * exposes getPlayer and the playlist builder.
   */
  public static final class PlayerComponentImpl implements PlayerComponent {
    /**
     * The same object as this, under its own name, passed to each PlaylistComponentBuilder so
     * child components can read the provider fields below.
     */
    private final PlayerComponentImpl playerComponentImpl = this;

    private Provider<PlayerConfig> playerConfigProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<Looper> getLooperProvider;

    /**
     * The handler built on the looper. The handler event emitter, cast emitters, cast session
     * holder and DefaultPlayer use it, as do several playlist and source bindings.
     */
    private Provider<Handler> handlerProvider;

    /**
     * The main event emitter. Most bindings on all three levels take it, and source components
     * combine it with their own emitter.
     */
    private Provider<HandlerEventEmitter> handlerEventEmitterProvider;

    private Provider<InitialState> initialStateProvider;

    private Provider<PlayerStateStore> playerStateStoreProvider;

    /**
     * Combines the initial state with the player state store. The storeBufferApi, exo player,
     * volume and cast bindings here, and each playlist's state store, read it.
     */
    private Provider<PlayerStateHolder> playerStateHolderProvider;

    private Provider<PlayerSourceSettings> playerSourceSettingsProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    /**
     * Player-wide scope provider. Bindings on every level that take a scope receive this same
     * provider.
     */
    private Provider<ScopeProvider> scopeProvider;

    private Provider<LicenseKeyHolder> licenseKeyHolderProvider;

    private Provider<ScopedProvider> scopedProviderProvider;

    private Provider<LicenseManager> licenseManagerProvider;

    private Provider<StoreBufferApi> storeBufferApiProvider;

    private Provider<QualityAdaptiveTrackSelection.Factory> qualityAdaptiveTrackSelectionFactoryProvider;

    private Provider<BitmovinTrackSelector> bitmovinTrackSelectorProvider;

    private Provider<BandwidthMeter> bandwidthMeterProvider;

    private Provider<MapReadingPeriodTracker> mapReadingPeriodTrackerProvider;

    private Provider<ReadingPeriodTrackerWrapper> readingPeriodTrackerWrapperProvider;

    private Provider<DataSourceHolder> dataSourceHolderProvider;

    private Provider<PlaybackTweaks> playbackTweaksProvider;

    /**
     * The single playback engine binding shared by every playlist and source component built under
     * this player.
     */
    private Provider<DefaultBitmovinExoPlayer> defaultBitmovinExoPlayerProvider;

    private Provider<TimerProvider> timerProviderProvider;

    private Provider<NtpTimeSource> ntpTimeSourceProvider;

    private Provider<VolumeController> volumeControllerProvider;

    private Provider<RenderingStateProvider> renderingStateProviderProvider;

    private Provider<DefaultVrController> defaultVrControllerProvider;

    private Provider<VrRenderer> vrRendererProvider;

    private Provider<VrRendererHolder> vrRendererHolderProvider;

    private Provider<VrRendererProcessor> vrRendererProcessorProvider;

    private Provider<PlaylistSourceReporter> playlistSourceReporterProvider;

    private Provider<UnsupportedLowLatencyApi> unsupportedLowLatencyApiProvider;

    private Provider<AdContainerHolder> adContainerHolderProvider;

    private Provider<CastContextSupplier> castContextSupplierProvider;

    /**
     * Derived from the cast context supplier and application context. The remote volume processor,
     * listener registration and many playlist-level cast bindings read it.
     */
    private Provider<CastContext> castContextProvider;

    private Provider<RemoteVolumeProcessor> remoteVolumeProcessorProvider;

    private Provider<CastSessionHolder> castSessionHolderProvider;

    private Provider<CastHandlerEventEmitter> castHandlerEventEmitterProvider;

    private Provider<CastSessionListener> castSessionListenerProvider;

    private Provider<CastSessionListenerRegistration> castSessionListenerRegistrationProvider;

    private Provider<DefaultPlayer> defaultPlayerProvider;

    /**
     * Not used by DefaultPlayer or any other binding at this level. Playlist-level time, live
     * edge, format and usage bindings consume it.
     */
    private Provider<LazyParser> lazyParserProvider;

    private Provider<ContextHolder> contextHolderProvider;

    private Provider<SharedPreferences> provideAppSettingsPreferencesProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    /**
     * Built last, from the NTP time source. Only each source component's manifest parser provider
     * consumes it.
     */
    private Provider<ClockSyncUtcProvider> clockSyncUtcProvider;

    /**
     * Private; only PlayerComponentFactory calls it. All fields are assigned here, so a fully
     * built component exists before getPlaylistComponentFactory can be called.
     */
    private PlayerComponentImpl(CoreModule coreModule, AdModule adModule, Context context,
        PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder,
        PlaybackTweaks playbackTweaks) {
      initialize(coreModule, adModule, context, playerConfig, licenseKeyHolder, playbackTweaks);
    }

    /**
     * Assigns every player-level provider field in dependency order; a field must be set above any
     * line that passes it. Four inputs are wrapped with InstanceProvider.create: player config,
     * context, license key holder and playback tweaks. The two modules are not wrapped but passed
     * as plain arguments: coreModule to the looper, handler, shared preferences and asset manager
     * factories, and adModule to the ad container holder factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreModule coreModule, final AdModule adModule,
        final Context context, final PlayerConfig playerConfig,
        final LicenseKeyHolder licenseKeyHolder, final PlaybackTweaks playbackTweaks) {
      this.playerConfigProvider = InstanceProvider.create(playerConfig);
      this.applicationContextProvider = InstanceProvider.create(context);
      // The looper comes from the core module and the application context. The handler is built on
      // it next, and the main event emitter on that handler.
      this.getLooperProvider = SingletonProvider.provider(LooperFactory.create(coreModule, applicationContextProvider));
      this.handlerProvider = SingletonProvider.provider(CoreModule_LooperHandlerFactory.create(coreModule, getLooperProvider));
      this.handlerEventEmitterProvider = SingletonProvider.provider(HandlerEventEmitterFactory.create(handlerProvider));
      this.initialStateProvider = SingletonProvider.provider(InitialStateProvider.getInstance());
      // The player state store field is built by PlayerConfigProvider.create from the player
      // config provider. The state holder on the next line needs it along with the initial state.
      this.playerStateStoreProvider = SingletonProvider.provider(PlayerConfigProvider.create(playerConfigProvider));
      this.playerStateHolderProvider = SingletonProvider.provider(PlayerStateHolderFactory.create(initialStateProvider, playerStateStoreProvider));
      // Player source settings are built by ContextConfigFactory from the context and player
      // config. The license manager, NTP time source, and many playlist and source bindings read
      // them.
      this.playerSourceSettingsProvider = SingletonProvider.provider(ContextConfigFactory.create(this.applicationContextProvider, playerConfigProvider));
      this.errorReporterProvider = SingletonProvider.provider(ErrorReporterFactory.create(applicationContextProvider, handlerEventEmitterProvider));
      this.scopeProvider = SingletonProvider.provider(ScopeProviderFactory.create());
      this.licenseKeyHolderProvider = InstanceProvider.create(licenseKeyHolder);
      // The scoped provider is built on the scope provider. The license manager here and the usage
      // reporter at the playlist level take it.
      this.scopedProviderProvider = SingletonProvider.provider(ScopedProviderFactory.create(scopeProvider));
      this.licenseManagerProvider = SingletonProvider.provider(LicenseManagerFactory.create(scopeProvider, handlerEventEmitterProvider, licenseKeyHolderProvider, playerSourceSettingsProvider, errorReporterProvider, scopedProviderProvider));
      this.storeBufferApiProvider = SingletonProvider.provider(StoreBufferApiFactory.createFactory(playerStateHolderProvider));
      this.qualityAdaptiveTrackSelectionFactoryProvider = SingletonProvider.provider(QualityAdaptiveTrackSelectionFactoryProvider.getInstance());
      // The track selector is built from the adaptive track selection factory on the line above.
      // The exo player, DefaultPlayer's peers at playlist level, and each source's selectors take
      // it.
      this.bitmovinTrackSelectorProvider = SingletonProvider.provider(BitmovinTrackSelectorProvider.newInstance(qualityAdaptiveTrackSelectionFactoryProvider));
      this.bandwidthMeterProvider = SingletonProvider.provider(BandwidthMeterFactory.create());
      this.mapReadingPeriodTrackerProvider = SingletonProvider.provider(MapReadingPeriodTrackerFactory.getInstance());
      // The reading period tracker wrapper wraps the map-based tracker above. Only the exo player
      // consumes it.
      this.readingPeriodTrackerWrapperProvider = SingletonProvider.provider(ReadingPeriodTrackerWrapperFactory.create(mapReadingPeriodTrackerProvider));
      this.dataSourceHolderProvider = SingletonProvider.provider(DataSourceHolderFactory.create());
      this.playbackTweaksProvider = InstanceProvider.create(playbackTweaks);
      // The exo player binding needs eight earlier providers: context, state holder, scope, track
      // selector, bandwidth meter, reading period tracker wrapper, data source holder and playback
      // tweaks. All of these are assigned above it.
      this.defaultBitmovinExoPlayerProvider = SingletonProvider.provider(DefaultBitmovinExoPlayerFactory.create(applicationContextProvider, playerStateHolderProvider, scopeProvider, bitmovinTrackSelectorProvider, bandwidthMeterProvider, readingPeriodTrackerWrapperProvider, dataSourceHolderProvider, playbackTweaksProvider));
      this.timerProviderProvider = SingletonProvider.provider(TimerProviderFactory.create());
      // The NTP time source is built from a timer provider, emitter and source settings. The clock
      // sync UTC provider is later derived from it.
      this.ntpTimeSourceProvider = SingletonProvider.provider(NtpTimeSourceFactory.create(handlerEventEmitterProvider, playerSourceSettingsProvider, timerProviderProvider));
      this.volumeControllerProvider = SingletonProvider.provider(VolumeControllerFactory.create(scopeProvider, playerStateHolderProvider, handlerEventEmitterProvider, defaultBitmovinExoPlayerProvider));
      this.renderingStateProviderProvider = SingletonProvider.provider(RenderingStateProviderFactory.create());
      // The VR controller and renderer holder both feed the VR renderer processor. That processor
      // is shared by DefaultPlayer and each playlist's VR source controller and player adapter.
      this.defaultVrControllerProvider = SingletonProvider.provider(DefaultVrControllerFactory.newFactory(applicationContextProvider, handlerEventEmitterProvider));
      this.vrRendererProvider = SingletonProvider.provider(VrRendererFactory.create());
      this.vrRendererHolderProvider = SingletonProvider.provider(VrRendererHolderFactory.create(vrRendererProvider));
      this.vrRendererProcessorProvider = SingletonProvider.provider(VrRendererProcessorFactory.create(handlerEventEmitterProvider, defaultVrControllerProvider, vrRendererHolderProvider));
      this.playlistSourceReporterProvider = SingletonProvider.provider(PlaylistSourceReporterFactory.create(handlerEventEmitterProvider));
      this.unsupportedLowLatencyApiProvider = SingletonProvider.provider(UnsupportedLowLatencyApiFactory.ofProvider(handlerEventEmitterProvider));
      // The ad container holder comes from the AdModule made in PlayerComponentFactory.create.
      // Each playlist's ad controller takes it.
      this.adContainerHolderProvider = SingletonProvider.provider(AdContainerHolderFactory.create(adModule));
      this.castContextSupplierProvider = SingletonProvider.provider(CastContextSupplierFactory.getInstance());
      // The CastContext is obtained through the supplier together with the application context. It
      // must precede the remote volume processor and listener registration below.
      this.castContextProvider = SingletonProvider.provider(CastContextFactory.create(castContextSupplierProvider, applicationContextProvider));
      this.remoteVolumeProcessorProvider = SingletonProvider.provider(RemoteVolumeProcessorFactory.create(scopeProvider, playerStateHolderProvider, handlerEventEmitterProvider, castContextProvider));
      // The cast session holder and cast handler event emitter are both built on the same handler.
      // DefaultPlayerCore at the playlist level also takes the holder.
      this.castSessionHolderProvider = SingletonProvider.provider(CastSessionHolderFactory.create(handlerProvider, handlerEventEmitterProvider));
      this.castHandlerEventEmitterProvider = SingletonProvider.provider(CastHandlerEventEmitterFactory.create(handlerProvider));
      this.castSessionListenerProvider = SingletonProvider.provider(CastSessionListenerFactory.create(playerStateHolderProvider, handlerEventEmitterProvider, castHandlerEventEmitterProvider));
      // The listener registration joins the cast context with the session listener above, which
      // itself needs both emitters.
      this.castSessionListenerRegistrationProvider = SingletonProvider.provider(CastSessionListenerRegistrationFactory.create(castContextProvider, castSessionListenerProvider));
      // DefaultPlayer is the object returned by getPlayer, built from nineteen providers. The
      // bindings assigned after this line are not among its inputs; only playlist and source
      // components use them.
      this.defaultPlayerProvider = SingletonProvider.provider(DefaultPlayerFactory.create(playerConfigProvider, handlerProvider, handlerEventEmitterProvider, playerStateHolderProvider, playerSourceSettingsProvider, errorReporterProvider, licenseManagerProvider, storeBufferApiProvider, defaultBitmovinExoPlayerProvider, ntpTimeSourceProvider, volumeControllerProvider, renderingStateProviderProvider, vrRendererProcessorProvider, playlistSourceReporterProvider, unsupportedLowLatencyApiProvider, adContainerHolderProvider, remoteVolumeProcessorProvider, castSessionHolderProvider, castSessionListenerRegistrationProvider));
      this.lazyParserProvider = SingletonProvider.provider(LazyParserFactory.getInstance());
      this.contextHolderProvider = SingletonProvider.provider(ContextHolderFactory.create(applicationContextProvider));
      // Application settings preferences come from the core module and context. Only each
      // playlist's usage reporter takes them.
      this.provideAppSettingsPreferencesProvider = SingletonProvider.provider(SharedPreferencesFactory.create(coreModule, applicationContextProvider));
      // The asset manager comes from the core module and context. Only each source's thumbnail
      // asset loader takes it.
      this.provideAssetManagerProvider = SingletonProvider.provider(AssetManagerFactory.create(coreModule, applicationContextProvider));
      this.clockSyncUtcProvider = SingletonProvider.provider(ClockSyncUtcProviderFactory.newInstance(ntpTimeSourceProvider));
    }

    /**
     * Each call returns a new builder bound to this player. Every playlist component it creates
     * shares this component's provider fields.
     */
    @Override
    public PlaylistComponent.Factory getPlaylistComponentFactory() {
      return new PlaylistComponentBuilder(playerComponentImpl);
    }

    /**
     * Returns the DefaultPlayer from its provider as the public Player.
     */
    @Override
    public Player getPlayer() {
      return defaultPlayerProvider.get();
    }
  }

  /**
   * Builder whose only field is the parent player component. It creates independent
   * PlaylistComponentImpl instances from it.
   */
  public static final class PlaylistComponentBuilder implements PlaylistComponent.Factory {
    private final PlayerComponentImpl playerComponentImpl;

    private PlaylistComponentBuilder(PlayerComponentImpl playerComponentImpl) {
      this.playerComponentImpl = playerComponentImpl;
    }

    /**
     * A null config throws NullPointerException before any playlist component is built. Each
     * non-null call builds a new playlist component, even for the same config object.
     */
    @Override
    public PlaylistComponent createPlaylistComponent(PlaylistConfig playlistConfig) {
      Objects.requireNonNull(playlistConfig);
      return new PlaylistComponentImpl(playerComponentImpl, playlistConfig);
    }
  }

  /**
   * Stateless factory; only newPlayerComponentFactory constructs it.
   */
  public static final class PlayerComponentFactory implements PlayerComponent.Factory {
    private PlayerComponentFactory() {
    }

    /**
     * Checks all four arguments in order, so the first null found throws NullPointerException and
     * nothing is built. Every call creates a new CoreModule and AdModule, so two player components
     * never share module instances or any provider field.
     */
    @Override
    public PlayerComponent create(Context context, PlayerConfig playerConfig,
        LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks) {
      Objects.requireNonNull(context);
      Objects.requireNonNull(playerConfig);
      Objects.requireNonNull(licenseKeyHolder);
      Objects.requireNonNull(playbackTweaks);
      return new PlayerComponentImpl(new CoreModule(), new AdModule(), context, playerConfig, licenseKeyHolder, playbackTweaks);
    }
  }
}

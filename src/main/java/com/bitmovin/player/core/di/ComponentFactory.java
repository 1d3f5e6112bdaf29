/*
 * Builds a media player's object graph in three nested levels: one PlayerComponent per player,
 * playlist components created from it, and source components created from a playlist component,
 * each for one source id. Each level keeps its objects as provider fields filled in by
 * initProviders, and a child reads its parent's provider fields directly, so playlist and source
 * objects are built on the player's handler, stores, scope and ExoPlayer wrapper. Calls run
 * createPlayerComponentFactory, create, createPlaylistComponentFactory, createPlaylistComponent,
 * createSourceComponentFactory and createSourceComponent, and finished objects are handed out
 * through getPlayer, getSourceProvider, getPlaylistSource and getSourceController. Inside each
 * initProviders a provider field must be assigned before any later factory call receives it.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.audioquality.AudioQualityChangeProcessor;
import com.bitmovin.player.core.audioquality.AudioQualityChangeProcessorFactory;
import com.bitmovin.player.core.audioquality.AudioQualityExtractor;
import com.bitmovin.player.core.audioquality.AudioQualityExtractorFactory;
import com.bitmovin.player.core.audioquality.PlaylistAudioQualityService;
import com.bitmovin.player.core.audioquality.PlaylistAudioQualityServiceFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackChangeProcessor;
import com.bitmovin.player.core.audiotrack.AudioTrackChangeProcessorFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackExtractor;
import com.bitmovin.player.core.audiotrack.AudioTrackExtractorFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackListener;
import com.bitmovin.player.core.audiotrack.AudioTrackMapper;
import com.bitmovin.player.core.audiotrack.AudioTrackMapperFactory;
import com.bitmovin.player.core.audiotrack.AvailableAudioTrackProcessor;
import com.bitmovin.player.core.audiotrack.AvailableAudioTrackProcessorFactory;
import com.bitmovin.player.core.audiotrack.SelectedAudioTrackProcessor;
import com.bitmovin.player.core.audiotrack.SelectedAudioTrackProcessorFactory;
import com.bitmovin.player.core.bandwidth.BandwidthEstimator;
import com.bitmovin.player.core.bandwidth.BandwidthEstimatorFactory;
import com.bitmovin.player.core.bandwidth.BandwidthMeterHolder;
import com.bitmovin.player.core.bandwidth.BandwidthMeterHolderFactory;
import com.bitmovin.player.core.caption.CaptionRenderer;
import com.bitmovin.player.core.caption.CaptionStreamSelector;
import com.bitmovin.player.core.caption.CaptionStreamSource;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.cast.CastSessionCoordinator;
import com.bitmovin.player.core.cast.CastSessionListenerRegistration;
import com.bitmovin.player.core.cast.CastSourceManager;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.cast.RemoteVolumeProcessor;
import com.bitmovin.player.core.concurrency.WorkerPool;
import com.bitmovin.player.core.concurrency.WorkerPoolFactory;
import com.bitmovin.player.core.drm.DrmEngine;
import com.bitmovin.player.core.drm.DrmEngineFactory;
import com.bitmovin.player.core.drm.DrmSessionCache;
import com.bitmovin.player.core.drm.DrmSessionCacheFactory;
import com.bitmovin.player.core.drm.SourceDrmHandler;
import com.bitmovin.player.core.drm.SourceDrmHandlerFactory;
import com.bitmovin.player.core.events.HandlerEventEmitter;
import com.bitmovin.player.core.events.HandlerEventEmitterFactory;
import com.bitmovin.player.core.events.SourceEventDispatcher;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerComponents;
import com.bitmovin.player.core.exoplayer.ExoPlayerComponentsFactory;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapperFactory;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.http.HttpClient;
import com.bitmovin.player.core.http.HttpClientBuilderFactory;
import com.bitmovin.player.core.source.HttpService;
import com.bitmovin.player.core.http.HttpServiceFactory;
import com.bitmovin.player.core.http.PlaylistHttpService;
import com.bitmovin.player.core.http.PlaylistHttpServiceFactory;
import com.bitmovin.player.core.image.ImageDecoder;
import com.bitmovin.player.core.image.ImageDecoderFactory;
import com.bitmovin.player.core.image.ImageLoader;
import com.bitmovin.player.core.image.ImageLoaderFactory;
import com.bitmovin.player.core.impression.ImpressionService;
import com.bitmovin.player.core.impression.ImpressionServiceFactory;
import com.bitmovin.player.core.impression.ImpressionStore;
import com.bitmovin.player.core.impression.ImpressionStoreFactory;
import com.bitmovin.player.core.latency.TimeServiceLowLatencyApi;
import com.bitmovin.player.core.latency.TimeServiceLowLatencyApiFactory;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApi;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApiFactory;
import com.bitmovin.player.core.license.LicenseValidator;
import com.bitmovin.player.core.license.LicenseValidatorFactory;
import com.bitmovin.player.core.live.LiveConfigService;
import com.bitmovin.player.core.live.LiveConfigServiceFactory;
import com.bitmovin.player.core.live.LiveEdgeTracker;
import com.bitmovin.player.core.live.LiveEdgeTrackerFactory;
import com.bitmovin.player.core.live.LiveLatencyService;
import com.bitmovin.player.core.live.LiveLatencyServiceFactory;
import com.bitmovin.player.core.live.LiveStateService;
import com.bitmovin.player.core.live.LiveStateServiceFactory;
import com.bitmovin.player.core.live.LiveSyncController;
import com.bitmovin.player.core.live.LiveSyncControllerFactory;
import com.bitmovin.player.core.live.LiveSyncSource;
import com.bitmovin.player.core.live.LiveTimelineService;
import com.bitmovin.player.core.live.LiveTimelineServiceFactory;
import com.bitmovin.player.core.live.PlaylistTimeShiftService;
import com.bitmovin.player.core.live.PlaylistTimeShiftServiceFactory;
import com.bitmovin.player.core.live.SourceLiveService;
import com.bitmovin.player.core.live.SourceLiveServiceFactory;
import com.bitmovin.player.core.live.SourceLiveWindow;
import com.bitmovin.player.core.live.SourceLiveWindowFactory;
import com.bitmovin.player.core.loader.LoadErrorHandler;
import com.bitmovin.player.core.loader.LoadErrorHandlerFactory;
import com.bitmovin.player.core.loader.ManifestLoader;
import com.bitmovin.player.core.loader.ManifestLoaderFactory;
import com.bitmovin.player.core.loader.SegmentLoader;
import com.bitmovin.player.core.loader.SegmentLoaderFactory;
import com.bitmovin.player.core.source.SourceLoader;
import com.bitmovin.player.core.source.SourceLoaderFactory;
import com.bitmovin.player.core.mediasource.DataSourceBuilder;
import com.bitmovin.player.core.mediasource.DataSourceBuilderFactory;
import com.bitmovin.player.core.mediasource.MediaSourceBuilder;
import com.bitmovin.player.core.mediasource.MediaSourceBuilderFactory;
import com.bitmovin.player.core.mediasource.PlaylistMediaSourceService;
import com.bitmovin.player.core.mediasource.PlaylistMediaSourceServiceFactory;
import com.bitmovin.player.core.mediasource.SourcePeriodTracker;
import com.bitmovin.player.core.mediasource.SourcePeriodTrackerFactory;
import com.bitmovin.player.core.metadata.MetadataDecoder;
import com.bitmovin.player.core.metadata.MetadataDecoderFactory;
import com.bitmovin.player.core.metadata.MetadataParser;
import com.bitmovin.player.core.metadata.MetadataParserFactory;
import com.bitmovin.player.core.metadata.MetadataScheduler;
import com.bitmovin.player.core.metadata.MetadataSchedulerFactory;
import com.bitmovin.player.core.metadata.MetadataService;
import com.bitmovin.player.core.metadata.MetadataServiceFactory;
import com.bitmovin.player.core.player.DefaultPlayer;
import com.bitmovin.player.core.source.DefaultPlayerFactory;
import com.bitmovin.player.core.preview.PreviewGenerator;
import com.bitmovin.player.core.preview.PreviewGeneratorFactory;
import com.bitmovin.player.core.provider.AssetManagerFactory;
import com.bitmovin.player.core.provider.AudioTrackListenerFactory;
import com.bitmovin.player.core.provider.AvailableSubtitleStreamFactory;
import com.bitmovin.player.core.provider.CaptionModule;
import com.bitmovin.player.core.provider.CaptionRendererFactory;
import com.bitmovin.player.core.provider.CaptionStreamSelectorFactory;
import com.bitmovin.player.core.provider.CaptionStreamSourceFactory;
import com.bitmovin.player.core.provider.CastPlaylistControllerFactory;
import com.bitmovin.player.core.provider.CastSessionCoordinatorFactory;
import com.bitmovin.player.core.provider.CastSessionListenerRegistrationFactory;
import com.bitmovin.player.core.provider.CastSourceManagerFactory;
import com.bitmovin.player.core.provider.CastingServiceFactory;
import com.bitmovin.player.core.provider.ClockBackendFactory;
import com.bitmovin.player.core.provider.HandlerModuleFactory;
import com.bitmovin.player.core.provider.ImageDecoderBackendFactory;
import com.bitmovin.player.core.provider.LiveSyncSourceFactory;
import com.bitmovin.player.core.provider.LooperFactory;
import com.bitmovin.player.core.provider.MergedSubtitleStreamFactory;
import com.bitmovin.player.core.provider.MetadataSubtitleStreamFactory;
import com.bitmovin.player.core.provider.PlaybackControlFactory;
import com.bitmovin.player.core.provider.PlayerConfigProvider;
import com.bitmovin.player.core.provider.PlayerModule;
import com.bitmovin.player.core.provider.PlaylistConfigProvider;
import com.bitmovin.player.core.provider.PlaylistLifecycleHandlerFactory;
import com.bitmovin.player.core.provider.PlaylistModule;
import com.bitmovin.player.core.provider.ProviderModule;
import com.bitmovin.player.core.provider.RemotePlaybackControlFactory;
import com.bitmovin.player.core.provider.RemoteVolumeProcessorFactory;
import com.bitmovin.player.core.provider.ScopeProviderFactory;
import com.bitmovin.player.core.provider.SelectedSubtitleStreamFactory;
import com.bitmovin.player.core.provider.SharedPreferencesFactory;
import com.bitmovin.player.core.provider.SourceEventDispatcherFactory;
import com.bitmovin.player.core.provider.StreamModule;
import com.bitmovin.player.core.provider.VideoTrackListenerFactory;
import com.bitmovin.player.core.provider.VrRendererFactory;
import com.bitmovin.player.core.resources.PlayerResources;
import com.bitmovin.player.core.resources.PlayerResourcesFactory;
import com.bitmovin.player.core.resources.SourceResources;
import com.bitmovin.player.core.resources.SourceResourcesFactory;
import com.bitmovin.player.core.session.SessionTracker;
import com.bitmovin.player.core.session.SessionTrackerFactory;
import com.bitmovin.player.core.source.DefaultPlaylistSource;
import com.bitmovin.player.core.source.DefaultPlaylistSourceFactory;
import com.bitmovin.player.core.source.DefaultSourceProvider;
import com.bitmovin.player.core.source.DefaultSourceProviderFactory;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.source.PlaybackControllerFactory;
import com.bitmovin.player.core.source.PlaybackSeekController;
import com.bitmovin.player.core.source.PlaybackSeekControllerFactory;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.PlayerEnvironmentFactory;
import com.bitmovin.player.core.source.PlayerScope;
import com.bitmovin.player.core.source.PlayerScopeFactory;
import com.bitmovin.player.core.source.PlayerStateEmitter;
import com.bitmovin.player.core.source.PlayerStateEmitterFactory;
import com.bitmovin.player.core.source.PlaylistLifecycleHandler;
import com.bitmovin.player.core.source.PlaylistMediaController;
import com.bitmovin.player.core.source.PlaylistMediaControllerFactory;
import com.bitmovin.player.core.source.PlaylistSeekService;
import com.bitmovin.player.core.source.PlaylistSeekServiceFactory;
import com.bitmovin.player.core.source.PlaylistSource;
import com.bitmovin.player.core.source.PlaylistStatusService;
import com.bitmovin.player.core.source.PlaylistStatusServiceFactory;
import com.bitmovin.player.core.source.PlaylistTimeService;
import com.bitmovin.player.core.source.PlaylistTimeServiceFactory;
import com.bitmovin.player.core.source.SourceController;
import com.bitmovin.player.core.buffer.SourceControllerFactory;
import com.bitmovin.player.core.source.SourceEntry;
import com.bitmovin.player.core.source.SourceEntryFactory;
import com.bitmovin.player.core.source.SourceLoaderService;
import com.bitmovin.player.core.source.SourceLoaderServiceFactory;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.source.SourceRegistryFactory;
import com.bitmovin.player.core.source.SourceResourceManager;
import com.bitmovin.player.core.source.SourceResourceManagerFactory;
import com.bitmovin.player.core.state.InitialPlayerState;
import com.bitmovin.player.core.state.InitialPlaylistState;
import com.bitmovin.player.core.state.InitialSourceState;
import com.bitmovin.player.core.state.InitialSourceStateFactory;
import com.bitmovin.player.core.state.PlayerStateHolder;
import com.bitmovin.player.core.state.PlayerStateHolderFactory;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.PlayerStoreFactory;
import com.bitmovin.player.core.state.PlaylistStore;
import com.bitmovin.player.core.state.PlaylistStoreFactory;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.state.SourceStoreFactory;
import com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle.PlaylistSubtitleService;
import com.bitmovin.player.core.subtitle.PlaylistSubtitleServiceFactory;
import com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle.SubtitleEvent;
import com.bitmovin.player.core.surface.PlaylistSurfaceService;
import com.bitmovin.player.core.surface.PlaylistSurfaceServiceFactory;
import com.bitmovin.player.core.surface.SurfaceBinder;
import com.bitmovin.player.core.surface.SurfaceBinderFactory;
import com.bitmovin.player.core.surface.SurfaceService;
import com.bitmovin.player.core.surface.SurfaceServiceFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailCache;
import com.bitmovin.player.core.thumbnail3.ThumbnailCacheFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailLoader;
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderFactory;
import com.bitmovin.player.core.thumbnail2.ThumbnailParser;
import com.bitmovin.player.core.thumbnail.ThumbnailParserFactory;
import com.bitmovin.player.core.thumbnail3.ThumbnailService;
import com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory;
import com.bitmovin.player.core.timeline.PlayerTimeline;
import com.bitmovin.player.core.timeline.PlayerTimelineFactory;
import com.bitmovin.player.core.timeline.PlaylistTimeline;
import com.bitmovin.player.core.timeline.PlaylistTimelineFactory;
import com.bitmovin.player.core.timeline.SourceTimeline;
import com.bitmovin.player.core.timeline.SourceTimelineController;
import com.bitmovin.player.core.timeline.SourceTimelineControllerFactory;
import com.bitmovin.player.core.timeline.SourceTimelineFactory;
import com.bitmovin.player.core.timeline.SourceTimelineMonitor;
import com.bitmovin.player.core.timeline.SourceTimelineMonitorFactory;
import com.bitmovin.player.core.timeline.SourceTimelineSync;
import com.bitmovin.player.core.timeline.SourceTimelineSyncFactory;
import com.bitmovin.player.core.timeline.TimelineScheduler;
import com.bitmovin.player.core.timeline.TimelineSchedulerFactory;
import com.bitmovin.player.core.timeline.TimelineTracker;
import com.bitmovin.player.core.timeline.TimelineTrackerFactory;
import com.bitmovin.player.core.timing.PlayerTimer;
import com.bitmovin.player.core.timing.PlayerTimerFactory;
import com.bitmovin.player.core.timing.SourceTimer;
import com.bitmovin.player.core.timing.SourceTimerFactory;
import com.bitmovin.player.core.tracks.PlaylistTrackService;
import com.bitmovin.player.core.tracks.PlaylistTrackServiceFactory;
import com.bitmovin.player.core.tracks.SourceTrackRepository;
import com.bitmovin.player.core.tracks.SourceTrackRepositoryFactory;
import com.bitmovin.player.core.tracks.TrackChangeListener;
import com.bitmovin.player.core.tracks.TrackChangeListenerFactory;
import com.bitmovin.player.core.tracks.TrackFilterConfig;
import com.bitmovin.player.core.tracks.TrackFilterConfigFactory;
import com.bitmovin.player.core.tracks.TrackGroupRegistry;
import com.bitmovin.player.core.tracks.TrackGroupRegistryFactory;
import com.bitmovin.player.core.tracks.TrackIdRegistry;
import com.bitmovin.player.core.tracks.TrackIdRegistryFactory;
import com.bitmovin.player.core.tracks.TrackLabelGenerator;
import com.bitmovin.player.core.tracks.TrackLabelGeneratorFactory;
import com.bitmovin.player.core.tracks.TrackSelectionService;
import com.bitmovin.player.core.tracks.TrackSelectionServiceFactory;
import com.bitmovin.player.core.util.DeviceInfo;
import com.bitmovin.player.core.util.DeviceInfoFactory;
import com.bitmovin.player.core.util.MergedStream;
import com.bitmovin.player.core.util.MutableStream;
import com.bitmovin.player.core.util.SequenceGenerator;
import com.bitmovin.player.core.util.SequenceGeneratorFactory;
import com.bitmovin.player.core.util.TaskScheduler;
import com.bitmovin.player.core.util.TaskSchedulerFactory;
import com.bitmovin.player.core.timesync.TimeSource;
import com.bitmovin.player.core.util.TimeSourceFactory;
import com.bitmovin.player.core.quality.AvailableVideoQualityProcessor;
import com.bitmovin.player.core.videoquality.AvailableVideoQualityProcessorFactory;
import com.bitmovin.player.core.videoquality.PlaylistVideoQualityService;
import com.bitmovin.player.core.videoquality.PlaylistVideoQualityServiceFactory;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;
import com.bitmovin.player.core.videoquality.SelectedVideoQualityProcessorFactory;
import com.bitmovin.player.core.quality.VideoQualityController;
import com.bitmovin.player.core.quality.VideoQualityControllerFactory;
import com.bitmovin.player.core.quality.VideoQualityExtractor;
import com.bitmovin.player.core.quality.VideoQualityExtractorFactory;
import com.bitmovin.player.core.videotrack.AvailableVideoTrackProcessor;
import com.bitmovin.player.core.videotrack.AvailableVideoTrackProcessorFactory;
import com.bitmovin.player.core.videotrack.PlaylistVideoTrackService;
import com.bitmovin.player.core.videotrack.PlaylistVideoTrackServiceFactory;
import com.bitmovin.player.core.videotrack.SelectedVideoTrackProcessor;
import com.bitmovin.player.core.videotrack.SelectedVideoTrackProcessorFactory;
import com.bitmovin.player.core.videotrack.VideoTrackChangeProcessor;
import com.bitmovin.player.core.videotrack.VideoTrackChangeProcessorFactory;
import com.bitmovin.player.core.videotrack.VideoTrackController;
import com.bitmovin.player.core.videotrack.VideoTrackControllerFactory;
import com.bitmovin.player.core.videotrack.VideoTrackExtractor;
import com.bitmovin.player.core.videotrack.VideoTrackExtractorFactory;
import com.bitmovin.player.core.videotrack.VideoTrackListener;
import com.bitmovin.player.core.vr2.VrController;
import com.bitmovin.player.core.vr.VrControllerFactory;
import com.bitmovin.player.core.vrrender.PlaylistVrRenderingService;
import com.bitmovin.player.core.vrrender.PlaylistVrRenderingServiceFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;
import com.bitmovin.player.core.vrrender.VrRenderingService;
import com.bitmovin.player.core.vrrender.VrRenderingServiceFactory;
import com.bitmovin.player.core.webvtt.WebVttThumbnailLoader;
import com.bitmovin.player.core.webvtt.WebVttThumbnailLoaderFactory;

import java.util.Objects;

// Wires the player, playlist and source dependency graphs.
public final class ComponentFactory {
    /**
     * Entry point to the whole graph. Every component and builder in this class has a private
     * constructor, so code outside this class can reach a PlayerComponent only through the builder
     * returned here. Each call returns a new builder, and the builder keeps no state between
     * calls.
     */
    public static PlayerComponentApi.Builder createPlayerComponentFactory() {
        return new PlayerComponentFactory();
    }

    /**
     * Builder for the player level. It holds no fields, so one instance can build any number of
     * independent player components.
     */
    public static final class PlayerComponentFactory implements PlayerComponentApi.Builder {
        /**
         * Each argument is checked with Objects.requireNonNull, so a null context, config, license
         * key holder or tweaks object fails here with NullPointerException instead of deep inside
         * a factory. Each call creates fresh PlayerModule, CaptionModule and ProviderModule
         * instances, so two players built from the same builder do not share module objects.
         */
        @Override
        public PlayerComponentApi create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks) {
            Objects.requireNonNull(context);
            Objects.requireNonNull(playerConfig);
            Objects.requireNonNull(licenseKeyHolder);
            Objects.requireNonNull(playbackTweaks);
            return new PlayerComponent(new PlayerModule(), new CaptionModule(), new ProviderModule(),
                    context, playerConfig, licenseKeyHolder, playbackTweaks);
        }

        private PlayerComponentFactory() {
        }
    }

    /**
     * Top level of the graph, one per player. PlaylistComponent and SourceComponent read these
     * private fields directly through their playerComponent reference, which nested classes of one
     * outer class may do. Renaming, removing or retyping a field here therefore breaks the child
     * levels as well. Every field is null until initProviders assigns it.
     */
    public static final class PlayerComponent implements PlayerComponentApi {
        /**
         * Built from the scope, the player store, the handler event emitter and the ExoPlayer
         * wrapper, so it is assigned after all four of those.
         */
        private fn.a_2<PlayerStateEmitter> playerStateEmitterProvider;
        /**
         * Player-level DRM session cache. Besides the player, each playlist's DrmEngine is built
         * on this same provider.
         */
        private fn.a_2<DrmSessionCache> drmSessionCacheProvider;
        private fn.a_2<VrController> vrControllerProvider;
        private fn.a_2<VrRenderer> vrRendererProvider;
        /**
         * Wraps vrRendererProvider. Playlist components also take this provider when building
         * their VR rendering service.
         */
        private fn.a_2<VrRendererHolder> vrRendererHolderProvider;
        private fn.a_2<VrRenderingService> vrRenderingServiceProvider;
        private fn.a_2<SurfaceService> surfaceServiceProvider;
        private fn.a_2<UnsupportedLowLatencyApi> unsupportedLowLatencyApiProvider;
        private fn.a_2<CaptionRenderer> captionRendererProvider;
        private fn.a_2<RemoteVolumeProcessor> remoteVolumeProcessorProvider;
        private fn.a_2<CastingService> castingServiceProvider;
        private fn.a_2<CastSessionListenerRegistration> castSessionListenerRegistrationProvider;
        /**
         * Backs getPlayer. Its factory takes 19 other providers, so it is one of the last fields
         * assigned.
         */
        private fn.a_2<DefaultPlayer> playerProvider;
        /**
         * Not passed to the player itself. It is read by the playlist level, namely the live edge
         * tracker, time shift service, video quality controller and session tracker.
         */
        private fn.a_2<TimeSource> timeSourceProvider;
        private fn.a_2<DeviceInfo> deviceInfoProvider;
        private fn.a_2<SharedPreferences> sharedPreferencesProvider;
        /**
         * Only the source level uses this, for each SourceTimelineController.
         */
        private fn.a_2<TaskScheduler> taskSchedulerProvider;
        private fn.a_2<AssetManager> assetManagerProvider;
        private fn.a_2<PlayerTimer> playerTimerProvider;
        /**
         * Holds the PlayerConfig passed to create. It feeds the initial player state, the
         * environment and the player, and it is read again by playlist and source factories.
         */
        private fn.a_2<PlayerConfig> playerConfigProvider;
        private fn.a_2<Context> contextProvider;
        private fn.a_2<Looper> looperProvider;
        /**
         * Assigned inside the emitter's constructor call. The player, the playlist video and audio
         * quality services and each SourceLoader also take it.
         */
        private fn.a_2<Handler> handlerProvider;
        /**
         * Shared event channel. Most playlist factories and every source's SourceEventDispatcher
         * are built on it.
         */
        private fn.a_2<HandlerEventEmitter> handlerEventEmitterProvider;
        private fn.a_2<PlayerStateHolder> playerStateHolderProvider;
        private fn.a_2<InitialPlayerState> initialPlayerStateProvider;
        /**
         * Root store. Each playlist store is built on it, and each source store is built on a
         * playlist store.
         */
        private fn.a_2<PlayerStore> playerStoreProvider;
        private fn.a_2<PlayerEnvironment> playerEnvironmentProvider;
        private fn.a_2<PlayerResources> playerResourcesProvider;
        /**
         * The one scope provider of the player. PlayerScope, the license validator, the ExoPlayer
         * wrapper and most playlist and source services take it.
         */
        private fn.a_2<ScopeProvider> scopeProvider;
        /**
         * Read by the license validator here and by each playlist's SessionTracker.
         */
        private fn.a_2<LicenseKeyHolder> licenseKeyHolderProvider;
        private fn.a_2<PlayerScope> playerScopeProvider;
        private fn.a_2<LicenseValidator> licenseValidatorProvider;
        private fn.a_2<PlayerTimeline> playerTimelineProvider;
        /**
         * Assigned inline before HttpService. The playlist video and audio quality services
         * receive this builder provider directly as well.
         */
        private fn.a_2<HttpClient.Builder> httpClientBuilderProvider;
        private fn.a_2<HttpService> httpServiceProvider;
        private fn.a_2<ExoPlayerComponents> exoPlayerComponentsProvider;
        private fn.a_2<BandwidthMeterHolder> bandwidthMeterHolderProvider;
        private fn.a_2<BandwidthEstimator> bandwidthEstimatorProvider;
        private fn.a_2<WorkerPool> workerPoolProvider;
        private fn.a_2<PlaybackTweaks> playbackTweaksProvider;
        /**
         * Central playback object. Nearly every playlist and source factory takes this same
         * provider.
         */
        private fn.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider;
        private fn.a_2<ImpressionStore> impressionStoreProvider;
        private fn.a_2<ImpressionService> impressionServiceProvider;
        /**
         * Self reference handed to PlaylistComponentFactory, so each playlist component reads this
         * player's fields.
         */
        private final PlayerComponent playerComponent = this;

        /**
         * Reached only from PlayerComponentFactory.create, after its null checks. All wiring
         * happens in initProviders, so the component is fully wired when the constructor returns.
         */
        private PlayerComponent(PlayerModule playerModule, CaptionModule captionModule, ProviderModule providerModule, Context context,
                PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks) {
            initProviders(playerModule, captionModule, providerModule, context, playerConfig, licenseKeyHolder, playbackTweaks);
        }

        /**
         * Assigns every provider field in dependency order. A factory call that reads a field not
         * yet assigned receives null, because fields start out null. Any new provider must
         * therefore go below everything it takes and above everything that takes it. The raw
         * (fn.a_2) casts switch off generic checking for the arguments. An argument in the wrong
         * position still compiles, so keep argument order matched to each factory's create
         * signature.
         */
        private void initProviders(PlayerModule playerModule, CaptionModule captionModule, ProviderModule providerModule, Context context,
                PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks) {
            // Assigned first, because the initial player state and the environment read it a few
            // steps below.
            playerConfigProvider = im.c_2.a(playerConfig);
            // Java evaluates the innermost argument first. So contextProvider is assigned first,
            // then looperProvider from the context, then handlerProvider from the looper. Only
            // then does HandlerEventEmitterFactory.create receive the handler. Splitting this
            // expression must keep that order.
            handlerEventEmitterProvider = im.a_2.a(HandlerEventEmitterFactory.create(handlerProvider = im.a_2.a(HandlerModuleFactory.create(playerModule,
                    looperProvider = im.a_2.a(LooperFactory.create(playerModule, contextProvider = im.c_2.a(context)))))));
            // The state holder and the initial state derived from the player config are combined
            // into the player store on the next lines.
            playerStateHolderProvider = im.a_2.a(PlayerStateHolderFactory.create());
            // The local keeps the provider for the store call below. The same value is also kept
            // in initialPlayerStateProvider.
            fn.a_2 initialPlayerState = initialPlayerStateProvider = im.a_2.a(PlayerConfigProvider.create(playerConfigProvider));
            // Requires playerStateHolderProvider and initialPlayerState from the two lines above.
            // The timeline, the ExoPlayer wrapper, the state emitter, the player and every
            // playlist store read this store.
            playerStoreProvider = im.a_2.a(PlayerStoreFactory.create((fn.a_2) playerStateHolderProvider, initialPlayerState));
            // Combines the context with the player config. The license validator, impression
            // service, player and many playlist and source factories read this environment.
            playerEnvironmentProvider = im.a_2.a(PlayerEnvironmentFactory.create(contextProvider, playerConfigProvider));
            // Needs the handler event emitter, which is why it follows the chain that assigns it.
            playerResourcesProvider = im.a_2.a(PlayerResourcesFactory.create(contextProvider, (fn.a_2) handlerEventEmitterProvider));
            // Must precede PlayerScope, the license validator and the ExoPlayer wrapper, which all
            // take this scope provider.
            scopeProvider = im.a_2.a(ScopeProviderFactory.create());
            licenseKeyHolderProvider = im.c_2.a(licenseKeyHolder);
            // Built on scopeProvider, so it follows it. The local is passed to the license
            // validator on the next line, and playlist SessionTracker instances read the field.
            fn.a_2 playerScope = playerScopeProvider = im.a_2.a(PlayerScopeFactory.create(scopeProvider));
            // Takes both the raw scope provider and the PlayerScope built on it, plus the event
            // emitter, the license key holder, the environment and the resources. All six are
            // assigned above.
            licenseValidatorProvider = im.a_2.a(LicenseValidatorFactory.create(scopeProvider, (fn.a_2) handlerEventEmitterProvider, licenseKeyHolderProvider,
                    (fn.a_2) playerEnvironmentProvider, (fn.a_2) playerResourcesProvider, playerScope));
            // Derived only from the player store. Each playlist's TimelineTracker also takes this
            // timeline.
            playerTimelineProvider = im.a_2.a(PlayerTimelineFactory.create((fn.a_2) playerStoreProvider));
            // The client builder provider is assigned inside the call, before
            // HttpServiceFactory.create receives it. The resulting HTTP service is read by the
            // ExoPlayer wrapper, the playlist services and several source processors.
            httpServiceProvider = im.a_2.a(HttpServiceFactory.create(httpClientBuilderProvider = im.a_2.a(HttpClientBuilderFactory.create())));
            exoPlayerComponentsProvider = im.a_2.a(ExoPlayerComponentsFactory.create());
            // Same inline pattern: the bandwidth meter holder is assigned first, and the estimator
            // is built on it.
            bandwidthEstimatorProvider = im.a_2.a(BandwidthEstimatorFactory.create(bandwidthMeterHolderProvider = im.a_2.a(BandwidthMeterHolderFactory.create())));
            workerPoolProvider = im.a_2.a(WorkerPoolFactory.create());
            // The tweaks provider is cast to im.b_2 before it reaches the wrapper factory. The
            // value returned for it must be of that type, or the cast throws ClassCastException at
            // this line.
            im.b_2 playbackTweaksFactory = (im.b_2) (playbackTweaksProvider = im.c_2.a(playbackTweaks));
            // Needs the context, player store, scope, HTTP service, ExoPlayer components,
            // bandwidth estimator, worker pool and tweaks. All of these are assigned above, so
            // this call cannot move higher.
            exoPlayerWrapperProvider = im.a_2.a(ExoPlayerWrapperFactory.create(contextProvider, (fn.a_2) playerStoreProvider, scopeProvider,
                    httpServiceProvider, exoPlayerComponentsProvider, bandwidthEstimatorProvider, workerPoolProvider, playbackTweaksFactory));
            // The local passes the store to the impression service on the next line. The field
            // itself is not read again in this class.
            fn.a_2 impressionStore = impressionStoreProvider = im.a_2.a(ImpressionStoreFactory.create());
            // Reads the event emitter, the environment and the impression store. PlayerTimer is
            // later built on this service.
            impressionServiceProvider = im.a_2.a(ImpressionServiceFactory.create((fn.a_2) handlerEventEmitterProvider, (fn.a_2) playerEnvironmentProvider, impressionStore));
            // Ties the scope, the player store, the event emitter and the ExoPlayer wrapper
            // together. It must therefore come after the wrapper line.
            playerStateEmitterProvider = im.a_2.a(PlayerStateEmitterFactory.create(scopeProvider, (fn.a_2) playerStoreProvider,
                    (fn.a_2) handlerEventEmitterProvider, (fn.a_2) exoPlayerWrapperProvider));
            drmSessionCacheProvider = im.a_2.a(DrmSessionCacheFactory.create());
            // The VR controller, the renderer, its holder and the rendering service form one
            // chain. Playlist components take the controller, the holder and the rendering service
            // again.
            vrControllerProvider = im.a_2.a(VrControllerFactory.create(contextProvider, (fn.a_2) handlerEventEmitterProvider));
            // vrRendererProvider is assigned inside the call, so the holder's factory receives a
            // non-null renderer provider.
            fn.a_2 vrRendererHolder = vrRendererHolderProvider = im.a_2.a(VrRendererHolderFactory.create(vrRendererProvider = im.a_2.a(VrRendererFactory.create())));
            // Needs both the controller and the holder from the two lines above.
            vrRenderingServiceProvider = im.a_2.a(VrRenderingServiceFactory.create((fn.a_2) handlerEventEmitterProvider, (fn.a_2) vrControllerProvider, vrRendererHolder));
            surfaceServiceProvider = im.a_2.a(SurfaceServiceFactory.create((fn.a_2) handlerEventEmitterProvider));
            unsupportedLowLatencyApiProvider = im.a_2.a(UnsupportedLowLatencyApiFactory.create((fn.a_2) handlerEventEmitterProvider));
            // This provider and the three below are produced from the caption and provider modules
            // made in PlayerComponentFactory.create. They depend on no other field here.
            captionRendererProvider = im.a_2.a(CaptionRendererFactory.create(captionModule));
            remoteVolumeProcessorProvider = im.a_2.a(RemoteVolumeProcessorFactory.create(providerModule));
            castingServiceProvider = im.a_2.a(CastingServiceFactory.create(providerModule));
            fn.a_2 castSessionListenerRegistration;
            // Assigned both to the field and to a local. The local is what the player factory
            // receives as its last argument.
            castSessionListenerRegistrationProvider = castSessionListenerRegistration = im.a_2.a(CastSessionListenerRegistrationFactory.create(providerModule));
            // Takes 19 providers in a fixed order, all assigned above. Moving this line above any
            // of them would pass a null field, and adding a player dependency means adding it
            // above this line.
            playerProvider = im.a_2.a(DefaultPlayerFactory.create(playerConfigProvider, handlerProvider, (fn.a_2) handlerEventEmitterProvider,
                    (fn.a_2) playerStoreProvider, (fn.a_2) playerEnvironmentProvider, (fn.a_2) playerResourcesProvider,
                    (fn.a_2) licenseValidatorProvider, (fn.a_2) playerTimelineProvider, (fn.a_2) exoPlayerWrapperProvider,
                    (fn.a_2) impressionServiceProvider, playerStateEmitterProvider, drmSessionCacheProvider,
                    (fn.a_2) vrRenderingServiceProvider, surfaceServiceProvider, unsupportedLowLatencyApiProvider,
                    captionRendererProvider, remoteVolumeProcessorProvider, castingServiceProvider, castSessionListenerRegistration));
            // This provider and those below are not passed to the player. The playlist and source
            // levels read them, so their only ordering need is to be assigned before
            // createPlaylistComponentFactory is used.
            timeSourceProvider = im.a_2.a(TimeSourceFactory.create());
            deviceInfoProvider = im.a_2.a(DeviceInfoFactory.create(contextProvider));
            // Built from the player module and the context. Each playlist's SessionTracker reads
            // it.
            sharedPreferencesProvider = im.a_2.a(SharedPreferencesFactory.create(playerModule, contextProvider));
            taskSchedulerProvider = im.a_2.a(TaskSchedulerFactory.create());
            // Built from the player module and the context. Each source's ThumbnailLoader reads
            // it.
            assetManagerProvider = im.a_2.a(AssetManagerFactory.create(playerModule, contextProvider));
            // Depends on impressionServiceProvider, assigned earlier. Each source's SegmentLoader
            // takes this timer.
            playerTimerProvider = im.a_2.a(PlayerTimerFactory.create((fn.a_2) impressionServiceProvider));
        }

        /**
         * Each call returns a new builder bound to this player, so every playlist component made
         * from it shares this player's stores, handler, scope and ExoPlayer wrapper.
         */
        @Override
        public PlaylistComponentApi.Builder createPlaylistComponentFactory() {
            return new PlaylistComponentFactory(playerComponent);
        }

        /**
         * Delegates to playerProvider, which initProviders has already assigned by the time the
         * constructor returns.
         */
        @Override
        public Player getPlayer() {
            return playerProvider.get();
        }
    }

    /**
     * Middle level, made by PlaylistComponentFactory for one PlaylistConfig. It reads the player's
     * fields through playerComponent. Its own provider fields playlistStoreProvider,
     * sourceRegistryProvider, sequenceGeneratorProvider, previewGeneratorProvider,
     * castSessionCoordinatorProvider and drmEngineProvider are in turn read directly by
     * SourceComponent.
     */
    public static final class PlaylistComponent implements PlaylistComponentApi {
        private fn.a_2<PlaylistVrRenderingService> playlistVrRenderingServiceProvider;
        private fn.a_2<PlaylistMediaController> playlistMediaControllerProvider;
        private fn.a_2<SessionTracker> sessionTrackerProvider;
        private fn.a_2<PlaylistSurfaceService> playlistSurfaceServiceProvider;
        private fn.a_2<PlaylistStatusService> playlistStatusServiceProvider;
        /**
         * Produced by the playlist module and stored as returned, without the im.a_2.a wrapping
         * used for most fields. The time service and surface binder take it next to the local
         * playbackControlProvider.
         */
        private fn.a_2<PlaybackControl> remotePlaybackControlProvider;
        private fn.a_2<LiveSyncSource> liveSyncSourceProvider;
        private fn.a_2<LiveSyncController> liveSyncControllerProvider;
        private fn.a_2<PlaylistTimeService> playlistTimeServiceProvider;
        private fn.a_2<LiveTimelineService> liveTimelineServiceProvider;
        private fn.a_2<CastPlaylistController> castPlaylistControllerProvider;
        private fn.a_2<SurfaceBinder> surfaceBinderProvider;
        private fn.a_2<TimelineTracker> timelineTrackerProvider;
        private fn.a_2<TimelineScheduler> timelineSchedulerProvider;
        private fn.a_2<PlaylistSubtitleService> playlistSubtitleServiceProvider;
        private fn.a_2<PlaylistMediaSourceService> playlistMediaSourceServiceProvider;
        private fn.a_2<PlaylistTrackService> playlistTrackServiceProvider;
        private fn.a_2<VideoTrackController> videoTrackControllerProvider;
        private fn.a_2<PlaylistSeekService> playlistSeekServiceProvider;
        private fn.a_2<PlaylistLifecycleHandler> playlistLifecycleHandlerProvider;
        private fn.a_2<CastSourceManager> castSourceManagerProvider;
        private fn.a_2<VideoTrackListener> videoTrackListenerProvider;
        private fn.a_2<AudioTrackListener> audioTrackListenerProvider;
        private fn.a_2<DefaultPlaylistSource> playlistSourceProvider;
        /**
         * Not used at this level. Each source's SourceController takes it.
         */
        private fn.a_2<CastSessionCoordinator> castSessionCoordinatorProvider;
        /**
         * Read by every source component of this playlist. Their WebVTT thumbnail loaders,
         * thumbnail services and metadata schedulers all take this one provider.
         */
        private fn.a_2<SequenceGenerator> sequenceGeneratorProvider;
        private fn.a_2<ThumbnailCache> thumbnailCacheProvider;
        /**
         * Built on thumbnailCacheProvider. Every source's ThumbnailService of this playlist takes
         * it.
         */
        private fn.a_2<PreviewGenerator> previewGeneratorProvider;
        private fn.a_2<PlaylistConfig> playlistConfigProvider;
        /**
         * Built on the player's DRM session cache. Each source's SourcePeriodTracker takes it.
         */
        private fn.a_2<DrmEngine> drmEngineProvider;
        private fn.a_2<InitialPlaylistState> initialPlaylistStateProvider;
        /**
         * Layered on the player store. Each source store of this playlist is in turn built on it.
         */
        private fn.a_2<PlaylistStore> playlistStoreProvider;
        /**
         * Backs getSourceProvider. Both the surface binder and the playlist source also take it.
         */
        private fn.a_2<DefaultSourceProvider> sourceProvider;
        /**
         * Built from the playlist store and the source provider. Nearly every playlist service and
         * several source extractors look sources up through it.
         */
        private fn.a_2<SourceRegistry> sourceRegistryProvider;
        private fn.a_2<PlaylistHttpService> playlistHttpServiceProvider;
        private fn.a_2<SourceLoaderService> sourceLoaderServiceProvider;
        private fn.a_2<PlaylistTimeline> playlistTimelineProvider;
        private fn.a_2<LiveEdgeTracker> liveEdgeTrackerProvider;
        private fn.a_2<PlaylistTimeShiftService> playlistTimeShiftServiceProvider;
        private fn.a_2<LiveStateService> liveStateServiceProvider;
        private fn.a_2<LiveConfigService> liveConfigServiceProvider;
        private fn.a_2<PlaybackSeekController> playbackSeekControllerProvider;
        private fn.a_2<LiveLatencyService> liveLatencyServiceProvider;
        private fn.a_2<PlaybackController> playbackControllerProvider;
        private fn.a_2<PlaybackControl> playbackControlProvider;
        private fn.a_2<PlaylistVideoTrackService> playlistVideoTrackServiceProvider;
        private fn.a_2<PlaylistVideoQualityService> playlistVideoQualityServiceProvider;
        private fn.a_2<PlaylistAudioQualityService> playlistAudioQualityServiceProvider;
        private fn.a_2<CaptionStreamSource> captionStreamSourceProvider;
        private fn.a_2<CaptionStreamSelector> captionStreamSelectorProvider;
        private fn.a_2<VideoQualityController> videoQualityControllerProvider;
        private fn.a_2<SourceResourceManager> sourceResourceManagerProvider;
        private fn.a_2<TimeServiceLowLatencyApi> timeServiceLowLatencyApiProvider;
        /**
         * Passed to SourceComponentFactory, so source components can read this playlist's fields.
         */
        private final PlaylistComponent self = this;
        /**
         * Parent player level. It is read throughout initProviders and handed on to every source
         * component.
         */
        private final PlayerComponent playerComponent;

        /**
         * playerComponent must be assigned before initProviders runs. The first provider line
         * reads playerComponent.playerConfigProvider, so swapping the two statements throws
         * NullPointerException.
         */
        private PlaylistComponent(PlayerComponent playerComponent, StreamModule streamModule, PlaylistModule playlistModule, PlaylistConfig playlistConfig) {
            this.playerComponent = playerComponent;
            initProviders(streamModule, playlistModule, playlistConfig);
        }

        /**
         * Assigns this playlist's providers in dependency order, mixing its own fields with the
         * player's. The player's fields are all set, because a PlaylistComponent can be built only
         * from a finished PlayerComponent.
         */
        private void initProviders(StreamModule streamModule, PlaylistModule playlistModule, PlaylistConfig playlistConfig) {
            // Holds the PlaylistConfig given to createPlaylistComponent, which the factory already
            // null-checked.
            playlistConfigProvider = im.c_2.a(playlistConfig);
            // The initial playlist state is derived from both the player config and this
            // playlist's config.
            initialPlaylistStateProvider = im.a_2.a(PlaylistConfigProvider.create(playerComponent.playerConfigProvider, playlistConfigProvider));
            // Chains the playlist store onto the player store, so both the player store and the
            // initial playlist state must exist first.
            playlistStoreProvider = im.a_2.a(PlaylistStoreFactory.create(playerComponent.playerStoreProvider, initialPlaylistStateProvider));
            // The local and the field hold the same provider. The registry on the next line takes
            // the local, and the surface binder and the playlist source take the field.
            fn.a_2 defaultSourceProvider = sourceProvider = im.a_2.a(DefaultSourceProviderFactory.create(playerComponent.handlerEventEmitterProvider,
                    (fn.a_2) playlistStoreProvider, playlistConfigProvider));
            sourceRegistryProvider = im.a_2.a(SourceRegistryFactory.create((fn.a_2) playlistStoreProvider, defaultSourceProvider));
            // Combines the player store with the source registry.
            playlistHttpServiceProvider = im.a_2.a(PlaylistHttpServiceFactory.create(playerComponent.playerStoreProvider, (fn.a_2) sourceRegistryProvider));
            // Needs the source registry and the playlist HTTP service from the lines above. It
            // also takes the player's emitter, context, config, HTTP service and ExoPlayer
            // wrapper.
            sourceLoaderServiceProvider = im.a_2.a(SourceLoaderServiceFactory.create(playerComponent.handlerEventEmitterProvider, playerComponent.contextProvider,
                    playerComponent.playerConfigProvider, (fn.a_2) sourceRegistryProvider, playerComponent.httpServiceProvider,
                    (fn.a_2) playlistHttpServiceProvider, playerComponent.exoPlayerWrapperProvider));
            // Built only from the source registry. The time shift service takes it next.
            playlistTimelineProvider = im.a_2.a(PlaylistTimelineFactory.create((fn.a_2) sourceRegistryProvider));
            // Must be assigned before the time shift service and the seek service, which take it.
            // It reads the player's time source, scope and config.
            liveEdgeTrackerProvider = im.a_2.a(LiveEdgeTrackerFactory.create((fn.a_2) playlistStoreProvider, playerComponent.exoPlayerWrapperProvider,
                    playerComponent.timeSourceProvider, playerComponent.scopeProvider, playerComponent.playerConfigProvider));
            // Takes eight providers, including the timeline and the live edge tracker assigned
            // just above. The seek controller, the PlaybackControl and the low latency time API
            // are all built on it, so it must stay above them.
            playlistTimeShiftServiceProvider = im.a_2.a(PlaylistTimeShiftServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, playerComponent.playerEnvironmentProvider, playlistTimelineProvider,
                    playerComponent.exoPlayerWrapperProvider, playerComponent.timeSourceProvider, (fn.a_2) liveEdgeTrackerProvider));
            // Built from the playlist store, the source registry and the ExoPlayer wrapper.
            liveStateServiceProvider = im.a_2.a(LiveStateServiceFactory.create((fn.a_2) playlistStoreProvider, (fn.a_2) sourceRegistryProvider,
                    playerComponent.exoPlayerWrapperProvider));
            liveConfigServiceProvider = im.a_2.a(LiveConfigServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.playerConfigProvider, playerComponent.handlerEventEmitterProvider));
            // Requires the time shift service, so it sits below it. The playback controller and
            // the seek service both take it.
            playbackSeekControllerProvider = im.a_2.a(PlaybackSeekControllerFactory.create((fn.a_2) playlistStoreProvider, (fn.a_2) sourceRegistryProvider,
                    (fn.a_2) playlistTimeShiftServiceProvider));
            liveLatencyServiceProvider = im.a_2.a(LiveLatencyServiceFactory.create((fn.a_2) playlistStoreProvider));
            // PlaybackControllerFactory runs first and its result is assigned inside the argument
            // list. PlaybackControl is then built from that controller and the time shift service.
            // The controller's own inputs, the seek controller and the live latency service, are
            // on the lines just above.
            playbackControlProvider = im.a_2.a(PlaybackControlFactory.create(playbackControllerProvider = im.a_2.a(PlaybackControllerFactory.create(
                    playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider, playerComponent.handlerEventEmitterProvider,
                    playerComponent.playerEnvironmentProvider, playerComponent.exoPlayerWrapperProvider, (fn.a_2) sourceRegistryProvider,
                    (fn.a_2) playbackSeekControllerProvider, (fn.a_2) liveLatencyServiceProvider)), (fn.a_2) playlistTimeShiftServiceProvider));
            playlistVideoTrackServiceProvider = im.a_2.a(PlaylistVideoTrackServiceFactory.create((fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, playerComponent.exoPlayerWrapperProvider));
            // Reuses the player's HTTP service, its client builder provider and its handler,
            // besides the device info created late in the player's initProviders.
            playlistVideoQualityServiceProvider = im.a_2.a(PlaylistVideoQualityServiceFactory.create(playerComponent.handlerEventEmitterProvider,
                    playerComponent.deviceInfoProvider, (fn.a_2) sourceRegistryProvider, playerComponent.playerEnvironmentProvider,
                    playerComponent.exoPlayerWrapperProvider, playerComponent.httpServiceProvider, playerComponent.httpClientBuilderProvider,
                    playerComponent.handlerProvider));
            // The same inputs as the video quality service except device info.
            playlistAudioQualityServiceProvider = im.a_2.a(PlaylistAudioQualityServiceFactory.create(playerComponent.handlerEventEmitterProvider,
                    (fn.a_2) sourceRegistryProvider, playerComponent.playerEnvironmentProvider, playerComponent.exoPlayerWrapperProvider,
                    playerComponent.httpServiceProvider, playerComponent.httpClientBuilderProvider, playerComponent.handlerProvider));
            // Both caption providers come from the stream module. The source is passed through
            // im.a_2.a, while the selector on the next line is stored as returned by its factory.
            captionStreamSourceProvider = im.a_2.a(CaptionStreamSourceFactory.create(streamModule));
            captionStreamSelectorProvider = CaptionStreamSelectorFactory.create(streamModule);
            // Takes only the ExoPlayer wrapper and the time source.
            videoQualityControllerProvider = im.a_2.a(VideoQualityControllerFactory.create(playerComponent.exoPlayerWrapperProvider,
                    playerComponent.timeSourceProvider));
            sourceResourceManagerProvider = im.a_2.a(SourceResourceManagerFactory.create(playerComponent.playerResourcesProvider,
                    playerComponent.exoPlayerWrapperProvider, (fn.a_2) sourceRegistryProvider));
            // Built on the time shift service, so it follows it.
            timeServiceLowLatencyApiProvider = im.a_2.a(TimeServiceLowLatencyApiFactory.create((fn.a_2) playlistTimeShiftServiceProvider));
            // Combines the source registry with the player's VR controller, VR rendering service
            // and renderer holder.
            playlistVrRenderingServiceProvider = im.a_2.a(PlaylistVrRenderingServiceFactory.create(playerComponent.handlerEventEmitterProvider,
                    (fn.a_2) sourceRegistryProvider, playerComponent.vrControllerProvider, playerComponent.vrRenderingServiceProvider,
                    playerComponent.vrRendererHolderProvider));
            // Takes 19 providers, from both this level and the player level, in a fixed order. All
            // must be assigned above, including the caption, quality, resource and VR providers
            // from the preceding lines.
            playlistMediaControllerProvider = im.a_2.a(PlaylistMediaControllerFactory.create((fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, playerComponent.playerEnvironmentProvider, (fn.a_2) playlistTimeShiftServiceProvider,
                    (fn.a_2) liveStateServiceProvider, liveConfigServiceProvider, playbackControlProvider, (fn.a_2) playlistVideoTrackServiceProvider,
                    (fn.a_2) playlistVideoQualityServiceProvider, (fn.a_2) playlistAudioQualityServiceProvider, captionStreamSourceProvider,
                    captionStreamSelectorProvider, (fn.a_2) videoQualityControllerProvider, sourceResourceManagerProvider,
                    (fn.a_2) timeServiceLowLatencyApiProvider, (fn.a_2) playlistVrRenderingServiceProvider, playerComponent.vrRenderingServiceProvider,
                    playerComponent.httpServiceProvider, playerComponent.exoPlayerWrapperProvider));
            // Reads the license key holder, the shared preferences, the player scope and the time
            // source from the player level, together with this playlist's store.
            sessionTrackerProvider = im.a_2.a(SessionTrackerFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, playerComponent.licenseKeyHolderProvider, playerComponent.playerEnvironmentProvider,
                    playerComponent.sharedPreferencesProvider, playerComponent.playerScopeProvider, playerComponent.timeSourceProvider));
            playlistSurfaceServiceProvider = im.a_2.a(PlaylistSurfaceServiceFactory.create((fn.a_2) playlistStoreProvider,
                    playerComponent.exoPlayerWrapperProvider, playerComponent.handlerEventEmitterProvider, (fn.a_2) sourceRegistryProvider));
            playlistStatusServiceProvider = im.a_2.a(PlaylistStatusServiceFactory.create((fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, playerComponent.exoPlayerWrapperProvider));
            // This line and the next store module products as returned by their factories.
            // liveSyncSourceProvider must be set before the sync controller below takes it.
            remotePlaybackControlProvider = RemotePlaybackControlFactory.create(playlistModule);
            liveSyncSourceProvider = LiveSyncSourceFactory.create(playlistModule);
            // Built from the scope, the playlist store, the live state service and the live sync
            // source. The time service, the live timeline service and the playlist source take it.
            liveSyncControllerProvider = im.a_2.a(LiveSyncControllerFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    (fn.a_2) liveStateServiceProvider, liveSyncSourceProvider));
            playlistTimeServiceProvider = im.a_2.a(PlaylistTimeServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, playbackControlProvider, remotePlaybackControlProvider,
                    (fn.a_2) liveSyncControllerProvider));
            liveTimelineServiceProvider = im.a_2.a(LiveTimelineServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, (fn.a_2) sourceRegistryProvider, playerComponent.exoPlayerWrapperProvider,
                    (fn.a_2) liveSyncControllerProvider));
            // Module product, stored as returned. The surface binder and the playlist source take
            // it.
            castPlaylistControllerProvider = CastPlaylistControllerFactory.create(playlistModule);
            // Takes the source loader service, the cast playlist controller and both playback
            // controls, all assigned above.
            surfaceBinderProvider = im.a_2.a(SurfaceBinderFactory.create((fn.a_2) playlistStoreProvider, (fn.a_2) sourceProvider,
                    (fn.a_2) sourceRegistryProvider, playerComponent.handlerEventEmitterProvider, sourceLoaderServiceProvider,
                    castPlaylistControllerProvider, playbackControlProvider, remotePlaybackControlProvider));
            // Combines the source registry with the player-level timeline.
            timelineTrackerProvider = im.a_2.a(TimelineTrackerFactory.create((fn.a_2) sourceRegistryProvider, playerComponent.playerTimelineProvider));
            // Reads the player's ExoPlayer components provider rather than the wrapper.
            timelineSchedulerProvider = im.a_2.a(TimelineSchedulerFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.exoPlayerComponentsProvider));
            playlistSubtitleServiceProvider = im.a_2.a(PlaylistSubtitleServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, (fn.a_2) sourceRegistryProvider, playerComponent.exoPlayerWrapperProvider));
            playlistMediaSourceServiceProvider = im.a_2.a(PlaylistMediaSourceServiceFactory.create((fn.a_2) playlistStoreProvider,
                    (fn.a_2) sourceRegistryProvider, playerComponent.exoPlayerWrapperProvider));
            playlistTrackServiceProvider = im.a_2.a(PlaylistTrackServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) playlistStoreProvider,
                    (fn.a_2) sourceRegistryProvider, playerComponent.handlerEventEmitterProvider, playerComponent.exoPlayerWrapperProvider));
            videoTrackControllerProvider = im.a_2.a(VideoTrackControllerFactory.create((fn.a_2) playlistStoreProvider, playerComponent.scopeProvider,
                    (fn.a_2) playlistVideoTrackServiceProvider));
            // Requires the seek controller, the live latency service and the live edge tracker,
            // all assigned earlier in this method.
            playlistSeekServiceProvider = im.a_2.a(PlaylistSeekServiceFactory.create((fn.a_2) playlistStoreProvider, (fn.a_2) sourceRegistryProvider,
                    playerComponent.scopeProvider, (fn.a_2) playbackSeekControllerProvider, (fn.a_2) liveLatencyServiceProvider,
                    (fn.a_2) liveEdgeTrackerProvider));
            // These four module products must be assigned before the playlist source line, which
            // takes each of them.
            playlistLifecycleHandlerProvider = PlaylistLifecycleHandlerFactory.create(playlistModule);
            castSourceManagerProvider = CastSourceManagerFactory.create(playlistModule);
            videoTrackListenerProvider = VideoTrackListenerFactory.create(playlistModule);
            audioTrackListenerProvider = AudioTrackListenerFactory.create(playlistModule);
            // Takes 27 providers in a fixed order, so it sits after every playlist provider it
            // reads. The player's castingServiceProvider is the only player field among them.
            playlistSourceProvider = im.a_2.a(DefaultPlaylistSourceFactory.create(playlistConfigProvider, (fn.a_2) playlistStoreProvider,
                    playerComponent.handlerEventEmitterProvider, (fn.a_2) sourceProvider, (fn.a_2) sourceRegistryProvider,
                    sourceLoaderServiceProvider, playlistMediaControllerProvider, (fn.a_2) sessionTrackerProvider,
                    (fn.a_2) playlistSurfaceServiceProvider, playlistStatusServiceProvider, playlistTimeServiceProvider,
                    liveTimelineServiceProvider, (fn.a_2) surfaceBinderProvider, (fn.a_2) timelineTrackerProvider, timelineSchedulerProvider,
                    (fn.a_2) playlistSubtitleServiceProvider, playlistMediaSourceServiceProvider, playlistTrackServiceProvider,
                    videoTrackControllerProvider, (fn.a_2) liveSyncControllerProvider, playlistSeekServiceProvider,
                    playerComponent.castingServiceProvider, castPlaylistControllerProvider, playlistLifecycleHandlerProvider,
                    castSourceManagerProvider, videoTrackListenerProvider, audioTrackListenerProvider));
            // The remaining providers are not taken by the playlist source. Source components read
            // them, so they only need to be set before createSourceComponentFactory is used.
            castSessionCoordinatorProvider = CastSessionCoordinatorFactory.create(playlistModule);
            sequenceGeneratorProvider = im.a_2.a(SequenceGeneratorFactory.create());
            // thumbnailCacheProvider is assigned inside the call, before the preview generator's
            // factory receives it.
            previewGeneratorProvider = im.a_2.a(PreviewGeneratorFactory.create(thumbnailCacheProvider = im.a_2.a(ThumbnailCacheFactory.create())));
            // Built on the player's DRM session cache, context, environment and event emitter.
            drmEngineProvider = im.a_2.a(DrmEngineFactory.create(playerComponent.drmSessionCacheProvider, playerComponent.contextProvider,
                    playerComponent.playerEnvironmentProvider, playerComponent.handlerEventEmitterProvider));
        }

        /**
         * Each call returns a new builder bound to this player and this playlist, so all its
         * source components share their stores, registry, sequence generator, preview generator
         * and DRM engine.
         */
        @Override
        public SourceComponentProvider.SourceComponentProviderFactory createSourceComponentFactory() {
            return new SourceComponentFactory(playerComponent, self);
        }

        /**
         * Returns from the sourceProvider field, which initProviders assigns before the
         * constructor returns.
         */
        @Override
        public SourceProvider getSourceProvider() {
            return sourceProvider.get();
        }

        /**
         * Returns from playlistSourceProvider, the object built from the 27 providers above.
         */
        @Override
        public PlaylistSource getPlaylistSource() {
            return playlistSourceProvider.get();
        }
    }

    /**
     * Bottom level, one per call to createSourceComponent. Its providers combine the source id and
     * event emitter with the playlist and player fields, and everything converges on
     * sourceControllerProvider, which getSourceController exposes.
     */
    public static final class SourceComponent implements SourceComponentProvider {
        private fn.a_2<ie.h_2> imageDecoderBackendProvider;
        private fn.a_2<ImageDecoder> imageDecoderProvider;
        private fn.a_2<ImageLoader> imageLoaderProvider;
        private fn.a_2<WebVttThumbnailLoader> webVttThumbnailLoaderProvider;
        private fn.a_2<rd.b_2> clockBackendProvider;
        private fn.a_2<SourceTimer> sourceTimerProvider;
        private fn.a_2<ThumbnailService> thumbnailServiceProvider;
        /**
         * This stream and the two below are separate subtitle event streams. The selected subtitle
         * processor writes to this one, the metadata service to the next, and the available
         * subtitle processor to the third. All three feed the merged stream.
         */
        private fn.a_2<MutableStream<SubtitleEvent>> selectedSubtitleStreamProvider;
        private fn.a_2<MutableStream<SubtitleEvent>> metadataSubtitleStreamProvider;
        private fn.a_2<MutableStream<SubtitleEvent>> availableSubtitleStreamProvider;
        /**
         * Built from the three streams above and passed to SourceController.
         */
        private fn.a_2<MergedStream<SubtitleEvent>> mergedSubtitleStreamProvider;
        private fn.a_2<ManifestLoader> manifestLoaderProvider;
        private fn.a_2<SegmentLoader> segmentLoaderProvider;
        private fn.a_2<LoadErrorHandler> loadErrorHandlerProvider;
        private fn.a_2<TrackIdRegistry> trackIdRegistryProvider;
        private fn.a_2<SourceLoader> sourceLoaderProvider;
        private fn.a_2<AvailableVideoQualityProcessor> availableVideoQualityProcessorProvider;
        private fn.a_2<AvailableSubtitleTrackProcessor> availableSubtitleTrackProcessorProvider;
        private fn.a_2<SelectedSubtitleTrackProcessor> selectedSubtitleTrackProcessorProvider;
        private fn.a_2<MetadataScheduler> metadataSchedulerProvider;
        private fn.a_2<MetadataDecoder> metadataDecoderProvider;
        private fn.a_2<MetadataParser> metadataParserProvider;
        private fn.a_2<MetadataService> metadataServiceProvider;
        private fn.a_2<SourceLiveWindow> sourceLiveWindowProvider;
        private fn.a_2<SourceDrmHandler> sourceDrmHandlerProvider;
        private fn.a_2<SourcePeriodTracker> sourcePeriodTrackerProvider;
        private fn.a_2<SourceTimelineSync> sourceTimelineSyncProvider;
        private fn.a_2<SourceTimelineMonitor> sourceTimelineMonitorProvider;
        private fn.a_2<TrackChangeListener> trackChangeListenerProvider;
        /**
         * Wraps the id given to createSourceComponent. Most per-source factories take it to act on
         * this one source.
         */
        private fn.a_2<String> idProvider;
        private fn.a_2<TrackSelectionService> trackSelectionServiceProvider;
        private fn.a_2<InitialSourceState> initialSourceStateProvider;
        private fn.a_2<SelectedVideoQualityProcessor> selectedVideoQualityProcessorProvider;
        private fn.a_2<SourceStore> sourceStoreProvider;
        private fn.a_2<AvailableVideoTrackProcessor> availableVideoTrackProcessorProvider;
        /**
         * Wraps the emitter given to createSourceComponent. Only the dispatcher reads it.
         */
        private fn.a_2<SourceEventEmitter> sourceEventEmitterProvider;
        private fn.a_2<SelectedVideoTrackProcessor> selectedVideoTrackProcessorProvider;
        /**
         * Combines this source's emitter with the player's handler event emitter. Most source
         * processors take this dispatcher.
         */
        private fn.a_2<SourceEventDispatcher> sourceEventDispatcherProvider;
        private fn.a_2<VideoTrackChangeProcessor> videoTrackChangeProcessorProvider;
        private fn.a_2<SourceLiveService> sourceLiveServiceProvider;
        private fn.a_2<AvailableAudioTrackProcessor> availableAudioTrackProcessorProvider;
        /**
         * Built from the id, the dispatcher, the source store and the playlist's source registry.
         */
        private fn.a_2<SourceEntry> sourceEntryProvider;
        private fn.a_2<SelectedAudioTrackProcessor> selectedAudioTrackProcessorProvider;
        private fn.a_2<TrackFilterConfig> trackFilterConfigProvider;
        private fn.a_2<AudioTrackChangeProcessor> audioTrackChangeProcessorProvider;
        private fn.a_2<SourceResources> sourceResourcesProvider;
        private fn.a_2<AudioQualityChangeProcessor> audioQualityChangeProcessorProvider;
        private fn.a_2<VideoQualityExtractor> videoQualityExtractorProvider;
        /**
         * Backs getSourceController. It takes 30 providers, so it is assigned last.
         */
        private fn.a_2<SourceController> sourceControllerProvider;
        private fn.a_2<TrackLabelGenerator> trackLabelGeneratorProvider;
        private fn.a_2<VideoTrackExtractor> videoTrackExtractorProvider;
        private fn.a_2<AudioQualityExtractor> audioQualityExtractorProvider;
        private fn.a_2<AudioTrackMapper> audioTrackMapperProvider;
        private fn.a_2<AudioTrackExtractor> audioTrackExtractorProvider;
        private fn.a_2<SourceTrackRepository> sourceTrackRepositoryProvider;
        private fn.a_2<DataSourceBuilder> dataSourceBuilderProvider;
        private fn.a_2<SourceTimeline> sourceTimelineProvider;
        private fn.a_2<SourceTimelineController> sourceTimelineControllerProvider;
        private fn.a_2<TrackGroupRegistry> trackGroupRegistryProvider;
        private fn.a_2<MediaSourceBuilder> mediaSourceBuilderProvider;
        private fn.a_2<ThumbnailParser> thumbnailParserProvider;
        private fn.a_2<ThumbnailLoader> thumbnailLoaderProvider;
        private final SourceComponent self = this;
        /**
         * Player level, read for the scope, the ExoPlayer wrapper, the config, the HTTP service
         * and other shared providers.
         */
        private final PlayerComponent playerComponent;
        /**
         * Playlist level, read for its store, registry, sequence generator, preview generator,
         * cast coordinator and DRM engine.
         */
        private final PlaylistComponent playlistComponent;

        /**
         * Both parent references are assigned before initProviders, which reads them from its
         * second line on.
         */
        private SourceComponent(PlayerComponent playerComponent, PlaylistComponent playlistComponent, String id, SourceEventEmitter sourceEventEmitter) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            initProviders(id, sourceEventEmitter);
        }

        /**
         * Assigns this source's providers in dependency order. The same rule as at the other
         * levels applies: each field must be assigned before a factory call receives it. Both
         * parents are already fully wired.
         */
        private void initProviders(String id, SourceEventEmitter sourceEventEmitter) {
            // idProvider is assigned inside the call. The initial source state and about thirty
            // later factories take it.
            initialSourceStateProvider = im.a_2.a(InitialSourceStateFactory.create(idProvider = im.c_2.a(id)));
            // Chains this source's store onto the playlist store, with initial state derived from
            // the id.
            sourceStoreProvider = im.a_2.a(SourceStoreFactory.create(playlistComponent.playlistStoreProvider, initialSourceStateProvider));
            // sourceEventEmitterProvider is assigned inside the call. The dispatcher also takes
            // the player's handler event emitter.
            sourceEventDispatcherProvider = im.a_2.a(SourceEventDispatcherFactory.create(sourceEventEmitterProvider = im.c_2.a(sourceEventEmitter),
                    playerComponent.handlerEventEmitterProvider));
            sourceLiveServiceProvider = im.a_2.a(SourceLiveServiceFactory.create(playerComponent.scopeProvider, (fn.a_2) sourceStoreProvider,
                    sourceEventDispatcherProvider));
            sourceEntryProvider = im.a_2.a(SourceEntryFactory.create(idProvider, sourceEventDispatcherProvider, (fn.a_2) sourceStoreProvider,
                    playlistComponent.sourceRegistryProvider));
            // The filter config and the source resources below must precede the video and audio
            // quality extractors, which both take them.
            trackFilterConfigProvider = im.a_2.a(TrackFilterConfigFactory.create(playerComponent.playerEnvironmentProvider));
            sourceResourcesProvider = im.a_2.a(SourceResourcesFactory.create(playerComponent.contextProvider, sourceEventDispatcherProvider));
            // Reads the source id and the playlist's registry, plus the filter config and
            // resources assigned on the two lines above.
            videoQualityExtractorProvider = im.a_2.a(VideoQualityExtractorFactory.create(idProvider, playlistComponent.sourceRegistryProvider,
                    (fn.a_2) trackFilterConfigProvider, (fn.a_2) sourceResourcesProvider));
            trackLabelGeneratorProvider = im.a_2.a(TrackLabelGeneratorFactory.create());
            // Needs the label generator assigned on the line above.
            videoTrackExtractorProvider = im.a_2.a(VideoTrackExtractorFactory.create(playerComponent.playerConfigProvider, idProvider,
                    playlistComponent.sourceRegistryProvider, (fn.a_2) trackLabelGeneratorProvider));
            // Must precede the audio track extractor, which takes this provider.
            audioQualityExtractorProvider = im.a_2.a(AudioQualityExtractorFactory.create(idProvider, playlistComponent.sourceRegistryProvider,
                    (fn.a_2) trackFilterConfigProvider, (fn.a_2) sourceResourcesProvider));
            // The audio track extractor, the track group registry and SourceController all take
            // this same mapper provider.
            audioTrackMapperProvider = im.a_2.a(AudioTrackMapperFactory.create());
            // The local passes the extractor to the track repository on the next statement.
            fn.a_2 audioTrackExtractor = audioTrackExtractorProvider = im.a_2.a(AudioTrackExtractorFactory.create(idProvider,
                    playlistComponent.sourceRegistryProvider, (fn.a_2) audioQualityExtractorProvider, (fn.a_2) sourceResourcesProvider,
                    (fn.a_2) audioTrackMapperProvider));
            // Collects the video quality, video track and audio track extractors into one
            // repository for this source. The media source builder and the track selection service
            // take it.
            sourceTrackRepositoryProvider = im.a_2.a(SourceTrackRepositoryFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    (fn.a_2) videoQualityExtractorProvider, (fn.a_2) videoTrackExtractorProvider, audioTrackExtractor,
                    playerComponent.httpServiceProvider, playerComponent.exoPlayerWrapperProvider));
            // The local feeds the source timeline on the next line. The field is later passed to
            // the segment loader and to SourceController.
            fn.a_2 dataSourceBuilder = dataSourceBuilderProvider = im.a_2.a(DataSourceBuilderFactory.create(playerComponent.playerEnvironmentProvider));
            sourceTimelineProvider = im.a_2.a(SourceTimelineFactory.create(idProvider, (fn.a_2) sourceStoreProvider, dataSourceBuilder));
            // Takes the player's task scheduler, the only place it is used, along with the source
            // timeline from the line above.
            sourceTimelineControllerProvider = im.a_2.a(SourceTimelineControllerFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    playerComponent.scopeProvider, (fn.a_2) sourceTimelineProvider, playerComponent.exoPlayerWrapperProvider,
                    sourceEventDispatcherProvider, playerComponent.taskSchedulerProvider));
            // Shares audioTrackMapperProvider with the audio track extractor.
            trackGroupRegistryProvider = im.a_2.a(TrackGroupRegistryFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    (fn.a_2) audioTrackMapperProvider));
            // Needs the source entry, the track repository, the timeline controller and the track
            // group registry, all assigned above.
            mediaSourceBuilderProvider = im.a_2.a(MediaSourceBuilderFactory.create(idProvider, playerComponent.scopeProvider,
                    (fn.a_2) sourceStoreProvider, playerComponent.exoPlayerWrapperProvider, (fn.a_2) sourceEntryProvider,
                    (fn.a_2) sourceTrackRepositoryProvider, (fn.a_2) sourceTimelineControllerProvider, (fn.a_2) trackGroupRegistryProvider));
            thumbnailParserProvider = im.a_2.a(ThumbnailParserFactory.create());
            // Built on the player's asset manager and scope. The image loader and the WebVTT
            // thumbnail loader below both take it.
            thumbnailLoaderProvider = im.a_2.a(ThumbnailLoaderFactory.create(playerComponent.assetManagerProvider, playerComponent.scopeProvider));
            // imageDecoderBackendProvider is assigned inside the call, so the decoder's factory
            // receives it non-null. The local passes the decoder to the image loader.
            fn.a_2 imageDecoder = imageDecoderProvider = im.a_2.a(ImageDecoderFactory.create(imageDecoderBackendProvider = im.a_2.a(ImageDecoderBackendFactory.create())));
            imageLoaderProvider = im.a_2.a(ImageLoaderFactory.create((fn.a_2) thumbnailLoaderProvider, imageDecoder, (fn.a_2) sourceResourcesProvider));
            // Takes the playlist's sequence generator, shared by all sources of that playlist.
            webVttThumbnailLoaderProvider = im.a_2.a(WebVttThumbnailLoaderFactory.create(playerComponent.scopeProvider, (fn.a_2) thumbnailLoaderProvider,
                    (fn.a_2) sourceResourcesProvider, playlistComponent.sequenceGeneratorProvider));
            // clockBackendProvider is assigned inside the call. The segment loader reuses it
            // below.
            sourceTimerProvider = im.a_2.a(SourceTimerFactory.create(clockBackendProvider = im.a_2.a(ClockBackendFactory.create())));
            // Takes 15 providers from all three levels, including the playlist's preview and
            // sequence generators and the source timer just above.
            thumbnailServiceProvider = im.a_2.a(ThumbnailServiceFactory.create(idProvider, playerComponent.scopeProvider, (fn.a_2) sourceStoreProvider,
                    sourceEventDispatcherProvider, playlistComponent.sourceRegistryProvider, playerComponent.playerConfigProvider,
                    playerComponent.exoPlayerWrapperProvider, playerComponent.deviceInfoProvider, (fn.a_2) sourceResourcesProvider,
                    (fn.a_2) thumbnailParserProvider, imageLoaderProvider, webVttThumbnailLoaderProvider, playlistComponent.previewGeneratorProvider,
                    playlistComponent.sequenceGeneratorProvider, (fn.a_2) sourceTimerProvider));
            // The three separate streams are created first, so the merged stream and each
            // processor that writes to one stream receive a non-null provider.
            selectedSubtitleStreamProvider = im.a_2.a(SelectedSubtitleStreamFactory.create());
            metadataSubtitleStreamProvider = im.a_2.a(MetadataSubtitleStreamFactory.create());
            // The local passes this stream to the merge. The field is passed to the available
            // subtitle processor below.
            fn.a_2 availableSubtitleStream = availableSubtitleStreamProvider = im.a_2.a(AvailableSubtitleStreamFactory.create());
            mergedSubtitleStreamProvider = im.a_2.a(MergedSubtitleStreamFactory.create(selectedSubtitleStreamProvider, metadataSubtitleStreamProvider,
                    availableSubtitleStream));
            // Reads the player's context, environment and worker pool.
            manifestLoaderProvider = im.a_2.a(ManifestLoaderFactory.create(playerComponent.contextProvider, playerComponent.playerEnvironmentProvider,
                    playerComponent.workerPoolProvider));
            // Reuses the data source builder, the clock backend and the player's PlayerTimer.
            segmentLoaderProvider = im.a_2.a(SegmentLoaderFactory.create(playerComponent.playerEnvironmentProvider, playerComponent.playerTimerProvider,
                    dataSourceBuilderProvider, clockBackendProvider, sourceEventDispatcherProvider));
            // Built on this source's resources and the ExoPlayer wrapper.
            loadErrorHandlerProvider = im.a_2.a(LoadErrorHandlerFactory.create((fn.a_2) sourceResourcesProvider, playerComponent.exoPlayerWrapperProvider));
            // Built from the id, the source store and the dispatcher. Both the source loader and
            // SourceController take it.
            trackIdRegistryProvider = im.a_2.a(TrackIdRegistryFactory.create(idProvider, (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider));
            // Needs the media source builder, the manifest loader, the segment loader, the load
            // error handler and the track id registry. It also reads the player's handler and
            // config and the playlist's registry.
            sourceLoaderProvider = im.a_2.a(SourceLoaderFactory.create(idProvider, playerComponent.playerConfigProvider, playerComponent.handlerProvider,
                    playlistComponent.sourceRegistryProvider, (fn.a_2) mediaSourceBuilderProvider, (fn.a_2) manifestLoaderProvider,
                    (fn.a_2) segmentLoaderProvider, (fn.a_2) loadErrorHandlerProvider, trackIdRegistryProvider));
            availableVideoQualityProcessorProvider = im.a_2.a(AvailableVideoQualityProcessorFactory.create(playerComponent.scopeProvider,
                    (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider));
            // Receives availableSubtitleStreamProvider, the stream it writes, together with the
            // ExoPlayer wrapper.
            availableSubtitleTrackProcessorProvider = im.a_2.a(AvailableSubtitleTrackProcessorFactory.create(playerComponent.scopeProvider, idProvider,
                    (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider, playerComponent.exoPlayerWrapperProvider,
                    availableSubtitleStreamProvider));
            // Receives selectedSubtitleStreamProvider.
            selectedSubtitleTrackProcessorProvider = im.a_2.a(SelectedSubtitleTrackProcessorFactory.create(idProvider, playerComponent.scopeProvider,
                    (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider, playerComponent.exoPlayerWrapperProvider,
                    selectedSubtitleStreamProvider));
            // The scheduler uses the playlist's sequence generator. Scheduler and decoder feed the
            // parser, and the parser feeds the metadata service, which also receives
            // metadataSubtitleStreamProvider.
            metadataSchedulerProvider = im.a_2.a(MetadataSchedulerFactory.create(playlistComponent.sequenceGeneratorProvider));
            fn.a_2 metadataDecoder = metadataDecoderProvider = im.a_2.a(MetadataDecoderFactory.create());
            metadataParserProvider = im.a_2.a(MetadataParserFactory.create((fn.a_2) metadataSchedulerProvider, metadataDecoder));
            metadataServiceProvider = im.a_2.a(MetadataServiceFactory.create(idProvider, playerComponent.scopeProvider, (fn.a_2) sourceStoreProvider,
                    sourceEventDispatcherProvider, playerComponent.exoPlayerWrapperProvider, metadataSubtitleStreamProvider,
                    (fn.a_2) metadataParserProvider, (fn.a_2) sourceResourcesProvider));
            sourceLiveWindowProvider = im.a_2.a(SourceLiveWindowFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    playerComponent.exoPlayerWrapperProvider));
            sourceDrmHandlerProvider = im.a_2.a(SourceDrmHandlerFactory.create(idProvider, playerComponent.scopeProvider, (fn.a_2) sourceStoreProvider,
                    sourceEventDispatcherProvider, playerComponent.exoPlayerWrapperProvider));
            sourcePeriodTrackerProvider = im.a_2.a(SourcePeriodTrackerFactory.create(idProvider, playerComponent.playerConfigProvider,
                    playlistComponent.playlistStoreProvider, playlistComponent.sourceRegistryProvider, playlistComponent.drmEngineProvider,
                    sourceEventDispatcherProvider));
            // The local passes the sync provider to the timeline monitor on the next line.
            fn.a_2 sourceTimelineSync = sourceTimelineSyncProvider = im.a_2.a(SourceTimelineSyncFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    playerComponent.exoPlayerComponentsProvider));
            sourceTimelineMonitorProvider = im.a_2.a(SourceTimelineMonitorFactory.create((fn.a_2) sourceStoreProvider, sourceTimelineSync));
            trackChangeListenerProvider = im.a_2.a(TrackChangeListenerFactory.create(idProvider, (fn.a_2) sourceStoreProvider));
            // Reads the track repository, so it follows that line.
            trackSelectionServiceProvider = im.a_2.a(TrackSelectionServiceFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    (fn.a_2) sourceTrackRepositoryProvider, playerComponent.exoPlayerWrapperProvider));
            // This processor and the selected video track processor take the player's HTTP service
            // and scope, besides the source store and dispatcher.
            selectedVideoQualityProcessorProvider = im.a_2.a(SelectedVideoQualityProcessorFactory.create((fn.a_2) sourceStoreProvider,
                    sourceEventDispatcherProvider, playerComponent.httpServiceProvider, playerComponent.scopeProvider));
            availableVideoTrackProcessorProvider = im.a_2.a(AvailableVideoTrackProcessorFactory.create(playerComponent.scopeProvider,
                    (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider));
            selectedVideoTrackProcessorProvider = im.a_2.a(SelectedVideoTrackProcessorFactory.create((fn.a_2) sourceStoreProvider,
                    sourceEventDispatcherProvider, playerComponent.httpServiceProvider, playerComponent.scopeProvider));
            videoTrackChangeProcessorProvider = im.a_2.a(VideoTrackChangeProcessorFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    playerComponent.scopeProvider));
            availableAudioTrackProcessorProvider = im.a_2.a(AvailableAudioTrackProcessorFactory.create(playerComponent.scopeProvider,
                    (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider));
            selectedAudioTrackProcessorProvider = im.a_2.a(SelectedAudioTrackProcessorFactory.create(playerComponent.scopeProvider,
                    (fn.a_2) sourceStoreProvider, sourceEventDispatcherProvider));
            // Unlike the available and selected audio processors, this one does not take the
            // dispatcher.
            audioTrackChangeProcessorProvider = im.a_2.a(AudioTrackChangeProcessorFactory.create((fn.a_2) sourceStoreProvider,
                    playerComponent.httpServiceProvider, playerComponent.scopeProvider));
            audioQualityChangeProcessorProvider = im.a_2.a(AudioQualityChangeProcessorFactory.create(idProvider, (fn.a_2) sourceStoreProvider,
                    playerComponent.scopeProvider));
            // Takes 30 providers in a fixed order, including the playlist's cast session
            // coordinator and every source provider built above. It is therefore the last line of
            // initProviders, and a new source dependency belongs above it.
            sourceControllerProvider = im.a_2.a(SourceControllerFactory.create(playerComponent.exoPlayerWrapperProvider, (fn.a_2) sourceStoreProvider,
                    playlistComponent.castSessionCoordinatorProvider, sourceLiveServiceProvider, (fn.a_2) mediaSourceBuilderProvider,
                    (fn.a_2) thumbnailServiceProvider, mergedSubtitleStreamProvider, (fn.a_2) sourceLoaderProvider,
                    availableVideoQualityProcessorProvider, availableSubtitleTrackProcessorProvider, (fn.a_2) selectedSubtitleTrackProcessorProvider,
                    (fn.a_2) metadataServiceProvider, sourceLiveWindowProvider, (fn.a_2) sourceDrmHandlerProvider,
                    (fn.a_2) sourcePeriodTrackerProvider, dataSourceBuilderProvider, (fn.a_2) sourceTimelineMonitorProvider,
                    trackIdRegistryProvider, (fn.a_2) trackChangeListenerProvider, trackSelectionServiceProvider,
                    selectedVideoQualityProcessorProvider, availableVideoTrackProcessorProvider, selectedVideoTrackProcessorProvider,
                    videoTrackChangeProcessorProvider, (fn.a_2) audioTrackMapperProvider, availableAudioTrackProcessorProvider,
                    selectedAudioTrackProcessorProvider, audioTrackChangeProcessorProvider, audioQualityChangeProcessorProvider,
                    (fn.a_2) sourceResourcesProvider));
        }

        /**
         * Delegates to sourceControllerProvider, assigned at the end of initProviders.
         */
        @Override
        public SourceController getSourceController() {
            return sourceControllerProvider.get();
        }
    }

    /**
     * Builder bound to one player and one playlist component. Every source component it creates
     * shares those two parents.
     */
    public static final class SourceComponentFactory implements SourceComponentProvider.SourceComponentProviderFactory {
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        /**
         * A null id or emitter fails with NullPointerException before anything is built. Nothing
         * here checks whether an id is already in use, so two calls with the same id give two
         * separate components, each with its own store and dispatcher.
         */
        @Override
        public SourceComponentProvider createSourceComponent(String id, SourceEventEmitter sourceEventEmitter) {
            Objects.requireNonNull(id);
            Objects.requireNonNull(sourceEventEmitter);
            return new SourceComponent(playerComponent, playlistComponent, id, sourceEventEmitter);
        }

        /**
         * Reached only from PlaylistComponent.createSourceComponentFactory.
         */
        private SourceComponentFactory(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }
    }

    /**
     * Builder bound to one player component. Every playlist component it creates reads that
     * player's fields.
     */
    public static final class PlaylistComponentFactory implements PlaylistComponentApi.Builder {
        private final PlayerComponent playerComponent;

        /**
         * A null config fails with NullPointerException. Each call makes new StreamModule and
         * PlaylistModule instances, so playlist components do not share module-produced providers.
         */
        @Override
        public PlaylistComponentApi createPlaylistComponent(PlaylistConfig playlistConfig) {
            Objects.requireNonNull(playlistConfig);
            return new PlaylistComponent(playerComponent, new StreamModule(), new PlaylistModule(), playlistConfig);
        }

        /**
         * Reached only from PlayerComponent.createPlaylistComponentFactory.
         */
        private PlaylistComponentFactory(PlayerComponent playerComponent) {
            this.playerComponent = playerComponent;
        }
    }
}

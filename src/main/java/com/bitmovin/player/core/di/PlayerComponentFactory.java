/*
 * Builds the player's object graph in three nested scopes: one PlayerComponent per
 * PlayerFactory.create call, any number of PlaylistComponents made through its
 * PlaylistComponentFactory, and any number of SourceComponents made through each playlist's
 * SourceComponentFactory. Each component's initialize method assigns one Provider field per
 * binding and passes Providers assigned earlier into the factory of later ones, so the graph is
 * fully described at construction and objects are obtained through get calls. Child components
 * keep references to their parents and read the parents' private Provider fields directly, which
 * Java permits between nested classes of one top-level class. The required call order is create,
 * then createPlaylistComponentFactory and createPlaylistComponent, then
 * createSourceComponentFactory and createSourceComponent, with getPlayer, getPlaylistPlayer,
 * getPlaylistEventBus and getSourceBundle as the ways out.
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
import com.bitmovin.player.core.adaptation.AdaptationChangeEmitter;
import com.bitmovin.player.core.adaptation.AdaptationChangeEmitterFactory;
import com.bitmovin.player.core.adaptation.AdaptationPolicyProvider;
import com.bitmovin.player.core.adaptation.AdaptationPolicyProviderFactory;
import com.bitmovin.player.core.adaptation.AdaptationPolicySelector;
import com.bitmovin.player.core.adaptation.AdaptationPolicySelectorFactory;
import com.bitmovin.player.core.adaptation.DefaultAdaptationPolicy;
import com.bitmovin.player.core.adaptation.DefaultAdaptationPolicyFactory;
import com.bitmovin.player.core.ads.DefaultPlayer;
import com.bitmovin.player.core.source.DefaultPlayerFactory;
import com.bitmovin.player.core.advertising.AdConfigProvider;
import com.bitmovin.player.core.ads2.AdContainerHolder;
import com.bitmovin.player.core.advertising.AdScheduler;
import com.bitmovin.player.core.audio.AudioQualityExtractor;
import com.bitmovin.player.core.audio.AudioQualityExtractorFactory;
import com.bitmovin.player.core.audio.AudioQualityProcessor;
import com.bitmovin.player.core.audio.AudioQualityProcessorFactory;
import com.bitmovin.player.core.audio.AudioTrackSelectionController;
import com.bitmovin.player.core.audio.AudioTrackSelectionControllerFactory;
import com.bitmovin.player.core.audio.RemoteAudioQualityController;
import com.bitmovin.player.core.audio.RemoteAudioQualityControllerFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackExtractor;
import com.bitmovin.player.core.audiotrack.AudioTrackExtractorFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackRegistry;
import com.bitmovin.player.core.audiotrack.AudioTrackRegistryFactory;
import com.bitmovin.player.core.audio2.AvailableAudioProcessor;
import com.bitmovin.player.core.audiotrack.AvailableAudioProcessorFactory;
import com.bitmovin.player.core.audio2.PreferredAudioProcessor;
import com.bitmovin.player.core.audiotrack.PreferredAudioProcessorFactory;
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;
import com.bitmovin.player.core.audiotrack.RemoteSelectedAudioTrackProcessorFactory;
import com.bitmovin.player.core.audio2.SelectedAudioProcessor;
import com.bitmovin.player.core.audiotrack.SelectedAudioProcessorFactory;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.buffer.BufferLevelProviderFactory;
import com.bitmovin.player.core.buffer.BufferRangeTracker;
import com.bitmovin.player.core.buffer.BufferRangeTrackerFactory;
import com.bitmovin.player.core.buffer.BufferRangeUpdateService;
import com.bitmovin.player.core.buffer.BufferRangeUpdateServiceFactory;
import com.bitmovin.player.core.buffer.BufferSettingsController;
import com.bitmovin.player.core.buffer.BufferSettingsControllerFactory;
import com.bitmovin.player.core.buffer.ForwardBufferChecker;
import com.bitmovin.player.core.buffer.ForwardBufferCheckerFactory;
import com.bitmovin.player.core.buffer.SourceBufferController;
import com.bitmovin.player.core.buffer.SourceBufferControllerFactory;
import com.bitmovin.player.core.buffer.SourceBufferTracker;
import com.bitmovin.player.core.buffer.SourceBufferTrackerFactory;
import com.bitmovin.player.core.buffer.StoreBufferApi;
import com.bitmovin.player.core.buffer.StoreBufferApiFactory;
import com.bitmovin.player.core.cast.CastDeviceManager;
import com.bitmovin.player.core.cast.CastDeviceManagerFactory;
import com.bitmovin.player.core.cast.CastMediaLoader;
import com.bitmovin.player.core.cast.CastMediaLoaderFactory;
import com.bitmovin.player.core.cast.CastMessagingListener;
import com.bitmovin.player.core.cast.CastMessagingListenerFactory;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastMessagingServiceFactory;
import com.bitmovin.player.core.cast.CastPlayer;
import com.bitmovin.player.core.cast.CastPlayerFactory;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.cast.CastPlaylistControllerFactory;
import com.bitmovin.player.core.cast.CastRemoteController;
import com.bitmovin.player.core.cast.CastRemoteControllerFactory;
import com.bitmovin.player.core.cast.CastSessionCoordinator;
import com.bitmovin.player.core.cast.CastSessionCoordinatorFactory;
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
import com.bitmovin.player.core.dash.ClockSyncUtcProvider;
import com.bitmovin.player.core.dash.ClockSyncUtcProviderFactory;
import com.bitmovin.player.core.clock.UtcTimingResolver;
import com.bitmovin.player.core.clock.UtcTimingResolverFactory;
import com.bitmovin.player.core.config.ConfigHolder;
import com.bitmovin.player.core.config.ConfigHolderFactory;
import com.bitmovin.player.core.config.SourceConfigResolver;
import com.bitmovin.player.core.config.SourceConfigResolverFactory;
import com.bitmovin.player.core.config.SourceConfigService;
import com.bitmovin.player.core.config.SourceConfigServiceFactory;
import com.bitmovin.player.core.datasource.DataSourceProvider;
import com.bitmovin.player.core.datasource.DataSourceProviderFactory;
import com.bitmovin.player.core.download.DownloadHandler;
import com.bitmovin.player.core.download.DownloadHandlerFactory;
import com.bitmovin.player.core.download.DownloadService;
import com.bitmovin.player.core.download.DownloadServiceFactory;
import com.bitmovin.player.core.events.CastHandlerEventEmitter;
import com.bitmovin.player.core.events.CastHandlerEventEmitterFactory;
import com.bitmovin.player.core.events.HandlerEventEmitter;
import com.bitmovin.player.core.events.HandlerEventEmitterFactory;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.event.SourceScopedEventEmitter;
import com.bitmovin.player.core.exoplayer.BandwidthMeter;
import com.bitmovin.player.core.exoplayer.BandwidthMeterFactory;
import com.bitmovin.player.core.exoplayer.DefaultBitmovinExoPlayer;
import com.bitmovin.player.core.exoplayer.ExoPlayerFactory;
import com.bitmovin.player.core.exoplayer.PlaybackTweaks;
import com.bitmovin.player.core.impression.ImpressionService;
import com.bitmovin.player.core.impression.ImpressionServiceFactory;
import com.bitmovin.player.core.license.LicenseManager;
import com.bitmovin.player.core.licensing.LicenseManagerFactory;
import com.bitmovin.player.core.live.ActiveTimeSource;
import com.bitmovin.player.core.live.ActiveTimeSourceFactory;
import com.bitmovin.player.core.live.CastTimeService;
import com.bitmovin.player.core.live.CastTimeServiceFactory;
import com.bitmovin.player.core.live.DefaultLiveEdgeProvider;
import com.bitmovin.player.core.live.DefaultLiveEdgeProviderFactory;
import com.bitmovin.player.core.live.DefaultTimeService;
import com.bitmovin.player.core.live.DefaultTimeServiceFactory;
import com.bitmovin.player.core.live.DurationTracker;
import com.bitmovin.player.core.live.DurationTrackerFactory;
import com.bitmovin.player.core.live.PlaybackTimeSource;
import com.bitmovin.player.core.live.PlaybackTimeSourceFactory;
import com.bitmovin.player.core.live.PlaybackTimeTracker;
import com.bitmovin.player.core.live.PlaybackTimeTrackerFactory;
import com.bitmovin.player.core.live.SeekDispatcher;
import com.bitmovin.player.core.live.SeekDispatcherFactory;
import com.bitmovin.player.core.buffer.SourceTimeProvider;
import com.bitmovin.player.core.buffer.SourceTimeProviderFactory;
import com.bitmovin.player.core.live.StoreTimeline;
import com.bitmovin.player.core.live.StoreTimelineFactory;
import com.bitmovin.player.core.live.TimeChangedEventEmittingService;
import com.bitmovin.player.core.live.TimeChangedEventEmittingServiceFactory;
import com.bitmovin.player.core.loadcontrol.LoadControlProvider;
import com.bitmovin.player.core.loadcontrol.LoadControlProviderFactory;
import com.bitmovin.player.core.loading.AssetLoader;
import com.bitmovin.player.core.loading.AssetLoaderFactory;
import com.bitmovin.player.core.loading.LoaderRegistry;
import com.bitmovin.player.core.loading.LoaderRegistryFactory;
import com.bitmovin.player.core.loading.LoadingStateHolder;
import com.bitmovin.player.core.loading.LoadingStateHolderFactory;
import com.bitmovin.player.core.source.SourceLoader;
import com.bitmovin.player.core.source.SourceLoaderFactory;
import com.bitmovin.player.core.latency.TimeServiceLowLatencyApi;
import com.bitmovin.player.core.latency.TimeServiceLowLatencyApiFactory;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApi;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApiFactory;
import com.bitmovin.player.core.media.MediaInfoTracker;
import com.bitmovin.player.core.media.MediaInfoTrackerFactory;
import com.bitmovin.player.core.media.MediaPlaylistLoader;
import com.bitmovin.player.core.media.MediaPlaylistLoaderFactory;
import com.bitmovin.player.core.media.MediaSettingsProvider;
import com.bitmovin.player.core.media.MediaSettingsProviderFactory;
import com.bitmovin.player.core.media.MediaTrackManager;
import com.bitmovin.player.core.media.MediaTrackManagerFactory;
import com.bitmovin.player.core.source3.DataSourceFactoryProvider;
import com.bitmovin.player.core.source3.DataSourceFactoryProviderFactory;
import com.bitmovin.player.core.mediasource.LoadErrorPolicyProvider;
import com.bitmovin.player.core.mediasource.LoadErrorPolicyProviderFactory;
import com.bitmovin.player.core.mediasource.MediaSourceConfigProvider;
import com.bitmovin.player.core.mediasource.MediaSourceConfigProviderFactory;
import com.bitmovin.player.core.source3.SourceMediaSourceProvider;
import com.bitmovin.player.core.mediasource.SourceMediaSourceProviderFactory;
import com.bitmovin.player.core.readingperiod.MapReadingPeriodTracker;
import com.bitmovin.player.core.readingperiod.MapReadingPeriodTrackerFactory;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapper;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapperFactory;
import com.bitmovin.player.core.playlist.PlaylistSourceManager;
import com.bitmovin.player.core.playlist.PlaylistSourceManagerFactory;
import com.bitmovin.player.core.playlist.PlaylistTransitionController;
import com.bitmovin.player.core.playlist.PlaylistTransitionControllerFactory;
import com.bitmovin.player.core.playlist.PlaylistTransitionTracker;
import com.bitmovin.player.core.playlist.PlaylistTransitionTrackerFactory;
import com.bitmovin.player.core.provider.AdConfigProviderFactory;
import com.bitmovin.player.core.provider.AdSchedulerProviderFactory;
import com.bitmovin.player.core.provider.AdaptationChangeStoreFactory;
import com.bitmovin.player.core.provider.AssetManagerFactory;
import com.bitmovin.player.core.provider.AudioQualityChangeStoreFactory;
import com.bitmovin.player.core.provider.CaptionFactory;
import com.bitmovin.player.core.provider.CaptionModule;
import com.bitmovin.player.core.provider.CastContextFactory;
import com.bitmovin.player.core.provider.ClockFactory;
import com.bitmovin.player.core.provider.CombinedQualityChangeStoreFactory;
import com.bitmovin.player.core.provider.CoreComponentFactory;
import com.bitmovin.player.core.provider.CoreModule;
import com.bitmovin.player.core.provider.HandlerFactory;
import com.bitmovin.player.core.provider.HandlerProvider;
import com.bitmovin.player.core.provider.LooperFactory;
import com.bitmovin.player.core.provider.PlaybackServiceFactory;
import com.bitmovin.player.core.provider.PlaybackServiceProviderFactory;
import com.bitmovin.player.core.provider.PlayerConfigProvider;
import com.bitmovin.player.core.provider.PlaylistStateFactory;
import com.bitmovin.player.core.provider.ScopeProviderFactory;
import com.bitmovin.player.core.provider.SharedPreferencesFactory;
import com.bitmovin.player.core.provider.StreamModule;
import com.bitmovin.player.core.provider.VideoQualityChangeStoreFactory;
import com.bitmovin.player.core.provider.VrRendererFactory;
import com.bitmovin.player.core.qualitychange.AudioQualityChangeEmitter;
import com.bitmovin.player.core.qualitychange.AudioQualityChangeEmitterFactory;
import com.bitmovin.player.core.qualitychange.QualityChange;
import com.bitmovin.player.core.qualitychange.QualityChangeTracker;
import com.bitmovin.player.core.qualitychange.QualityChangeTrackerFactory;
import com.bitmovin.player.core.qualitychange.VideoQualityChangeEmitter;
import com.bitmovin.player.core.qualitychange.VideoQualityChangeEmitterFactory;
import com.bitmovin.player.core.request.RequestService;
import com.bitmovin.player.core.request.RequestServiceFactory;
import com.bitmovin.player.core.source.CastPlaybackService;
import com.bitmovin.player.core.source.CastPlaybackServiceFactory;
import com.bitmovin.player.core.source.ContextConfigFactory;
import com.bitmovin.player.core.source.CoreServicesFactory;
import com.bitmovin.player.core.source.DefaultPlayerCore;
import com.bitmovin.player.core.source.DefaultPlayerCoreFactory;
import com.bitmovin.player.core.source.HttpClientProvider;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.LocalSourceLoaderFactory;
import com.bitmovin.player.core.source.LocalStartOffsetService;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.source.PlaybackEventEmitter;
import com.bitmovin.player.core.source.PlaybackEventEmitterFactory;
import com.bitmovin.player.core.source.PlaybackSeekController;
import com.bitmovin.player.core.source.PlaybackSeekControllerFactory;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.PlaybackSourceFactory;
import com.bitmovin.player.core.source.PlaybackSourceManagerFactory;
import com.bitmovin.player.core.source.PlaybackStateController;
import com.bitmovin.player.core.source.PlaybackStateControllerFactory;
import com.bitmovin.player.core.source.PlaybackTelemetryTracker;
import com.bitmovin.player.core.source.PlaybackTelemetryTrackerFactory;
import com.bitmovin.player.core.source.PlayerAdapter;
import com.bitmovin.player.core.source.PlayerAdapterFactory;
import com.bitmovin.player.core.source.PlayerCore;
import com.bitmovin.player.core.source.PlayerSourceSettings;
import com.bitmovin.player.core.source.PlaylistController;
import com.bitmovin.player.core.source.PlaylistManager;
import com.bitmovin.player.core.source.PlaylistManagerFactory;
import com.bitmovin.player.core.source.PlaylistSourceProvider;
import com.bitmovin.player.core.source.PlaylistSourceProviderFactory;
import com.bitmovin.player.core.source.RemotePlaybackCoordinator;
import com.bitmovin.player.core.source.RemotePlaybackCoordinatorFactory;
import com.bitmovin.player.core.source.ScopedProviderFactory;
import com.bitmovin.player.core.source.SourceBundle;
import com.bitmovin.player.core.source.SourceEventForwarder;
import com.bitmovin.player.core.source.SourceEventForwarderFactory;
import com.bitmovin.player.core.source.SourcePlayerFactory;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.state.InitialState;
import com.bitmovin.player.core.state.InitialStateProvider;
import com.bitmovin.player.core.state.PlayerStateProvider;
import com.bitmovin.player.core.state.PlayerStateProviderFactory;
import com.bitmovin.player.core.state.PlayerStateSource;
import com.bitmovin.player.core.state.PlayerStateSourceFactory;
import com.bitmovin.player.core.state.PlayerStateStore;
import com.bitmovin.player.core.state.PlaylistStore;
import com.bitmovin.player.core.state.SourceStateProvider;
import com.bitmovin.player.core.state.SourceStateProviderFactory;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.state.SourceStoreFactory;
import com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle2.ExternallyControlledSubtitleHandler;
import com.bitmovin.player.core.subtitle.ExternallyControlledSubtitleHandlerFactory;
import com.bitmovin.player.core.subtitle2.ForcedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle2.RemoteSelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessorFactory;
import com.bitmovin.player.core.subtitle2.SubtitleCueController;
import com.bitmovin.player.core.subtitle2.SubtitleCueControllerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackExtractor;
import com.bitmovin.player.core.subtitle.SubtitleTrackExtractorFactory;
import com.bitmovin.player.core.telemetry.TelemetryHolder;
import com.bitmovin.player.core.telemetry.TelemetryHolderFactory;
import com.bitmovin.player.core.telemetry.TelemetryService;
import com.bitmovin.player.core.telemetry.TelemetryServiceFactory;
import com.bitmovin.player.core.timesync.NtpTimeSource;
import com.bitmovin.player.core.timesync.NtpTimeSourceFactory;
import com.bitmovin.player.core.timesync.TimerProvider;
import com.bitmovin.player.core.timesync.TimerProviderFactory;
import com.bitmovin.player.core.tracks.PlaybackQualityTranslator;
import com.bitmovin.player.core.tracks.PlaybackQualityTranslatorFactory;
import com.bitmovin.player.core.tracks.SourceTrackManager;
import com.bitmovin.player.core.tracks.SourceTrackManagerFactory;
import com.bitmovin.player.core.tracks.TrackChangeNotifier;
import com.bitmovin.player.core.tracks.TrackChangeNotifierFactory;
import com.bitmovin.player.core.audio2.TrackGroupIdRegistry;
import com.bitmovin.player.core.audio2.TrackGroupIdRegistryFactory;
import com.bitmovin.player.core.tracks.TrackIdProvider;
import com.bitmovin.player.core.tracks.TrackIdProviderFactory;
import com.bitmovin.player.core.tracks.TrackLabelProvider;
import com.bitmovin.player.core.tracks.TrackLabelProviderFactory;
import com.bitmovin.player.core.tracks.TrackMetadata;
import com.bitmovin.player.core.tracks.TrackMetadataFactory;
import com.bitmovin.player.core.tracks.TrackSelectionApplier;
import com.bitmovin.player.core.tracks.TrackSelectionApplierFactory;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.track.BitmovinTrackSelectorProvider;
import com.bitmovin.player.core.track.QualityAdaptiveTrackSelection;
import com.bitmovin.player.core.track.QualityAdaptiveTrackSelectionFactoryProvider;
import com.bitmovin.player.core.track.StoreParametersProvider;
import com.bitmovin.player.core.track.StoreParametersProviderProvider;
import com.bitmovin.player.core.util.CastContextLoader;
import com.bitmovin.player.core.util.CastContextLoaderFactory;
import com.bitmovin.player.core.util.CombinedValueStore;
import com.bitmovin.player.core.factory.ContextHolder;
import com.bitmovin.player.core.factory.ContextHolderFactory;
import com.bitmovin.player.core.util.LazyParser;
import com.bitmovin.player.core.factory.LazyParserFactory;
import com.bitmovin.player.core.util.ResourceRegistry;
import com.bitmovin.player.core.util.ResourceRegistryFactory;
import com.bitmovin.player.core.util.ValueStore;
import com.bitmovin.player.core.quality.AvailableVideoQualityProcessor;
import com.bitmovin.player.core.video.AvailableVideoQualityProcessorFactory;
import com.bitmovin.player.core.quality.RemoteVideoQualityController;
import com.bitmovin.player.core.quality.RemoteVideoQualityControllerFactory;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;
import com.bitmovin.player.core.video.SelectedVideoQualityProcessorFactory;
import com.bitmovin.player.core.video.VideoCodecInfoProvider;
import com.bitmovin.player.core.video.VideoCodecInfoProviderFactory;
import com.bitmovin.player.core.quality.VideoQualityExtractor;
import com.bitmovin.player.core.quality.VideoQualityExtractorFactory;
import com.bitmovin.player.core.video.VideoTrackSelectionController;
import com.bitmovin.player.core.video.VideoTrackSelectionControllerFactory;
import com.bitmovin.player.core.vr2.DefaultVrControllerFactory;
import com.bitmovin.player.core.vr2.VrController;
import com.bitmovin.player.core.vrbinding.VrBindingService;
import com.bitmovin.player.core.vrbinding.VrBindingServiceFactory;
import com.bitmovin.player.core.vr.VrRendererBinder;
import com.bitmovin.player.core.vr.VrRendererBinderFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;
import com.bitmovin.player.core.vrbinding.VrStateHolder;
import com.bitmovin.player.core.vrbinding.VrStateHolderFactory;
import com.google.android.gms.cast.framework.CastContext;

import inject.Provider;
import net.RequestHandler;
import providers.Factory;
import providers.InstanceProvider;
import providers.MemoizingProvider;
import timing.Clock;

import java.util.Objects;

/**
 * Wires the player, playlist and source scoped dependency graphs.
 */
public final class PlayerComponentFactory {
    /**
     * Returns a new PlayerFactory on each call. PlayerFactory holds no fields, so separate
     * factories behave alike, and nothing in the graph is built until create is called on one of
     * them.
     */
    public static PlayerComponentProvider.PlayerComponentProviderFactory createPlayerComponentFactory() {
        return new PlayerFactory();
    }

    /**
     * Implements the factory interface nested in PlayerComponentProvider. Its only work is to
     * reject null roots and hand them, together with newly made modules, to the PlayerComponent
     * constructor.
     */
    public static final class PlayerFactory implements PlayerComponentProvider.PlayerComponentProviderFactory {
        /**
         * Private, so instances come only from createPlayerComponentFactory. The enclosing class
         * can still call it because private members of a nested class are visible anywhere inside
         * the same top-level class.
         */
        private PlayerFactory() {
        }

        /**
         * Builds one complete player scope. Each call yields an independent PlayerComponent with
         * its own CoreModule, CaptionModule and Provider fields, so two players made by the same
         * factory share no providers, though they may share the Context or config objects the
         * caller passes in.
         */
        @Override
        public PlayerComponentProvider create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks) {
            // Objects.requireNonNull throws NullPointerException on the first null argument,
            // checked in the order context, playerConfig, licenseKeyHolder, playbackTweaks, and
            // before any module or provider exists. For example, create(ctx, null, holder, tweaks)
            // fails at the playerConfig check, so a null never reaches InstanceProvider.create and
            // no half-built component is left behind.
            Objects.requireNonNull(context);
            Objects.requireNonNull(playerConfig);
            Objects.requireNonNull(licenseKeyHolder);
            Objects.requireNonNull(playbackTweaks);
            // The modules are made here rather than passed in. CoreModule feeds LooperFactory,
            // HandlerProvider, SharedPreferencesFactory and AssetManagerFactory, and CaptionModule
            // feeds only CaptionFactory, which supplies adContainerHolder.
            return new PlayerComponent(new CoreModule(), new CaptionModule(), context, playerConfig, licenseKeyHolder, playbackTweaks);
        }
    }

    /**
     * Root scope. Its Provider fields are assigned once, in initialize, and never reassigned
     * afterwards. PlaylistComponent and SourceComponent read many of them directly as
     * playerComponent.x, so renaming or removing a field means updating the child initialize
     * methods as well.
     */
    public static final class PlayerComponent implements PlayerComponentProvider {
        /**
         * Supplied by PlaybackSourceManagerFactory, not by a factory named after VolumeController;
         * follow that call when tracing where the object comes from. Its only consumer is
         * defaultPlayer.
         */
        private Provider<VolumeController> volumeController;
        private Provider<ConfigHolder> configHolder;
        private Provider<VrController> vrController;
        /**
         * Made by VrRendererFactory with no inputs and then wrapped by vrRendererHolder; only the
         * holder is passed on to other bindings, here and in the playlist scope.
         */
        private Provider<VrRenderer> vrRenderer;
        private Provider<VrRendererHolder> vrRendererHolder;
        private Provider<VrBindingService> vrBindingService;
        private Provider<PlaylistSourceManager> playlistSourceManager;
        private Provider<UnsupportedLowLatencyApi> unsupportedLowLatencyApi;
        /**
         * Typed AdContainerHolder but supplied by CaptionFactory from the CaptionModule given to
         * the constructor; it is the only binding that depends on CaptionModule.
         */
        private Provider<AdContainerHolder> adContainerHolder;
        private Provider<CastContextLoader> castContextLoader;
        /**
         * Cast framework context, built from castContextLoader and context. Many cast bindings
         * take it, including castSessionListenerRegistration and remoteVolumeProcessor here and
         * castMediaLoader, castPlayer and remotePlaybackCoordinator in the playlist scope.
         */
        private Provider<CastContext> castContext;
        private Provider<RemoteVolumeProcessor> remoteVolumeProcessor;
        private Provider<CastMessagingService> castMessagingService;
        private Provider<CastHandlerEventEmitter> castHandlerEventEmitter;
        private Provider<CastSessionListener> castSessionListener;
        private Provider<CastSessionListenerRegistration> castSessionListenerRegistration;
        /**
         * Backs getPlayer. It has the most inputs of any binding in this scope, nineteen, listed
         * in its assignment at the end of the player wiring.
         */
        private Provider<DefaultPlayer> defaultPlayer;
        private Provider<LazyParser> lazyParser;
        private Provider<ContextHolder> contextHolder;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<AssetManager> assetManager;
        private Provider<ClockSyncUtcProvider> clockSyncUtcProvider;
        /**
         * Wraps the PlayerConfig passed to create. Child scopes reuse this one Provider for
         * playlistStore, playlistController, subtitleTrackExtractor, sourceLoader,
         * mediaPlaylistLoader and others, so every playlist and source under this player is wired
         * to the same config provider.
         */
        private Provider<PlayerConfig> playerConfig;
        private Provider<Context> context;
        private Provider<Looper> looper;
        private Provider<Handler> handler;
        private Provider<HandlerEventEmitter> handlerEventEmitter;
        private Provider<InitialState> initialState;
        /**
         * Typed PlayerStateStore yet produced by PlayerConfigProvider from playerConfig; together
         * with initialState it forms the two inputs of playerStateProvider.
         */
        private Provider<PlayerStateStore> playerStateStore;
        private Provider<PlayerStateProvider> playerStateProvider;
        private Provider<PlayerSourceSettings> playerSourceSettings;
        private Provider<TelemetryHolder> telemetryHolder;
        private Provider<ScopeProvider> scopeProvider;
        private Provider<LicenseKeyHolder> licenseKeyHolder;
        /**
         * Named httpService but typed HttpClientProvider and built by ScopedProviderFactory from
         * scopeProvider. licenseManager here and impressionService in the playlist scope take it.
         */
        private Provider<HttpClientProvider> httpService;
        private Provider<LicenseManager> licenseManager;
        private Provider<StoreBufferApi> storeBufferApi;
        private Provider<QualityAdaptiveTrackSelection.Factory> qualityAdaptiveTrackSelectionFactory;
        private Provider<BitmovinTrackSelector> bitmovinTrackSelector;
        private Provider<BandwidthMeter> bandwidthMeter;
        private Provider<MapReadingPeriodTracker> mapReadingPeriodTracker;
        private Provider<ReadingPeriodTrackerWrapper> readingPeriodTrackerWrapper;
        private Provider<DataSourceProvider> dataSourceProvider;
        private Provider<PlaybackTweaks> playbackTweaks;
        /**
         * Playback engine binding. It is passed to bindings in all three scopes, from
         * volumeController and defaultPlayer here to playlistController, the track selection
         * controllers, sourceLoader and sourceBundle, so its Provider type must stay compatible
         * with every factory that receives it.
         */
        private Provider<DefaultBitmovinExoPlayer> defaultBitmovinExoPlayer;
        private Provider<TimerProvider> timerProvider;
        private Provider<NtpTimeSource> ntpTimeSource;
        /**
         * Self reference captured at construction, final and equal to this for the object's
         * lifetime; createPlaylistComponentFactory passes it to each playlist factory so children
         * can reach these fields.
         */
        private final PlayerComponent playerComponent = this;

        /**
         * Private constructor reached only through PlayerFactory.create, which has already
         * rejected null roots.
         */
        private PlayerComponent(
                CoreModule coreModule,
                CaptionModule captionModule,
                Context context,
                PlayerConfig playerConfig,
                LicenseKeyHolder licenseKeyHolder,
                PlaybackTweaks playbackTweaks) {
            // All wiring happens during construction, so by the time create returns every Provider
            // field is assigned and getPlayer and createPlaylistComponentFactory can be used.
            initialize(coreModule, captionModule, context, playerConfig, licenseKeyHolder, playbackTweaks);
        }

        /**
         * Assigns every Provider in dependency order. Factories receive the Provider objects read
         * from fields at that moment, so a field must be assigned before any later line passes it;
         * moving a line above one of its inputs would pass null, since unassigned reference fields
         * are null. The parameters are named contextInstance and playerConfigInstance so that the
         * bare names context and playerConfig below refer to the Provider fields.
         */
        private void initialize(CoreModule coreModule, CaptionModule captionModule, Context contextInstance,
                               PlayerConfig playerConfigInstance, LicenseKeyHolder licenseKeyHolder, PlaybackTweaks playbackTweaks) {
            // Caller-supplied objects are wrapped with InstanceProvider rather than
            // MemoizingProvider, as are licenseKeyHolder and playbackTweaks further down;
            // everything else in this method goes through MemoizingProvider.
            this.playerConfig = InstanceProvider.create(playerConfigInstance);
            this.context = InstanceProvider.create(contextInstance);
            // Thread plumbing chain: LooperFactory derives the looper from CoreModule and context,
            // HandlerProvider turns it into handler, and HandlerEventEmitterFactory builds the
            // player-wide event emitter on that handler. castMessagingService,
            // castHandlerEventEmitter, defaultPlayer and several playlist bindings also take
            // handler itself.
            this.looper = MemoizingProvider.create(LooperFactory.create(coreModule, context));
            this.handler = MemoizingProvider.create(HandlerProvider.create(coreModule, looper));
            this.handlerEventEmitter = MemoizingProvider.create(HandlerEventEmitterFactory.create(handler));
            // Player state has two parts: InitialStateProvider, which takes no inputs, and the
            // store from playerConfig. PlayerStateProviderFactory combines them, and each
            // PlaylistComponent builds its playerStateSource on top of the result.
            this.initialState = MemoizingProvider.create(InitialStateProvider.create());
            this.playerStateStore = MemoizingProvider.create(PlayerConfigProvider.create(playerConfig));
            this.playerStateProvider = MemoizingProvider.create(PlayerStateProviderFactory.create((Provider) initialState, playerStateStore));
            // Source settings come from ContextConfigFactory using context and playerConfig;
            // licenseManager, ntpTimeSource and defaultPlayer read them here, as do bindings in
            // both child scopes such as defaultTimeService, trackIdProvider and
            // mediaSettingsProvider.
            this.playerSourceSettings = MemoizingProvider.create(ContextConfigFactory.create(context, playerConfig));
            // Needs handlerEventEmitter, so it must follow it. Its consumers are licenseManager
            // and defaultPlayer here and playbackTelemetryTracker in each playlist scope.
            this.telemetryHolder = MemoizingProvider.create(TelemetryHolderFactory.create(context, (Provider) handlerEventEmitter));
            // Takes no inputs and is passed to a large share of bindings in every scope, including
            // httpService, licenseManager, the engine, and each binding whose name ends in
            // Processor in SourceComponent.
            this.scopeProvider = MemoizingProvider.create(ScopeProviderFactory.create());
            // The parameter of the same name shadows this field inside initialize, which is why
            // later lines that need the Provider write this.licenseKeyHolder.
            this.licenseKeyHolder = InstanceProvider.create(licenseKeyHolder);
            this.httpService = MemoizingProvider.create(ScopedProviderFactory.create(scopeProvider));
            // Uses this.licenseKeyHolder explicitly; passing it bare would hand the factory the
            // raw LicenseKeyHolder parameter instead of its Provider. The raw (Provider) casts
            // here and throughout drop the generic type, so the compiler does not check that each
            // provider's type matches what the factory parameter expects.
            this.licenseManager = MemoizingProvider.create(LicenseManagerFactory.create(scopeProvider, (Provider) handlerEventEmitter, this.licenseKeyHolder, (Provider) playerSourceSettings, (Provider) telemetryHolder, httpService));
            // Buffer API over player state; defaultPlayer takes it, and bufferLevelProvider in
            // each playlist scope takes it again.
            this.storeBufferApi = MemoizingProvider.create(StoreBufferApiFactory.create((Provider) playerStateProvider));
            // The adaptive selection factory is its own binding because three consumers need it:
            // bitmovinTrackSelector here and the video and audio track selection controllers in
            // PlaylistComponent.
            this.qualityAdaptiveTrackSelectionFactory = MemoizingProvider.create(QualityAdaptiveTrackSelectionFactoryProvider.create());
            // Track selector built on that factory and passed to the engine, playlistController,
            // both track selection controllers, sourceTrackManager and several source processors,
            // all through this one Provider.
            this.bitmovinTrackSelector = MemoizingProvider.create(BitmovinTrackSelectorProvider.create(qualityAdaptiveTrackSelectionFactory));
            // No-input bandwidth meter consumed by the engine here, by bufferSettingsController in
            // each playlist and by bufferRangeTracker in each source.
            this.bandwidthMeter = MemoizingProvider.create(BandwidthMeterFactory.create());
            // Reading-period tracking is layered: a map-based tracker and a wrapper over it, and
            // only the wrapper is handed to the engine.
            this.mapReadingPeriodTracker = MemoizingProvider.create(MapReadingPeriodTrackerFactory.create());
            this.readingPeriodTrackerWrapper = MemoizingProvider.create(ReadingPeriodTrackerWrapperFactory.create(mapReadingPeriodTracker));
            // Shared by the engine and by each source's dataSourceFactoryProvider.
            this.dataSourceProvider = MemoizingProvider.create(DataSourceProviderFactory.create());
            // Again qualified with this. on the next line, because the parameter named
            // playbackTweaks shadows this field.
            this.playbackTweaks = InstanceProvider.create(playbackTweaks);
            // The playbackTweaks Provider is cast to providers.Factory for ExoPlayerFactory. A
            // reference cast is checked at run time, so this line relies on
            // InstanceProvider.create returning an object that is also a Factory; otherwise
            // construction throws ClassCastException. Here context is the Provider field, not the
            // raw Context.
            this.defaultBitmovinExoPlayer = MemoizingProvider.create(ExoPlayerFactory.create(context, (Provider) playerStateProvider, scopeProvider, bitmovinTrackSelector, bandwidthMeter, readingPeriodTrackerWrapper, dataSourceProvider, (Factory) this.playbackTweaks));
            this.timerProvider = MemoizingProvider.create(TimerProviderFactory.create());
            // Time sync source built on handlerEventEmitter, playerSourceSettings and
            // timerProvider; clockSyncUtcProvider at the end of this method wraps it, and each
            // source's mediaSourceConfigProvider takes that wrapper.
            this.ntpTimeSource = MemoizingProvider.create(NtpTimeSourceFactory.create((Provider) handlerEventEmitter, (Provider) playerSourceSettings, timerProvider));
            // Built from the scope, state, event and engine providers, so it has to follow
            // defaultBitmovinExoPlayer.
            this.volumeController = MemoizingProvider.create(PlaybackSourceManagerFactory.create(scopeProvider, (Provider) playerStateProvider, (Provider) handlerEventEmitter, (Provider) defaultBitmovinExoPlayer));
            this.configHolder = MemoizingProvider.create(ConfigHolderFactory.create());
            // VR chain: DefaultVrControllerFactory builds the controller from context and events,
            // the renderer is wrapped in vrRendererHolder, and VrBindingServiceFactory combines
            // controller and holder. Each playlist's vrRendererBinder takes all three again.
            this.vrController = MemoizingProvider.create(DefaultVrControllerFactory.create(context, (Provider) handlerEventEmitter));
            this.vrRenderer = MemoizingProvider.create(VrRendererFactory.create());
            this.vrRendererHolder = MemoizingProvider.create(VrRendererHolderFactory.create(vrRenderer));
            this.vrBindingService = MemoizingProvider.create(VrBindingServiceFactory.create((Provider) handlerEventEmitter, (Provider) vrController, vrRendererHolder));
            // Both depend only on handlerEventEmitter and go to defaultPlayer; the playlist scope
            // builds a separate TimeServiceLowLatencyApi on its own time service.
            this.playlistSourceManager = MemoizingProvider.create(PlaylistSourceManagerFactory.create((Provider) handlerEventEmitter));
            this.unsupportedLowLatencyApi = MemoizingProvider.create(UnsupportedLowLatencyApiFactory.create((Provider) handlerEventEmitter));
            // Built from the CaptionModule through CaptionFactory; defaultPlayer is its only
            // consumer.
            this.adContainerHolder = MemoizingProvider.create(CaptionFactory.create(captionModule));
            // Needed twice: to build castContext on the next line and, on its own, by
            // castDeviceManager, castPlaylistController and each source's sourceBufferController.
            this.castContextLoader = MemoizingProvider.create(CastContextLoaderFactory.create());
            this.castContext = MemoizingProvider.create(CastContextFactory.create(castContextLoader, context));
            // Depends on castContext and therefore sits after it; defaultPlayer consumes it.
            this.remoteVolumeProcessor = MemoizingProvider.create(RemoteVolumeProcessorFactory.create(scopeProvider, (Provider) playerStateProvider, (Provider) handlerEventEmitter, castContext));
            // Both this and castHandlerEventEmitter are built on handler. The second is a separate
            // event emitter for cast, used by castSessionListener here and by castRemoteController
            // and castSessionCoordinator in the playlist scope.
            this.castMessagingService = MemoizingProvider.create(CastMessagingServiceFactory.create(handler, (Provider) handlerEventEmitter));
            this.castHandlerEventEmitter = MemoizingProvider.create(CastHandlerEventEmitterFactory.create(handler));
            this.castSessionListener = MemoizingProvider.create(CastSessionListenerFactory.create((Provider) playerStateProvider, (Provider) handlerEventEmitter, castHandlerEventEmitter));
            // Binds castSessionListener to castContext; defaultPlayer receives the registration
            // rather than the listener itself.
            this.castSessionListenerRegistration = MemoizingProvider.create(CastSessionListenerRegistrationFactory.create(castContext, castSessionListener));
            // Assigned after all nineteen inputs named in the call; moving it earlier would pass
            // null for any input not yet assigned.
            this.defaultPlayer = MemoizingProvider.create(DefaultPlayerFactory.create(playerConfig, handler, (Provider) handlerEventEmitter, (Provider) playerStateProvider, (Provider) playerSourceSettings, (Provider) telemetryHolder, (Provider) licenseManager, (Provider) storeBufferApi, (Provider) defaultBitmovinExoPlayer, (Provider) ntpTimeSource, volumeController, configHolder, (Provider) vrBindingService, playlistSourceManager, unsupportedLowLatencyApi, adContainerHolder, remoteVolumeProcessor, (Provider) castMessagingService, castSessionListenerRegistration));
            // The remaining bindings are not used by defaultPlayer but by child scopes: lazyParser
            // by the live edge, time, codec and impression bindings, contextHolder by
            // videoTrackSelectionController and sourceLoader, sharedPreferences by
            // impressionService, and assetManager by each source's assetLoader. They are all set
            // before the constructor returns, so no child can see them unassigned.
            this.lazyParser = MemoizingProvider.create(LazyParserFactory.create());
            this.contextHolder = MemoizingProvider.create(ContextHolderFactory.create(context));
            // Like the looper, SharedPreferences and AssetManager are obtained through CoreModule
            // with context.
            this.sharedPreferences = MemoizingProvider.create(SharedPreferencesFactory.create(coreModule, context));
            this.assetManager = MemoizingProvider.create(AssetManagerFactory.create(coreModule, context));
            // Wraps ntpTimeSource, so it must follow it. It is separate from each source's
            // utcTimingResolver, which is built on a per-source clock.
            this.clockSyncUtcProvider = MemoizingProvider.create(ClockSyncUtcProviderFactory.create((Provider) ntpTimeSource));
        }

        /**
         * Each call returns a new PlaylistComponentFactory bound to this player, so every playlist
         * component made from any of them reads this same component's providers.
         */
        @Override
        public PlaylistComponentProvider.PlaylistComponentProviderFactory createPlaylistComponentFactory() {
            return new PlaylistComponentFactory(playerComponent);
        }

        /**
         * Resolves the root player through defaultPlayer.get(); the wiring was finished at
         * construction, so this only asks the provider for its object.
         */
        @Override
        public Player getPlayer() {
            return defaultPlayer.get();
        }
    }

    /**
     * Playlist scope, one per createPlaylistComponent call. It holds the bindings for one
     * PlaylistConfig and reads player-scope providers through playerComponent; SourceComponent in
     * turn reads its private fields under the same nested-class access rule.
     */
    public static final class PlaylistComponent implements PlaylistComponentProvider {
        private Provider<VrRendererBinder> vrRendererBinder;
        private Provider<PlayerAdapter> playerAdapter;
        private Provider<ImpressionService> impressionService;
        private Provider<PlaylistTransitionTracker> playlistTransitionTracker;
        private Provider<PlaybackEventEmitter> playbackEventEmitter;
        private Provider<CastDeviceManager> castDeviceManager;
        private Provider<CastMediaLoader> castMediaLoader;
        private Provider<CastPlaylistController> castPlaylistController;
        private Provider<CastSessionStateTracker> castSessionStateTracker;
        private Provider<CastSourceTracker> castSourceTracker;
        private Provider<CastRemoteController> castRemoteController;
        private Provider<CastPlayer> castPlayer;
        private Provider<CastPlaybackService> castPlaybackService;
        private Provider<CastTimeService> castTimeService;
        /**
         * Two PlaybackService providers exist: playbackService, built from playbackController and
         * defaultTimeService, and remotePlaybackService, built from the cast playback and time
         * services. playbackStateController and playlistTransitionController take both.
         */
        private Provider<PlaybackService> remotePlaybackService;
        private Provider<PlaybackTimeSource> playbackTimeSource;
        private Provider<ActiveTimeSource> activeTimeSource;
        private Provider<PlaybackStateController> playbackStateController;
        private Provider<PlaybackTimeTracker> playbackTimeTracker;
        private Provider<PlaylistTransitionController> playlistTransitionController;
        private Provider<BufferLevelProvider> bufferLevelProvider;
        private Provider<BufferSettingsController> bufferSettingsController;
        private Provider<QualityChangeTracker> qualityChangeTracker;
        private Provider<MediaInfoTracker> mediaInfoTracker;
        private Provider<PlaybackQualityTranslator> playbackQualityTranslator;
        private Provider<ExternallyControlledSubtitleHandler> externallyControlledSubtitleHandler;
        private Provider<LocalStartOffsetService> localStartOffsetService;
        private Provider<RemoteVideoQualityController> remoteVideoQualityController;
        /**
         * Wraps the config passed to createPlaylistComponent; playlistStore, playlistManager and
         * playerCore read it.
         */
        private Provider<PlaylistConfig> playlistConfig;
        private Provider<RemoteAudioQualityController> remoteAudioQualityController;
        /**
         * Built by PlaylistStateFactory from the player's config provider and this playlist's
         * config.
         */
        private Provider<PlaylistStore> playlistStore;
        private Provider<CastTrackEventHandler> castTrackEventHandler;
        private Provider<PlayerStateSource> playerStateSource;
        private Provider<CastMessagingListener> castMessagingListener;
        private Provider<PlaylistManager> playlistManager;
        private Provider<VrStateHolder> vrStateHolder;
        private Provider<PlaylistSourceProvider> playlistSourceProvider;
        private Provider<RemotePlaybackCoordinator> remotePlaybackCoordinator;
        /**
         * Typed StoreParametersProvider and built by StoreParametersProviderProvider from player
         * state and playlistSourceProvider; playlistController is its consumer.
         */
        private Provider<StoreParametersProvider> trackParametersProvider;
        private Provider<CastSessionCoordinator> castSessionCoordinator;
        private Provider<PlaylistController> playlistController;
        private Provider<RemoteSelectedSubtitleTrackProcessor> remoteSelectedSubtitleTrackProcessor;
        private Provider<ForwardBufferChecker> forwardBufferChecker;
        private Provider<RemoteSelectedAudioTrackProcessor> remoteSelectedAudioTrackProcessor;
        private Provider<DefaultLiveEdgeProvider> defaultLiveEdgeProvider;
        /**
         * Returned by getPlaylistEventBus. It takes twenty-seven inputs and is therefore assigned
         * after every one of them.
         */
        private Provider<DefaultPlayerCore> playerCore;
        private Provider<DefaultTimeService> defaultTimeService;
        private Provider<ResourceRegistry> resourceRegistry;
        private Provider<StoreTimeline> storeTimeline;
        private Provider<LoaderRegistry> loaderRegistry;
        private Provider<TimeChangedEventEmittingService> timeChangedEventEmittingService;
        private Provider<LoadControlProvider> loadControlProvider;
        private Provider<PlaybackSeekController> playbackSeekController;
        private Provider<SourceConfigResolver> sourceConfigResolver;
        private Provider<SeekDispatcher> seekDispatcher;
        private Provider<PlaybackController> playbackController;
        private Provider<PlaybackService> playbackService;
        private Provider<SubtitleCueController> subtitleCueController;
        private Provider<VideoTrackSelectionController> videoTrackSelectionController;
        private Provider<AudioTrackSelectionController> audioTrackSelectionController;
        /**
         * Comes from the StreamModule that createPlaylistComponent makes fresh for each playlist,
         * so two playlists never share a module.
         */
        private Provider<AdScheduler> adScheduler;
        private Provider<AdConfigProvider> adConfigProvider;
        private Provider<VideoCodecInfoProvider> videoCodecInfoProvider;
        private Provider<PlaybackTelemetryTracker> playbackTelemetryTracker;
        private Provider<TimeServiceLowLatencyApi> timeServiceLowLatencyApi;
        /**
         * Self reference passed, with playerComponent, to each SourceComponentFactory.
         */
        private final PlaylistComponent playlistComponent = this;
        /**
         * Parent scope, final and set in the constructor before any wiring reads it.
         */
        private final PlayerComponent playerComponent;

        /**
         * Private constructor reached only through
         * PlaylistComponentFactory.createPlaylistComponent, which has already rejected a null
         * playlistConfig.
         */
        private PlaylistComponent(
                PlayerComponent playerComponent,
                StreamModule streamModuleInstance,
                PlaylistConfig playlistConfig
        ) {
            // Must be assigned before initialize, which dereferences playerComponent from its
            // second statement on; swapping these two lines would throw NullPointerException while
            // building playlistStore.
            this.playerComponent = playerComponent;
            initialize(streamModuleInstance, playlistConfig);
        }

        /**
         * Dependency-ordered like the player scope. Player inputs are read as playerComponent.x
         * and playlist inputs as this.x or bare names; only playlistConfig needs this. for the
         * reason given below.
         */
        private void initialize(StreamModule streamModuleInstance, PlaylistConfig playlistConfig) {
            this.playlistConfig = InstanceProvider.create(playlistConfig);
            // The parameter playlistConfig shadows the field, so this.playlistConfig is required
            // here and in the next calls; passing it bare would give the factory the raw
            // PlaylistConfig instead of its Provider.
            this.playlistStore = MemoizingProvider.create(PlaylistStateFactory.create(playerComponent.playerConfig, this.playlistConfig));
            // Combines the player-wide state provider with this playlist's store; it is the state
            // input for most later bindings in this scope and, through sourceStateProvider, for
            // the source scope too.
            this.playerStateSource = MemoizingProvider.create(PlayerStateSourceFactory.create(playerComponent.playerStateProvider, this.playlistStore));
            // Built on events, state and playlist config and returned by getPlaylistPlayer;
            // playlistSourceProvider is layered on top of it.
            this.playlistManager = MemoizingProvider.create(PlaylistManagerFactory.create(playerComponent.handlerEventEmitter, (Provider) this.playerStateSource, this.playlistConfig));
            // Links playlists to sources: it is read by many bindings here and by the source
            // scope's extractors, sourceLoader, sourceEventForwarder and
            // sourceMediaSourceProvider.
            this.playlistSourceProvider = MemoizingProvider.create(PlaylistSourceProviderFactory.create((Provider) this.playerStateSource, this.playlistManager));
            this.trackParametersProvider = MemoizingProvider.create(StoreParametersProviderProvider.create(playerComponent.playerStateProvider, (Provider) this.playlistSourceProvider));
            // Field is playlistController but the factory is LocalSourceLoaderFactory. It takes
            // the engine, the track selector and trackParametersProvider, so those must already
            // exist; playlistTransitionController and playerCore consume it.
            this.playlistController = MemoizingProvider.create(LocalSourceLoaderFactory.create(playerComponent.handlerEventEmitter, playerComponent.context, playerComponent.playerConfig, (Provider) this.playlistSourceProvider, playerComponent.bitmovinTrackSelector, (Provider) this.trackParametersProvider, playerComponent.defaultBitmovinExoPlayer));
            this.forwardBufferChecker = MemoizingProvider.create(ForwardBufferCheckerFactory.create((Provider) this.playlistSourceProvider));
            // Live edge first, then the time service, which takes the live edge provider and
            // forwardBufferChecker; playbackSeekController, playbackService,
            // timeServiceLowLatencyApi and playerAdapter all depend on defaultTimeService.
            this.defaultLiveEdgeProvider = MemoizingProvider.create(DefaultLiveEdgeProviderFactory.create((Provider) this.playerStateSource, playerComponent.defaultBitmovinExoPlayer, playerComponent.lazyParser, playerComponent.scopeProvider, playerComponent.playerConfig));
            this.defaultTimeService = MemoizingProvider.create(DefaultTimeServiceFactory.create(playerComponent.scopeProvider, (Provider) this.playerStateSource, playerComponent.handlerEventEmitter, playerComponent.playerSourceSettings, this.forwardBufferChecker, playerComponent.defaultBitmovinExoPlayer, playerComponent.lazyParser, (Provider) this.defaultLiveEdgeProvider));
            // Built on state, playlist sources and the engine; playerAdapter and activeTimeSource
            // read it.
            this.storeTimeline = MemoizingProvider.create(StoreTimelineFactory.create((Provider) this.playerStateSource, (Provider) this.playlistSourceProvider, playerComponent.defaultBitmovinExoPlayer));
            this.timeChangedEventEmittingService = MemoizingProvider.create(TimeChangedEventEmittingServiceFactory.create(playerComponent.scopeProvider, (Provider) this.playerStateSource, playerComponent.playerConfig, playerComponent.handlerEventEmitter));
            // Seeking uses two bindings: playbackSeekController, built on state, sources and the
            // time service, and seekDispatcher, built on state alone. playbackController and
            // localStartOffsetService take both.
            this.playbackSeekController = MemoizingProvider.create(PlaybackSeekControllerFactory.create((Provider) this.playerStateSource, (Provider) this.playlistSourceProvider, (Provider) this.defaultTimeService));
            this.seekDispatcher = MemoizingProvider.create(SeekDispatcherFactory.create((Provider) this.playerStateSource));
            // Made by CoreServicesFactory. playbackService then pairs it with defaultTimeService
            // and is what playerAdapter, playbackStateController, playlistTransitionController and
            // castSessionCoordinator receive.
            this.playbackController = MemoizingProvider.create(CoreServicesFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, playerComponent.handlerEventEmitter, playerComponent.playerSourceSettings, playerComponent.defaultBitmovinExoPlayer, (Provider) this.playlistSourceProvider, (Provider) playbackSeekController, (Provider) seekDispatcher));
            this.playbackService = MemoizingProvider.create(PlaybackServiceFactory.create(playbackController, (Provider) defaultTimeService));
            // Subtitle cues are built from state, events and the engine; playerAdapter and
            // externallyControlledSubtitleHandler consume them.
            this.subtitleCueController = MemoizingProvider.create(SubtitleCueControllerFactory.create((Provider) playerStateSource, playerComponent.handlerEventEmitter, playerComponent.defaultBitmovinExoPlayer));
            // Video and audio selection controllers take the same player-scope inputs except that
            // only the video one needs contextHolder; both get bitmovinTrackSelector, the shared
            // adaptive selection factory and handler.
            this.videoTrackSelectionController = MemoizingProvider.create(VideoTrackSelectionControllerFactory.create(playerComponent.handlerEventEmitter, playerComponent.contextHolder, (Provider) playlistSourceProvider, playerComponent.playerSourceSettings, playerComponent.defaultBitmovinExoPlayer, playerComponent.bitmovinTrackSelector, playerComponent.qualityAdaptiveTrackSelectionFactory, playerComponent.handler));
            this.audioTrackSelectionController = MemoizingProvider.create(AudioTrackSelectionControllerFactory.create(playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider, playerComponent.playerSourceSettings, playerComponent.defaultBitmovinExoPlayer, playerComponent.bitmovinTrackSelector, playerComponent.qualityAdaptiveTrackSelectionFactory, playerComponent.handler));
            this.adScheduler = MemoizingProvider.create(AdSchedulerProviderFactory.create(streamModuleInstance));
            // The only binding in this method wrapped in neither MemoizingProvider nor
            // InstanceProvider; whatever AdConfigProviderFactory.create returns is stored and
            // passed to playerAdapter as is.
            this.adConfigProvider = AdConfigProviderFactory.create(streamModuleInstance);
            // Codec info, telemetry tracking and the low-latency API are leaf bindings built from
            // existing providers; all three go to playerAdapter, and the low-latency API also to
            // remotePlaybackCoordinator.
            this.videoCodecInfoProvider = MemoizingProvider.create(VideoCodecInfoProviderFactory.create(playerComponent.defaultBitmovinExoPlayer, playerComponent.lazyParser));
            this.playbackTelemetryTracker = MemoizingProvider.create(PlaybackTelemetryTrackerFactory.create(playerComponent.telemetryHolder, playerComponent.defaultBitmovinExoPlayer, (Provider) playlistSourceProvider));
            this.timeServiceLowLatencyApi = MemoizingProvider.create(TimeServiceLowLatencyApiFactory.create((Provider) defaultTimeService));
            // Takes the player's VR controller, binding service and renderer holder; playerAdapter
            // consumes it.
            this.vrRendererBinder = MemoizingProvider.create(VrRendererBinderFactory.create(playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider, playerComponent.vrController, playerComponent.vrBindingService, playerComponent.vrRendererHolder));
            // Takes nineteen inputs: state, events, settings, time and timeline, time events,
            // playbackService, subtitle cues, both track controllers, ads, codec info, telemetry,
            // low latency, VR, the track selector and the engine. castSessionCoordinator and
            // playerCore consume it, so it must precede them.
            this.playerAdapter = MemoizingProvider.create(PlayerAdapterFactory.create((Provider) playerStateSource, playerComponent.handlerEventEmitter, playerComponent.playerSourceSettings, (Provider) defaultTimeService, (Provider) storeTimeline, timeChangedEventEmittingService, playbackService, (Provider) subtitleCueController, (Provider) videoTrackSelectionController, (Provider) audioTrackSelectionController, adScheduler, adConfigProvider, (Provider) videoCodecInfoProvider, playbackTelemetryTracker, (Provider) timeServiceLowLatencyApi, (Provider) vrRendererBinder, playerComponent.vrBindingService, playerComponent.bitmovinTrackSelector, playerComponent.defaultBitmovinExoPlayer));
            // Takes the license key holder, shared preferences, httpService and lazyParser from
            // the player scope; playerCore is its consumer.
            this.impressionService = MemoizingProvider.create(ImpressionServiceFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, playerComponent.handlerEventEmitter, playerComponent.licenseKeyHolder, playerComponent.playerSourceSettings, playerComponent.sharedPreferences, playerComponent.httpService, playerComponent.lazyParser));
            // castSessionStateTracker is built on this tracker, which is why it precedes the cast
            // chain.
            this.playlistTransitionTracker = MemoizingProvider.create(PlaylistTransitionTrackerFactory.create((Provider) playerStateSource, playerComponent.defaultBitmovinExoPlayer, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider));
            this.playbackEventEmitter = MemoizingProvider.create(PlaybackEventEmitterFactory.create((Provider) playerStateSource, playerComponent.handlerEventEmitter, playerComponent.defaultBitmovinExoPlayer));
            // Cast chain in dependency order: device manager, media loader, playlist controller,
            // session state tracker, source tracker, remote controller, then castPlayer. The cast
            // playback and time services, playbackTimeSource, both remote quality controllers, the
            // track event handler, the messaging listener and the remote track processors all take
            // castPlayer, so none can move above it.
            this.castDeviceManager = MemoizingProvider.create(CastDeviceManagerFactory.create(playerComponent.castContextLoader, playerComponent.scopeProvider, playerComponent.handlerEventEmitter));
            this.castMediaLoader = MemoizingProvider.create(CastMediaLoaderFactory.create(playerComponent.castContext, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider));
            this.castPlaylistController = MemoizingProvider.create(CastPlaylistControllerFactory.create(playerComponent.playerConfig, playerComponent.castContextLoader, (Provider) playlistSourceProvider, playerComponent.castContext, castDeviceManager, (Provider) castMediaLoader));
            this.castSessionStateTracker = MemoizingProvider.create(CastSessionStateTrackerFactory.create(playerComponent.handlerEventEmitter, (Provider) playlistTransitionTracker));
            this.castSourceTracker = MemoizingProvider.create(CastSourceTrackerFactory.create((Provider) castMediaLoader, castSessionStateTracker));
            this.castRemoteController = MemoizingProvider.create(CastRemoteControllerFactory.create(playerComponent.castContext, (Provider) castSourceTracker, playerComponent.castHandlerEventEmitter, playerComponent.handlerEventEmitter, playerComponent.handler));
            this.castPlayer = MemoizingProvider.create(CastPlayerFactory.create(playerComponent.castContext, playerComponent.handler, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider, castRemoteController, (Provider) castMediaLoader));
            this.castPlaybackService = MemoizingProvider.create(CastPlaybackServiceFactory.create((Provider) playerStateSource, (Provider) playlistSourceProvider, castPlaylistController, playerComponent.castContext, (Provider) castPlayer, playerComponent.handler, playerComponent.handlerEventEmitter, playerComponent.playerSourceSettings));
            this.castTimeService = MemoizingProvider.create(CastTimeServiceFactory.create((Provider) castPlayer, playerComponent.handlerEventEmitter, playerComponent.playerSourceSettings));
            // Combines castPlaybackService and castTimeService into the second PlaybackService of
            // this scope.
            this.remotePlaybackService = MemoizingProvider.create(PlaybackServiceProviderFactory.create(castPlaybackService, castTimeService));
            this.playbackTimeSource = MemoizingProvider.create(PlaybackTimeSourceFactory.create((Provider) castPlayer));
            // Takes storeTimeline and playbackTimeSource, the latter built on castPlayer;
            // playbackStateController, playbackTimeTracker and playerCore all read it.
            this.activeTimeSource = MemoizingProvider.create(ActiveTimeSourceFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, (Provider) storeTimeline, (Provider) playbackTimeSource));
            this.playbackStateController = MemoizingProvider.create(PlaybackStateControllerFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, playerComponent.handlerEventEmitter, playbackService, remotePlaybackService, (Provider) activeTimeSource));
            this.playbackTimeTracker = MemoizingProvider.create(PlaybackTimeTrackerFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider, playerComponent.defaultBitmovinExoPlayer, (Provider) activeTimeSource));
            // Receives both playlistController and castPlaylistController and both PlaybackService
            // providers, so it must follow the whole cast chain.
            this.playlistTransitionController = MemoizingProvider.create(PlaylistTransitionControllerFactory.create((Provider) playerStateSource, (Provider) playlistManager, (Provider) playlistSourceProvider, playerComponent.handlerEventEmitter, playlistController, castPlaylistController, playbackService, remotePlaybackService));
            // Buffer level combines playlistSourceProvider with the player's storeBufferApi;
            // buffer settings use the player's bandwidthMeter.
            this.bufferLevelProvider = MemoizingProvider.create(BufferLevelProviderFactory.create((Provider) playlistSourceProvider, playerComponent.storeBufferApi));
            this.bufferSettingsController = MemoizingProvider.create(BufferSettingsControllerFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, playerComponent.bandwidthMeter));
            // Quality tracking, media info and quality translation all read state, playlist
            // sources and the engine, and each goes to playerCore.
            this.qualityChangeTracker = MemoizingProvider.create(QualityChangeTrackerFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider, playerComponent.defaultBitmovinExoPlayer));
            this.mediaInfoTracker = MemoizingProvider.create(MediaInfoTrackerFactory.create((Provider) playerStateSource, (Provider) playlistSourceProvider, playerComponent.defaultBitmovinExoPlayer));
            this.playbackQualityTranslator = MemoizingProvider.create(PlaybackQualityTranslatorFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, (Provider) playlistSourceProvider, playerComponent.handlerEventEmitter, playerComponent.defaultBitmovinExoPlayer));
            this.externallyControlledSubtitleHandler = MemoizingProvider.create(ExternallyControlledSubtitleHandlerFactory.create((Provider) playerStateSource, playerComponent.scopeProvider, (Provider) subtitleCueController));
            // Field is localStartOffsetService but the factory is PlaybackSourceFactory; it takes
            // both seek bindings and the live edge provider.
            this.localStartOffsetService = MemoizingProvider.create(PlaybackSourceFactory.create((Provider) playerStateSource, (Provider) playlistSourceProvider, playerComponent.scopeProvider, (Provider) playbackSeekController, (Provider) seekDispatcher, (Provider) defaultLiveEdgeProvider));
            this.remoteVideoQualityController = MemoizingProvider.create(RemoteVideoQualityControllerFactory.create((Provider) castPlayer, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider));
            this.remoteAudioQualityController = MemoizingProvider.create(RemoteAudioQualityControllerFactory.create((Provider) castPlayer, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider));
            this.castTrackEventHandler = MemoizingProvider.create(CastTrackEventHandlerFactory.create((Provider) playerStateSource, (Provider) castPlayer));
            this.castMessagingListener = MemoizingProvider.create(CastMessagingListenerFactory.create((Provider) playerStateSource, (Provider) castPlayer));
            // Built with no inputs; remotePlaybackCoordinator is its only consumer.
            this.vrStateHolder = MemoizingProvider.create(VrStateHolderFactory.create());
            // Takes seventeen inputs covering castPlayer, both cast time paths,
            // remotePlaybackService, the remote quality controllers, track and messaging handlers,
            // low latency, VR state, session tracking, media loading and remote control;
            // castSessionCoordinator and playerCore consume it.
            this.remotePlaybackCoordinator = MemoizingProvider.create(RemotePlaybackCoordinatorFactory.create((Provider) playerStateSource, playerComponent.castContext, (Provider) castPlayer, playerComponent.handlerEventEmitter, playerComponent.playerSourceSettings, (Provider) castTimeService, (Provider) playbackTimeSource, remotePlaybackService, (Provider) remoteVideoQualityController, (Provider) remoteAudioQualityController, castTrackEventHandler, castMessagingListener, (Provider) timeServiceLowLatencyApi, (Provider) vrStateHolder, (Provider) castSessionStateTracker, (Provider) castMediaLoader, castRemoteController));
            // Joins the two playback paths: it takes both playerAdapter and
            // remotePlaybackCoordinator, plus playlistTransitionController, playbackService and
            // castPlaylistController.
            this.castSessionCoordinator = MemoizingProvider.create(CastSessionCoordinatorFactory.create((Provider) playerStateSource, playerComponent.handlerEventEmitter, (Provider) playlistSourceProvider, (Provider) playlistTransitionController, playbackService, playerAdapter, castPlaylistController, remotePlaybackCoordinator, playerComponent.castHandlerEventEmitter));
            this.remoteSelectedSubtitleTrackProcessor = MemoizingProvider.create(RemoteSelectedSubtitleTrackProcessorFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, (Provider) castPlayer));
            this.remoteSelectedAudioTrackProcessor = MemoizingProvider.create(RemoteSelectedAudioTrackProcessorFactory.create(playerComponent.scopeProvider, (Provider) playerStateSource, (Provider) castPlayer));
            this.playerCore = MemoizingProvider.create(DefaultPlayerCoreFactory.create(this.playlistConfig, (Provider) playerStateSource, playerComponent.handlerEventEmitter, (Provider) playlistManager, (Provider) playlistSourceProvider, playlistController, playerAdapter, (Provider) impressionService, (Provider) playlistTransitionTracker, playbackEventEmitter, playbackStateController, playbackTimeTracker, (Provider) playlistTransitionController, (Provider) bufferLevelProvider, bufferSettingsController, (Provider) qualityChangeTracker, mediaInfoTracker, playbackQualityTranslator, externallyControlledSubtitleHandler, (Provider) activeTimeSource, localStartOffsetService, playerComponent.castMessagingService, castPlaylistController, remotePlaybackCoordinator, castSessionCoordinator, remoteSelectedSubtitleTrackProcessor, remoteSelectedAudioTrackProcessor));
            // The last four bindings are not used by playerCore but by SourceComponent:
            // resourceRegistry by requestService, sourceLoader and adaptationPolicyProvider,
            // loadControlProvider by sourceLoader, and sourceConfigResolver by
            // mediaPlaylistLoader. loaderRegistry is read only by loadControlProvider.
            this.resourceRegistry = MemoizingProvider.create(ResourceRegistryFactory.create());
            this.loaderRegistry = MemoizingProvider.create(LoaderRegistryFactory.create());
            this.loadControlProvider = MemoizingProvider.create(LoadControlProviderFactory.create(loaderRegistry));
            // Uses the player-scope configHolder together with context, settings and events.
            this.sourceConfigResolver = MemoizingProvider.create(SourceConfigResolverFactory.create(playerComponent.configHolder, playerComponent.context, playerComponent.playerSourceSettings, playerComponent.handlerEventEmitter));
        }

        /**
         * Each call returns a new factory bound to this playlist and its player, so all sources it
         * makes read the same playlist providers.
         */
        @Override
        public SourceComponentProvider.SourceComponentProviderFactory createSourceComponentFactory() {
            return new SourceComponentFactory(playerComponent, playlistComponent);
        }

        /**
         * Returns playlistManager.get(), typed as SourceRegistry despite the method name.
         */
        @Override
        public SourceRegistry getPlaylistPlayer() {
            return playlistManager.get();
        }

        /**
         * Returns playerCore.get(), the DefaultPlayerCore bound above.
         */
        @Override
        public PlayerCore getPlaylistEventBus() {
            return playerCore.get();
        }
    }

    /**
     * Source scope, one per createSourceComponent call. Its bindings are built for one source id
     * and read both parent scopes through playerComponent and playlistComponent.
     */
    public static final class SourceComponent implements SourceComponentProvider {
        private Provider<RequestHandler> requestHandler;
        private Provider<DownloadHandler> downloadHandler;
        private Provider<DownloadService> downloadService;
        private Provider<RequestService> requestService;
        private Provider<Clock> clock;
        private Provider<UtcTimingResolver> utcTimingResolver;
        private Provider<SourceLoader> sourceLoader;
        /**
         * Three providers share the type ValueStore<QualityChange> and are told apart only by
         * field: video, adaptation and audio changes. combinedQualityChangeStore takes all three
         * in that order, and each change emitter is given only its own store.
         */
        private Provider<ValueStore<QualityChange>> videoQualityChangeStore;
        private Provider<ValueStore<QualityChange>> adaptationChangeStore;
        private Provider<ValueStore<QualityChange>> audioQualityChangeStore;
        private Provider<CombinedValueStore<QualityChange>> combinedQualityChangeStore;
        private Provider<DataSourceFactoryProvider> dataSourceFactoryProvider;
        private Provider<MediaSourceConfigProvider> mediaSourceConfigProvider;
        private Provider<LoadErrorPolicyProvider> loadErrorPolicyProvider;
        private Provider<TrackChangeNotifier> trackChangeNotifier;
        private Provider<SourceMediaSourceProvider> sourceMediaSourceProvider;
        private Provider<SelectedVideoQualityProcessor> selectedVideoQualityProcessor;
        private Provider<AudioQualityChangeEmitter> audioQualityChangeEmitter;
        private Provider<VideoQualityChangeEmitter> videoQualityChangeEmitter;
        private Provider<AdaptationPolicyProvider> adaptationPolicyProvider;
        private Provider<DefaultAdaptationPolicy> defaultAdaptationPolicy;
        private Provider<AdaptationPolicySelector> adaptationPolicySelector;
        private Provider<AdaptationChangeEmitter> adaptationChangeEmitter;
        private Provider<DurationTracker> durationTracker;
        private Provider<SourceConfigService> sourceConfigService;
        private Provider<MediaPlaylistLoader> mediaPlaylistLoader;
        private Provider<BufferRangeTracker> bufferRangeTracker;
        private Provider<BufferRangeUpdateService> bufferRangeUpdateService;
        private Provider<TrackMetadata> trackMetadata;
        /**
         * Wraps the id passed to createSourceComponent; sourceStore is built from it first, and
         * many later bindings take it again directly.
         */
        private Provider<String> sourceId;
        private Provider<TrackSelectionApplier> trackSelectionApplier;
        private Provider<SourceStore> sourceStore;
        private Provider<AvailableVideoQualityProcessor> availableVideoQualityProcessor;
        private Provider<SourceStateProvider> sourceStateProvider;
        private Provider<AvailableSubtitleTrackProcessor> availableSubtitleTrackProcessor;
        private Provider<SourceEventEmitter> sourceEventEmitter;
        private Provider<SelectedSubtitleTrackProcessor> selectedSubtitleTrackProcessor;
        private Provider<SourceScopedEventEmitter> sourceScopedEventEmitter;
        private Provider<ForcedSubtitleTrackProcessor> forcedSubtitleTrackProcessor;
        private Provider<SourceTimeProvider> sourceTimeProvider;
        private Provider<AvailableAudioProcessor> availableAudioProcessor;
        private Provider<SourceEventForwarder> sourceEventForwarder;
        private Provider<SelectedAudioProcessor> selectedAudioProcessor;
        private Provider<TrackIdProvider> trackIdProvider;
        private Provider<PreferredAudioProcessor> preferredAudioProcessor;
        private Provider<TelemetryService> telemetryService;
        private Provider<AudioQualityProcessor> audioQualityProcessor;
        private Provider<VideoQualityExtractor> videoQualityExtractor;
        /**
         * Returned by getSourceBundle and assigned last in initialize, after all thirty of its
         * inputs.
         */
        private Provider<SourceBundle> sourceBundle;
        private Provider<TrackLabelProvider> trackLabelProvider;
        private Provider<SubtitleTrackExtractor> subtitleTrackExtractor;
        private Provider<AudioQualityExtractor> audioQualityExtractor;
        private Provider<AudioTrackRegistry> audioTrackRegistry;
        private Provider<AudioTrackExtractor> audioTrackExtractor;
        private Provider<SourceTrackManager> sourceTrackManager;
        private Provider<MediaSettingsProvider> mediaSettingsProvider;
        private Provider<SourceBufferTracker> sourceBufferTracker;
        private Provider<SourceBufferController> sourceBufferController;
        private Provider<TrackGroupIdRegistry> trackGroupIdRegistry;
        private Provider<MediaTrackManager> mediaTrackManager;
        private Provider<LoadingStateHolder> loadingStateHolder;
        private Provider<AssetLoader> assetLoader;
        private final SourceComponent sourceComponent = this;
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        /**
         * Private constructor reached only through SourceComponentFactory.createSourceComponent,
         * which has already rejected null arguments.
         */
        private SourceComponent(
                PlayerComponent playerComponent,
                PlaylistComponent playlistComponentInstance,
                String sourceId,
                SourceEventEmitter sourceEventEmitter) {
            // Both parent references are set before initialize, which reads playlistComponent from
            // its third statement and playerComponent soon after.
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponentInstance;
            initialize(sourceId, sourceEventEmitter);
        }

        /**
         * Dependency-ordered like the other scopes. The parameters sourceId and sourceEventEmitter
         * shadow fields, so every call below that needs one of those Providers writes
         * this.sourceId or this.sourceEventEmitter.
         */
        private void initialize(String sourceId, SourceEventEmitter sourceEventEmitter) {
            this.sourceId = InstanceProvider.create(sourceId);
            this.sourceStore = MemoizingProvider.create(SourceStoreFactory.create(this.sourceId));
            // Takes the playlist's playerStateSource and the sourceStore just built; most later
            // bindings here take this combined state.
            this.sourceStateProvider = MemoizingProvider.create(SourceStateProviderFactory.create(playlistComponent.playerStateSource, sourceStore));
            this.sourceEventEmitter = InstanceProvider.create(sourceEventEmitter);
            // Built by CoreComponentFactory from the caller's emitter and the player-wide
            // handlerEventEmitter; it is the event input for most later bindings in this scope.
            this.sourceScopedEventEmitter = MemoizingProvider.create(CoreComponentFactory.create(this.sourceEventEmitter, playerComponent.handlerEventEmitter));
            this.sourceTimeProvider = MemoizingProvider.create(SourceTimeProviderFactory.create(playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter));
            // Takes the source id, scoped emitter, state and playlistSourceProvider;
            // mediaTrackManager consumes it.
            this.sourceEventForwarder = MemoizingProvider.create(SourceEventForwarderFactory.create(this.sourceId, sourceScopedEventEmitter, (Provider) sourceStateProvider, playlistComponent.playlistSourceProvider));
            // Track ids depend on player settings alone, while telemetryService uses context and
            // the scoped emitter; the quality and audio extractors and the loaders take both.
            this.trackIdProvider = MemoizingProvider.create(TrackIdProviderFactory.create(playerComponent.playerSourceSettings));
            this.telemetryService = MemoizingProvider.create(TelemetryServiceFactory.create(playerComponent.context, sourceScopedEventEmitter));
            // The video and audio quality extractors take identical inputs: source id, playlist
            // sources, trackIdProvider and telemetryService.
            this.videoQualityExtractor = MemoizingProvider.create(VideoQualityExtractorFactory.create(this.sourceId, playlistComponent.playlistSourceProvider, (Provider) trackIdProvider, (Provider) telemetryService));
            this.trackLabelProvider = MemoizingProvider.create(TrackLabelProviderFactory.create());
            // The subtitle extractor differs from the others in taking playerConfig and
            // trackLabelProvider instead of track ids and telemetry.
            this.subtitleTrackExtractor = MemoizingProvider.create(SubtitleTrackExtractorFactory.create(playerComponent.playerConfig, this.sourceId, playlistComponent.playlistSourceProvider, (Provider) trackLabelProvider));
            this.audioQualityExtractor = MemoizingProvider.create(AudioQualityExtractorFactory.create(this.sourceId, playlistComponent.playlistSourceProvider, (Provider) trackIdProvider, (Provider) telemetryService));
            // Built with no inputs and shared by audioTrackExtractor, trackGroupIdRegistry and
            // sourceBundle, so all three work against this one registry provider.
            this.audioTrackRegistry = MemoizingProvider.create(AudioTrackRegistryFactory.create());
            this.audioTrackExtractor = MemoizingProvider.create(AudioTrackExtractorFactory.create(this.sourceId, playlistComponent.playlistSourceProvider, (Provider) audioQualityExtractor, (Provider) telemetryService, (Provider) audioTrackRegistry));
            // Gathers the video, subtitle and audio extractors with the track selector and engine;
            // audioTrackExtractor is passed without a raw cast, unlike the other two extractors.
            this.sourceTrackManager = MemoizingProvider.create(SourceTrackManagerFactory.create(this.sourceId, (Provider) sourceStateProvider, (Provider) videoQualityExtractor, (Provider) subtitleTrackExtractor, audioTrackExtractor, playerComponent.bitmovinTrackSelector, playerComponent.defaultBitmovinExoPlayer));
            // Media settings come from player settings; sourceBufferTracker,
            // mediaSourceConfigProvider and sourceBundle take them.
            this.mediaSettingsProvider = MemoizingProvider.create(MediaSettingsProviderFactory.create(playerComponent.playerSourceSettings));
            this.sourceBufferTracker = MemoizingProvider.create(SourceBufferTrackerFactory.create(this.sourceId, (Provider) sourceStateProvider, mediaSettingsProvider));
            // Takes the player's castContextLoader along with the buffer tracker, engine and
            // scoped emitter; mediaTrackManager consumes it.
            this.sourceBufferController = MemoizingProvider.create(SourceBufferControllerFactory.create(this.sourceId, (Provider) sourceStateProvider, playerComponent.scopeProvider, (Provider) sourceBufferTracker, playerComponent.defaultBitmovinExoPlayer, sourceScopedEventEmitter, playerComponent.castContextLoader));
            this.trackGroupIdRegistry = MemoizingProvider.create(TrackGroupIdRegistryFactory.create(this.sourceId, (Provider) sourceStateProvider, (Provider) audioTrackRegistry));
            // Combines the event forwarder, track manager, buffer controller and
            // trackGroupIdRegistry, so it must follow all four.
            this.mediaTrackManager = MemoizingProvider.create(MediaTrackManagerFactory.create(this.sourceId, playerComponent.scopeProvider, (Provider) sourceStateProvider, playerComponent.defaultBitmovinExoPlayer, (Provider) sourceEventForwarder, (Provider) sourceTrackManager, (Provider) sourceBufferController, (Provider) trackGroupIdRegistry));
            this.loadingStateHolder = MemoizingProvider.create(LoadingStateHolderFactory.create());
            // Uses the player's assetManager; downloadService and requestService both take it.
            this.assetLoader = MemoizingProvider.create(AssetLoaderFactory.create(playerComponent.assetManager, playerComponent.scopeProvider));
            // Download path: HandlerFactory builds the request handler, DownloadHandlerFactory
            // wraps it, and DownloadServiceFactory combines it with assetLoader and telemetry.
            this.requestHandler = MemoizingProvider.create(HandlerFactory.create());
            this.downloadHandler = MemoizingProvider.create(DownloadHandlerFactory.create(requestHandler));
            this.downloadService = MemoizingProvider.create(DownloadServiceFactory.create((Provider) assetLoader, downloadHandler, (Provider) telemetryService));
            // Takes the playlist's resourceRegistry, shared by every source in that playlist.
            this.requestService = MemoizingProvider.create(RequestServiceFactory.create(playerComponent.scopeProvider, (Provider) assetLoader, (Provider) telemetryService, playlistComponent.resourceRegistry));
            // Per-source clock; utcTimingResolver and mediaSourceConfigProvider both take it.
            this.clock = MemoizingProvider.create(ClockFactory.create());
            this.utcTimingResolver = MemoizingProvider.create(UtcTimingResolverFactory.create(clock));
            // Takes fifteen inputs spanning state, events, playlist sources, config, engine,
            // context, telemetry, loading state, downloads, requests, the playlist's load control
            // and resource registry, and UTC timing, so it follows all of them.
            this.sourceLoader = MemoizingProvider.create(SourceLoaderFactory.create(this.sourceId, playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter, playlistComponent.playlistSourceProvider, playerComponent.playerConfig, playerComponent.defaultBitmovinExoPlayer, playerComponent.contextHolder, (Provider) telemetryService, (Provider) loadingStateHolder, downloadService, requestService, playlistComponent.loadControlProvider, playlistComponent.resourceRegistry, (Provider) utcTimingResolver));
            this.videoQualityChangeStore = MemoizingProvider.create(VideoQualityChangeStoreFactory.create());
            this.adaptationChangeStore = MemoizingProvider.create(AdaptationChangeStoreFactory.create());
            this.audioQualityChangeStore = MemoizingProvider.create(AudioQualityChangeStoreFactory.create());
            // The argument order video, adaptation, audio must match
            // CombinedQualityChangeStoreFactory's parameters, because all three have the same type
            // and a swap would compile.
            this.combinedQualityChangeStore = MemoizingProvider.create(CombinedQualityChangeStoreFactory.create(videoQualityChangeStore, adaptationChangeStore, audioQualityChangeStore));
            // Media source pipeline: data source factory, media source config with the player's
            // clockSyncUtcProvider and this source's clock, load error policy and track change
            // notifier, all joined by sourceMediaSourceProvider.
            this.dataSourceFactoryProvider = MemoizingProvider.create(DataSourceFactoryProviderFactory.create(playerComponent.context, playerComponent.playerSourceSettings, playerComponent.dataSourceProvider));
            this.mediaSourceConfigProvider = MemoizingProvider.create(MediaSourceConfigProviderFactory.create(playerComponent.playerSourceSettings, playerComponent.clockSyncUtcProvider, mediaSettingsProvider, clock, sourceScopedEventEmitter));
            this.loadErrorPolicyProvider = MemoizingProvider.create(LoadErrorPolicyProviderFactory.create((Provider) telemetryService, playerComponent.defaultBitmovinExoPlayer));
            this.trackChangeNotifier = MemoizingProvider.create(TrackChangeNotifierFactory.create(this.sourceId, (Provider) sourceStateProvider, sourceScopedEventEmitter));
            // Takes the player's handler and config, playlist sources, mediaTrackManager and the
            // four pipeline providers above.
            this.sourceMediaSourceProvider = MemoizingProvider.create(SourceMediaSourceProviderFactory.create(this.sourceId, playerComponent.playerConfig, playerComponent.handler, playlistComponent.playlistSourceProvider, (Provider) mediaTrackManager, (Provider) dataSourceFactoryProvider, (Provider) mediaSourceConfigProvider, (Provider) loadErrorPolicyProvider, trackChangeNotifier));
            this.selectedVideoQualityProcessor = MemoizingProvider.create(SelectedVideoQualityProcessorFactory.create(playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter));
            // The audio emitter takes scopeProvider before sourceId while the video and adaptation
            // emitters take sourceId first; keep each call in its own factory's parameter order.
            this.audioQualityChangeEmitter = MemoizingProvider.create(AudioQualityChangeEmitterFactory.create(playerComponent.scopeProvider, this.sourceId, (Provider) sourceStateProvider, sourceScopedEventEmitter, playerComponent.defaultBitmovinExoPlayer, audioQualityChangeStore));
            this.videoQualityChangeEmitter = MemoizingProvider.create(VideoQualityChangeEmitterFactory.create(this.sourceId, playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter, playerComponent.defaultBitmovinExoPlayer, videoQualityChangeStore));
            // Policy selection: adaptationPolicyProvider reads the playlist's resourceRegistry, a
            // default policy is built with no inputs, and the selector takes both;
            // adaptationChangeEmitter uses the selector.
            this.adaptationPolicyProvider = MemoizingProvider.create(AdaptationPolicyProviderFactory.create(playlistComponent.resourceRegistry));
            this.defaultAdaptationPolicy = MemoizingProvider.create(DefaultAdaptationPolicyFactory.create());
            this.adaptationPolicySelector = MemoizingProvider.create(AdaptationPolicySelectorFactory.create((Provider) adaptationPolicyProvider, defaultAdaptationPolicy));
            this.adaptationChangeEmitter = MemoizingProvider.create(AdaptationChangeEmitterFactory.create(this.sourceId, playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter, playerComponent.defaultBitmovinExoPlayer, adaptationChangeStore, (Provider) adaptationPolicySelector, (Provider) telemetryService));
            // Duration tracking, source config, media playlist loading and buffer ranges each read
            // this source's state; mediaPlaylistLoader also takes the playlist's
            // sourceConfigResolver.
            this.durationTracker = MemoizingProvider.create(DurationTrackerFactory.create(this.sourceId, (Provider) sourceStateProvider, playerComponent.defaultBitmovinExoPlayer));
            this.sourceConfigService = MemoizingProvider.create(SourceConfigServiceFactory.create(this.sourceId, playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter, playerComponent.defaultBitmovinExoPlayer));
            this.mediaPlaylistLoader = MemoizingProvider.create(MediaPlaylistLoaderFactory.create(this.sourceId, playerComponent.playerConfig, playlistComponent.playerStateSource, playlistComponent.playlistSourceProvider, playlistComponent.sourceConfigResolver, sourceScopedEventEmitter));
            this.bufferRangeTracker = MemoizingProvider.create(BufferRangeTrackerFactory.create(this.sourceId, (Provider) sourceStateProvider, playerComponent.bandwidthMeter));
            // bufferRangeUpdateService needs bufferRangeTracker, which in turn uses the player's
            // bandwidthMeter.
            this.bufferRangeUpdateService = MemoizingProvider.create(BufferRangeUpdateServiceFactory.create((Provider) sourceStateProvider, bufferRangeTracker));
            this.trackMetadata = MemoizingProvider.create(TrackMetadataFactory.create(this.sourceId, (Provider) sourceStateProvider));
            // Takes sourceTrackManager, so it must follow it; sourceBundle consumes it.
            this.trackSelectionApplier = MemoizingProvider.create(TrackSelectionApplierFactory.create(this.sourceId, (Provider) sourceStateProvider, (Provider) sourceTrackManager, playerComponent.defaultBitmovinExoPlayer));
            // Available and selected track processors for video, subtitles and audio read source
            // state; those that also use the scoped emitter or track selector take them as shown.
            this.availableVideoQualityProcessor = MemoizingProvider.create(AvailableVideoQualityProcessorFactory.create((Provider) sourceStateProvider, sourceScopedEventEmitter, playerComponent.bitmovinTrackSelector, playerComponent.scopeProvider));
            this.availableSubtitleTrackProcessor = MemoizingProvider.create(AvailableSubtitleTrackProcessorFactory.create(playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter));
            this.selectedSubtitleTrackProcessor = MemoizingProvider.create(SelectedSubtitleTrackProcessorFactory.create((Provider) sourceStateProvider, sourceScopedEventEmitter, playerComponent.bitmovinTrackSelector, playerComponent.scopeProvider));
            this.forcedSubtitleTrackProcessor = MemoizingProvider.create(ForcedSubtitleTrackProcessorFactory.create(this.sourceId, (Provider) sourceStateProvider, playerComponent.scopeProvider));
            this.availableAudioProcessor = MemoizingProvider.create(AvailableAudioProcessorFactory.create(playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter));
            this.selectedAudioProcessor = MemoizingProvider.create(SelectedAudioProcessorFactory.create(playerComponent.scopeProvider, (Provider) sourceStateProvider, sourceScopedEventEmitter));
            this.preferredAudioProcessor = MemoizingProvider.create(PreferredAudioProcessorFactory.create((Provider) sourceStateProvider, playerComponent.bitmovinTrackSelector, playerComponent.scopeProvider));
            this.audioQualityProcessor = MemoizingProvider.create(AudioQualityProcessorFactory.create(this.sourceId, (Provider) sourceStateProvider, playerComponent.scopeProvider));
            // Assigned after all thirty inputs, which span nearly every binding above plus the
            // engine and the playlist's castSessionStateTracker; adding a binding used here means
            // placing it above this line.
            this.sourceBundle = MemoizingProvider.create(SourcePlayerFactory.create(playerComponent.defaultBitmovinExoPlayer, (Provider) sourceStateProvider, playlistComponent.castSessionStateTracker, sourceTimeProvider, (Provider) mediaTrackManager, (Provider) sourceLoader, combinedQualityChangeStore, (Provider) sourceMediaSourceProvider, selectedVideoQualityProcessor, audioQualityChangeEmitter, (Provider) videoQualityChangeEmitter, (Provider) adaptationChangeEmitter, durationTracker, (Provider) sourceConfigService, (Provider) mediaPlaylistLoader, mediaSettingsProvider, (Provider) bufferRangeUpdateService, trackChangeNotifier, (Provider) trackMetadata, trackSelectionApplier, availableVideoQualityProcessor, availableSubtitleTrackProcessor, selectedSubtitleTrackProcessor, forcedSubtitleTrackProcessor, (Provider) audioTrackRegistry, availableAudioProcessor, selectedAudioProcessor, preferredAudioProcessor, audioQualityProcessor, (Provider) telemetryService));
        }

        /**
         * Returns sourceBundle.get(), the one object this scope exposes.
         */
        @Override
        public SourceBundle getSourceBundle() {
            return sourceBundle.get();
        }
    }

    /**
     * Holds both parent scopes so each createSourceComponent call can build a SourceComponent
     * under them.
     */
    public static final class SourceComponentFactory implements SourceComponentProvider.SourceComponentProviderFactory {
        private final PlayerComponent playerComponent;
        private final PlaylistComponent playlistComponent;

        /**
         * Each call builds a new SourceComponent with its own providers; two calls with the same
         * id still yield two separate components.
         */
        @Override
        public SourceComponentProvider createSourceComponent(String sourceId, SourceEventEmitter sourceEventEmitter) {
            // Rejects a null id or emitter with NullPointerException before construction, so
            // neither reaches InstanceProvider.create.
            Objects.requireNonNull(sourceId);
            Objects.requireNonNull(sourceEventEmitter);
            return new SourceComponent(playerComponent, playlistComponent, sourceId, sourceEventEmitter);
        }

        /**
         * Private, so instances come only from PlaylistComponent.createSourceComponentFactory.
         */
        private SourceComponentFactory(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }
    }

    /**
     * Holds the player scope so each createPlaylistComponent call can build a PlaylistComponent
     * under it.
     */
    public static final class PlaylistComponentFactory implements PlaylistComponentProvider.PlaylistComponentProviderFactory {
        private final PlayerComponent playerComponent;

        /**
         * Each call builds a new PlaylistComponent with its own StreamModule and providers, while
         * sharing this factory's player component.
         */
        @Override
        public PlaylistComponentProvider createPlaylistComponent(PlaylistConfig playlistConfig) {
            // Rejects a null playlistConfig with NullPointerException before any StreamModule or
            // component is made.
            Objects.requireNonNull(playlistConfig);
            return new PlaylistComponent(playerComponent, new StreamModule(), playlistConfig);
        }

        /**
         * Private, so instances come only from PlayerComponent.createPlaylistComponentFactory.
         */
        private PlaylistComponentFactory(PlayerComponent playerComponent) {
            this.playerComponent = playerComponent;
        }
    }
}

/*
 * Injection factory that assembles a DefaultThumbnailService from fifteen collaborators: an id
 * string, scope, store, events, source, configuration, player, device and deficiency services, a
 * thumbnail provider, and the loaders, parsers and URL selector for the different thumbnail
 * formats. The factory keeps only providers and resolves nothing until get is called. Each get
 * resolves every provider once, in the constructor's order, and hands the values by position to
 * createThumbnailManager, which builds a new service. The two static methods let other code build
 * either the factory or the service without an instance.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.dash.BaseUrlSelector;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.DeviceInformationProvider;
import com.bitmovin.player.core.factory.HlsManifestParser;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.thumbnail.ImageMediaPlaylistParser;
import com.bitmovin.player.core.thumbnail2.WebVttThumbnailTrackLoader;
import com.bitmovin.player.core.thumbnail4.DashThumbnailLoader;

import fn.Provider;

import im.Factory;

public final class ThumbnailManagerFactory
implements Factory<DefaultThumbnailService> {
  /**
   * One provider for each DefaultThumbnailService constructor argument, in the same order; the
   * String provider supplies the id, which is passed first.
   */
  private final Provider<String> idProvider;
  private final Provider<ScopeProvider> scopeProviderProvider;
  private final Provider<PlayerStore4> playerStoreProvider;
  private final Provider<EventEmitter4> eventEmitterProvider;
  private final Provider<SourceProvider> sourceProviderProvider;
  private final Provider<PlayerConfig> playerConfigProvider;
  private final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;
  private final Provider<DeviceInformationProvider> deviceInformationProviderProvider;
  private final Provider<DeficiencyService> deficiencyServiceProvider;
  /**
   * Typed as the ThumbnailProvider interface, so any implementation of it,
   * DefaultThumbnailProvider included, can be injected here.
   */
  private final Provider<ThumbnailProvider> thumbnailProviderProvider;
  private final Provider<WebVttThumbnailTrackLoader> webVttThumbnailTrackLoaderProvider;
  private final Provider<ImageMediaPlaylistParser> imageMediaPlaylistParserProvider;
  private final Provider<DashThumbnailLoader> dashThumbnailLoaderProvider;
  private final Provider<HlsManifestParser> hlsManifestParserProvider;
  private final Provider<BaseUrlSelector> baseUrlSelectorProvider;

  /**
   * The parameters are matched by position and named only by number, so provider N feeds argument
   * N of the service. Each has a distinct type, so assigning one to the wrong field fails to
   * compile rather than silently swapping dependencies.
   */
  public ThumbnailManagerFactory(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<PlayerStore4> provider3, Provider<EventEmitter4> provider4, Provider<SourceProvider> provider5, Provider<PlayerConfig> provider6, Provider<ExoPlayerWrapper> provider7, Provider<DeviceInformationProvider> provider8, Provider<DeficiencyService> provider9, Provider<ThumbnailProvider> provider10, Provider<WebVttThumbnailTrackLoader> provider11, Provider<ImageMediaPlaylistParser> provider12, Provider<DashThumbnailLoader> provider13, Provider<HlsManifestParser> provider14, Provider<BaseUrlSelector> provider15) {
    this.idProvider = provider;
    this.scopeProviderProvider = provider2;
    this.playerStoreProvider = provider3;
    this.eventEmitterProvider = provider4;
    this.sourceProviderProvider = provider5;
    this.playerConfigProvider = provider6;
    this.exoPlayerWrapperProvider = provider7;
    this.deviceInformationProviderProvider = provider8;
    this.deficiencyServiceProvider = provider9;
    this.thumbnailProviderProvider = provider10;
    this.webVttThumbnailTrackLoaderProvider = provider11;
    this.imageMediaPlaylistParserProvider = provider12;
    this.dashThumbnailLoaderProvider = provider13;
    this.hlsManifestParserProvider = provider14;
    this.baseUrlSelectorProvider = provider15;
  }

  /**
   * Static shortcut equal to calling the constructor; it resolves none of the providers.
   */
  public static ThumbnailManagerFactory createThumbnailManagerFromProviders(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<PlayerStore4> provider3, Provider<EventEmitter4> provider4, Provider<SourceProvider> provider5, Provider<PlayerConfig> provider6, Provider<ExoPlayerWrapper> provider7, Provider<DeviceInformationProvider> provider8, Provider<DeficiencyService> provider9, Provider<ThumbnailProvider> provider10, Provider<WebVttThumbnailTrackLoader> provider11, Provider<ImageMediaPlaylistParser> provider12, Provider<DashThumbnailLoader> provider13, Provider<HlsManifestParser> provider14, Provider<BaseUrlSelector> provider15) {
    ThumbnailManagerFactory thumbnailManagerFactory = new ThumbnailManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    return thumbnailManagerFactory;
  }

  /**
   * Builds the service directly from resolved values, so code that already holds the dependencies
   * can skip the providers; get also goes through here.
   */
  public static DefaultThumbnailService createThumbnailManager(String string, ScopeProvider scopeProvider, PlayerStore4 playerStore4, EventEmitter4 eventEmitter4, SourceProvider sourceProvider, PlayerConfig playerConfig, ExoPlayerWrapper exoPlayerWrapper, DeviceInformationProvider deviceInformationProvider, DeficiencyService deficiencyService, ThumbnailProvider thumbnailProvider, WebVttThumbnailTrackLoader webVttThumbnailTrackLoader, ImageMediaPlaylistParser imageMediaPlaylistParser, DashThumbnailLoader dashThumbnailLoader, HlsManifestParser hlsManifestParser, BaseUrlSelector baseUrlSelector) {
    DefaultThumbnailService defaultThumbnailService = new DefaultThumbnailService(string, scopeProvider, playerStore4, eventEmitter4, sourceProvider, playerConfig, exoPlayerWrapper, deviceInformationProvider, deficiencyService, thumbnailProvider, webVttThumbnailTrackLoader, imageMediaPlaylistParser, dashThumbnailLoader, hlsManifestParser, baseUrlSelector);
    return defaultThumbnailService;
  }

  @Override
  public DefaultThumbnailService get() {
    // Each provider is resolved exactly once per call, in field order; whether it returns a shared
    // object or a fresh one is up to that provider.
    String string = this.idProvider.get();
    ScopeProvider scopeProvider = this.scopeProviderProvider.get();
    PlayerStore4 playerStore4 = this.playerStoreProvider.get();
    EventEmitter4 eventEmitter4 = this.eventEmitterProvider.get();
    SourceProvider sourceProvider = this.sourceProviderProvider.get();
    PlayerConfig playerConfig = this.playerConfigProvider.get();
    ExoPlayerWrapper exoPlayerWrapper = this.exoPlayerWrapperProvider.get();
    DeviceInformationProvider deviceInformationProvider = this.deviceInformationProviderProvider.get();
    DeficiencyService deficiencyService = this.deficiencyServiceProvider.get();
    ThumbnailProvider thumbnailProvider = this.thumbnailProviderProvider.get();
    WebVttThumbnailTrackLoader webVttThumbnailTrackLoader = this.webVttThumbnailTrackLoaderProvider.get();
    ImageMediaPlaylistParser imageMediaPlaylistParser = this.imageMediaPlaylistParserProvider.get();
    DashThumbnailLoader dashThumbnailLoader = this.dashThumbnailLoaderProvider.get();
    HlsManifestParser hlsManifestParser = this.hlsManifestParserProvider.get();
    BaseUrlSelector baseUrlSelector = this.baseUrlSelectorProvider.get();
    // A new DefaultThumbnailService is made on every get, even when every provider returns the
    // same objects as before.
    return ThumbnailManagerFactory.createThumbnailManager(string, scopeProvider, playerStore4, eventEmitter4, sourceProvider, playerConfig, exoPlayerWrapper, deviceInformationProvider, deficiencyService, thumbnailProvider, webVttThumbnailTrackLoader, imageMediaPlaylistParser, dashThumbnailLoader, hlsManifestParser, baseUrlSelector);
  }
}

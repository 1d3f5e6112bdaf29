/*
 * Coordinates ad playback beside the content player. The ad player, container view, loaders,
 * players and scheduler are all built together on the first scheduled ad, and the public playback
 * controls are forwarded to them while they exist. Handlers registered in the constructor install
 * a playback-event filter when an ad break starts. When the break finishes they unload the ad
 * player and remove the filter, and when content playback finishes they tell the ad player.
 * Components that track the container's view group are kept as observers and reparented whenever
 * the holder reports a new group. dispose unregisters all of this and releases the components.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.ImaAdPlayer;
import com.bitmovin.player.core.ads.PlayerWrapper;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.factory.PlayerComponentFactories;
import com.bitmovin.player.core.factory.PlayerComponentFactory;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.status.ConnectionState;
import com.bitmovin.player.core.status.ConnectionStateKt;
import com.bitmovin.player.core.status.VolumeState;
import com.bitmovin.player.core.warning.WarningCallback;

import gn.Pair;
import hn.EmptyList;
import hn.IterablesKt;
import hn.MapsKt;
import vn.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdController implements AdPlaybackController, ObserverRegistry {
    private final ScopeProvider scopeProvider;
    private final Context context;
    private final PlayerStore store;
    private final EventEmitter3 eventEmitter;
    private final PlayerConfig playerConfig;
    private final AdConfigHolder adConfig;
    private final TimeService timeService;
    private final PlaybackService playbackService;
    private final AdQuartileListener adPlaybackEventSender;
    private final AdContainerHolder adViewGroupHolder;
    private final ScheduledAdItemFactory scheduledAdItemManager;
    private final PlayerComponentFactory componentFactory;
    private final AdRequestListener adWarningListener;
    private final WarningCallback scheduledAdItemListener;
    /**
     * Null until initializeAdComponents finishes and again after releaseAdComponents. Together
     * with disposed it decides isAdPlaybackActive, which guards the reads of adLoader, adPlayer
     * and adScheduler.
     */
    private PlayerWrapper adPlayback;
    private AdLoader adLoader;
    private AdPlayer adPlayer;
    private AdScheduler adScheduler;
    private VideoAdView adViewHandler;
    /**
     * Set by dispose and never cleared. scheduleAd and the event handlers check it, so nothing is
     * rebuilt or reacted to afterwards.
     */
    private boolean disposed;
    /**
     * Starts empty and grows through addObserver as components are built. releaseAdComponents
     * resets it to empty.
     */
    private java.util.List<? extends AdPlaybackCallbacks> observers = EmptyList.INSTANCE;

    public AdController(ScopeProvider scopeProvider, Context context, PlayerStore store,
            EventEmitter3 eventEmitter, PlayerConfig playerConfig, AdConfigHolder adConfig,
            TimeService timeService, PlaybackService playbackService, AdQuartileListener adPlaybackEventSender,
            AdContainerHolder adViewGroupHolder, ScheduledAdItemFactory scheduledAdItemManager) {
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.playerConfig = playerConfig;
        this.adConfig = adConfig;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.adPlaybackEventSender = adPlaybackEventSender;
        this.adViewGroupHolder = adViewGroupHolder;
        this.scheduledAdItemManager = scheduledAdItemManager;
        this.componentFactory = PlayerComponentFactories.get();
        // Turns a loader's request failure into an AdError event. When no scheduled item is given,
        // the event carries a null ad item.
        this.adWarningListener = new AdRequestListener() {
            @Override
            public void onAdRequested(ScheduledAdItem scheduledAdItem, int code, String message, AdConfig config) {
                AdController.this.eventEmitter.emit(new PlayerEvent.AdError(
                        scheduledAdItem != null ? scheduledAdItem.getAdItem() : null, code, message, config));
            }
        };
        // Turns warnings raised by scheduled items into Warning events on the emitter.
        this.scheduledAdItemListener = (code, logMessage) -> emitWarning(this, code, logMessage);
        adViewGroupHolder.setViewGroupChangeListener(new AdViewObserverFunction(this));
        // These three registrations are undone in dispose with the matching Remover objects.
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), new AdBreakStartedHandler(this));
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), new AdBreakFinishedHandler(this));
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), new PlaybackFinishedHandler(this));
        // Runs last because it may call initializeAdComponents, which reads the fields assigned
        // above.
        scheduleConfiguredAds();
    }

    @Override
    public void addObserver(AdPlaybackCallbacks observer) {
        ObserverRegistry.DefaultImpls.addObserver(this, observer);
    }

    /**
     * Reached through AdViewObserverFunction when the container holder's view group changes. Each
     * observer receives the old and the new group.
     */
    public void notifyObservers(ViewGroup oldViewGroup, ViewGroup newViewGroup) {
        Iterator<AdPlaybackCallbacks> iterator = getObservers().iterator();
        while (iterator.hasNext()) {
            iterator.next().reparent(oldViewGroup, newViewGroup);
        }
    }

    @Override
    public void dispose() {
        this.adViewGroupHolder.setViewGroupChangeListener(null);
        this.eventEmitter.off(new AdBreakStartedRemover(this));
        this.eventEmitter.off(new AdBreakFinishedRemover(this));
        this.eventEmitter.off(new PlaybackFinishedRemover(this));
        // Must run before disposed is set. releaseAdComponents returns early once
        // isAdPlaybackActive is false, and that happens as soon as disposed is true.
        releaseAdComponents();
        this.scheduledAdItemManager.dispose();
        this.disposed = true;
    }

    @Override
    public java.util.List<AdPlaybackCallbacks> getObservers() {
        return (java.util.List<AdPlaybackCallbacks>)this.observers;
    }

    @Override
    public double getCurrentTime() {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            double currentTime = playerWrapper.getCurrentTime();
            return currentTime;
        }
        return 0.0;
    }

    @Override
    public double getDuration() {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            double duration = playerWrapper.getDuration();
            return duration;
        }
        return -1.0;
    }

    @Override
    public boolean isAd() {
        // False before the components exist or after dispose; otherwise it is whatever the
        // composite ad player reports.
        if (this.isAdPlaybackActive()) {
            if (this.adPlayer.isAd()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAdScheduled() {
        // False before the components exist or after dispose; otherwise it is whatever the
        // scheduler reports about pending ads.
        if (this.isAdPlaybackActive()) {
            if (this.adScheduler.hasPendingAds()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPaused() {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            return playerWrapper.isPaused();
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            return playerWrapper.isPlaying();
        }
        return false;
    }

    @Override
    public void mute() {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            playerWrapper.mute();
        }
    }

    @Override
    public void pause() {
        if (!this.isAdPlaybackActive()) {
            return;
        }
        this.adPlayer.pause();
    }

    @Override
    public void play() {
        if (!this.isAdPlaybackActive()) {
            return;
        }
        this.adPlayer.play();
        this.adScheduler.syncSchedule();
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        if (this.disposed) {
            return;
        }
        // Builds the components on first use. Later calls find them active and go straight to
        // scheduling.
        this.initializeAdComponents();
        this.adScheduler.scheduleAdItem(this.scheduledAdItemManager.create(adItem, this.scheduledAdItemListener));
    }

    @Override
    public void setObservers(java.util.List<? extends AdPlaybackCallbacks> list) {
        this.observers = list;
    }

    @Override
    public void setVolume(int volume) {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            playerWrapper.setVolume(volume);
        }
    }

    @Override
    public void skipAd() {
        if (!this.isAdPlaybackActive()) {
            return;
        }
        this.adPlayer.skip();
    }

    @Override
    public void unmute() {
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            playerWrapper.unmute();
        }
    }

    /**
     * Builds a map keyed by AdSourceType, with Progressive and Ima entries. The Ima loader gets
     * the container's current view group and is added as an observer, so it is reparented on later
     * view-group changes.
     */
    private final Map<com.bitmovin.player.api.advertising.AdSourceType, AdLoader> createAdLoaders(PlayerWrapper wrapper) {
        ProgressiveAdLoader progressiveAdsController = AdComponentsKt.createAdsDependencies();
        ImaAdPlayer layerPlayback = new ImaAdPlayer(wrapper);
        AdManifestLoader vAST = AdComponentsKt.createAdBreakController(this.context, this.store, this.eventEmitter, this.adConfig, this.timeService, layerPlayback, this.componentFactory, this.adViewGroupHolder.getViewGroup());
        this.addObserver(vAST);
        return MapsKt.mapOf(new Pair[]{new Pair<>(AdSourceType.Progressive, progressiveAdsController), new Pair<>(AdSourceType.Ima, vAST)});
    }

    /**
     * Builds a map keyed by AdSourceType, with Progressive and Ima entries, both sharing the given
     * PlayerWrapper. Only the Ima controller is added as an observer.
     */
    private final Map<com.bitmovin.player.api.advertising.AdSourceType, AdPlayer> createAdPlayers(PlayerWrapper wrapper) {
        ProgressiveAdPlayer progressiveAdCore = AdFactory.createAdManager(wrapper, this.store, this.scopeProvider, this.eventEmitter, this.timeService, this.playbackService, this.scheduledAdItemManager, this.componentFactory.createMainHandler());
        AdController2 vASTAdController = AdFactory.createAdController(wrapper, this.store, this.scopeProvider, this.eventEmitter, this.playerConfig, this.adConfig, this.timeService, this.playbackService, this.scheduledAdItemManager);
        this.addObserver(vASTAdController);
        return MapsKt.mapOf(new Pair[]{new Pair<>(AdSourceType.Progressive, progressiveAdCore), new Pair<>(AdSourceType.Ima, vASTAdController)});
    }

    private static final void emitWarning(AdController controller, PlayerWarningCode code, String logMessage) {
        controller.eventEmitter.emit(new PlayerEvent.Warning(code, logMessage));
    }

    /**
     * Builds every ad component around one new PlayerWrapper. It assigns adPlayback last, so
     * isAdPlaybackActive stays false until the loaders, players and scheduler are all in place. It
     * returns at once if they are already active.
     */
    private final void initializeAdComponents() {
        if (this.isAdPlaybackActive()) {
            return;
        }
        // The ad player gets its own tweaks; the one value taken from the player's config is
        // preferSoftwareDecodingForAds.
        PlayerWrapper playerWrapper = this.componentFactory.createPlayerCore(this.context, new TweaksConfig(0.0, 0, false, null, false, false, false, false, null, false, false, false, this.playerConfig.getTweaksConfig().getPreferSoftwareDecodingForAds(), 4095, null));
        // The ad player starts with the content player's current volume and mute state, read from
        // the store.
        playerWrapper.setVolume(((VolumeState)this.store.getState().getVolumeState().getValue()).getVolume());
        if (((VolumeState)this.store.getState().getVolumeState().getValue()).isMuted()) {
            playerWrapper.mute();
        }
        VideoAdView vASTPlayerView = this.componentFactory.createAdContainer(this.context, playerWrapper, this.adViewGroupHolder.getViewGroup());
        this.addObserver(vASTPlayerView);
        this.adViewHandler = vASTPlayerView;
        // The composite loader wraps the Progressive and Ima loader map. Its failures go to
        // adWarningListener and come out as AdError events.
        CompositeAdScheduler compositeAdScheduler = new CompositeAdScheduler(this.createAdLoaders(playerWrapper), this.eventEmitter);
        compositeAdScheduler.setListener(this.adWarningListener);
        this.adLoader = compositeAdScheduler;
        CompositeAdPlayer compositeAdPlayer = new CompositeAdPlayer(this.createAdPlayers(playerWrapper), this.eventEmitter);
        this.adPlayer = compositeAdPlayer;
        // The scheduler receives the composite loader and player built above, plus the current
        // view group.
        DefaultAdScheduler scheduler = this.componentFactory.createAdsController(this.store, this.eventEmitter, this.scopeProvider, this.playerConfig, this.timeService, this.adLoader, compositeAdPlayer, this.adViewGroupHolder.getViewGroup(), this.scheduledAdItemManager);
        this.addObserver(scheduler);
        this.adScheduler = scheduler;
        AdQuartileListener playerListener = this.adPlaybackEventSender;
        // The quartile listener is attached to the ad PlayerWrapper itself.
        playerWrapper.addVideoAdPlayerCallback(playerListener);
        this.eventEmitter.emit(new PlayerEvent.Info("Initialize ad playback components"));
        this.adPlayback = playerWrapper;
    }

    /**
     * True only from the end of initializeAdComponents until releaseAdComponents runs or dispose
     * is called.
     */
    private final boolean isAdPlaybackActive() {
        return !this.disposed && this.adPlayback != null;
    }

    /**
     * These static bridges are what the function-reference handler classes call to reach the
     * private instance handlers.
     */
    public static final void onAdBreakFinished(AdController controller, PlayerEvent.AdBreakFinished adBreakFinished) {
        controller.onAdBreakFinished(adBreakFinished);
    }

    public static final void onAdBreakStarted(AdController controller, PlayerEvent.AdBreakStarted adBreakStarted) {
        controller.onAdBreakStarted(adBreakStarted);
    }

    public static final void onPlaybackFinished(AdController controller, PlayerEvent.PlaybackFinished playbackFinished) {
        controller.onPlaybackFinished(playbackFinished);
    }

    /**
     * Unloads the ad player and removes the filter added when the break started. The components
     * are not destroyed, so the same set serves the next break.
     */
    private final void onAdBreakFinished(PlayerEvent.AdBreakFinished adBreakFinished) {
        if (this.disposed) {
            return;
        }
        PlayerWrapper playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            playerWrapper.unload();
        }
        this.eventEmitter.removeFilter(AdBreakStartFilter.INSTANCE);
    }

    private final void onAdBreakStarted(PlayerEvent.AdBreakStarted adBreakStarted) {
        if (this.disposed) {
            return;
        }
        // While this filter is installed, PlaybackEventFilter reports Play, Playing, Paused and
        // TimeChanged as not passing.
        this.eventEmitter.addFilter(AdBreakStartFilter.INSTANCE);
    }

    private final void onPlaybackFinished(PlayerEvent.PlaybackFinished playbackFinished) {
        PlayerWrapper playerWrapper;
        if (this.disposed) {
            return;
        }
        // When casting with discardAdsWhileCasting false, it returns without notifying. In every
        // other case the ad player is told the content is complete.
        if (ConnectionStateKt.isCasting((ConnectionState)this.store.getState().getConnectionState().getValue()) && !this.playerConfig.getTweaksConfig().getDiscardAdsWhileCasting()) {
            return;
        }
        playerWrapper = this.adPlayback;
        if (playerWrapper != null) {
            playerWrapper.notifyContentComplete();
        }
    }

    /**
     * Releases the loader, scheduler and player in that order, then destroys the ad PlayerWrapper.
     * It also nulls adPlayback, which turns isAdPlaybackActive false.
     */
    private final void releaseAdComponents() {
        if (!this.isAdPlaybackActive()) {
            return;
        }
        AdLoader loader = this.adLoader;
        AdPlayer player = this.adPlayer;
        AdScheduler scheduler = this.adScheduler;
        PlayerWrapper playerWrapper = this.adPlayback;
        loader.release();
        scheduler.release();
        player.release();
        if (playerWrapper != null) {
            playerWrapper.destroy();
        }
        this.adPlayback = null;
        // The ad view is detached from its current group by reparenting it to null before it is
        // released.
        this.adViewHandler.reparent(this.adViewGroupHolder.getViewGroup(), null);
        this.adViewHandler.release();
        // With observers cleared, later view-group changes reach no released component.
        this.setObservers(EmptyList.INSTANCE);
    }

    /**
     * An empty schedule returns without creating any ad components. Otherwise every item is
     * wrapped first and then handed to the scheduler in schedule order; for example, three
     * configured items give three scheduleAdItem calls.
     */
    private final void scheduleConfiguredAds() {
        List<AdItem> schedule = this.playerConfig.getAdvertisingConfig().getSchedule();
        if (schedule.isEmpty()) {
            return;
        }
        this.initializeAdComponents();
        // The schedule is a List, so its size is used as the initial capacity.
        ArrayList<ScheduledAdItem> scheduledAdItems = new ArrayList<>(IterablesKt.collectionSizeOrDefault(schedule, 10));
        for (AdItem item : schedule) {
            scheduledAdItems.add(this.scheduledAdItemManager.create(item, this.scheduledAdItemListener));
        }
        AdScheduler scheduler = this.adScheduler;
        for (ScheduledAdItem scheduledAdItem : scheduledAdItems) {
            scheduler.scheduleAdItem(scheduledAdItem);
        }
    }
}

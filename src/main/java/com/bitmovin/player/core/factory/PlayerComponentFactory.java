/*
 * Builds the player's collaborators: handlers, threads, intents, ad components, cast helpers and
 * builders. Methods null-check their required arguments, then either construct the requested
 * object or fetch it from a library singleton, as createAdsRenderingSettings and getCastContext
 * do. The factory keeps no state, so one instance can be shared. createCastSourceManager and
 * createSessionManager pass the factory itself to the objects they build. A dispatcher request
 * flows from createDispatcher$default to createDispatcher and then to createHandlerDispatcher,
 * which wraps a new Handler on the given looper.
 */
package com.bitmovin.player.core.factory;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.PlayerFactory;
import com.bitmovin.player.core.ads.PlayerWrapper;
import com.bitmovin.player.core.ads2.AdController2;
import com.bitmovin.player.core.ads2.AdScheduler;
import com.bitmovin.player.core.ads2.AdScheduler2;
import com.bitmovin.player.core.ads2.ScheduledAdItemFactory;
import com.bitmovin.player.core.ads2.VideoAdView;
import com.bitmovin.player.core.casting.CastSourceManager;
import com.bitmovin.player.core.cast.MediaQueueSource;
import com.bitmovin.player.core.casting.MediaQueueTracker;
import com.bitmovin.player.core.casting.RemoteSourceConfig;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.session.SessionManager;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.video.VideoSurfaceHelper;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.MediaQueue;

import java.util.List;

import jc.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import nq.u1_2;

public final class PlayerComponentFactory {
    /**
     * Every call makes a new Handler bound to the looper, so work sent through the result runs on
     * that looper's thread. The name, which may be null, and the false flag go to oq.d_2
     * unchanged.
     */
    public final u1_2 createHandlerDispatcher(Looper looper, String name) {
        Intrinsics.checkNotNullParameter(looper, "looper");
        Handler handler = new Handler(looper);
        int i = oq.f_2.a;
        return new oq.d_2(handler, name, false);
    }

    // Default-argument bridge: bit 1 of the mask means the name was omitted.
    public static nq.z_2 createDispatcher$default(PlayerComponentFactory playerComponentFactory, Looper looper, String name, int mask, Object handler) {
        // For example, mask 2 replaces any passed name with null, while mask 0 keeps the caller's
        // name.
        if ((mask & 2) != 0) {
            name = null;
        }
        return playerComponentFactory.createDispatcher(looper, name);
    }

    public final Intent createIntent(Context context, Class<?> cls) {
        Intrinsics.checkNotNullParameter(context, "packageContext");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        return new Intent(context, cls);
    }

    /**
     * The thread is returned unstarted, so the caller must call start before its looper can be
     * used.
     */
    public final HandlerThread createHandlerThread(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new HandlerThread(name);
    }

    public final PlayerWrapper createPlayerWrapper(Context context, TweaksConfig tweaksConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tweaksConfig, "tweaksConfig");
        // The mask 1535 sets every bit from 0 to 10 except bit 9, the position of the tenth
        // argument. So every PlayerConfig field takes its default except tweaksConfig.
        return PlayerFactory.create(context, new PlayerConfig(null, null, null, null, null, null, null, null, null, tweaksConfig, null, 1535, null));
    }

    public final AdScheduler createAdScheduler(PlayerStore playerStore, EventEmitter eventEmitter, ScopeProvider scopeProvider, PlayerConfig playerConfig, TimeService timeService, AdScheduler2 adScheduler2, AdController2 adController2, ViewGroup viewGroup, ScheduledAdItemFactory scheduledAdItemFactory) {
        Intrinsics.checkNotNullParameter(playerStore, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(adScheduler2, "adLoader");
        Intrinsics.checkNotNullParameter(adController2, "adPlayer");
        Intrinsics.checkNotNullParameter(scheduledAdItemFactory, "scheduledAdItemManager");
        // viewGroup is the only argument not null-checked, so it may be absent.
        return new AdScheduler(playerStore, eventEmitter, scopeProvider, playerConfig, timeService, adScheduler2, adController2, viewGroup, scheduledAdItemFactory);
    }

    public final VideoAdView createVideoAdView(Context context, PlayerWrapper container, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(container, "videoAdPlayer");
        // As with the ad scheduler, viewGroup is passed through without a null check.
        return new VideoAdView(context, container, viewGroup);
    }

    public final VideoSurfaceHelper createVideoSurfaceHelper(Context context, Function3<? super dd.a_2, ? super Double, ? super Integer, Unit> onMetadataDecodedListener, Function0<Unit> onFrameRenderedBlock, Function0<Boolean> shouldApplyTtmlRegionWorkaround, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onMetadataDecodedListener, "onMetadataDecodedListener");
        Intrinsics.checkNotNullParameter(onFrameRenderedBlock, "onFrameRenderedBlock");
        Intrinsics.checkNotNullParameter(shouldApplyTtmlRegionWorkaround, "shouldApplyTtmlRegionWorkaround");
        Intrinsics.checkNotNullParameter(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        return new VideoSurfaceHelper(context, onMetadataDecodedListener, onFrameRenderedBlock, shouldApplyTtmlRegionWorkaround, devicesThatRequireSurfaceWorkaround);
    }

    public final RemoteSourceConfig createRemoteSourceConfig(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
        return new RemoteSourceConfig(sourceConfig, remoteControlConfig);
    }

    public final CastSourceManager createCastSourceManager(List<? extends InternalSource> list, RemoteControlConfig remoteControlConfig) {
        Intrinsics.checkNotNullParameter(list, "sources");
        Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
        // The factory passes itself as the third constructor argument.
        return new CastSourceManager(list, remoteControlConfig, this);
    }

    public final MediaQueueSource createMediaQueueSource(MediaQueue mediaQueue, ScopeProvider scopeProvider) {
        Intrinsics.checkNotNullParameter(mediaQueue, "mediaQueue");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        // Callers receive the MediaQueueTracker only through its MediaQueueSource type.
        return new MediaQueueTracker(mediaQueue, scopeProvider);
    }

    public final AdsRenderingSettings createAdsRenderingSettings() {
        // Takes the settings from the IMA SDK's shared factory. The following check throws
        // NullPointerException if that returns null.
        AdsRenderingSettings createAdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
        Intrinsics.checkNotNullExpressionValue(createAdsRenderingSettings, "getInstance().createAdsRenderingSettings()");
        return createAdsRenderingSettings;
    }

    public final CastContext getCastContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The result is the process-wide Cast context, not a new object, and it is null-checked
        // like the ads settings.
        CastContext sharedInstance = CastContext.getSharedInstance(context);
        Intrinsics.checkNotNullExpressionValue(sharedInstance, "getSharedInstance(context)");
        return sharedInstance;
    }

    public final jc.p_2.b_2 createPlayerBuilder(Context context, n2_2 renderersFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(renderersFactory, "renderersFactory");
        // A new builder is made on every call from the context and renderersFactory.
        return new jc.p_2.b_2(context, renderersFactory);
    }

    public final nq.z_2 createDispatcher(Looper looper, String name) {
        Intrinsics.checkNotNullParameter(looper, "looper");
        // The u1_2 from createHandlerDispatcher is returned under its wider nq.z_2 type.
        return createHandlerDispatcher(looper, name);
    }

    public final Handler createMainHandler() {
        // Work posted to this handler runs on the main thread.
        return new Handler(Looper.getMainLooper());
    }

    public final SessionManager createSessionManager() {
        // Each session manager gets this factory and its own new SessionIdGenerator.
        return new SessionManager(this, new SessionIdGenerator());
    }
}

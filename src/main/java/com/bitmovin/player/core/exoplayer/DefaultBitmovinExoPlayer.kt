/*
 * Wraps a player built by a component factory and forwards source, playback, seek, surface and
 * volume calls to it, running most of them synchronously on the player's application thread
 * through a looper-based dispatcher. Listeners, analytics listeners, metadata callbacks and
 * render-frame callbacks are held in immutable sets that are replaced on every add or remove, so a
 * handler that is iterating keeps a stable snapshot. Decoded metadata is paired with a period id
 * from the analytics collector and delivered on the main coroutine scope. Render-frame callbacks
 * run on whichever thread invokes the handler. Release cancels the scope, detaches listeners,
 * releases the player and clears the sets, after which listener and metadata add and remove calls
 * return early.
 */
package com.bitmovin.player.core.exoplayer

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.analytics.AnalyticsCollector
import com.bitmovin.player.core.datasource.BandwidthMeter
import com.bitmovin.player.core.factory.createPlayerComponentFactory
import com.bitmovin.player.core.metadata.OnMetadataDecodedCallback
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.track.BitmovinTrackSelector
import dd.a_2
import jc.b2_2
import jc.d2_2
import jc.l2_2
import jc.o2_2
import jc.p_2
import kc.b_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import od.z_2
import kotlin.math.max
import kotlin.math.min

/**
 * Most constructor arguments are used only to build the renderers factory and the player below.
 * The analytics collector is also kept to resolve period ids for decoded metadata.
 */
internal class DefaultBitmovinExoPlayer(
    context: Context,
    store: PlayerStore,
    scopeProvider: ScopeProvider,
    trackSelector: BitmovinTrackSelector,
    private var loadControl: LoadControl,
    private val analyticsCollector: AnalyticsCollector,
    bandwidthMeter: BandwidthMeter,
    exoPlayerConfig: ExoPlayerConfig
) : ExoPlayerWrapper {

    private var surfaceHolder: SurfaceHolder? = null
    private var surface: Surface? = null
    /**
     * Set only by release(). It guards adding and removing listeners, analytics listeners and
     * metadata callbacks, but not render-frame callbacks or player commands.
     */
    private var released = false

    /**
     * Wrapped in a lambda so the config property is read each time the renderers factory invokes
     * it, rather than once here.
     */
    private val mediaCodecSelectorEnabled: () -> Boolean = { exoPlayerConfig.mediaCodecSelectorEnabled }
    private val deviceDescriptions = exoPlayerConfig.deviceDescriptions

    private val factory = createPlayerComponentFactory()
    private val scope = scopeProvider.createMainScope()

    /**
     * Lazy because player is declared further down. The first access happens in init, after player
     * has been built, so player.F() is never called on an unassigned field.
     */
    private val appThreadDispatcher by lazy {
        factory.createLooperDispatcher(player.F(), "ExoPlayer app thread dispatcher")
    }

    private var analyticsListeners: Set<b_2> = setOf()
    private var metadataCallbacks: Set<OnMetadataDecodedCallback> = setOf()
    private var listeners: Set<d2_2.c_2> = setOf()
    private var renderFrameCallbacks: Set<() -> Unit> = setOf()

    /**
     * The period id is looked up synchronously on the calling thread using the renderer index, and
     * only the callback fan-out is moved to the main scope. Once release() cancels that scope,
     * newly launched deliveries do not run the callbacks.
     */
    private val metadataCallbackHandler: (a_2, Double, Int) -> Unit = { metadata, presentationTimeUs, rendererIndex ->
        val periodId = analyticsCollector.getPeriodIdForRenderer(rendererIndex)
        scope.launch {
            metadataCallbacks.forEach { callback -> callback.onMetadata(metadata, presentationTimeUs, periodId) }
        }
    }

    /**
     * Invokes the callbacks in set order on the caller's thread, using the set captured at the
     * moment of the call.
     */
    private val renderFrameCallbackHandler = {
        renderFrameCallbacks.forEach { renderFrameCallback -> renderFrameCallback() }
    }

    // Renderers factory for the player
    private val renderersFactory = factory.createVideoSurfaceHelper(
            context, metadataCallbackHandler, renderFrameCallbackHandler, mediaCodecSelectorEnabled, deviceDescriptions)
            .apply {
                // When the config flag is off, no custom codec selector is installed and the
                // factory's own selection applies.
                if (exoPlayerConfig.mediaCodecSelectorFlag) {
                    setMediaCodecSelector(CustomMediaCodecSelector())
                }
            }

    // Core player class of ExoPlayer
    private val player: p_2 =
        factory.createPlayerFactory(context, renderersFactory)
            .apply {
                setTrackSelector(trackSelector)
                setLoadControl(loadControl)
                setBandwidthMeter(bandwidthMeter)
                setUseLazyPreparation(false)
                setAnalyticsCollector(analyticsCollector)
            }
            .build()

    /**
     * The steps run in order: attach the stored listeners, apply any remembered surface, then push
     * the initial parameters. Play-when-ready is forced to false, so nothing starts until a caller
     * asks.
     */
    init {
        attachAnalyticsAndListeners()

        // Set player instance to surface view (after metrics collection has been attached)
        if (surface != null) {
            runOnAppThread { player.setVideoSurface(surface) }
        } else if (surfaceHolder != null) {
            runOnAppThread { player.setVideoSurfaceHolder(surfaceHolder) }
        }

        // Apply initial player settings
        setPlaybackParameters(b2_2.k)
        // Store volume is on a 0–100 scale. For example, 75 unmuted becomes 0.75f, while muted
        // gives 0f regardless of level. setVolume then clamps the result into 0..1.
        setVolume(if (store.playerState.volume.value.muted) 0f else store.playerState.volume.value.volume.toFloat() / 100)
        setPlayWhenReady(false)
        setSeekParameters(o2_2.g)
    }

    // Runs the block on the player's application thread and waits for its result
    private fun <T> runOnAppThread(block: () -> T) = runBlocking(appThreadDispatcher.immediate) {
        block()
    }

    private fun attachAnalyticsAndListeners() {
        analyticsListeners.forEach { player.addAnalyticsListener(it) }
        listeners.forEach { player.addListener(it) }
    }

    /**
     * Only these three sets are cleared, so later detach loops find nothing to remove.
     */
    private fun resetCallbacks() {
        analyticsListeners = emptySet()
        metadataCallbacks = emptySet()
        listeners = emptySet()
    }

    /**
     * Listeners are removed while the player is still alive, and only then is the player released
     * on the app thread.
     */
    private fun releaseExoPlayer() {
        detachAnalyticsAndListeners()
        runOnAppThread { player.release() }
    }

    private fun detachAnalyticsAndListeners() {
        analyticsListeners.forEach { player.removeAnalyticsListener(it) }
        listeners.forEach { player.removeListener(it) }
    }

    override fun runPlayerCommand() {
        runOnAppThread { player.e() }
    }

    override fun setPlayerMode(mode: Int) {
        runOnAppThread { player.o(mode) }
    }

    /**
     * Adding a callback that is already present leaves the set unchanged.
     */
    override fun addMetadataDecodedCallback(callback: OnMetadataDecodedCallback) {
        if (released) return
        metadataCallbacks = metadataCallbacks.plus(callback)
    }

    /**
     * Prepares the player/source for playback
     */
    override fun prepareMediaSources(source: List<z_2>, shouldResetSource: Boolean) {
        // The three calls run in a single app-thread block, so they execute back to back in this
        // order without other queued app-thread work between them.
        runOnAppThread {
            player.h(shouldResetSource)
            player.p(source)
            player.prepare()
        }
    }

    override fun addRenderFrameCallback(renderFrameCallback: () -> Unit) {
        renderFrameCallbacks = renderFrameCallbacks.plus(renderFrameCallback)
    }

    /**
     * A null listener is ignored. A non-null one is both remembered and registered, so it can be
     * detached on release.
     */
    override fun addAnalyticsListener(listener: b_2?) {
        if (released) return
        listener?.let {
            analyticsListeners = analyticsListeners.plus(it)
            player.addAnalyticsListener(it)
        }
    }

    override fun addListener(listener: d2_2.c_2?) {
        if (released) return
        listener?.let {
            listeners = listeners.plus(it)
            player.addListener(it)
        }
    }

    override fun addMediaSource(index: Int, mediaSource: z_2) {
        runOnAppThread { player.addMediaSource(index, mediaSource) }
    }

    override fun removeMetadataDecodedCallback(callback: OnMetadataDecodedCallback) {
        if (released) return
        metadataCallbacks = metadataCallbacks.minus(callback)
    }

    override fun removeRenderFrameCallback(renderFrameCallback: () -> Unit) {
        renderFrameCallbacks = renderFrameCallbacks.minus(renderFrameCallback)
    }

    /**
     * Runs as one block. The nested getRendererCount call runs in place on the app thread, and
     * indices 0 through count−1 are queried. For example, three renderers give a three-element
     * array.
     */
    override fun getRendererCapabilities(): Array<l2_2> = runOnAppThread {
        (0 until getRendererCount()).map { player.i(it).capabilities }.toTypedArray()
    }

    override fun getAudioFormat() = player.audioFormat

    override fun getBufferedPosition() = runOnAppThread { player.bufferedPosition }

    override fun getCurrentPosition() = runOnAppThread { player.currentPosition }

    override fun getCurrentTimeline() = runOnAppThread { player.currentTimeline }

    override fun getCurrentTrackSelections() = runOnAppThread { player.currentTrackSelections }

    override fun getDuration() = runOnAppThread { player.duration }

    override fun getPlayWhenReady() = runOnAppThread { player.playWhenReady }

    override fun getPlaybackLooper() = player.playbackLooper

    override fun getPlaybackParameters() = runOnAppThread { player.playbackParameters }

    override fun getPlaybackState() = runOnAppThread { player.playbackState }

    override fun getRendererCount() = runOnAppThread { player.rendererCount }

    override fun getRendererType(index: Int) = runOnAppThread { player.getRendererType(index) }

    override fun getVideoFormat() = player.videoFormat

    override fun isCurrentWindowLive() = runOnAppThread { player.isCurrentWindowLive }

    /**
     * The flag is set first, so add and remove calls arriving during teardown return early. The
     * scope is then cancelled to stop pending metadata deliveries, before the player is detached
     * and released.
     */
    override fun release() {
        released = true
        scope.cancel()
        releaseExoPlayer()
        resetCallbacks()
    }

    override fun removeAnalyticsListener(listener: b_2?) {
        if (released) return
        listener?.let {
            analyticsListeners = analyticsListeners.minus(it)
            player.removeAnalyticsListener(it)
        }
    }

    override fun removeListener(listener: d2_2.c_2?) {
        if (released) return
        listener?.let {
            listeners = listeners.minus(it)
            player.removeListener(it)
        }
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        runOnAppThread { player.seekTo(windowIndex, positionMs) }
    }

    override fun seekTo(positionMs: Long) {
        runOnAppThread { player.seekTo(positionMs) }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        runOnAppThread { player.playWhenReady = playWhenReady }
    }

    override fun setPlaybackParameters(playbackParameters: b2_2) {
        runOnAppThread { player.playbackParameters = playbackParameters }
    }

    override fun setSeekParameters(seekParameters: o2_2) {
        runOnAppThread { player.setSeekParameters(seekParameters) }
    }

    /**
     * Only one render target is remembered: setting a surface clears the holder, and
     * setVideoSurfaceHolder does the reverse.
     */
    override fun setVideoSurface(surface: Surface?) {
        this.surface = surface
        this.surfaceHolder = null
        runOnAppThread { player.setVideoSurface(surface) }
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
        this.surface = null
        runOnAppThread { player.setVideoSurfaceHolder(surfaceHolder) }
    }

    override fun setVolume(volume: Float) {
        // Clamped into 0..1 before reaching the player. For example, 1.5 becomes 1.0 and −0.2
        // becomes 0.
        runOnAppThread { player.setVolume(max(0f, min(1f, volume))) }
    }

    /**
     * After stopping, play-when-ready is cleared so a later prepare does not start playback
     * automatically. The nested setPlayWhenReady call is already on the app thread, so it runs in
     * place.
     */
    override fun stop() {
        runOnAppThread {
            player.stop()
            setPlayWhenReady(false)
        }
    }
}

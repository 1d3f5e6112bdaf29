/*
 * Hosts a transparent web page as the player UI over the player view, and forwards player and UI
 * events to it as JavaScript calls. The constructor creates the WebView, builds the handler maps
 * and subscribes the UI handlers. attachPlayer then subscribes the player handlers, installs the
 * JavaScript bridge and loads the page. Events pass through queueOrEmitEvent and wait in eventCue
 * until uiReady is called; the bridge receives this controller as its uiListener. After that they
 * are flushed in order and sent as fireEvent calls. destroy unsubscribes everything, removes and
 * destroys the WebView, and clears the bridge and stored locations.
 */
package com.bitmovin.player.ui.web.bridge

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.web.webview.WebViewFactoryProvider
import com.google.android.gms.cast.framework.CastContext
import kotlinx.serialization.encodeToString
import java.util.Collections
import kotlin.reflect.KClass

/**
 * The host supplies the three view callbacks, so this class never touches the player view itself;
 * postOnUiThread is used only to raise the unsupported-UI error.
 */
internal class WebUiController(
    private val context: Context,
    private val userInterfaceApi: UserInterfaceApi,
    private val eventEmitter: InternalEventEmitter<Event>,
    private val scopeProvider: ScopeProvider,
    private val removeFromPlayerView: (view: View) -> Unit,
    private val addToPlayerView: (view: View) -> Unit,
    private val postOnUiThread: (() -> Unit) -> Unit
) : WebUiCallbacks {

    /**
     * Stays null until attachPlayer receives a player. While it is null, createJsBridge returns
     * null and no bridge is installed.
     */
    private var player: Player? = null
    /**
     * Set to null by destroy, after which the getters return 0.0 or false and JavaScript calls are
     * dropped.
     */
    private var webView: WebView?
    private var jsBridge: PlayerUiJavaScriptInterface? = null
    /**
     * Gates direct emission: while false, every event is appended to eventCue.
     */
    private var uiReady = false
    /**
     * Offsets reported by the page through setUiSizes; uiTop and uiBottom use them.
     */
    private var topOffset = 0.0
    private var bottomOffset = 0.0

    private val webViewFactory = WebViewFactoryProvider.create()
    /**
     * The same lambda instances are kept so that off() removes exactly the listener that on()
     * added.
     */
    private val playerEventHandlers = HashMap<KClass<out Event>, (Event) -> Unit>()
    private val uiEventHandlers = HashMap<KClass<out Event>, (Event) -> Unit>()
    /**
     * FIFO of events not yet sent to the page; synchronizedList makes each add and remove call
     * synchronized.
     */
    private val eventCue = Collections.synchronizedList(mutableListOf<Event>())
    /**
     * These start empty, keep the last valid value across attachPlayer calls, and are reset by
     * destroy.
     */
    private var uiJsLocation: String = ""
    private var uiCssLocation: String = ""
    private var supplementalCssLocation: String = ""

    /**
     * UI listeners are attached at once, but player listeners wait for attachPlayer because no
     * player exists yet.
     */
    init {
        this.webView = webViewFactory.create(context)
        this.webView?.apply {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            addToPlayerView(this)
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
            }
        }
        initEventMappings()
        attachUiListeners()
    }

    private fun applyUiConfig(ui: UiConfig.WebUi) {
        // Each location is replaced only if the new value passes isValidUrl; otherwise the
        // previous one stays, which is empty on the first call.
        uiCssLocation = ui.cssLocation.takeIf { it.isValidUrl() } ?: uiCssLocation
        supplementalCssLocation = ui.supplementalCssLocation.takeIf { it.isValidUrl() }
            ?: supplementalCssLocation
        uiJsLocation = ui.jsLocation.takeIf { it.isValidUrl() } ?: uiJsLocation
        webView?.let {
            @Suppress("MaxLineLength") val playerUiUrl = StringBuilder(PLAYER_UI_URL)
                .append("?$PARAM_UI_CSS=${uiCssLocation.encodeForUrl()}")
                .append("&$PARAM_UI_JS=${uiJsLocation.encodeForUrl()}")
                .append("&$PARAM_SUPPLEMENTAL_UI_CSS=${supplementalCssLocation.encodeForUrl()}")
                .append("&$PARAM_PLAYBACK_SPEED_SELECTION_ENABLED=${ui.playbackSpeedSelectionEnabled}")
                .toString()

            if (EnvironmentUtil.getBuildSdkInt() <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // render the web view in software on API 17 and below
                it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // The bridge is bound under the name "Android" before the page loads. With no player,
            // createJsBridge returns null, so the old bridge is disposed and none is installed.
            setJavascriptInterface(it, createJsBridge(), PLAYER_UI_JS_BRIDGE)
            // the player UI is loaded deferred on the main thread
            ThreadingUtil.runOnMainThread(it.handler) { loadPlayerUrl(it, playerUiUrl) }
        }
    }

    private fun emitEventToGui(event: Event) {
        // The event is encoded polymorphically as Event, then run through encodeForUrl and quoted,
        // so the page receives it as a string argument next to the handler name.
        val serialized = JsonConverter.webUi.encodeToString<Event>(event)
        val jsCall = "fireEvent(${getHandlerName(event).quote()}, ${serialized.encodeForUrl().quote()});"
        runJsOnMainThread(jsCall)
        bridgeClass.debug("emitEventToGui. calling: $jsCall with: $serialized")
        InternalLogger.debug("emitEventToGui. calling: $jsCall with: $serialized")
    }

    /**
     * Removing first leaves at most one binding per name. Only the bridge name, with null or a
     * PlayerUiJavaScriptInterface, replaces and disposes jsBridge; other names are simply rebound.
     */
    private fun setJavascriptInterface(view: WebView, obj: Any?, interfaceName: String) {
        view.removeJavascriptInterface(interfaceName)
        if ((obj == null || obj is PlayerUiJavaScriptInterface) && interfaceName == PLAYER_UI_JS_BRIDGE) {
            jsBridge?.dispose()
            jsBridge = obj as PlayerUiJavaScriptInterface?
        }
        obj?.let { view.addJavascriptInterface(it, interfaceName) }
    }

    /**
     * Sends directly only when the page is ready and nothing is queued; otherwise it appends, so a
     * new event never overtakes queued ones.
     */
    private fun queueOrEmitEvent(event: Event) {
        if (uiReady && eventCue.size <= 0) {
            emitEventToGui(event)
        } else {
            eventCue.add(event)
        }
    }

    /**
     * With no WebView, a General warning is emitted instead of running the script.
     */
    private fun evaluateJs(jsCall: String) {
        webView?.also { view ->
            if (EnvironmentUtil.getBuildSdkInt() >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript(jsCall, null)
            } else {
                // WebView.evaluateJavascript() was introduced in Android KitKat/Api 19,
                // and any call below still require loadUrl method.
                view.loadUrl("javascript:$jsCall")
            }
        } ?: run {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.General,
                    message = "Call could not be relayed to Web UI. No WebView available."
                )
            )
            bridgeClass.debug("sendJsToWebView. webView is null, so the js can not be send")
        }
    }

    private fun loadPlayerUrl(view: WebView, playerUiUrl: String) {
        view.loadUrl(playerUiUrl)
    }

    /**
     * Nothing runs when there is no WebView or the view has no handler; in that case the script is
     * dropped without a warning.
     */
    private fun runJsOnMainThread(js: String) {
        webView?.handler?.let { handler ->
            ThreadingUtil.runOnMainThread(handler) { evaluateJs(js) }
        }
    }

    /**
     * Each type gets its own lambda that forwards to queueOrEmitEvent; later assignments to the
     * same key replace it.
     */
    private fun registerListeners(
        handlerMap: MutableMap<KClass<out Event>, (Event) -> Unit>,
        eventTypes: List<KClass<out Event>>
    ) {
        eventTypes.forEach { type ->
            handlerMap[type] = { queueOrEmitEvent(it) }
        }
    }

    /**
     * Drains from the head so events reach the page in arrival order; it does nothing until
     * uiReady is true.
     */
    private fun flushEventCue() {
        if (uiReady) {
            while (eventCue.size > 0)
                emitEventToGui(eventCue.removeAt(0))
        }
    }

    private fun createJsBridge() = player?.let {
        PlayerUiJavaScriptInterface(
            player = it,
            config = userInterfaceApi,
            uiListener = this,
            playerEventHandler = it,
            scopeProvider = scopeProvider
        )
    }

    private fun registerPlayerListeners() {
        player?.apply {
            playerEventHandlers.forEach {
                on(it.key, it.value)
            }
        }
    }

    /**
     * The defaults are registered first, so the assignments below override the cast and ad-break
     * entries.
     */
    private fun initEventMappings() {
        // register over all player listener
        playerEventHandlers.clear()
        registerListeners(playerEventHandlers, allEventTypes)

        // override the default listener for cast events
        playerEventHandlers[PlayerEvent.CastStarted::class] = { event ->
            val enrichedEvent: Event = (event as PlayerEvent.CastStarted).let {
                // For example, a CastStarted with a null deviceName becomes CastStarted("remote
                // device") with the original timestamp, and a synthetic Ready event follows it.
                if (it.deviceName == null) {
                    PlayerEvent.CastStarted(deviceName = "remote device")
                        .also { enhanced ->
                            enhanced.timestamp = event.timestamp
                        }
                } else {
                    it
                }
            }
            queueOrEmitEvent(enrichedEvent)
            queueOrEmitEvent(PlayerEvent.Ready())
        }
        // As with CastStarted, a stop is followed by a synthetic Ready event.
        playerEventHandlers[PlayerEvent.CastStopped::class] = {
            queueOrEmitEvent(it)
            queueOrEmitEvent(PlayerEvent.Ready())
        }
        playerEventHandlers[PlayerEvent.CastWaitingForDevice::class] = { event ->
            val enrichedEvent: Event = (event as PlayerEvent.CastWaitingForDevice).let {
                // The same substitution as for CastStarted, applied to a copy of the payload so
                // the original event is left unchanged.
                if (it.castPayload.deviceName == null) {
                    PlayerEvent.CastWaitingForDevice(castPayload = it.castPayload.copy(deviceName = "remote device"))
                        .also { enhanced ->
                            enhanced.timestamp = event.timestamp
                        }
                } else {
                    it
                }
            }
            queueOrEmitEvent(enrichedEvent)
        }
        // During an ad break the web UI is INVISIBLE rather than GONE, and it becomes visible
        // again when the break finishes; the event is still forwarded in both cases.
        playerEventHandlers[PlayerEvent.AdBreakStarted::class] = { event ->
            webView?.visibility = View.INVISIBLE
            queueOrEmitEvent(event)
        }
        playerEventHandlers[PlayerEvent.AdBreakFinished::class] = { event ->
            webView?.visibility = View.VISIBLE
            queueOrEmitEvent(event)
        }

        // forward events from the UI event emitter to the web UI
        uiEventHandlers.clear()
        // Fullscreen event types come from the UI event emitter, not from the player.
        registerListeners(uiEventHandlers, fullscreenEventTypes)
    }

    private fun attachUiListeners() {
        uiEventHandlers.forEach {
            eventEmitter.on(it.key, it.value)
        }
    }

    private fun detachPlayerListeners() {
        player?.apply {
            playerEventHandlers.forEach {
                off(it.key, it.value)
            }
        }
    }

    private fun detachUiListeners() {
        uiEventHandlers.forEach {
            eventEmitter.off(it.key, it.value)
        }
    }

    /**
     * Listeners are detached first, so no handler runs against a destroyed view. Resetting uiReady
     * makes any later event queue instead of calling JavaScript.
     */
    fun destroy() {
        detachPlayerListeners()
        detachUiListeners()

        uiReady = false

        webView?.let {
            removeFromPlayerView(it)
            it.destroy()
            webView = null
        }
        jsBridge?.dispose()
        jsBridge = null
        uiJsLocation = ""
        uiCssLocation = ""
        supplementalCssLocation = ""
    }

    /**
     * The same player returns early without reapplying the config. A different player, including
     * null, detaches the old listeners and then reloads the page with uiConfig.
     */
    fun attachPlayer(player: Player?, uiConfig: UiConfig.WebUi) {
        if (this.player == player) {
            return
        }
        detachPlayerListeners()
        this.player = player

        player?.also {
            registerPlayerListeners()
            if (it.isCasting) {
                // If the player is already casting, the page would never see the start, so a
                // CastStarted event is synthesised from the current session's device name.
                val castSession = CastContext.getSharedInstance(context).sessionManager.currentCastSession
                val deviceName = castSession?.castDevice?.friendlyName ?: "remote device"
                queueOrEmitEvent(PlayerEvent.CastStarted(deviceName))
            }
        }

        applyUiConfig(uiConfig)
    }

    /**
     * A null handler or null interface removes the binding and returns before setWebView is
     * called.
     */
    fun setCustomMessageHandler(handler: CustomMessageHandler?) {
        webView?.let {
            setJavascriptInterface(
                it,
                handler?.javascriptInterface,
                BMP_UI_CUSTOM_MESSAGE_HANDLER
            )
            if (handler?.javascriptInterface == null) return
            handler.setWebView(it)
        }
    }

    /**
     * Posted to the view's handler so that the visibility change runs on the main thread.
     */
    fun setVisible(visible: Boolean) {
        webView?.also { view ->
            ThreadingUtil.runOnMainThread(view.handler) { setWebViewVisible(view, visible) }
        }
    }

    /**
     * For example, top 0, height 1080 and bottomOffset 60 give 1020.0; the Int view values are
     * widened to Double.
     */
    val uiBottom: Double get() = webView?.run { top + height - bottomOffset } ?: 0.0
    val uiTop: Double get() = webView?.run { top + topOffset } ?: 0.0
    val isVisible: Boolean get() = webView?.run { visibility == View.VISIBLE } ?: false

    fun requestUiSizes() {
        runJsOnMainThread("requestUiSizes();")
    }

    /**
     * Throws an IllegalStateException when run; it is handed to postOnUiThread, so the throw
     * happens in the posted block.
     */
    private object UnsupportedUiHandler : () -> Unit {
        override fun invoke() {
            throw IllegalStateException("Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.")
        }
    }

    override fun onUnsupportedUiVersionDetected() {
        postOnUiThread(UnsupportedUiHandler)
    }

    override fun setUiSizes(topOffset: Double, bottomOffset: Double) {
        this.topOffset = topOffset
        this.bottomOffset = bottomOffset
    }

    /**
     * The flag is set before the flush so that flushEventCue emits; requestUiSizes asks the page
     * for sizes, which arrive later through setUiSizes.
     */
    override fun uiReady() {
        uiReady = true
        flushEventCue()
        requestUiSizes()
    }

    private companion object {
        private const val PLAYER_UI_URL = "file:///android_asset/player-ui.html"
        private const val PARAM_UI_CSS = "uicss"
        private const val PARAM_UI_JS = "uijs"
        private const val PARAM_SUPPLEMENTAL_UI_CSS = "supplementaluicss"
        private const val PARAM_PLAYBACK_SPEED_SELECTION_ENABLED = "playbackSpeedSelectionEnabled"
        private const val PLAYER_UI_JS_BRIDGE = "Android"
        private const val BMP_UI_CUSTOM_MESSAGE_HANDLER = "BMPCustomMessageHandler"

        /**
         * Hiding uses GONE, so the view takes no layout space, unlike the INVISIBLE state used
         * during ad breaks.
         */
        fun setWebViewVisible(webView: WebView, visible: Boolean) {
            webView.visibility = View.GONE.takeUnless { visible } ?: View.VISIBLE
        }
    }
}

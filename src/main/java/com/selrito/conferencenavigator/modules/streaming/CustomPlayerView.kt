/*
 * Hosts a Bitmovin player view with custom controls, forwards player events to a host listener,
 * and reports sessions to Bitmovin analytics and the app's analytics helper. The host must inflate
 * binding and usually set hideTimer and the session fields before calling setupPlayer. setupPlayer
 * then builds or reuses the player view, registers the listener fields through
 * EventCallbackListener adapters, and attaches an analytics collector. Control visibility is
 * driven by touches: lastTouchTime is shared between onTouchForControls, setVisible and the hide
 * TimerTask. UI changes are posted as runnables so that callers on other threads reach the view
 * only through its message queue.
 */
package com.selrito.conferencenavigator.modules.streaming

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.binding.PlayerControlsBinding
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.streaming.ControlsProgressRunnable
import app.streaming.ControlsVisibilityRunnable
import app.streaming.PlaybackEventRunnable
import app.streaming.PlayerPausedHandler
import app.streaming.PlayAndSeekRunnable
import app.streaming.PlayerErrorHandler
import app.streaming.PlayerSeekBarListener
import app.streaming.PlayerTimeChangedHandler
import app.streaming.PlayerTouchListener
import app.streaming.PlayerWarningHandler
import app.streaming.VolumeSeekBarListener
import app.util2.VideoType
import com.bitmovin.analytics.BitmovinAnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.WarningEvent
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.ui.FullscreenHandler
import com.bitmovin.player.api.ui.PictureInPictureHandler
import com.xomodigital.selrito.R
import java.util.Timer
import java.util.TimerTask

class CustomPlayerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    /**
     * Lateinit, so setupPlayer, postProgressUpdate, setupControls, setupPictureInPicture and
     * toggleMute throw UninitializedPropertyAccessException if this is read before it is assigned.
     */
    lateinit var binding: PlayerControlsBinding
    /**
     * Read only by setupPlayer, where it chooses the VideoType value sent as analytics
     * customData4.
     */
    var livestream: Boolean = false
    /**
     * Wall-clock milliseconds of the last touch or setVisible call; the hide task compares against
     * it.
     */
    private var lastTouchTime: Long = 0
    @JvmField var bitmovinPlayerView: PlayerView? = null
    /**
     * Cleared by pipEnterListener when it receives a PictureInPictureEnter event.
     */
    var isPendingPIP: Boolean = false

    interface CustomPlayerListener {
        fun onError(message: String, code: Int)
        fun callStreamingMetrics()
        fun onPlayerReady()
        fun onPlaybackStarted()
        fun onPlaybackPaused()
    }

    @JvmField var customPlayerListener: CustomPlayerListener? = null
    /**
     * -1 is a sentinel, but sessionId is still written to every analytics bundle and to
     * customData2 as is.
     */
    @JvmField var sessionId: Long = -1;
    /**
     * Both analytics methods dereference this with !!, so it must not be null when they run; an
     * empty string only leaves conference_code out.
     */
    @JvmField var conferenceCode: String? = ""
    /**
     * The sentinel -1 leaves conference_id out of the analytics bundles.
     */
    @JvmField var conferenceId: Long = -1
    @JvmField var sessionTitle: String? = ""

    /**
     * A null title is stored as an empty string, so analytics never receive a null session_name
     * from this setter.
     */
    fun setSessionTitle(title: String?) {
        sessionTitle = title ?: ""
    }
    /**
     * Must be assigned from outside; while it is null, scheduleControlsHide builds a task but
     * schedules nothing.
     */
    var hideTimer: Timer? = null
    @JvmField var hideTask: TimerTask? = null
    var playerCollector: BitmovinPlayerCollector? = null

    var controlsEnabled: Boolean = true

    private var analyticsConfig: BitmovinAnalyticsConfig? = null

    private val TAG = "CustomPlayerView"
    val pipEnterListener: (PlayerEvent.PictureInPictureEnter) -> Unit = { isPendingPIP = false }
    val seekBarListener = PlayerSeekBarListener(this)
    val touchListener = PlayerTouchListener(this)
    val timeChangedListener = PlayerTimeChangedHandler(this)
    // The player event handlers that setupPlayer registers. The Active, StallStarted and
    // StallEnded handlers do nothing.
    val activeListener: (PlayerEvent.Active) -> Unit = { }
    /**
     * PlaybackFinished and Seek (below) only refresh the progress bar.
     */
    val playbackFinishedListener: (PlayerEvent.PlaybackFinished) -> Unit = { postProgressUpdate() }

    @SuppressLint("LogNotTimber")
    val pausedListener = PlayerPausedHandler(this)

    /**
     * On Play the progress bar is refreshed, the host is asked for streaming metrics, and 1500 ms
     * later PlaybackEventRunnable(this, 0) runs on the main thread.
     */
    @SuppressLint("LogNotTimber")
    val playListener: (PlayerEvent.Play) -> Unit = {
        postProgressUpdate()
        customPlayerListener?.callStreamingMetrics()
        Handler(Looper.getMainLooper()).postDelayed(PlaybackEventRunnable(this, 0), 1500L)
    }

    @SuppressLint("LogNotTimber")
    val playingListener: (PlayerEvent.Playing) -> Unit = { customPlayerListener?.onPlaybackStarted() }

    val seekListener: (PlayerEvent.Seek) -> Unit = { postProgressUpdate() }
    val stallEndedListener: (PlayerEvent.StallEnded) -> Unit = { }
    val warningListener = PlayerWarningHandler(this)
    val sourceWarningListener: (SourceEvent.Warning) -> Unit = { logWarning(it) }
    val errorListener = PlayerErrorHandler(this)
    val sourceErrorListener: (SourceEvent.Error) -> Unit = { onPlayerError(it) }

    @SuppressLint("LogNotTimber")
    val stallStartedListener: (PlayerEvent.StallStarted) -> Unit = { }

    // Adapts a Kotlin function to the player's EventListener interface. Adapters of the same
    // function are equal, so detachPlayerListeners can remove the ones setupPlayer registered.
    internal data class EventCallbackListener<E : Event>(val callback: (event: E) -> Unit) :
        EventListener<E> {
        override fun onEvent(event: E) {
            callback(event)
        }
    }

    var customUserId: String = ""
    var videoId: String = ""
    var customUserData: String? = null

    companion object {
        @JvmField val defaultPosition = 0
    }

    private var volumeBar: SeekBar? = null

    /**
     * Sends an ERROR analytics event: conference id and code are added only when set (not -1, not
     * empty), live status falls back to false with no player, and system_time is added only for
     * live streams, as an empty string if no timestamp is available.
     */
    fun sendErrorEvent(errorMessage: String) {
        val ctx = context
        val confid = conferenceId
        val confcode = conferenceCode

        val b = Bundle()
        if (confid != -1L)
            b.putLong("conference_id", confid)
        if (confcode!!.length > 0)
            b.putString("conference_code", confcode)

        val islivestream = bitmovinPlayerView?.player?.isLive ?: false
        b.putBoolean("is_live_stream", islivestream)
        b.putLong("session_id", sessionId)
        b.putString("session_name", sessionTitle)
        b.putString("error_message", errorMessage)

        if (islivestream) {
            var now = app.util2.getUtcTimestamp()
            if (now == null) {
                now = ""
            }
            b.putString("system_time", now)
        }

        val evt = AnalyticsEventType.ERROR.eventType
        Log.d("events", evt)
        AnalyticsHelper.logEvent(b, ctx, evt)
    }

    /**
     * Builds the same bundle as sendErrorEvent without error_message and logs it as a DESTROY
     * event.
     */
    fun sendDestroyEvent() {
        val ctx = context
        val confid = conferenceId
        val confcode = conferenceCode

        val b = Bundle()
        if (confid != -1L)
            b.putLong("conference_id", confid)
        if (confcode!!.length > 0)
            b.putString("conference_code", confcode)

        val islivestream = bitmovinPlayerView?.player?.isLive ?: false
        b.putBoolean("is_live_stream", islivestream)
        b.putLong("session_id", sessionId)
        b.putString("session_name", sessionTitle)

        if (islivestream) {
            var now = app.util2.getUtcTimestamp()
            if (now == null) {
                now = ""
            }
            b.putString("system_time", now)
        }

        val evt = AnalyticsEventType.DESTROY.eventType
        Log.d("events", evt)
        AnalyticsHelper.logEvent(b, ctx, evt)
    }
    /**
     * With isAttached false a new PlayerView is created; with true the existing view is reused and
     * its old listeners are removed first. position is passed on only to the delayed
     * PlayAndSeekRunnable.
     */
    fun setupPlayer(context: Context, player: Player?, isAttached: Boolean = false , position: Double = 0.0) {

        if (!isAttached) {
            bitmovinPlayerView = PlayerView(context, player)
            bitmovinPlayerView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Index 0 places the player view behind any children already in this layout, so the
            // controls draw over the video.
            addView(bitmovinPlayerView, 0)
        }
        if (isAttached) {
            // Runs before the new player is assigned, so the listeners are removed from the player
            // that registered them; without this a reused view would deliver each event twice.
            detachPlayerListeners()
        }
        bitmovinPlayerView?.player = player
        // The collector from an earlier call, if any, is detached before it is replaced. On the
        // first call it is still null and nothing happens. A new collector is built below and
        // attached at the end.
        playerCollector?.detachPlayer()

        // A missing context or string resource falls back to the fixed strings below, so
        // BitmovinAnalyticsConfig always gets two non-null keys.
        var analyticsLicenseKey = getContext()?.getString(R.string.bitmovin_analytics_license_key)
        var  bitmovinPlayerLicensekey = getContext()?.getString(R.string.bitmovin_player_license_key)

        if (analyticsLicenseKey == null) {
            analyticsLicenseKey =  "YOUR_BITMOVIN_ANALYTICS_LICENSE_KEY"
        }

        if (bitmovinPlayerLicensekey == null) {
            bitmovinPlayerLicensekey = "YOUR_BITMOVIN_PLAYER_LICENSE_KEY"
        }

        analyticsConfig =  BitmovinAnalyticsConfig(analyticsLicenseKey, bitmovinPlayerLicensekey)


        // The four custom data slots carry user data, session id, conference code and stream type;
        // with livestream true, customData4 is VideoType.LIVESTREAM.value, otherwise VOD.
        analyticsConfig?.apply {
            customData1 = customUserData ?: ""
            customData2 = sessionId.toString()
            customData3 = conferenceCode
            customData4 = if (livestream) VideoType.LIVESTREAM.value else VideoType.VOD.value
            customUserId = this@CustomPlayerView.customUserId
            videoId = this@CustomPlayerView.videoId
            title = this@CustomPlayerView.sessionTitle
        }
        playerCollector = analyticsConfig?.let {
            BitmovinPlayerCollector(
                it,
                getContext()
            )
        }

        // Each handler is wrapped in a fresh adapter; because adapters of the same function are
        // equal, detachPlayerListeners can later remove these registrations.
        bitmovinPlayerView?.player?.apply {
            on(PlayerEvent.TimeChanged::class.java, EventCallbackListener(timeChangedListener) )
            on(PlayerEvent.Active::class.java, EventCallbackListener(activeListener))
            on(PlayerEvent.Play::class.java, EventCallbackListener(playListener))
            on(PlayerEvent.Playing::class.java,  EventCallbackListener(playingListener))
            on(PlayerEvent.Paused::class.java, EventCallbackListener(pausedListener))
            on(PlayerEvent.Seek::class.java,  EventCallbackListener(seekListener))
            on(PlayerEvent.PlaybackFinished::class.java, EventCallbackListener(playbackFinishedListener))
            on(PlayerEvent.Warning::class.java, EventCallbackListener(warningListener))
            on(SourceEvent.Warning::class.java, EventCallbackListener(sourceWarningListener))
            on(PlayerEvent.Error::class.java, EventCallbackListener(errorListener))
            on(SourceEvent.Error::class.java, EventCallbackListener(sourceErrorListener))
            on(PlayerEvent.StallStarted::class.java, EventCallbackListener(stallStartedListener))
            on(PlayerEvent.StallEnded::class.java, EventCallbackListener(stallEndedListener))
        }

        postProgressUpdate()


        // The volume bar covers 0 to the STREAM_MUSIC maximum and starts at the current level; any
        // failure here is printed and ignored so player setup continues.
        volumeBar = binding.volumeSeekBar
        try {
            val audio = binding.root.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            volumeBar?.max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            volumeBar?.progress = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
            volumeBar?.setOnSeekBarChangeListener(VolumeSeekBarListener(audio));
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // PlayAndSeekRunnable runs 2000 ms later on the main thread with the attach flag and start
        // position.
        Handler(Looper.getMainLooper()).postDelayed(
            PlayAndSeekRunnable(this , isAttached, position),
            2000
        )
        // With no player, no source metadata is added and the collector stays detached. Metadata
        // is added before attachPlayer, keyed by an HLS source built from videoId.
        bitmovinPlayerView?.player?.let {
            if(analyticsConfig != null) {
               val  sourceConfig = SourceConfig(videoId, SourceType.Hls )
                val source = Source.create (sourceConfig)
                val customdata = CustomData(customUserData ?: "", sessionId.toString(), conferenceCode)
                val sourceMetadata = SourceMetadata(sessionTitle, videoId, null, null, bitmovinPlayerView?.player?.isLive, customdata)
                playerCollector?.addSourceMetadata(source, sourceMetadata)
            }
            playerCollector?.attachPlayer(it)
        }

    }

    // Hides the controls once 5 seconds have passed since the last touch
    fun scheduleControlsHide() {
        // Cancelling the previous task keeps only one hide check running, so repeated finger lifts
        // do not stack timers.
        hideTask?.cancel()
        hideTask = null
        hideTask = object : TimerTask() {
            override fun run() {
                if (System.currentTimeMillis() - lastTouchTime > 5000) {
                    hideControls()
                }
            }
        }
        try {
            // The task runs on the Timer's thread immediately and then every 100 ms, and keeps
            // running after it hides the controls. Example: a lift at 10,000 ms leaves controls
            // visible until the first check after 15,000 ms, when the difference exceeds 5000.
            hideTimer?.scheduleAtFixedRate(hideTask, 0, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exitPip() {
        bitmovinPlayerView?.exitPictureInPicture()
    }

    /**
     * A null event is ignored. Otherwise PiP is exited first, then the host is told the message
     * and numeric code, then the ERROR analytics event is sent.
     */
    fun onPlayerError(errorEvent: ErrorEvent?) {
        if (errorEvent != null) {
            exitPip()
            customPlayerListener?.onError("${errorEvent.message}", errorEvent.code.value)
            sendErrorEvent(errorEvent.message)
        }
    }

    fun getVolumeSeebar(): SeekBar {
        return binding.volumeSeekBar
    }

    fun setupPictureInPicture() {
        // The click enters PiP only when pipFeatureAvailable is true and a player view exists,
        // hiding the controls first; otherwise it only logs.
        binding.playButton.setOnClickListener {

            if (pipFeatureAvailable) {
                if (bitmovinPlayerView != null) {
                    setControlsVisible(false)
                    bitmovinPlayerView?.enterPictureInPicture()
                }
            } else {
                Log.d("CustomPlayerView", "alert PIP not available")
            }

        }
    }
    /**
     * Works in whole units by integer division, and hours wrap at 24. Example: 3,725,000 ms gives
     * 1 h, 2 min, 5 s, formatted "01:02:05"; 59,999 ms gives "00:59" without an hours field.
     */
    fun formatTime(milliseconds: Int): String {
        val seconds = (milliseconds / 1000) % 60
        val minutes = (milliseconds / (1000 * 60)) % 60
        val hours = (milliseconds / (1000 * 60 * 60)) % 24

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
    /**
     * Leaving PiP restores the controls, which were hidden on entry in setupPictureInPicture.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onPipModeChanged(isInPip: Boolean) {
        bitmovinPlayerView?.onPictureInPictureModeChanged(isInPip, null)
        if (!isInPip) {
            this.setControlsVisible(true)
        }
    }

    fun logWarning(warningEvent: WarningEvent?) {
        if (warningEvent != null) {
            Log.e(TAG, "Warning : ${warningEvent.message}, Code : ${warningEvent.code}")
        }
    }

    /**
     * Each off call builds a new adapter that equals the one registered in setupPlayer, because
     * the data class compares by the wrapped function. With no player view or player nothing is
     * removed.
     */
    fun detachPlayerListeners() {
        val player = bitmovinPlayerView?.player

        player?.apply {
            off(EventCallbackListener(timeChangedListener))
            off(EventCallbackListener(activeListener))
            off(EventCallbackListener(playListener))
            off(EventCallbackListener(playingListener))
            off(EventCallbackListener(pausedListener))
            off(EventCallbackListener(seekListener))
            off(EventCallbackListener(playbackFinishedListener))
            off(EventCallbackListener(warningListener))
            off(EventCallbackListener(sourceWarningListener))
            off(EventCallbackListener(playListener))
            off(EventCallbackListener(errorListener))
            off(EventCallbackListener(sourceErrorListener))
            off(EventCallbackListener(stallEndedListener))
            off(EventCallbackListener(stallStartedListener))
        }
    }

    /**
     * Posting through the seek bar runs ControlsProgressRunnable from the view's message queue, so
     * player callbacks can call this from any thread.
     */
    fun postProgressUpdate() {
        binding.progressSeekBar.post(ControlsProgressRunnable(this))
    }

    /**
     * Returning true consumes every touch, so this view receives the rest of each gesture instead
     * of the views behind it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    @JvmField var pipFeatureAvailable: Boolean = false
    fun setFullscreenHandler(fullscreenHandler: FullscreenHandler) {
        bitmovinPlayerView?.setFullscreenHandler(fullscreenHandler)
    }

    fun setPictureInPictureHandler(pipHandler: PictureInPictureHandler) {
        bitmovinPlayerView?.setPictureInPictureHandler(pipHandler)
    }

    fun setPipFeatureAvalaible(pipFeatureAvailable: Boolean ) {
        this.pipFeatureAvailable = pipFeatureAvailable
    }

    /**
     * Every event updates lastTouchTime. Down and move actions show the controls, and only
     * ACTION_UP starts the hide timer, so the 5-second window counts from the lift.
     */
    fun onTouchForControls(event: MotionEvent) {
            lastTouchTime = System.currentTimeMillis()
        if (event.action == MotionEvent.ACTION_UP) {
            scheduleControlsHide()
        } else {
            setControlsVisible(true)
        }
    }

    /**
     * Resetting lastTouchTime keeps a running hide task from hiding controls that were just shown.
     */
    fun setVisible(visible: Boolean) {
        lastTouchTime = System.currentTimeMillis()
        setControlsVisible(visible)
    }

    /**
     * Posted rather than applied directly because hideControls is called from the Timer thread.
     */
    fun setControlsVisible(visible: Boolean) {
        post(ControlsVisibilityRunnable(visible,this))
    }
    private fun hideControls() {
        setControlsVisible(false)
    }

    fun setupControls() {

        // The forward button's click is wired to toggleMute.
        binding.forwardButton.setOnClickListener { toggleMute() }
    }

    /**
     * Does nothing without a player. The icon is set to match the new state: ic_unmute after
     * unmuting, ic_mute after muting.
     */
    fun toggleMute() {
        bitmovinPlayerView?.player?.let {
            if (it.isMuted) {
                it.unmute()
                binding.forwardButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unmute))
            } else {
                it.mute()
                binding.forwardButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mute))
            }
        }
    }
}

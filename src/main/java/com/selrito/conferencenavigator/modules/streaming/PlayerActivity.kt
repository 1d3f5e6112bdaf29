/*
 * Plays a session's video streams in a player view whose player lives in a bound background
 * playback service, and falls back through a priority-sorted list of stream URLs when playback
 * fails. onCreate reads the intent extras, sorts the URLs, picks the first one through
 * selectNextStream, wires the controls and then binds BackgroundPlaybackService. Once the service
 * connects, the view gets the service's player and PIP and fullscreen handlers are built. On a
 * playback error, onPlaybackError saves the position and moves to the next URL, and switchStream
 * gives the service a fresh player; when the list runs out, retryApiOnError fetches the URLs
 * again, up to a retry limit. The lifecycle callbacks set pipModeChanging, userLeftApp and
 * skipResume, and onResume reads them to decide whether to seek back to the position kept in the
 * view model.
 */
package com.selrito.conferencenavigator.modules.streaming

import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.PlayerControlsBinding
import app.binding.StreamingPlayerBinding
import app.streaming.FullscreenHandler
import app.streaming.PictureInPictureController
import app.streaming.PipActionReceiver
import app.streaming.StreamViewModel
import app.common.AppUtils.createProgressDialog
import app.util2.AnalyticsAction
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent
import app.util2.MaterialType
import app.util2.StreamMediaType
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import app.util2.registerReceiverCompat
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.selrito.conferencenavigator.MainApplication
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse
import network.shared.AgendaEvent
import network.shared.ErrorDetails
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.Timer

/**
 * Player view class
 */
class PlayerActivity : SelritoBaseActivity() {

    /**
     * View binding
     */
    private lateinit var binding: StreamingPlayerBinding

    /**
     * Custom player view
     */
    lateinit var customPlayerView: CustomPlayerView

    /**
     * Flag for action-bar
     */
    private var actionBarHidden: Boolean = false

    /**
     * Broadcast receiver for PIP action
     */
    private lateinit var pipActionsReceiver: PipActionReceiver

    /**
     * Broadcast receiver for screen state
     */
    private lateinit var screenReceiver: ScreenStateReceiver

    /**
     * Broadcast receiver intent filter for PIP action
     */
    private lateinit var pipIntentFilter: IntentFilter

    /**
     * Broadcast receiver intent filter for screen state
     */
    private lateinit var screenIntentFilter: IntentFilter

    /**
     * Instance of view model
     */
    private val streamViewModel: StreamViewModel by viewModel()

    /**
     * Session id
     */
    private var sessionId: Long = -1

    /**
     * List of all video links
     */
    private var streamingUrls: MutableList<StreamingURlResponse.StreamingUrlInfo>? = ArrayList()

    /**
     * Current streaming info
     */
    private var currentStream: StreamingURlResponse.StreamingUrlInfo? = null

    /**
     * Index of current streaming info
     */
    private var currentUrlIndex: Int = -1

    /**
     * Current player
     */
    private var player: Player? = null

    /**
     * Playback background service binder
     */
    @JvmField var playbackBinder: BackgroundPlaybackService.LocalBinder? = null

    /**
     * Skip resume
     */
    @JvmField var skipResume: Boolean = false

    /**
     * Check if pip mode is changing
     */
    @JvmField var pipModeChanging: Boolean = false

    /**
     * Check if user left app
     */
    @JvmField var userLeftApp: Boolean = false

    /**
     * PIP mode
     */
    @JvmField var inPictureInPicture : Boolean = false

    /**
     * PIP controller
     */
    private var pictureInPictureHandler: PictureInPictureController? = null

    /**
     * Offline dialogue for when user's onffline
     */
    private var offlineDialog : AlertDialog? = null

    /**
     * Retry count
     */
    private var resetStreamingUrlCount: Int = 0

    /**
     * Service listener for playback
     */
    private val playbackCallbacks: BackgroundPlaybackService.PlayerListener =
        object : BackgroundPlaybackService.PlayerListener {

            // The service calls this through listenerRef, as switchStream does, each time it
            // creates a new player. It passes true and the saved streamViewModel.position so the
            // view resumes from there; the first connection instead passes false and 0.0. PIP and
            // fullscreen handlers are then rebuilt, because the old ones hold the replaced player.
            override fun setPlayer(bitmovinPlayer: Player?) {
                // Keeps the activity's reference in step with the service's current player, so
                // onDestroy clears the right one.
                player = bitmovinPlayer
                customPlayerView.setupPlayer(
                    this@PlayerActivity,
                    bitmovinPlayer,
                    true,
                    streamViewModel.position
                )
                setupPipAndFullscreen(this@PlayerActivity)
            }
        }

    /**
     * Sorts stream entries by ascending priority, so index 0 holds the first URL to try;
     * compareValues ranks a null before any non-null value. For example, priorities 2, 1, 3 sort
     * to 1, 2, 3.
     */
    class PriorityComparator : Comparator<StreamingURlResponse.StreamingUrlInfo> {
        override fun compare(
            a: StreamingURlResponse.StreamingUrlInfo,
            b: StreamingURlResponse.StreamingUrlInfo
        ): Int {
            return compareValues(a.priority, b.priority)
        }
    }

    /**
     * Retry priority comparator for streaming URL's
     */
    class RetryPriorityComparator : Comparator<StreamingURlResponse.StreamingUrlInfo> {
        override fun compare(
            a: StreamingURlResponse.StreamingUrlInfo,
            b: StreamingURlResponse.StreamingUrlInfo
        ): Int {
            // Orders entries exactly as PriorityComparator does; this comparator sorts the list
            // that retryApiOnError fetches again.
            return compareValues(a.priority, b.priority)
        }
    }


    /**
     * Service connection for playback
     */
    private val playbackServiceConnection: ServiceConnection = object : ServiceConnection {
        // Runs after the bindService call at the end of onCreate's coroutine. The binder is cast
        // to LocalBinder, so a different binder type would throw here. The service keeps only a
        // weak reference to playbackCallbacks, and that reference stays valid while the activity
        // holds the field.
        override fun onServiceConnected(className: ComponentName, binderObj: IBinder) {
            playbackBinder = binderObj as BackgroundPlaybackService.LocalBinder
            playbackBinder!!.service.run {
                // Inside run, the unqualified player is the service's player, which is copied onto
                // the activity's own field.
                this@PlayerActivity.player = player
                listenerRef = WeakReference(playbackCallbacks)
            }
            // The first hookup starts at 0.0 with false. Later players, attached through
            // setPlayer, resume from the saved position instead.
            customPlayerView.setupPlayer(this@PlayerActivity, player, false, 0.0)
            setupPipAndFullscreen(this@PlayerActivity)
        }

        // Left empty, so a disconnect leaves playbackBinder and player pointing at the old
        // objects.
        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }

    /**
     * Does nothing until the service is bound, because playbackBinder is still null. Otherwise it
     * unloads the current player, builds a replacement, carries over the mute state, lets the
     * listener attach the view, and only then loads the new URL. If unload throws, wasMuted stays
     * false and the new player starts unmuted.
     */
    fun switchStream(streamingUrl: StreamingURlResponse.StreamingUrlInfo?) {

        playbackBinder?.run {
            service.streamingUrlInfo = streamingUrl
            var wasMuted = false
            try {
                service.player?.unload()
                wasMuted = service.player?.isMuted ?: false
            } catch (cause: Exception) {
                cause.printStackTrace()
                Log.e("PlaybackService", "Error in unloading")
            }

            // Reuses the old player's config when one exists. Otherwise, including when there was
            // no player at all, it falls back to Player.create with defaults.
            service.player = service.player?.config?.let {
                Player.create(service, it)
            } ?: Player.create(service)

            if (wasMuted) {
                service.player?.mute()
            }

            // The listener runs setPlayer, which binds the view and rebuilds PIP/fullscreen before
            // the URL loads on the next line.
            service.listenerRef?.get()?.setPlayer(service.player!!)
            service.loadStreamingUrl(streamingUrl)
        }
    }

    /**
     * Intent factory and PIP helpers
     */
    companion object IntentFactory {

        /** The companion as Java and Kotlin callers outside this class reach it. */
        @JvmField
        val intentFactory: IntentFactory = this

        /**
         * Builds the extras that onCreate reads back, so each key here must match the key onCreate
         * reads. The response is read back with getParcelable.
         */
        fun createIntent(
            context: Context?,
            sessionId: Long,
            sessionTitle: String?,
            response: StreamingURlResponse?,
            conferenceId: Long,
            conferenceCode: String,
            isLiveStream: Boolean,
            analyticsCategory: String
        ): Intent {

            return Intent(context, PlayerActivity::class.java).apply {
                putExtra("SESSION_ID", sessionId)
                putExtra("STREAMING_URL_RESPONSE", response)
                putExtra("CONFERENCE_ID", conferenceId)
                putExtra("CONFERENCE_CODE", conferenceCode)
                putExtra("IS_LIVE_STREAM", isLiveStream)
                putExtra("TRANSACTIONAL_ANALYTICS_CATEGORY", analyticsCategory)
                putExtra("SESSION_TITLE", sessionTitle)
            }
        }

        /**
         * Update PIP params - to implement pip on devices accordingly
         */
        fun updatePipParams(activity: PlayerActivity) {
            // Acts only while in PIP and once a controller exists. setPictureInPictureParams needs
            // API 26 (O), so older devices skip the call.
            if (activity.inPictureInPicture && activity.pictureInPictureHandler != null) {
                val params: PictureInPictureParams? = activity.pictureInPictureHandler?.createPictureInPictureParams()
                if (params != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.setPictureInPictureParams(params)
                }
            }
        }

        /**
         * Setup PIP and full-screen - if streaming url is available
         */
        fun setupPipAndFullscreen(activity: PlayerActivity) {
            // Only a non-empty URL gets PIP and fullscreen handlers. The empty placeholder entry
            // from selectNextStream skips this step and leaves pictureInPictureHandler unchanged,
            // which is null before the first real stream.
            if (activity.currentStream?.streamingUrl?.isNotEmpty() == true) {
                val customPlayerView: CustomPlayerView = activity.customPlayerView
                // The controller takes its player from bitmovinPlayerView, so this must run after
                // customPlayerView.setupPlayer, as both callers do.
                val pictureInPictureHandler = PictureInPictureController(
                    activity,
                    customPlayerView.bitmovinPlayerView?.player
                )
                activity.pictureInPictureHandler = pictureInPictureHandler
                customPlayerView.setPictureInPictureHandler(pictureInPictureHandler)
                val fullScreenHandler = FullscreenHandler(activity, customPlayerView)
                customPlayerView.setFullscreenHandler(fullScreenHandler)
            }
        }

    }

    /**
     * Reads the session and conference details from the intent extras and initialises the views accordingly
     * @param savedInstanceState SavedInstanceState of saved bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)

        // This filter's receiver is registered in onStart and unregistered in onStop, so PIP
        // actions arrive only between those two calls.
        pipIntentFilter =
            IntentFilter().apply {
                addAction("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_PLAY_PAUSE")
                addAction("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_MUTE_UNMUTE")
            }

        pipActionsReceiver = PipActionReceiver(this)
        screenIntentFilter =
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            }
        screenReceiver = ScreenStateReceiver(this)
        // The screen-state receiver, by contrast, stays registered for the activity's whole life
        // and is removed in onDestroy.
        registerReceiverCompat(screenReceiver, screenIntentFilter)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        // Keeps the display awake while this window is visible during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""

        // Missing extras fall back to -1 or an empty string. callStreamingMetrics checks for these
        // defaults before it sends anything.
        sessionId = intent?.extras?.getLong("SESSION_ID", -1L) ?: -1L
        conferenceId = intent?.extras?.getLong("CONFERENCE_ID", -1L) ?: -1L
        conferenceCode = intent?.extras?.getString("CONFERENCE_CODE", "") ?: ""
        val isLiveStream = intent?.extras?.getBoolean("IS_LIVE_STREAM", false)?:false
        // The session-detail category is used when the extra is absent, and it is also what the
        // when block below picks for any unknown value.
        val transactionalAnalyticsCategory = intent?.extras?.getString(
            "TRANSACTIONAL_ANALYTICS_CATEGORY",
            AnalyticsCategory.SESSION_STREAMING_CATEGORY_SESSION_DETAIL.value
        ) ?: ""
        val sessionTitle = intent?.extras?.getString("SESSION_TITLE", "") ?: ""
        val response = intent?.extras?.getParcelable<StreamingURlResponse>("STREAMING_URL_RESPONSE")

        // A null response leaves streamingUrls null, and selectNextStream then swaps in one
        // empty-URL entry. selectNextStream moves the index from -1 to 0, so the highest-priority
        // entry becomes currentStream.
        streamingUrls = response?.response?.sortedWith(PriorityComparator())?.toMutableList()
        selectNextStream()

        customPlayerView = binding.playerView

        val customUserId = settings?.integrationId ?: ""
        // Undoes percent-encoding so videoId holds the plain URL; for example "a%2Fb+c" becomes
        // "a/b c".
        val streamingUrl = URLDecoder.decode(currentStream?.streamingUrl, "UTF-8")
        val userData = settings?.getString("API_UUID") ?: ""

        customPlayerView.run {
            this.conferenceId = this@PlayerActivity.conferenceId
            this.conferenceCode =  this@PlayerActivity.conferenceCode
            this.sessionId = this@PlayerActivity.sessionId
            this.customUserId = customUserId
            videoId = streamingUrl
            this.customUserData = userData
            livestream = isLiveStream
        }
        // attachToParent is true, so the controls layout is added into customPlayerView itself.
        val controlsBinding =
            DataBindingUtil.inflate<PlayerControlsBinding>(
                LayoutInflater.from(customPlayerView.context),
                R.layout.player_ui,
                customPlayerView,
                true
            )
        customPlayerView.binding = controlsBinding

        // get buttons and set onclicks
        // playButton is the PiP button and forwardButton the mute button (see the binding); their
        // clicks are set by the player view. stopButton is play/pause and rewindButton fullscreen.
        customPlayerView.setupPictureInPicture()
        customPlayerView.setupControls()
        // Play/pause toggles whichever player the view currently holds; a click does nothing
        // before a player is attached.
        controlsBinding.stopButton.setOnClickListener {
            customPlayerView.bitmovinPlayerView?.player?.let { if (it.isPlaying) it.pause() else it.play() }
        }
        controlsBinding.rewindButton.setOnClickListener {
            // Toggles fullscreen: leaves it when fullscreen, otherwise enters it.
            customPlayerView.bitmovinPlayerView?.run { if (isFullscreen) exitFullscreen() else enterFullscreen() }
        }

        // The seek bar, the play/pause button and the view share one touch listener from the
        // player view.
        controlsBinding.progressSeekBar.setOnSeekBarChangeListener(customPlayerView.seekBarListener)
        controlsBinding.progressSeekBar.setOnTouchListener(customPlayerView.touchListener)
        controlsBinding.stopButton.setOnTouchListener(customPlayerView.touchListener)
        customPlayerView.setOnTouchListener(customPlayerView.touchListener)

        // This timer is cancelled in onDestroy.
        customPlayerView.hideTimer = Timer()

        // The session title is looked up first. Only after it returns are the listener set and the
        // service bound, so playback waits for that database read.
        CoroutineScope(Dispatchers.Main).launch {
            customPlayerView.sessionTitle = streamViewModel.getSessionTitleFromDb(sessionId, conferenceId)
            customPlayerView.customPlayerListener = object : CustomPlayerView.CustomPlayerListener {

                override fun onPlaybackStarted() {
                }

                override fun onPlaybackPaused() {
                }

                override fun callStreamingMetrics() {
                    // Metrics go out only when a conference code, a session id and a stream URL
                    // are all present; the request runs on the IO dispatcher.
                    if (conferenceCode.isNotEmpty() && sessionId != -1L && currentStream?.streamingUrl?.isNotEmpty() == true) {
                        CoroutineScope(Dispatchers.IO).launch {
                            streamViewModel.sendStreamMetric(
                                conferenceCode,
                                sessionId,
                                currentStream?.streamingUrl,
                                StreamMediaType.VIDEO
                            )
                        }
                    }
                }

                // Saves the position, pauses, and shows the off-line dialog with retryApiOnError
                // as its action. The previous dialog is dismissed first, so at most one of these
                // stays visible.
                override fun onPlayerReady() {
                    pauseAndSavePosition()
                    val msg = getLocalizedString(this@PlayerActivity, R.string.currently_off_line)
                    offlineDialog?.dismiss()
                    offlineDialog = showAlertDialog(
                        msg,
                        ::retryApiOnError,
                        {},
                        true
                    )
                }

                // Hands the error to the fallback chain, which either tries the next URL or
                // fetches the list again.
                override fun onError(errorMessage: String, errorCode: Int) {
                    this@PlayerActivity.onPlaybackError(errorMessage, errorCode)
                }
            }

            // A null package manager counts as having no PIP support.
            val pm: PackageManager? = packageManager
            customPlayerView.setPipFeatureAvalaible(
                pm?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                    ?: false)

            // Start and bind the service
            val playBackIntent = Intent(this@PlayerActivity, BackgroundPlaybackService::class.java)
            // The service receives the selected entry as an extra. BIND_AUTO_CREATE creates the
            // service if it is not already running.
            playBackIntent.putExtra("STREAMING_URL_RESPONSE", currentStream)
            bindService(playBackIntent, playbackServiceConnection, BIND_AUTO_CREATE)
        }

        val analyticsEvent = when (transactionalAnalyticsCategory) {
            AnalyticsCategory.SESSION_STREAMING_CATEGORY_AGENDA.value -> {
                AnalyticsEvent.SESSION_STREAMING_AGENDA
            }

            AnalyticsCategory.SESSION_STREAMING_CATEGORY_MY_AGENDA.value -> {
                AnalyticsEvent.SESSION_STREAMING_MY_AGENDA
            }

            else -> {
                AnalyticsEvent.SESSION_STREAMING_SESSION_DETAIL
            }
        }

        // The action distinguishes live streams from replays on whichever event was picked above.
        analyticsEvent.setEventAction(if (isLiveStream) AnalyticsAction.LIVESTREAM.value else AnalyticsAction.REPLAY.value)

        // A missing URL is sent as an empty string in both analytics calls.
        streamViewModel.postTransactionalAnalytics(
            analyticsEvent,
            conferenceCode,
            currentStream?.streamingUrl?:"",
            sessionId,
            sessionTitle
        )

        streamViewModel.postAssetClickEvent(
            sessionId,
            conferenceCode,
            MaterialType.VIDEO.value,
            url = currentStream?.streamingUrl?:""
        )
    }

    /**
     * Releases the player, the playback service and the screen state receiver
     */
    override fun onDestroy() {
        // The service is unbound before the view's player resources are released.
        customPlayerView.sendDestroyEvent()
        try {
            // Unbind from the service
            unbindService(playbackServiceConnection)
        } catch (cause: Exception) {
            cause.printStackTrace()            // If service wasn't bound, exception will be thrown
        }
        // Dropping the reference here stops the activity from touching the service's player after
        // unbinding.
        player = null
        customPlayerView.playerCollector?.detachPlayer()
        customPlayerView.sendDestroyEvent()
        customPlayerView.bitmovinPlayerView?.onDestroy()
        customPlayerView.detachPlayerListeners()
        customPlayerView.hideTimer?.cancel()
        try {
            // The screen receiver registered in onCreate is removed here; the exception if it is
            // not registered is only logged.
            unregisterReceiver(screenReceiver)
        } catch (cause: IllegalArgumentException) {
            cause.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * EventBus delivers these events on the main thread. One code finishes at once, one finishes
     * only while in PIP with a single counted activity, and one carries ErrorDetails that feed the
     * fallback chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: AgendaEvent) {
        when (event.code) {
            116 -> {
                finish()
            }

            117 -> {
                if (inPictureInPicture && MainApplication.activityCount == 1) {

                    if (rotationAllowed) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Finishes only if this is still the app's sole activity, in PIP.
                            if (inPictureInPicture && MainApplication.activityCount == 1) {
                                finish()
                            }
                        }, 2000)
                    } else {
                        // finish alone: Android then stops and destroys it, and onDestroy does
                        // the cleanup once (calling onDestroy here as well would destroy the
                        // fragments, and the stop that follows would throw "No activity").
                        finish()
                    }
                }
            }

            118 -> {
                // The payload is cast to ErrorDetails, so any other payload type with this code
                // throws.
                val error = event.payload as ErrorDetails
                customPlayerView.sendErrorEvent(error.downloadId)
                customPlayerView.exitPip()
                // downloadId serves as the message and status as the code for the usual fallback.
                onPlaybackError(error.downloadId, error.status)
            }
        }
    }

    /**
     * Sets pipModeChanging so the next onResume takes the plain-resume branch instead of seeking.
     * The position is saved only when leaving PIP, so the following seek uses where the PIP window
     * stopped.
     */
    override fun onPictureInPictureModeChanged(inPictureInPicture: Boolean) {
        super.onPictureInPictureModeChanged(inPictureInPicture)
        pipModeChanging = true
        this.inPictureInPicture = inPictureInPicture

        if (!inPictureInPicture) {
            streamViewModel.position = customPlayerView.bitmovinPlayerView?.player?.currentTime ?: 0.0
        }

        if (inPictureInPicture) {
            // No shown code clears actionBarHidden once it is set, so every later back press takes
            // the launcher-task path.
            actionBarHidden = true
            supportActionBar?.hide()
        } else if (customPlayerView.bitmovinPlayerView?.isFullscreen == false) {
            supportActionBar?.show()
        }

        customPlayerView.onPipModeChanged(inPictureInPicture)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregisterReceiver call in onStop.
        registerReceiverCompat(pipActionsReceiver, pipIntentFilter)
        customPlayerView.bitmovinPlayerView?.onStart()
    }

    override fun onResume() {

        // When returning from a PIP change or from leaving the app, the player just resumes where
        // it is. Only a plain resume seeks to the saved position and re-registers the PIP-enter
        // listener.
        if (pipModeChanging || userLeftApp || skipResume) {
            customPlayerView.bitmovinPlayerView?.onResume()
            pipModeChanging = false
        } else {
            // Seeks to the position saved by pauseAndSavePosition or by leaving PIP. The listener
            // re-added below is the one that pauseAndSavePosition removes.
            customPlayerView.bitmovinPlayerView?.player?.seek(streamViewModel.position)
            customPlayerView.bitmovinPlayerView?.also {
                it.on(
                    PlayerEvent.PictureInPictureEnter::class.java,
                    CustomPlayerView.EventCallbackListener(
                        customPlayerView.pipEnterListener
                    )
                )
                it.onResume()
            }
        }

        // These flags are cleared on every resume, so each one affects a single onResume.
        userLeftApp = false
        skipResume = false
        super.onResume()
    }

    /**
     * On Back Button Press (Back press Android Handler)
     */
    override fun onBackPressed() {
        // Before finishing, it looks for an app task launched with the launcher category and moves
        // that task to the front. Any failure there is only logged, finish still runs, and super
        // is never called.
        if (actionBarHidden) {
            try {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val appTasks = activityManager.appTasks
                for (task in appTasks) {
                    val baseIntent = task.taskInfo.baseIntent
                    val categories = baseIntent.categories
                    if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                        task.moveToFront()
                        break
                    }
                }
            } catch (cause: Exception) {
                cause.printStackTrace()
            }
        }

        finish()
    }

    /**
     * Moves the volume bar on volume key presses
     * @param keyCode key code of the pressed key
     * @param event key event
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Each volume key also moves the on-screen volume bar by one step. SeekBar clamps progress
        // to its range, so pressing down at 0 leaves it at 0. super still runs, so the system's
        // own volume handling continues.
        val volumeSeekBar = customPlayerView.getVolumeSeebar()
        when {
            keyCode == KeyEvent.KEYCODE_VOLUME_UP -> {
                volumeSeekBar.progress += 1
            }

            keyCode == KeyEvent.KEYCODE_VOLUME_DOWN -> {
                volumeSeekBar.progress -= 1
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restarts the player with the new intent unless it was opened from the notification
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unless the intent came from the notification, the activity relaunches itself with the
        // new intent and finishes this instance. A notification tap leaves the current playback
        // running.
        if (intent?.getBooleanExtra("CLICK_FROM_NOTIFICATION", false) != true) {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Menu item click
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow reuses the back-press logic.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The flag is set one second later, not immediately. A resume within that second still
        // sees it unset and takes the seeking branch.
        Handler(Looper.getMainLooper()).postDelayed({
            userLeftApp = true
        }, 1000L)
        super.onPause()
    }

    override fun onStop() {
        // Sets the same flag after four seconds. The PIP action receiver from onStart is removed
        // here with no catch around it.
        Handler(Looper.getMainLooper()).postDelayed({
            userLeftApp = true
        }, 4000)
        unregisterReceiver(pipActionsReceiver)
        super.onStop()
    }

    override fun onUserLeaveHint() {
        // Set right away when the user moves away from the activity, such as by pressing Home, so
        // the next onResume skips the seek.
        userLeftApp = true
        super.onUserLeaveHint()
    }


    /**
     * Save the playback position and pause the player.
     */
    private fun pauseAndSavePosition() {
        // Falls back to 0.0 when no player is attached. The view is paused only when controls are
        // enabled, and controls are then enabled in every case.
        streamViewModel.position = customPlayerView.bitmovinPlayerView?.player?.currentTime ?: 0.0
        if (customPlayerView.controlsEnabled) {
            customPlayerView.bitmovinPlayerView?.onPause()
        }
        customPlayerView.controlsEnabled = true

        // Removes the PIP-enter listener; a plain onResume registers it again.
        customPlayerView.bitmovinPlayerView?.off(customPlayerView.pipEnterListener)
    }

    /**
     * Retry APi on error
     */
    fun retryApiOnError() {
        // When offline, this shows the off-line dialog again, with this method as its retry
        // action, and leaves the counter unchanged.
        if (!isNetworkAvailable(this)) {
            offlineDialog?.dismiss()
            offlineDialog = showAlertDialog(
                getLocalizedString(this, R.string.currently_off_line),
                ::retryApiOnError,
                {},
                true
            )
            return
        }

        // Each online attempt raises the counter, and a successful fetch resets it to 0. With no
        // success, calls one and two fetch and call three shows the error dialog and stops.
        resetStreamingUrlCount++

        if (resetStreamingUrlCount > 2) {
            showAlertDialog(getLocalizedString(this, R.string.common_error),
                ::retryApiOnError,
                {},
                true
            )
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            var progressBar: AlertDialog? = null

            withContext(Dispatchers.Main) {
                progressBar = if (resetStreamingUrlCount == 0) {
                    createProgressDialog(
                        applicationContext,
                        getLocalizedString(this@PlayerActivity, R.string.please_wait)
                    )
                } else {
                    null
                }
                progressBar?.show()
            }

            // Runs on the IO dispatcher; the response body is read back on the main thread.
            val streamingUrlResponse = streamViewModel.getStreamingUrl(conferenceId, sessionId)
            withContext(Dispatchers.Main) {
                progressBar?.dismiss()
                val response = streamingUrlResponse.body()
                // Success needs an HTTP success, a body, and a non-empty list. Only then is the
                // counter reset and the URL list replaced.
                if (streamingUrlResponse.isSuccessful && response != null && !response.response.isNullOrEmpty()) {
                    resetStreamingUrlCount = 0
                    streamingUrls = response.response.sortedWith(RetryPriorityComparator())
                            as MutableList<StreamingURlResponse.StreamingUrlInfo>
                    // currentUrlIndex is reset before this call, so the next pick is the first
                    // entry of the new list.
                    currentUrlIndex = -1
                    selectNextStream()
                    // Gives the service a new player on the first entry of the refetched list.
                    switchStream(currentStream)
                } else {
                    // On failure the counter is kept, so repeated failures reach the limit in the
                    // check above.
                    offlineDialog?.dismiss()
                    showAlertDialog(getLocalizedString(this@PlayerActivity, R.string.common_error),
                        ::retryApiOnError,
                        {}
                    )
                }
            }
        }
    }

    /**
     * Handle playback error
     * @param errorMessage Error message
     * @param errorCode Error code
     */
    private fun onPlaybackError(errorMessage: String, errorCode: Int) {
        // Logs the error, then either advances or fetches again. With 3 URLs, index 1 is less than
        // 2, so it moves to index 2; at index 2 it calls retryApiOnError.
        Log.e("PlayerActivity", "Error : $errorMessage, Code : $errorCode")
        // The position is saved before the player is replaced, so the new stream can resume from
        // it. The PIP-enter listener is detached so the failing player stops reporting.
        pauseAndSavePosition()
        // streamingUrls is non-null here because selectNextStream always leaves at least one
        // entry.
        if (currentUrlIndex < streamingUrls!!.size - 1) {
            selectNextStream()
            switchStream(currentStream)
        } else {
            retryApiOnError()
        }
    }

    /**
     * Select next streaming url
     */
    private fun selectNextStream() {
        // A null or empty list becomes a single entry with an empty URL, so the index below always
        // has something to point at.
        if (streamingUrls.isNullOrEmpty()) {
            // if no urls available, add a default empty url
            streamingUrls =
                StreamingURlResponse.StreamingUrlInfo(streamingUrl = "").let { mutableListOf(it) }
        }
        // For example, with 2 entries and the index at 1, it becomes 2, which is not less than 2.
        // The index then resets to -1 and currentStream keeps the last entry.
        currentUrlIndex++
        if (currentUrlIndex < streamingUrls!!.size) {
            currentStream = streamingUrls!![currentUrlIndex]
        } else {
            // start over
            currentUrlIndex = -1
        }
    }
}

/*
 * Shows the details of one conference session and lets the user act on it: agenda add or remove,
 * feedback, polls, documents, audio and streams. onCreate reads the session and conference ids
 * from the arguments. onCreateView inflates the binding only when a session id was given, and
 * onViewCreated starts the database and network loads and registers the LiveData observers. Each
 * session resource is rendered by onAppointmentChanged, which fills the view and then sets up
 * locations, related sessions, participants, specialists, the feedback form and the notes view.
 * Document downloads report progress both through EventBus events (registered in onStart,
 * unregistered in onStop) and through view model LiveData, and both paths update the same document
 * adapter rows. Audio files play in a bound AudioPlayerService whose player is attached to the
 * slide-up player bar.
 */
package com.selrito.conferencenavigator.modules.agenda

import app.util2.buildFileName
import app.util2.formatFileSize
import app.util2.formatTime
import app.util2.getFilePath

import agenda.detail.AgendaListDetailAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import android.os.IBinder
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.RightSpacingItemDecoration
import app.agenda.callbacks.AgendaStateObserver
import app.agenda.callbacks.ObserverDispatcher
import app.agenda.callbacks.SessionFeedbackLoader
import app.agenda.callbacks.renderDocumentsCoroutine
import app.agenda.callbacks.handleLiveStream
import app.agenda.callbacks.setupButtonVisibility
import app.agenda.callbacks.LocationLinkSpan
import app.agenda.callbacks.OpenAudioCoroutine
import app.agenda.callbacks.PermissionResultCallback
import app.agenda.callbacks.SessionParticipantsLoader
import app.agenda.callbacks.PrimaryLocationComparator
import app.agenda.callbacks.SessionDetailsViewModel
import app.agenda.callbacks.AppointmentResultHandler
import app.agenda.callbacks.SetEnabledLambda
import app.agenda.callbacks.SurveyHandler
import app.ui.AgendaListObserver
import app.base.SelritoBaseFragment
import app.binding.SessionDetailBinding
import app.common.AnalyticsHelper
import app.common.TrackingScreen
import app.ui.MapsDialogFragment
import app.util2.AgendaListType
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent
import app.util2.AskPolicy
import app.util2.CalendarPermissionStatus
import app.util2.ConfigKey
import app.util2.formatExhibitorWeekDayDate
import app.util2.formatOnlyTimePattern
import app.util2.buildSessionNotesHeader
import app.util2.buildSessionNotesPrefix
import app.util2.isPdfFile
import app.util2.isMediaFile
import app.util2.ExhibitorDataType
import app.util2.MapViewSource
import app.util2.QuestionType
import app.util2.Resource
import app.util2.SessionNoteType
import app.util2.UrlPlaceholder
import app.util2.getLocalizedString
import app.util2.ApprovalStatus
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.Asset
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.Location
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel
import com.selrito.conferencenavigator.media.AudioPlayerService
import app.agenda.callbacks.EnabledStateObserver
import agenda.detail.DocumentsListAdapter
import agenda.detail.ParticipantAdapter
import agenda.detail.SpecialistAdapter
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity
import network.shared.DownloadProgress
import com.xomodigital.selrito.R
import app.common.AppUtils
import app.home.BaseViewModel
import network.shared.AgendaEvent
import app.common.AnalyticsEventType
import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getCurrentTimeMillisUtc
import app.util2.isNetworkAvailable
import app.util2.RemoteConfigKey
import app.util2.Constants
import app.util2.MeetingType

/**
 * Most fields are public JVM fields because helper callbacks constructed with this fragment
 * (observers, loaders and lambdas) read and write them; the fragment and those helpers share this
 * state.
 */
class SessionDetailsFragment : SelritoBaseFragment() {
    /**
     * Together with a non-null specialists list, this gates submitFeedbackIfNeeded, so the
     * feedback form is not built before the session data is ready.
     */
    @JvmField var dataLoaded = false
    /**
     * Filled in onAppointmentChanged before setSpecialists runs; submitFeedbackIfNeeded checks
     * isInitialized, because it can be reached before any appointment has been rendered.
     */
    private lateinit var questionList: List<FeedbackQuestionModel>
    /**
     * Null until setSpecialists first runs, and that null is what keeps submitFeedbackIfNeeded
     * from acting early; afterwards it is at least an empty list.
     */
    private var specialists: List<SpecialistApiResponse.Specialist>? = null
    lateinit var binding: SessionDetailBinding
    @JvmField var relatedSessionsAdapter: AgendaListDetailAdapter? = null
    private lateinit var sessionDataObserver: AgendaStateObserver
    /**
     * Kept so that refreshSession can detach sessionDataObserver from the old LiveData before it
     * observes a new one.
     */
    private var sessionLiveData: LiveData<Resource<AppointmentApiResponse.Appointment>>? = null
    /**
     * The appointment from the last resource that carried data; submitFeedbackIfNeeded,
     * feedbackOptionsAllowed, onResume and onAgendaToggleClick read it.
     */
    @JvmField var appointment: AppointmentApiResponse.Appointment? = null
    /**
     * The user's own agenda entry for this session; its display, attended, lockedForView and
     * enableAcceptDeclineWorkflow flags drive the feedback policy and the agenda button.
     */
    @JvmField var myAppointment: MyAppointmentApiResponse.MyAppointment? = null
    @JvmField var isRefreshing: Boolean = false
    /**
     * Conference maps from viewModel.getConferenceMaps. When this is empty, a location is only
     * linked if way-finding is on and a locationCode exists.
     */
    private var assets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>? = null
    /**
     * Mirrors the way-finding flag; showLocationText and onLocationClick only build map links when
     * it is true.
     */
    var hasMapLocations = false
    /**
     * The booth text of an exhibitor meeting. It replaces the way-finding URL placeholder and
     * labels the location line.
     */
    private var boothName: String? = null
    private lateinit var feedbackSubmitButtonEnabledObserver: EnabledStateObserver
    /**
     * Saved answers keyed by viewModel.buildCacheKey. onPause compares them with the current form
     * to decide whether to send again, and getFeedbackAnswersWithAvailability reads old text
     * answers from it.
     */
    @JvmField var feedbackAnswers: Map<String, FeedbackQuestion.FeedbackAnswer>? = null
    @JvmField var isSaved = false
    /**
     * Set only while the service connection is live (onServiceConnected); cleared on disconnect,
     * on playback end and in onDestroy.
     */
    @JvmField var audioPlayerService: AudioPlayerService? = null
    @JvmField var isSignedUp = false
    @JvmField var sessionName: String? = null
    /**
     * Chooses the agenda button's label and background in setupAddButtonText, and whether the
     * location section may show.
     */
    @JvmField var isInMyAgenda = false
    private var showFullScreen = false
    /**
     * Whether the session was already cached when the view was created. The first load fetches
     * remotely only when it is false, and refreshSession passes it along.
     */
    private var isCached = false
    @JvmField var fromFeedbackScreen = false
    @JvmField var eventTitle = ""
    /**
     * -1 means no session was given; onCreateView then returns no view, and onViewCreated skips
     * loading.
     */
    @JvmField var sessionId = -1L
    /**
     * Consumed once by handleDeepLinkAction, which resets it to an empty string.
     */
    @JvmField var deepLinkAction: String? = ""
    /**
     * The list the user came from; it selects the analytics event posted in onAppointmentChanged.
     */
    private var screenName = ""
    @JvmField var wayFindingUrl: String? = null
    @JvmField var isMapsVisible = false
    @JvmField var hasFeedback = false
    @JvmField var assetId = -1L
    @JvmField var downloadFolder = ""
    /**
     * The last value emitted by viewModel.isWayFindingEnabled for this conference.
     */
    private var isWayFindingEnabled = false
    // Appointment type of peer-to-peer meetings, which related sessions leave out (none known: -1).
    private var peerToPeerCode = -1L

    /**
     * Provided by Koin's viewModel delegate, so it is scoped to this fragment.
     */
    val viewModel: SessionDetailsViewModel by viewModel()
    /**
     * Path of the audio file in the player bar; blank means there is nothing to share and
     * releaseMediaPlayer resets it.
     */
    @JvmField var audioFilePath = ""
    private var isFirstLoad = true
    /**
     * Way-finding URL from getWayFindingUrl; for exhibitor meetings it can contain the placeholder
     * that onLocationClick replaces with the booth name.
     */
    @JvmField var locationCode: String? = ""
    /**
     * Session locations, sorted with the primary one first and with blank names removed (see
     * onAppointmentChanged).
     */
    private var locations: List<Location>? = emptyList()
    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created; openLocationMap launches it, and PermissionResultCallback receives
     * the grant results.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )
    /**
     * One connection instance, so that bindService and unbindService in this file, in onDestroy
     * and in onPlaybackEnded all refer to the same object.
     */
    @JvmField val audioServiceConnection = AudioServiceConnection()

    /**
     * Runs the deep link action once: only an action ending in "/stream" (for example
     * ".../session/5/stream") triggers streamClick, and the action is cleared whether or not it
     * matched, so a second call does nothing.
     */
    fun handleDeepLinkAction(isForeground: Boolean) {
        if (!deepLinkAction.isNullOrEmpty()) {
            if (deepLinkAction!!.endsWith("/stream")) {
                streamClick(isForeground)
            }
        }
        deepLinkAction = ""
    }

    /**
     * Fills the speakers section from specialist ids and always finishes by calling
     * submitFeedbackIfNeeded, because the feedback form is built per specialist. No ids with the
     * not-facilitated flag set shows the not-facilitated note; no ids without it hides the
     * section; otherwise the specialists are loaded from the local database.
     */
    private suspend fun setSpecialists(
        specialistIds: List<Long>?,
        isNotFacilitated: Boolean
    ) {
        // Reset first so specialists is non-null on every return path; that is what lets
        // submitFeedbackIfNeeded go ahead even when the session has no specialists.
        specialists = emptyList()
        if (specialistIds == null || specialistIds.isEmpty()) {
            if (isNotFacilitated) {
                showNotFacilitated()
                submitFeedbackIfNeeded()
                return
            }
            hideAgendaSections()
            submitFeedbackIfNeeded()
            return
        }
        // A local database lookup by id; ids with no stored specialist are simply absent from the
        // result, which can therefore be empty.
        val loadedSpecialists =
            viewModel.agendaRepository.database.specialistDao().getSpecialistsByIds(specialistIds)
        specialists = loadedSpecialists

        // The not-facilitated note wins over a loaded list, so facilitated specialists are shown
        // only when the flag is off.
        if (isNotFacilitated) {
            showNotFacilitated()
        } else {
            binding.titleText.visibility = View.GONE
            if (loadedSpecialists.isNullOrEmpty()) {
                hideAgendaSections()
            } else {
                binding.relatedList.visibility = View.VISIBLE
                binding.linkText.visibility = View.VISIBLE
                val list = ArrayList(loadedSpecialists)
                // With no context the list is left as it is, but the feedback check below still
                // runs.
                if (context != null) {
                    // The first render creates the horizontal layout manager, the adapter and the
                    // spacing decoration. Later renders only swap the adapter's contents, so the
                    // right-spacing decoration is added just once and does not stack.
                    if (binding.relatedList.adapter == null) {
                        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                        binding.relatedList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
                        binding.relatedList.adapter = SpecialistAdapter(list, true, SurveyHandler(this, 0) as (Long) -> Unit)
                        val marginRight = resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                        binding.relatedList.addItemDecoration(RightSpacingItemDecoration(marginRight))
                    } else {
                        // Later renders assume the adapter set above is still a SpecialistAdapter
                        // and replace its list in place.
                        val adapter = binding.relatedList.adapter as SpecialistAdapter
                        adapter.specialists.clear()
                        adapter.specialists.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Runs after specialists is set, because the feedback loader builds its questions from
        // that list.
        submitFeedbackIfNeeded()
    }

    /**
     * Shares the current audio file through a FileProvider content URI.
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it without storage access; a
     * blank path or a missing context does nothing.
     */
    fun shareAudioFile() {
        if (!audioFilePath.isBlank()) {
            val context = context
            if (context != null) {
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.xomodigital.selrito.provider",
                    File(audioFilePath)
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "audio/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.data = uri
                // Goes through startShareIntent, which shows a chooser only while the fragment is
                // added.
                startShareIntent(intent)
            }
        }
    }

    /**
     * Opens the session's polling URL in the in-app web view when online; offline it shows the
     * localized offline message instead.
     */
    fun openPollingUrl(data: AppointmentApiResponse.Appointment) {
        val context = context ?: return
        if (isNetworkAvailable(context)) {
            startActivity(
                SelritoWebViewActivity.createIntent(
                    getContext(),
                    data.pollingUrl,
                    conferenceId
                )
            )
        } else {
            val currentContext = getContext()
            showMessage(
                if (currentContext != null) getLocalizedString(currentContext, R.string.currently_off_line) else "",
                {},
                {},
                true
            )
        }
    }

    /**
     * Pull-to-refresh: while online it detaches the observer from the current LiveData before
     * requesting the session again, so sessionDataObserver is never attached to two sources.
     * Offline it stops the spinner and shows the offline message.
     */
    fun refreshSession(layout: SwipeRefreshLayout) {
        val context = layout.context ?: return
        if (isNetworkAvailable(context)) {
            sessionLiveData?.removeObserver(sessionDataObserver)
            // Passes true where the first load in onViewCreated passes !isCached, and passes
            // isCached as the last argument where that load passes false.
            sessionLiveData = viewModel.agendaRepository.getSessionById(conferenceId, true, sessionId, isCached)
            // Observes only while a view exists, with the view lifecycle owner, so the observer
            // goes away with the view.
            if (view != null) {
                viewLifecycleOwnerLiveData.value?.let { owner ->
                    sessionLiveData?.observe(owner, sessionDataObserver)
                }
            }
        } else {
            layout.isRefreshing = false
            showMessage(getLocalizedString(context, R.string.currently_off_line), {}, {}, true)
        }
    }

    /**
     * Opens the location. Without conference maps it needs both way-finding and a way-finding URL,
     * otherwise nothing happens. With way-finding and a URL it opens the web map with the booth
     * name in place of the placeholder; in every other case it opens the map dialog.
     */
    private fun onLocationClick() {
        if (assets.isNullOrEmpty()) {
            if (!hasMapLocations) return
            if (locationCode.isNullOrBlank()) return
        }
        if (hasMapLocations && !locationCode.isNullOrBlank()) {
            // The loader is shown before the web view activity starts.
            binding.progressLoader.visibility = View.VISIBLE
            openLocationMap(
                locationCode!!.replace(UrlPlaceholder.WAY_FINDING_EXHIBITOR_URL.value, boothName!!),
                activity,
                conferenceId
            )
            return
        }
        openMapDialogFromAppointment()
    }

    /**
     * Shows the maps dialog for this appointment's locations. Using the child fragment manager
     * ties the dialog to this fragment's lifecycle.
     */
    private fun openMapDialogFromAppointment() {
        val mapsDialogFragment = MapsDialogFragment.newInstance(
            conferenceId,
            locations as ArrayList<Location>,
            MapViewSource.APPOINTMENT.value,
            sessionId.toString(),
            sessionName.toString(),
        )
        mapsDialogFragment.show(childFragmentManager, "dialog")
    }

    /**
     * Peer insights poll: when online it posts a transactional analytics event with the polling
     * URL, then opens the URL in the in-app web view with the conference code and the boolean flag
     * set; offline it shows the offline message.
     */
    fun openPeerInsights(pollingUrl: String) {
        val context = context ?: return
        if (isNetworkAvailable(context)) {
            viewModel.trackTransactionalAnalytics(
                AnalyticsEvent.SESSION_DETAIL_PEER_INSIGHT_CLICK,
                conferenceCode,
                pollingUrl,
                sessionId,
                sessionName ?: ""
            )
            startActivity(
                SelritoWebViewActivity.Companion.`createIntent$default`(
                    getContext(),
                    pollingUrl,
                    conferenceId,
                    conferenceCode,
                    true,
                    "", "", "", 0
                )
            )
        } else {
            val currentContext = getContext()
            showMessage(
                if (currentContext != null) getLocalizedString(currentContext, R.string.currently_off_line) else "",
                {},
                {},
                true
            )
        }
    }

    /**
     * Submit button handler. If a mandatory question is unanswered,
     * getFeedbackAnswersWithAvailability has already flagged it and nothing else happens. If no
     * question is filled, an alert with a single cancel button is shown. Otherwise the answers are
     * sent and the button reads Update.
     */
    fun showFeedbackDialog() {
        val programFeedbackAnswers = getFeedbackAnswersWithAvailability()
        val filledQuestions = programFeedbackAnswers.first

        if (programFeedbackAnswers.second) {
            if (filledQuestions.isEmpty() && context != null) {
                context?.let {
                    AlertDialog.Builder(it)
                        .setMessage(getLocalizedString(it, R.string.empty_feedback))
                        .setPositiveButton(
                            getLocalizedString(it, R.string.cancel)
                        ) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            } else {
                logFeedbackSubmitEvent()
                context?.let {
                    viewModel.sendFeedback(filledQuestions, conferenceId, sessionId, it)
                    binding.sixthButton.text = getLocalizedString(it, R.string.update)
                    binding.sixthButton.text = getLocalizedString(it, R.string.update)
                    // The confirmation text fades in over 2 seconds; when that ends,
                    // hideFeedbackAnimate fades it out again over another 2 seconds.
                    binding.roomText.animate().alpha(1.0f).setDuration(2000)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                hideFeedbackAnimate()
                            }
                        }).start()
                }
            }
        }
    }

    /**
     * Applies a download state to the document row whose asset id equals event.id. Started shows a
     * zero-of-zero size label with 0 progress, Failed clears the label, and Completed re-checks
     * the file. Only the last matching row is redrawn through notifyItemChanged.
     */
    private fun updateDownloadState(event: SessionDetailsViewModel.DownloadEvent?) {
        // Nothing to update until the documents list has an adapter.
        if (binding.mainList.adapter != null) {
            val adapter = binding.mainList.adapter as DocumentsListAdapter
            var index = -1
            adapter.documents.forEachIndexed { i, asset ->
                if (event != null && event.id == asset.id) {
                    when (event.state) {
                        is SessionDetailsViewModel.DownloadState.Started -> {
                            asset.exist = false
                            asset.loading =
                                "${formatFileSize(0L)} / ${formatFileSize(0L)}"
                            asset.progress = 0
                        }

                        SessionDetailsViewModel.DownloadState.Completed -> {
                            asset.exist = true
                            // Completed does not trust the event alone: file existence is checked
                            // on the IO dispatcher, then the row flag is set on the main thread
                            // and the whole list is redrawn.
                            CoroutineScope(Dispatchers.IO).launch {
                                val downloaded = isAssetDownloaded(
                                    buildFileName(sessionId, asset.id, asset.extn),
                                    conferenceId
                                )
                                withContext(Dispatchers.Main) {
                                    asset.exist = downloaded
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            // Runs right away, before the file check above finishes, so the
                            // progress label disappears at once.
                            asset.loading = ""
                        }

                        SessionDetailsViewModel.DownloadState.Failed -> {
                            asset.exist = false
                            asset.loading = ""
                        }
                    }
                    index = i
                }
            }
            if (index != -1) adapter.notifyItemChanged(index)
        }
    }

    /** The session's registration hint under the user's entitlement rules: the opening date, or declined / required. */
    suspend fun checkEntitlements(rules: MyProfileApiResponse.AccessRules.EntitlementRules, status: String?) {
        // A non-empty result is treated as the date registration opens; an empty result falls back
        // to the approval status, compared ignoring case: declined shows the declined text and any
        // other value (null included) shows "registration required".
        val opensOn = viewModel.getEntitlementMessage(rules)
        withContext(Dispatchers.Main) {
            // The fragment may have been detached while the message was fetched; then nothing is
            // written.
            val ctx = context ?: return@withContext
            binding.hintText.text = if (opensOn.isNotEmpty()) {
                "${ctx.getLocalizedString(R.string.registration_open_on)} $opensOn"
            } else {
                ctx.getLocalizedString(if (status.equals(ApprovalStatus.DECLINED.value, true)) R.string.registration_declined else R.string.registration_required)
            }
        }
    }

    /**
     * Shows the entitlement message as an alert under the given title, and only when the message
     * is non-empty.
     */
    private suspend fun applyEntitlementRules(
        rules: MyProfileApiResponse.AccessRules.EntitlementRules,
        title: String
    ) {
        val message = viewModel.getEntitlementMessage(rules)
        withContext(Dispatchers.Main) {
            if (!message.isNullOrEmpty()) showAlert(message, title)
        }
    }

    /**
     * Chooses the way-finding URL setting by meeting type. An exhibitor meeting needs a booth
     * name, otherwise it gets an empty string; every other type reads the session way-finding
     * setting, with an empty string when it is missing.
     */
    private suspend fun getWayFindingUrl(eventType: Long): String? {
        if (eventType == MeetingType.EXHIBITOR_MEETING.value) {
            if (!boothName.isNullOrEmpty()) {
                // This branch returns the setting as it is, so it can be null; loadAppointmentType
                // turns null into an empty string.
                return viewModel.repository.getConferenceSetting(
                    conferenceId,
                    RemoteConfigKey.WAY_FINDING_EXHIBITOR_URL.value
                )
            }
            return ""
        }
        return viewModel.agendaRepository.getConferenceSetting(
            conferenceId,
            RemoteConfigKey.WAY_FINDING_SESSION_URL.value
        ) ?: ""
    }

    /**
     * Hides the poll actions and the second loader first, then lets setupPolls decide what to
     * show. The IO launch switches straight to the main thread, because setupPolls touches views.
     */
    private fun showAppointment(appointment: AppointmentApiResponse.Appointment) {
        binding.actionsLayout.visibility = View.GONE
        binding.divider6.visibility = View.GONE
        binding.secondLoader.visibility = View.GONE
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                setupPolls(appointment)
            }
        }
    }

    /**
     * Picks one of three poll states from the polling URL's host. With no host or polling off, all
     * poll views are hidden. A host equal to the peer-insights domain gets the peer-insights
     * block. Any other host gets the plain "tap to open" row.
     */
    private suspend fun setupPolls(appointment: AppointmentApiResponse.Appointment) {
        val pollingUrl = appointment.pollingUrl
        // Hosts are compared without a leading "www."
        var host: String = try {
            val uriHost: String = URI(pollingUrl).host
            if (uriHost.startsWith("www.")) uriHost.substring(4) else uriHost
        } catch (e: Exception) {
            ""
        }

        if (host.isBlank() || !viewModel.isPollingEnabled(conferenceId)) {
            binding.countText.visibility = View.GONE
            binding.levelText.visibility = View.GONE
            binding.divider7.visibility = View.GONE
            binding.actionsLayout.visibility = View.GONE
            binding.divider6.visibility = View.GONE
            binding.levelText.setOnClickListener(null)
        } else {
            var gpcDomain = viewModel.repository.preferencesManager.getString("GPC_DOMAIN") ?: ""
            if (gpcDomain.isEmpty()) {
                gpcDomain = Constants.DEFAULT_GPC_DOMAIN
            } else if (gpcDomain.startsWith("www.")) {
                gpcDomain = gpcDomain.substring(4)
            }
            if (host == gpcDomain) {
                initSessionPeerInsights(appointment.pollingUrl)
            } else {
                binding.countText.visibility = View.VISIBLE
                binding.levelText.visibility = View.VISIBLE
                binding.divider7.visibility = View.VISIBLE
                binding.actionsLayout.visibility = View.GONE
                binding.divider6.visibility = View.GONE
                binding.levelText.setOnClickListener { openPollingUrl(appointment) }
            }
        }
    }

    /**
     * Hands touch events to the notes view; the flag passed alongside is always true here.
     */
    fun dispatchTouchEvent(event: MotionEvent) {
        binding.noteView.dispatchedTouchEvent(event, true)
    }

    /**
     * Builds the feedback form or hides it. It needs loaded specialists and data, a session that
     * has started, a non-empty question list and a feedback policy that allows asking. For
     * example, a start time of 1000, a current time of 2000, two questions and ALWAYS_ASK load the
     * form; anything that fails hides the section.
     */
    fun submitFeedbackIfNeeded() {
        if (specialists != null && dataLoaded) {
            val currentTime = getCurrentTimeMillisUtc()
            // A missing start time counts as 0, so any current time is past it.
            val appointmentStart = appointment?.appointmentStart ?: 0L
            var hasFeedback = currentTime > appointmentStart &&
                this::questionList.isInitialized && questionList.isNotEmpty()
            if (hasFeedback) {
                hasFeedback = feedbackOptionsAllowed()
            }
            if (hasFeedback) {
                val questions = questionList
                CoroutineScope(Dispatchers.Main).launch {
                    // The loader clears the container first, so running this again does not repeat
                    // the questions.
                    SessionFeedbackLoader(this@SessionDetailsFragment, specialists, questions).load()
                }
            } else {
                setupButtonsHidden()
            }
        }
    }

    /**
     * Maps the session's feedback policy to a yes or no. On-my-agenda needs myAppointment.display;
     * attended needs both attended and display; always is yes; never, an unknown value or a
     * missing policy is no. A null myAppointment also gives no.
     */
    private fun feedbackOptionsAllowed(): Boolean {
        val feedbackOptions = appointment?.feedbackOptions ?: ""

        return when (feedbackOptions) {
            AskPolicy.WHEN_ON_MY_AGENDA.value -> {
                myAppointment?.display ?: false
            }

            AskPolicy.WHEN_ATTENDED.value -> {
                (myAppointment?.attended ?: false) && (myAppointment?.display ?: false)
            }

            AskPolicy.ALWAYS_ASK.value -> true

            AskPolicy.NEVER_ASK.value -> false

            else -> false
        }
    }

    /**
     * Opens a way-finding URL in the in-app web view if location permission is granted. A denied
     * status shows the permission error, and an askable status requests fine and coarse location
     * through permissionLauncher. A null activity does nothing.
     */
    fun openLocationMap(meetingCode: String, activity: Activity?, polygonId: Long) {
        if (activity != null) {
            when (AppUtils.checkLocationPermission(activity)) {
                CalendarPermissionStatus.GRANTED -> {
                    // Requests the last known location before the web view opens.
                    AppUtils.getLastKnownLocation(activity)
                    // The second argument is the polygon id, and callers pass the conference id
                    // there.
                    activity.startActivity(
                        SelritoWebViewActivity.Companion.`createIntent$default`(
                            activity,
                            meetingCode,
                            polygonId,
                            "",
                            false,
                            MapViewSource.APPOINTMENT.value,
                            sessionId.toString(),
                            sessionName ?: "",
                            0
                        )
                    )
                }

                CalendarPermissionStatus.DENIED -> {
                    AppUtils.showLocationPermissionError(activity, false)
                }

                CalendarPermissionStatus.CAN_ASK -> {
                    permissionLauncher.launch(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                    )
                }
            }
        }
    }

    /**
     * Fills the peer-insights poll block: a "powered by" line with its second part in bold, a
     * terms line whose bold second part opens the terms URL, the poll labels, and a participate
     * button. It also hides the plain polling row and shows the actions layout.
     */
    private suspend fun initSessionPeerInsights(pollingUrl: String) {
        val context = context ?: return

        val poweredByText = getLocalizedString(context, R.string.powered_by)
        val selritoPeerCommunityText = getLocalizedString(context, R.string.session_selrito_peer_community)
        val spannableString = SpannableString("$poweredByText $selritoPeerCommunityText")
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The bold span starts at the end of the first string, so it covers the space and the
        // second part; if the first string is 10 characters long, the span is 10 to the end.
        spannableString.setSpan(boldSpan, poweredByText.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.speakerTitleText.text = spannableString

        // The terms URL comes from config and may be null or blank; TermsClickableSpan falls back
        // to a default URL when clicked.
        val tncLink = viewModel.repository.getConfigValue(ConfigKey.PEER_INSIGHT_TNC_URL.value)
        val termsConditionPartOne = getLocalizedString(context, R.string.by_choosing_to_participate_in_the_poll)
        val termsConditionPartTwo = getLocalizedString(context, R.string.session_poll_terms_condition)
        val termsAndConditionsSpannableString = SpannableString("$termsConditionPartOne $termsConditionPartTwo")
        // The span gets a mutable holder, so it can store the fallback URL back into the holder
        // the first time it is used.
        val targetArea = TermsClickableSpan(Ref.ObjectRef<String?>().also { it.element = tncLink })
        termsAndConditionsSpannableString.setSpan(boldSpan, termsConditionPartOne.length, termsAndConditionsSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsAndConditionsSpannableString.setSpan(targetArea, termsConditionPartOne.length, termsAndConditionsSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod a TextView does not deliver clicks to a ClickableSpan.
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()
        binding.statusText.text = termsAndConditionsSpannableString

        binding.addressText.text = getLocalizedString(context, R.string.session_polls)
        binding.fourthButton.text = getLocalizedString(context, R.string.participate_in_poll)

        binding.countText.visibility = View.GONE
        binding.levelText.visibility = View.GONE
        binding.divider7.visibility = View.GONE

        binding.actionsLayout.visibility = View.VISIBLE
        binding.divider6.visibility = View.VISIBLE
        binding.fourthButton.setOnClickListener { openPeerInsights(pollingUrl) }
    }

    /**
     * Renders one session resource. A resource without data (for example while loading) is
     * ignored. The method stores the appointment and sign-up state, fills texts, notes,
     * description and date, then wires locations, related sessions, exhibitors, participants,
     * specialists, feedback, notes and polls, in that order.
     */
    @SuppressLint("SetTextI18n")
    fun onAppointmentChanged(resource: Resource<AppointmentApiResponse.Appointment>) {
        lifecycleScope.launch {
            val appointmentResponse = resource.data ?: return@launch
            appointment = appointmentResponse
            isSignedUp = appointmentResponse.isARR
            setupAddButtonText()
            sessionName = appointmentResponse.title
            binding.scrollView.visibility = View.VISIBLE
            binding.emailText.text = appointmentResponse.title

            val viewModel = viewModel
            // Each note type shows its first entry; an empty or missing list gives an empty
            // string, and the matching text view is hidden.
            val priceNoteText = viewModel.fetchFunctionPermissions(appointmentResponse.id, conferenceId, SessionNoteType.SESSION_CHANGE_NOTE.value)
                ?.firstOrNull() ?: ""
            val companyNoteText = viewModel.fetchFunctionPermissions(appointmentResponse.id, conferenceId, SessionNoteType.SESSION_EXPERIENCE_NOTE.value)
                ?.firstOrNull() ?: ""
            val subtitleNoteText = viewModel.fetchFunctionPermissions(appointmentResponse.id, conferenceId, SessionNoteType.SESSION_DISCLAIMER_NOTE.value)
                ?.firstOrNull() ?: ""

            if (priceNoteText.isEmpty()) {
                binding.priceText.visibility = View.GONE
            } else {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = priceNoteText
            }

            if (companyNoteText.isEmpty()) {
                binding.companyText.visibility = View.GONE
            } else {
                binding.companyText.visibility = View.VISIBLE
                binding.companyText.text = companyNoteText
            }

            if (subtitleNoteText.isEmpty()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                // The disclaimer note is shown with a leading "* ".
                binding.subtitleText.text = "* $subtitleNoteText"
            }

            binding.noteText.text = context?.let { it.getLocalizedString(R.string.`when`) }

            binding.tagText.text = context?.let { it.getLocalizedString(R.string.registration_pending) }

            binding.trackText.text = context?.let { it.getLocalizedString(R.string.signup_notification) }

            // Description

            if (appointmentResponse.description.isEmpty()) {
                binding.divider1.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE
            } else {
                binding.descriptionText.visibility = View.VISIBLE
                binding.descriptionText.setTextCollapse(
                    context?.let { it.getLocalizedString(R.string.text_collapse_description) },
                )
                binding.descriptionText.setTextExpand(
                    context?.let { it.getLocalizedString(R.string.text_expand_description) },
                )
                binding.descriptionText.setText(appointmentResponse.description)
            }

            binding.counterText.text = context?.let { it.getLocalizedString(R.string.where) }

            binding.linkText.text = context?.let { it.getLocalizedString(R.string.speakers) }

            binding.dateText.text = context?.let { it.getLocalizedString(R.string.media) }

            binding.countText.text = context?.let { it.getLocalizedString(R.string.session_polling) }

            binding.levelText.text = context?.let { it.getLocalizedString(R.string.tap_session_polling) }

            binding.ratingText.text = context?.let { it.getLocalizedString(R.string.related_sessions) }
            binding.timeText.text = context?.let { it.getLocalizedString(R.string.bravano) }

            binding.speakerNameText.text = context?.let { it.getLocalizedString(R.string.participants) }

            binding.phoneText.text = context?.let { it.getLocalizedString(R.string.title_session_feedback) }
            binding.nameText.text = context?.let { it.getLocalizedString(R.string.text_session_feedback) }

            context?.let {
                // Shown as "weekday date, start - end", with the times formatted in the session's
                // own time zone.
                val sessionDate = formatExhibitorWeekDayDate(appointmentResponse.startDateFormatted)
                val sessionStartTime = formatOnlyTimePattern(appointmentResponse.appointmentStart, it, appointmentResponse.unixTimeZone)
                val sessionEndTime = formatOnlyTimePattern(appointmentResponse.appointmentEnd, it, appointmentResponse.unixTimeZone)
                binding.websiteText.text = "$sessionDate, $sessionStartTime - $sessionEndTime"
            }

            sessionName = appointmentResponse.title
            // Sorted so the primary location comes first, with blank names dropped, so that the
            // names showLocationText joins line up with the spans it places.
            locations = (appointmentResponse.location ?: emptyList()).sortedWith(PrimaryLocationComparator<Location>()).filter { !it.name.isNullOrBlank() }
            boothName = appointmentResponse.booths

            // The default event is the agenda click. Coming from My Agenda or from the full agenda
            // only changes its category, while a related-session origin posts the related-session
            // event instead; an empty screenName posts nothing.
            if (screenName.isNotEmpty()) {
                var analyticsEvent: AnalyticsEvent = AnalyticsEvent.SESSION_DETAIL_FROM_AGENDA_CLICK
                if (screenName == AgendaListType.MY_AGENDA_LIST.value) {
                    analyticsEvent.category = AnalyticsCategory.SESSION_DETAIL_CLICK_FROM_MY_AGENDA.value
                } else if (screenName == AgendaListType.ALL_AGENDA_LIST.value) {
                    analyticsEvent.category = AnalyticsCategory.SESSION_DETAIL_CLICK_FROM_AGENDA.value
                } else if (screenName == AgendaListType.RELATED_SESSION.value) {
                    analyticsEvent = AnalyticsEvent.RELATED_SESSION_CLICK
                }
                viewModel.postTransactionalAnalytics(
                    analyticsEvent,
                    conferenceCode,
                    transactionEntityId = sessionId,
                    entityTitle = appointmentResponse.title,
                )
            }

            // The location section is hidden when the session is not on the user's agenda but has
            // session attributes, or when there is neither a location nor a booth. Otherwise the
            // way-finding flag is observed and the maps and way-finding URL are loaded.
            if ((!isInMyAgenda && !appointmentResponse.sessionAttribute.isNullOrEmpty()) || (locations.isNullOrEmpty() && boothName.isNullOrEmpty())) {
                binding.emptyLayout.visibility = View.GONE
            } else {
                if (view != null) {
                    viewLifecycleOwnerLiveData?.value?.let {
                        viewModel.isWayFindingEnabled(conferenceId)
                            .observe(it, Observer { res ->
                                isWayFindingEnabled = res
                                // The location link is rebuilt on every emission of the
                                // way-finding flag, because the link depends on
                                // isWayFindingEnabled.
                                hasMapLocations = isWayFindingEnabled
                                showLocationText(appointmentResponse.appointmentTypeId)
                            })

                        // Maps are loaded before loadAppointmentType, so that showLocationText
                        // sees them when it decides whether to link.
                        assets = viewModel.getConferenceMaps(conferenceId)
                        loadAppointmentType(appointmentResponse)
                    }
                }
            }

            setupButtonVisibility()
            // The watch button of a live stream or recording (and a "/stream" link's playback).
            handleLiveStream(appointmentResponse)

            renderDocumentsCoroutine(this@SessionDetailsFragment, appointmentResponse, appointmentResponse.documentAvailabilityOptions ?: "")

            // Related sessions are looked up by id and observed; an empty result changes nothing,
            // and peer-to-peer meetings are dropped before ObserverDispatcher gets the list.
            if (view != null && (appointmentResponse.relatedAppointments != null)) {
                viewLifecycleOwnerLiveData?.value?.let { lifecycleOwner ->
                    viewModel.getAppointmentsByIds(appointmentResponse.relatedAppointments!!).observe(
                        lifecycleOwner,
                        Observer { appointments ->
                            if (!appointments.isNullOrEmpty()) {
                                val nonPeerAppointments = appointments.filter { it.appointmentTypeId != peerToPeerCode }
                                ObserverDispatcher(this@SessionDetailsFragment, 0).invoke(nonPeerAppointments)
                            }
                        }
                    )
                }
            }

            // The exhibitors linked to the session, under their heading (AgendaListObserver's exhibitor case).
            viewLifecycleOwnerLiveData?.value?.let { lifecycleOwner ->
                viewModel.repository.database.exhibitorDao().getBravanoForSessionLive(sessionId)
                    .observe(lifecycleOwner) { AgendaListObserver(this@SessionDetailsFragment, 1).invoke(it) }
            }

            // A null participant list leaves the section as it is; an empty list hides the list,
            // its heading and divider5.
            if (view != null && (appointmentResponse.participants != null)) {
                if (appointmentResponse.participants!!.isEmpty()) {
                    binding.speakerList.visibility = View.GONE
                    binding.speakerNameText.visibility = View.GONE
                    binding.divider5.visibility = View.GONE
                } else {
                    binding.speakerList.visibility = View.VISIBLE
                    binding.speakerNameText.visibility = View.VISIBLE
                    // The first render creates the participant list through
                    // SessionParticipantsLoader. Later renders reuse the existing adapter and
                    // replace its contents in place, which assumes the adapter is a
                    // ParticipantAdapter.
                    if (binding.speakerList.adapter == null) {
                        @Suppress("UNCHECKED_CAST")
                        CoroutineScope(Dispatchers.Main).launch(
                            block = SessionParticipantsLoader(
                                this@SessionDetailsFragment,
                                appointmentResponse.participants!!,
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        val participantAdapter: ParticipantAdapter =
                            binding.speakerList.adapter as ParticipantAdapter
                        participantAdapter.participants.clear()
                        participantAdapter.participants.addAll(appointmentResponse.participants!!)
                        participantAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Feedback questions are read for this conference and this appointment type (the list the feedback form is built from).
            questionList = viewModel.repository.database.feedbackDao()
                .getFeedbackQuestionsByAppointmentType(appointmentResponse.appointmentTypeId, conferenceId)
            setSpecialists(appointmentResponse.specialist, appointmentResponse.notFacilitatedBySelrito)

            // The notes view is set up only once per view. Its prefix holds the title with line
            // breaks removed and the date with start and end times, formatted here with no
            // explicit time zone.
            if (!binding.noteView.isNoteInitialized && context != null) {
                binding.noteView.initializeNote(
                    lifecycle,
                    conferenceId,
                    sessionId,
                    buildSessionNotesHeader(requireContext()),
                    buildSessionNotesPrefix(requireContext(), appointmentResponse.title.replace("\n", ""), formatExhibitorWeekDayDate(appointmentResponse.startDateFormatted) + ", " + formatOnlyTimePattern(appointmentResponse.startDateTimeLong, requireContext(), null) + " - " + formatOnlyTimePattern(appointmentResponse.endDateTimeLong, requireContext(), null)),
                    ExhibitorDataType.Appointment,
                    viewModel,
                    conferenceCode,
                    sessionName ?: "",
                )
            }

            // Runs last, so the poll section is decided after the rest of the view is filled.
            showAppointment(appointmentResponse)
        }
    }

    /**
     * Logs the feedback-submit analytics event; the conference id is left out when it is -1 and
     * the code when it is empty.
     */
    private fun logFeedbackSubmitEvent() {
        context?.let {
            val bundle = Bundle()
            if (conferenceId != -1L) bundle.putLong("conference_id", conferenceId)
            if (conferenceCode.isNotEmpty()) bundle.putString("conference_code", conferenceCode)
            bundle.putLong("session_id", sessionId)
            bundle.putString("session_name", sessionName)
            val FEEDBACK_SESSION_SUBMIT_EVENT = AnalyticsEventType.CNM_SESSION_FEEDBACK_SUBMIT
            Log.d("events", FEEDBACK_SESSION_SUBMIT_EVENT.eventType)
            AnalyticsHelper.logEvent(bundle, it, FEEDBACK_SESSION_SUBMIT_EVENT.eventType)
        }
    }

    /**
     * Sets the agenda button for the four cases: on the agenda and signed up with the
     * accept/decline workflow explicitly off gives "cancel sign up", any other on-agenda case
     * gives "remove", not on the agenda and signed up gives "sign up", and otherwise "add".
     * On-agenda sessions get the outlined background and the others the filled one.
     */
    fun setupAddButtonText() {
        CoroutineScope(Dispatchers.Main).launch {
            if (binding.secondButton != null) {
                val stringId = if (isInMyAgenda) {
                    // The workflow flag must be exactly false; null, or a missing myAppointment,
                    // falls through to "remove from my agenda".
                    if (isSignedUp && myAppointment?.enableAcceptDeclineWorkflow == false) {
                        context?.let { getLocalizedString(it, R.string.cancel_sign_up) }
                    } else {
                        context?.let { getLocalizedString(it, R.string.remove_from_my_agenda) }
                    }
                } else {
                    if (isSignedUp) {
                        context?.let { getLocalizedString(it, R.string.sign_up) }
                    } else {
                        context?.let { getLocalizedString(it, R.string.add_to_my_agenda) }
                    }
                }
                binding.secondButton.text = stringId

                context?.let {
                    val buttonBg = if (isInMyAgenda) {
                        R.drawable.btn_white_stroke
                    } else {
                        R.drawable.btn_fill_blood_orange
                    }
                    binding.secondButton.background = AppCompatResources.getDrawable(it, buttonBg)
                }
                CoroutineScope(Dispatchers.Main).launch {
                    // A session locked for view hides the agenda button completely.
                    binding.secondButton.visibility =
                        if (myAppointment?.lockedForView == true) View.GONE else View.VISIBLE
                }
                // "You have signed up." stands for a sign-up session that is on the user's agenda.
                binding.trackText.visibility = if (isInMyAgenda && isSignedUp) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Tells the user when a document becomes available. The localized prefix is followed by a %s
     * slot; a yyyy-MM-dd date is reformatted to the locale's best "MMMM dd, yyyy" pattern, and the
     * time is appended. A date that is missing or does not parse leaves only the time.
     */
    fun showDocumentDate(date: String?, time: Long) {
        val builder = StringBuilder()
        val context = context
        val messageFormat = builder
            .append(if (context != null) getLocalizedString(context, R.string.doc_available_at) else null)
            .append(" %s")
            .toString()
        val dateText = if (!date.isNullOrBlank()) {
            try {
                val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                SimpleDateFormat(
                    android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM dd, yyyy")
                ).format(parser.parse(date))
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        val dateWithTime = StringBuilder().append(dateText).append(' ')
            .append(formatTime(time, requireContext(), null)).toString()
        // The localized prefix becomes a format string here, so a % sign inside it would be read
        // as a format code.
        val message = String.format(messageFormat, dateWithTime)
        val alertContext = getContext()
        showAlert(message, if (alertContext != null) getLocalizedString(alertContext, R.string.alert) else "")
    }

    /** The screen's analytics parameters (session id and name). */
    @JvmField val analyticsBundle = Bundle()

    /**
     * Shown only when the host is the app's base activity; under any other activity this does
     * nothing.
     */
    private fun showAlert(message: String, title: String) {
        (activity as? SelritoBaseActivity)?.showTitledMessage(message, title)
    }

    /** An error message with a retry button (and a cancel button that does nothing more). */
    private fun showRetryDialog(message: String, lambda: () -> Unit, noOp: () -> Unit) {
        (activity as? SelritoBaseActivity)?.showAlertDialog(message, lambda, noOp)
    }

    /**
     * Fills the analytics bundle with the session id and name; an unknown name is stored as an
     * empty string.
     */
    override fun initContent() {
        analyticsBundle.putLong("session_id", sessionId)
        analyticsBundle.putString("session_name", sessionName ?: "")
    }

    /**
     * Starts audio of the live stream. It posts an agenda event on EventBus, shows the offline
     * message when there is no network, and otherwise fetches the streaming URL behind a
     * non-cancelable progress dialog. The first returned URL is handed to AudioPlayerService.
     */
    private fun streamClick(isForeground: Boolean) {
        EventBus.getDefault().post(AgendaEvent(116, "", 0L, null, null, 60))
        if (context != null) {
            if (!isNetworkAvailable(requireContext())) {
                showMessage(
                    getLocalizedString(requireContext(), R.string.currently_off_line),
                    {},
                    {},
                    true
                )
            } else {
                var loadingDialog: AlertDialog? = null
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        loadingDialog = AlertDialog.Builder(requireContext())
                            .setView(ProgressBar(requireContext()))
                            .setCancelable(false)
                            .show()
                    }
                    val response = viewModel.getStreamingUrl(conferenceId, sessionId)
                    withContext(Dispatchers.Main) {
                        loadingDialog?.dismiss()
                        // When the response has no URL, the dialog just closes and nothing plays.
                        response.body()?.response?.firstOrNull()?.streamingUrl?.let { url -> context?.let { ctx -> AudioPlayerService.launch(ctx, sessionId, url, sessionName ?: "") } }
                    }
                }
            }
        }
    }

    /** The livestream: asks for the session's streaming URL, then opens the player (or offers a retry). */
    fun startStream(terms: Boolean) {
        // A shared holder, so that showProgressDialog can create the dialog and
        // showStreamingResult can dismiss it later.
        val dialog = Ref.ObjectRef<AlertDialog?>()
        lifecycleScope.launch {
            showProgressDialog(dialog)
            // Only the network call runs on IO; the dialog work before and after stays on the main
            // thread of lifecycleScope.
            val result = withContext(Dispatchers.IO) { viewModel.getStreamingUrl(conferenceId, sessionId) }
            showStreamingResult(dialog, result, terms)
        }
    }

    /** The retry of the stream (SetEnabledLambda) and the terms acceptance start it again with the terms flag. */
    fun setEnabledState(terms: Boolean) = startStream(terms)

    fun startDocumentDownload(
        url: String?,
        fileName: String?,
        fileNameGeneratedByForce: Boolean,
        extension: String?
    ) {
        // A blank URL or a detached fragment does nothing.
        if (!url.isNullOrBlank()) context?.let {
            CoroutineScope(Dispatchers.Main).launch {
                // The file is fetched into the conference folder, then opened by its type.
                val name = if (fileNameGeneratedByForce || extension.isNullOrBlank()) fileName ?: "" else "$fileName.$extension"
                val path = getFilePath(it, name, conferenceId)
                // A file already stored (its own path given as the address) is opened as it is.
                val downloaded = File(path).exists() || withContext(Dispatchers.IO) {
                    runCatching {
                        val file = File(path)
                        file.parentFile?.mkdirs()
                        java.net.URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    }.onFailure { File(path).delete() }.isSuccess
                }
                // Only a file that was found or fully copied is opened; the task is created as not
                // audio with an empty audio source.
                if (downloaded) OpenDownloadedDocumentTask(path, it, this@SessionDetailsFragment, name, false, "").download()
            }
        }
    }

    /**
     * The argument keys must match the ones written in newInstance; missing numbers read as 0 and
     * missing strings as empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            sessionId = getLong("SESSION_ID")
            conferenceId = getLong("CONFERENCE_ID")
            conferenceCode = getString("CONFERENCE_CODE") ?: ""
            showFullScreen = getBoolean("SHOW_FULL_SCREEN")
            deepLinkAction = getString("DEEPLINK_ACTION") ?: ""
            fromFeedbackScreen = getBoolean("FROM_FEEDBACK_SCREEN")
            screenName = getString("SCREEN_NAME") ?: ""
        }
    }

    /**
     * Only a connected service is released and unbound; the player bar is detached and slid away
     * first.
     */
    override fun onDestroy() {
        if (audioPlayerService != null) {
            releaseMediaPlayer()
            hideMediaPlayer()
            activity?.unbindService(audioServiceConnection)
        }
        audioPlayerService = null
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Only events with code 120 are used, and only once the documents
     * list has an adapter, because updateDocumentProgress casts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        if (event.code == 120) {
            if (binding.mainList.adapter != null) {
                updateDocumentProgress(event.payload)
            }
        }
    }

    fun updateDocumentProgress(eventData: Any?) {
        // The download's own updates (AppointmentResultHandler) carry no byte counts: they show as the row's download state
        // (their conferenceId is the document's asset id, see BaseViewModel.downloadDocument).
        if (eventData is BaseViewModel.DownloadDocument) {
            updateDownloadState(SessionDetailsViewModel.DownloadEvent(eventData.conferenceId, when (eventData.source) {
                BaseViewModel.DownloadSource.FileSource -> SessionDetailsViewModel.DownloadState.Completed
                BaseViewModel.DownloadSource.CacheSource -> SessionDetailsViewModel.DownloadState.Failed
                else -> SessionDetailsViewModel.DownloadState.Started
            }))
            return
        }
        // Any payload that is not a DownloadDocument is taken to be byte progress.
        val data = eventData as DownloadProgress
        var index = -1
        val adapter = binding.mainList.adapter as DocumentsListAdapter
        var i = 0
        for (asset in adapter.documents) {
            // The download id is the conference id followed by the asset id, so conference 12 and
            // asset 345 match "12345".
            if (data.downloadId == "${conferenceId}${asset.id}") {
                asset.exist = false
                asset.loading = "${formatFileSize(data.bytesRead)} / ${formatFileSize(data.totalBytes)}"
                // A row with 512 of 2048 bytes read shows 25; zero bytes read is shown as 0
                // without dividing.
                asset.progress =
                    if (data.bytesRead == 0L) 0 else (data.bytesRead.toFloat() / data.totalBytes * 100).toInt()
                index = i
            }
            i++
        }
        if (index != -1) adapter.notifyItemChanged(index)
    }

    /**
     * Sends feedback on leaving the screen, but only when some question is filled, all mandatory
     * questions are answered, and the answers differ from the saved ones.
     */
    override fun onPause() {
        super.onPause()
        val programFeedbackAnswers = getFeedbackAnswersWithAvailability()
        val filledQuestions = programFeedbackAnswers.first
        val gotRequiredAnswers = programFeedbackAnswers.second
        // The flag is true when there is something new to send: no saved answers, fewer saved
        // answers than filled ones, or a saved answer whose response id or text differs. For
        // example, 2 saved answers and 3 filled ones count as a change.
        val emptyFeedback = if (feedbackAnswers == null || feedbackAnswers!!.isEmpty()) {
            true
        } else if (feedbackAnswers?.values!!.size < filledQuestions.size) {
            true
        } else {
            // Any saved answer that differs from the current one counts as a change
            feedbackAnswers!!.values.any { entry ->
                val programFeedback = filledQuestions.find { it.id == entry.id }
                (programFeedback?.responseId?.let { programResId ->
                    programResId != entry.responseId
                } ?: false) || programFeedback?.responseText != entry.responseText
            }
        }

        if (filledQuestions.isNotEmpty() && gotRequiredAnswers && emptyFeedback) {
            logFeedbackSubmitEvent()
            binding.sixthButton.text =
                context?.let { getLocalizedString(it, R.string.update) }
            context?.let { viewModel.sendFeedback(filledQuestions, conferenceId, sessionId, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the document list on resume: it copies the rows, clears the adapter, re-checks
        // each file on disk, clears the progress label of files that exist, drops rows not marked
        // for display, and puts the rest back.
        if (this::binding.isInitialized && binding.mainList.adapter != null) {
            val adapter = binding.mainList.adapter as DocumentsListAdapter
            val assets = ArrayList<Asset>(adapter.documents)
            adapter.documents.clear()
            val i = assets.iterator()
            while (i.hasNext()) {
                val asset = i.next()
                asset.exist = isAssetDownloaded(buildFileName(sessionId, asset.id, asset.extn), conferenceId)
                if (asset.exist) asset.loading = ""
                if (!asset.display) i.remove()
            }
            adapter.documents.addAll(assets)
            adapter.notifyDataSetChanged()
        }
        // Re-runs the poll setup for the last appointment, so the poll state is decided again each
        // time the screen comes back.
        if (this::binding.isInitialized) {
            appointment?.let { appointment ->
                CoroutineScope(Dispatchers.Main).launch {
                    showAppointment(appointment)
                }
            }
        }
    }

    /**
     * Pairs with onStart. The EventBus registration ends here, and the submit-state observer is
     * removed so that onStart can add it again without a duplicate.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        if (this::feedbackSubmitButtonEnabledObserver.isInitialized) {
            viewModel.isSubmitting.removeObserver(feedbackSubmitButtonEnabledObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only when the binding was inflated, which onCreateView does only for a
        // real session id.
        if (this::binding.isInitialized && sessionId != -1L) {
            sessionDataObserver = AgendaStateObserver(this)
            if (showFullScreen) {
                binding.appBarView.showBackIcon()
            } else {
                // Embedded (not full screen) mode hides the app bar, drops the title's top margin
                // and pads the root by 30dp on the left, right and bottom; at density 2.0 that is
                // (60 + 0.5) rounded down, 60 px.
                val params =
                    binding.emailText.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                binding.emailText.layoutParams = params
                val padding = (30 * resources.displayMetrics.density + 0.5f).toInt()
                binding.rootLayout.setPadding(padding, 0, padding, padding)
                binding.appBarView.binding.txtNoInternet.visibility = View.GONE
                binding.appBarView.visibility = View.GONE
            }
            CoroutineScope(Dispatchers.Main).launch {
                // The cache check decides whether the first request goes to the network
                // (!isCached).
                isCached = viewModel.isSessionCached(sessionId)
                if (context != null) {
                    sessionLiveData = viewModel.agendaRepository.getSessionById(conferenceId, !isCached, sessionId, false)
                    viewLifecycleOwnerLiveData.value?.let { owner ->
                        sessionLiveData?.observe(owner, sessionDataObserver)
                    }
                }
                // Saved feedback is read once here; onPause compares the form with it.
                feedbackAnswers = viewModel.getFeedbackFromDB(conferenceId, sessionId)
                // Changes to the user's own agenda entry for this session are observed and handled
                // by AppointmentUpdateHandler.
                viewLifecycleOwnerLiveData.value?.let { owner ->
                    viewModel.repository.database.appointmentDao().observeMyAppointment(sessionId, conferenceId)
                        .observe(owner) { app.agenda.callbacks.AppointmentUpdateHandler(this@SessionDetailsFragment).invoke(it) }
                }
                // Download states come from two view model sources: per-document download events,
                // and document download results handled by AppointmentResultHandler.
                viewLifecycleOwnerLiveData.value?.let { owner ->
                    viewModel.downloadEvents.observe(owner) { updateDownloadState(it) }
                    viewModel.downloadDocumentLiveData.observe(owner) { AppointmentResultHandler(this@SessionDetailsFragment, 0).invoke(it) }
                }

                val playerBar = binding.toolbar
                playerBar.playerControl.setShowTimeoutMs(0)
                playerBar.shareImage.setOnClickListener { shareAudioFile() }
                playerBar.closeImage.setOnClickListener {
                    releaseMediaPlayer()
                    hideMediaPlayer()
                }
                val activity = activity
                // BIND_AUTO_CREATE creates the service if needed. On connection, the service's
                // current file is replayed, so a bar for this session's audio reappears.
                activity?.bindService(
                    Intent(activity, AudioPlayerService::class.java),
                    audioServiceConnection,
                    Context.BIND_AUTO_CREATE
                )

                val layout = binding.refreshLayout
                // Swipe-to-refresh is switched off here, though its color and listener are still
                // set.
                layout.isEnabled = false
                layout.isRefreshing = false
                layout.context?.let {
                    layout.setColorSchemeColors(ContextCompat.getColor(it, R.color.bloodOrange))
                }
                layout.setOnRefreshListener { refreshSession(layout) }
            }
        }
        // Created for every view, even one that skipped loading; onStart observes again with the
        // same instance while a view exists.
        feedbackSubmitButtonEnabledObserver = EnabledStateObserver(this)
        viewModel.isSubmitting.observe(viewLifecycleOwner, feedbackSubmitButtonEnabledObserver)
    }

    /**
     * Sets the location line. Exhibitor meetings show "Booth <name>", which opens the location on
     * tap, or hide the section when there is no booth. Other sessions show the location names one
     * per line: each name is a link when way-finding is available, the whole text opens the map
     * dialog when only maps are available, and the text stays plain when neither is.
     */
    fun showLocationText(eventType: Long) {
        if (eventType == MeetingType.EXHIBITOR_MEETING.value) {
            if (!boothName.isNullOrEmpty()) {
                val context = context
                binding.footerText.text = StringBuilder()
                    .append(if (context != null) getLocalizedString(context, R.string.booth) else null)
                    .append(' ')
                    .append(boothName)
                    .toString()
                binding.footerText.setOnClickListener { onLocationClick() }
                return
            }
            binding.emptyLayout.visibility = View.GONE
        } else {
            if (!locations.isNullOrEmpty()) {
                val combined = locations!!.map { it.name }.joinToString(separator = "\n")
                binding.footerText.text = combined
                // Without conference maps, the names stay plain text unless way-finding and a URL
                // are both present.
                if (assets.isNullOrEmpty()) {
                    if (!hasMapLocations) return
                    if (locationCode.isNullOrBlank()) return
                }
                if (hasMapLocations && !locationCode.isNullOrBlank()) {
                    // Each name gets its own span, and the newline separators are skipped: "Hall
                    // A" and "Room 3" give the spans 0 to 6 and 7 to 13 in "Hall A\nRoom 3".
                    val ss = SpannableString(combined)
                    var start = 0
                    for (mapLocation in locations!!) {
                        val end = (mapLocation.name?.length ?: 0) + start
                        ss.setSpan(
                            LocationLinkSpan(this, mapLocation),
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        start = end + 1
                    }
                    binding.footerText.movementMethod = LinkMovementMethod.getInstance()
                    binding.footerText.setText(ss, TextView.BufferType.SPANNABLE)
                    return
                }
                // Maps exist but there is no way-finding link, so a tap on any name opens the maps
                // dialog.
                binding.footerText.setOnClickListener { openMapDialogFromAppointment() }
                return
            }
            binding.emptyLayout.visibility = View.GONE
        }
        // Reached only in the branches that hide the section, so no stale text is left behind.
        binding.footerText.text = ""
    }

    fun setTitleText(name: String) {
        binding.emailText.text = name
    }

    /**
     * Fades the confirmation text out over 2 seconds. The view's animator keeps its listener, so
     * it is cleared at the end to keep later animations from running this callback.
     */
    fun hideFeedbackAnimate() {
        binding.roomText.animate().alpha(0.0f).setDuration(2000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.roomText.animate().setListener(null)
                }
            }).start()
    }

    /**
     * Toggles the session on the user's agenda, as long as an appointment has been loaded. It
     * passes the private, signed-up and locked flags, and the first callback re-renders the button
     * text.
     */
    private fun onAgendaToggleClick() {
        val add = !isInMyAgenda
        val appointment = appointment
        if (appointment != null) {
            handleAgendaAddRemove(
                sessionId,
                sessionName,
                null,
                appointment.isPrivateAppointment,
                add,
                viewModel,
                isSignedUp,
                myAppointment?.lockedForView ?: false,
                AnalyticsEvent.AGENDA_CHANGE_SESSION_DETAIL,
                { setupAddButtonText() },
                { }
            )
        }
    }

    /**
     * Detaches the player from the control and forgets the file path; the service itself is not
     * stopped here.
     */
    private fun releaseMediaPlayer() {
        binding.toolbar.playerControl.player = null
        audioFilePath = ""
    }

    /**
     * Reads the answers from the question views in headerLayout and returns them with a flag
     * telling whether all mandatory questions are answered. It stops at the first unanswered
     * mandatory question, marks it with an error and returns false with the answers collected so
     * far.
     */
    private fun getFeedbackAnswersWithAvailability(): Pair<List<FeedbackQuestion.FeedbackAnswer>, Boolean> {
        val answers: MutableList<FeedbackQuestion.FeedbackAnswer> = ArrayList()
        val childCount = binding.headerLayout.childCount
        var gotRequiredAnswers = true
        for (i in 0..childCount) {
            val feedbackQuestion = binding.headerLayout.getChildAt(i)
            if (feedbackQuestion is FeedbackQuestion) {
                gotRequiredAnswers = feedbackQuestion.answerAvailable()
                if (!gotRequiredAnswers) {
                    feedbackQuestion.showMandatoryError()
                    break
                }
                val answer = feedbackQuestion.answer
                if (answer != null) {
                    // Each kept answer gets the same cache key that the saved answers use, so
                    // onPause can match them by id.
                    feedbackQuestion.populateAnswer()
                    val cacheKey = viewModel.buildCacheKey(
                        feedbackQuestion.question?.questionId ?: 0L,
                        feedbackQuestion.question?.specialist?.id ?: 0L,
                        sessionId
                    )
                    val oldAnswer = feedbackAnswers?.get(cacheKey)
                    answer.id = cacheKey

                    // A text answer is trimmed. It is kept when non-empty, or when a saved text
                    // exists, so that clearing a previous answer is still sent.
                    if (feedbackQuestion.question?.questionType == QuestionType.TEXT.value) {
                        answer.responseText = answer.responseText.trim()
                        if (!oldAnswer?.responseText.isNullOrEmpty() || answer.responseText.isNotEmpty()) {
                            answers.add(answer)
                        }
                    } else if (answer.responseId != -1L) {
                        answers.add(answer)
                    }
                }
            }
        }
        return Pair(answers, gotRequiredAnswers)
    }

    /**
     * Shows the speakers heading and divider with the not-facilitated note in place of the
     * specialist list.
     */
    private fun showNotFacilitated() {
        binding.linkText.visibility = View.VISIBLE
        binding.divider9.visibility = View.VISIBLE
        binding.relatedList.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = getLocalizedString(
            binding.titleText.context,
            R.string.not_faciliated_by_selrito
        )
    }

    /**
     * Hides the whole feedback section.
     */
    fun hideFeedbackSection() = setupButtonsHidden()

    /** Opened from the feedback list: the page scrolls to the session feedback form. */
    fun scrollToFeedback() {
        binding.scrollView.smoothScrollTo(0, binding.frameContainer.top)
    }

    /** An edited answer is no longer the saved one, and is there to submit (sendFeedback disables Submit again). */
    fun answerChangedHandler() {
        isSaved = false
        viewModel.isSubmitting.value = true
    }

    /**
     * Hides every part of the feedback section: heading, divider, form container, confirmation,
     * submit button and texts.
     */
    private fun setupButtonsHidden() {
        binding.phoneText.visibility = View.GONE
        binding.divider4.visibility = View.GONE
        binding.frameContainer.visibility = View.GONE
        binding.roomText.visibility = View.GONE
        binding.sixthButton.visibility = View.GONE
        binding.locationText.visibility = View.GONE
        binding.nameText.visibility = View.GONE
    }

    /**
     * Slides the player bar down by the media_player_translation dimension over half a second;
     * onPlaybackRequested slides it back to 0.
     */
    private fun hideMediaPlayer() {
        val height = resources.getDimensionPixelSize(R.dimen.media_player_translation)
        binding.toolbar.rootLayout.animate().translationY(height.toFloat()).setDuration(500)
            .start()
    }

    private fun hideAgendaSections() {
        binding.relatedList.visibility = View.GONE
        binding.linkText.visibility = View.GONE
        binding.divider9.visibility = View.GONE
    }

    /**
     * A document counts as downloaded when its file exists under the conference folder.
     */
    fun isAssetDownloaded(fileName: String, conferenceId: Long): Boolean {
        val file = File(getFilePath(context, fileName, conferenceId))
        return file.exists()
    }

    /**
     * Wraps the intent in a chooser with a localized title, and only while the fragment is added,
     * because startActivity needs a host.
     */
    fun startShareIntent(intent: Intent) {
        if (isAdded) {
            val context = context
            startActivity(
                Intent.createChooser(
                    intent,
                    if (context != null) getLocalizedString(context, R.string.open_this_file) else null
                )
            )
        }
    }

    /**
     * Wires the agenda toggle and the submit button, and starts the confirmation text fully
     * transparent for its fade. All three back and home controls just go back.
     */
    fun setupClickListeners() {
        binding.secondButton.setOnClickListener {
            onAgendaToggleClick()
        }
        binding.roomText.alpha = 0f
        binding.sixthButton.setOnClickListener {
            showFeedbackDialog()
        }
        binding.appBarView.setBackClick {
            activity?.onBackPressed()
        }
        binding.appBarView.binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.appBarView.binding.imgHome.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no session id no view is created, so onViewCreated is not called for this fragment.
        if (sessionId == -1L) return null
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_session_details,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registers for the EventBus download events until onStop.
        EventBus.getDefault().register(this)
        // On a restart the submit-state observer is attached again, after onStop removed it.
        if (this::feedbackSubmitButtonEnabledObserver.isInitialized && view != null) {
            viewModel.isSubmitting.observe(viewLifecycleOwner, feedbackSubmitButtonEnabledObserver)
        }
    }

    override fun getScreenName(): String {
        return TrackingScreen.SCREEN_SESSION_DETAIL.screenName
    }

    companion object {
        /**
         * Stores the arguments that onCreate reads back; the bool parameter becomes
         * SHOW_FULL_SCREEN.
         */
        @JvmStatic
        fun newInstance(
            sessionId: Long,
            conferenceId: Long,
            conferenceCode: String,
            bool: Boolean,
            deepLinkAction: String?,
            fromFeedbackScreen: Boolean,
            screenName: String?
        ): SessionDetailsFragment {
            val fragment = SessionDetailsFragment()
            fragment.arguments = Bundle().apply {
                putLong("SESSION_ID", sessionId)
                putLong("CONFERENCE_ID", conferenceId)
                putBoolean("SHOW_FULL_SCREEN", bool)
                putString("CONFERENCE_CODE", conferenceCode)
                putString("DEEPLINK_ACTION", deepLinkAction)
                putBoolean("FROM_FEEDBACK_SCREEN", fromFeedbackScreen)
                putString("SCREEN_NAME", screenName)
            }
            return fragment
        }
    }


    /**
     * Service connection and playback listener together: it stores the bound service in the
     * fragment and drives the player bar.
     */
    inner class AudioServiceConnection : AudioPlayerService.PlaybackListener {
        override fun onForegroundDenied() {}

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service != null) {
                val binder = service as AudioPlayerService.LocalBinder
                audioPlayerService = binder.getService()

                // Registered weakly, so the service's listener list does not keep this connection
                // and its fragment alive.
                audioPlayerService?.let { playerService ->
                    playerService.listeners.add(WeakReference(this))
                    // Replays the service's current file, so audio that is already playing for
                    // this session shows its bar again.
                    onPlaybackRequested(
                        playerService.fileName,
                        playerService.filePath,
                        playerService.sessionId
                    )
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            audioPlayerService = null
        }

        override fun onPlaybackRequested(fileName: String, filePath: String, sessionId: Long) {
            // Only non-blank files of this same session update the bar; playback belonging to
            // another session is ignored.
            if(fileName.isNotBlank() && filePath.isNotBlank() && sessionId == this@SessionDetailsFragment.sessionId) {
                audioFilePath = filePath

                binding.toolbar.nameText.text = fileName

                binding.toolbar.rootLayout.animate()
                    .translationY(0f)
                    .setDuration(500)
                    .start()

                binding.toolbar.playerControl.player = audioPlayerService?.player
            }
        }

        /**
         * When playback ends, the player is detached, the bar hides if the fragment is visible,
         * and the connection is unbound and forgotten.
         */
        override fun onPlaybackEnded() {
            releaseMediaPlayer()

            if(isVisible)
                hideMediaPlayer()

            activity?.unbindService(this)
            audioPlayerService = null
        }
    }

    /**
     * Clickable terms text that opens the terms URL in the in-app web view, drawn underlined.
     */
    inner class TermsClickableSpan(
        private val termsLink: Ref.ObjectRef<String?>
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            context?.let { context ->
                if(termsLink.element == null || termsLink.element.isNullOrBlank()) {
                    termsLink.element = context.getLocalizedString(R.string.url_terms_and_conditions)
                }

                startActivity(
                    SelritoWebViewActivity.createIntent(
                        context,
                        termsLink.element ?: "",
                        conferenceId,
                        null
                    )
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    /** The download's retry (app/agenda/callbacks/DeferredLaunchAction): loads the session access again on IO. */
    fun retryDownload(document: BaseViewModel.DownloadDocument) {
        CoroutineScope(Dispatchers.IO).launch { loadSessionAccess(document) }
    }

    /**
     * Retries a document download only when the conference's data is downloaded; otherwise it
     * shows the common error. The document's conferenceId field carries the asset id (see
     * updateDocumentProgress), which is why it comes before the real conference id.
     */
    suspend fun loadSessionAccess(document: BaseViewModel.DownloadDocument) {
                val currentConferenceId = conferenceId
        val isDownloaded = viewModel.isConferenceDownloaded(currentConferenceId, requireContext())

        withContext(Dispatchers.Main) {
            if(isDownloaded) {
                viewModel.downloadDocument(
                    requireContext(),
                    document.conferenceId,
                    conferenceId,
                    sessionId,
                    conferenceCode,
                    document.title,
                    document.documentExtn,
                    document.fileName,
                    true
                )
            } else {
                context?.let { context ->
                    showMessage(context.getLocalizedString(R.string.common_error))
                }
            }
        }
    }

    suspend fun loadSessionMap() {
        // Reloads the saved feedback answers that onPause compares against.
        feedbackAnswers = viewModel.getFeedbackFromDB(conferenceId, sessionId)
    }

    /**
     * Loads the way-finding URL for the meeting type, stores it with null as empty, and redraws
     * the location line.
     */
    suspend fun loadAppointmentType(appointment: AppointmentApiResponse.Appointment) {
        val appointmentTypeId = appointment.appointmentTypeId
        val code = getWayFindingUrl(appointmentTypeId)

        locationCode = code ?: ""
        showLocationText(appointment.appointmentTypeId)
    }

    /**
     * When hasFeedback is set, the agenda button is hidden.
     */
    fun hideLoadingIndicator() {
        if(hasFeedback)
            binding.secondButton?.visibility = View.GONE
    }

    /**
     * Creates and shows the "please wait" dialog, and stores it in the holder so
     * showStreamingResult can dismiss it.
     */
    suspend fun showProgressDialog(dialog: Ref.ObjectRef<AlertDialog?>) {
        dialog.element = AppUtils.createProgressDialog(
            requireContext(),
            requireActivity().getLocalizedString(R.string.please_wait)
        )
        dialog.element?.show()
    }

    /**
     * Closes the progress dialog and opens the player when the response is successful with a
     * non-empty response list; the terms flag is passed on as the live-stream flag. Any other
     * result offers a retry through SetEnabledLambda with the same flag. A detached fragment does
     * nothing, not even close the dialog.
     */
    suspend fun showStreamingResult(
        dialog: Ref.ObjectRef<AlertDialog?>,
        result: Response<StreamingURlResponse>,
        terms: Boolean
    ) {
        if(context != null) {
            dialog.element?.dismiss()

            if((result.isSuccessful && result.body() != null && result.body()?.response != null && result.body()?.response?.isNotEmpty() == true)) {
                startActivity(
                    PlayerActivity.createIntent(
                        context = context,
                        sessionId = sessionId,
                        sessionTitle = sessionName,
                        response = result.body()!!,
                        conferenceId = conferenceId,
                        conferenceCode = conferenceCode,
                        isLiveStream = terms,
                        analyticsCategory = AnalyticsCategory.SESSION_STREAMING_CATEGORY_SESSION_DETAIL.value
                    )
                )
            } else {
                showRetryDialog(
                    message = requireContext().getLocalizedString(R.string.common_error),
                    lambda = SetEnabledLambda(this@SessionDetailsFragment, terms),
                    noOp = {}
                )
            }
        }
    }

    /**
     * Opens a file already on disk by its type. PDFs go to a chooser. Media files become the
     * player bar's file, are launched in AudioPlayerService and are bound if no service is
     * connected, and audio requests also run OpenAudioCoroutine. Other types are left unopened.
     */
    private class OpenDownloadedDocumentTask(
        private val fileAbsolutePath: String,
        private val context: Context,
        private val fragment: SessionDetailsFragment,
        private val documentName: String,
        private val isAudio: Boolean,
        private val audioSource: String
    ) {
        suspend fun download() {
                if (isPdfFile(fileAbsolutePath)) {
                    val i = AppUtils.createPdfIntent(context, fileAbsolutePath)

                    fragment.startShareIntent(i)

                } else if (isMediaFile(fileAbsolutePath)) {
                    // Do not allow to start new audio file if audio service is playing
                    if (isAudio && fragment.audioPlayerService?.player?.isPlaying() == true)
                        return

                    fragment.audioFilePath = fileAbsolutePath

                    fragment.binding.toolbar.nameText.text = documentName

                    fragment.let { fragment ->
                        fragment.activity?.let { activity ->
                            val afp = fileAbsolutePath
                            AudioPlayerService.launch(activity, fragment.sessionId, afp, documentName)

                            // Binds only when no service is connected; the connection then replays
                            // the file into the player bar.
                            if (fragment.audioPlayerService == null) {
                                activity.bindService(
                                    Intent(activity, AudioPlayerService::class.java),
                                    fragment.audioServiceConnection, Context.BIND_AUTO_CREATE
                                )
                            }

                        }

                    }

                    if (isAudio)
                    CoroutineScope(Dispatchers.IO).launch {
                        OpenAudioCoroutine(fragment, audioSource, null).invokeSuspend(Unit)
                    }
                }

        }
    }
}

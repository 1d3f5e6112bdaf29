package app.feedback.fragment

import app.util2.formatTime

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.BottomSideSpacingDecoration
import app.base.SelritoBaseFragment
import app.base.NegativeClickListener
import app.binding.SwipeListBinding
import feedback.FeedbackRepository
import app.feedback.FeedbackViewModel
import app.feedback.ui.SurveyFeedbackAdapter
import app.ui.DialogButtonListener
import app.util2.Constants
import app.util2.FunctionType
import app.util2.getCurrentTimeMillisUtc
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import app.util2.parseTimestampMillis
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class ConferenceFeedbackFragment : SelritoBaseFragment() {

    val viewModel: FeedbackViewModel by viewModel()

    var adapter: SurveyFeedbackAdapter? = null

    lateinit var binding: SwipeListBinding

    private var pendingUpdate: Boolean = false

    private var pendingReset: Boolean = false

    @JvmField var feedbackLoaded: Boolean = false

    override fun initContent() {}

    override fun getScreenName(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_conference_feedback,
            container, false
        )

        return binding.root
    }

    /**
     * Unregistering here pairs with the register call at the end of onViewCreated. Events
     * therefore reach this fragment only while its view exists, which is when the binding fields
     * it touches are valid.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resetPendingState()
    }

    /**
     * Answers are submitted every time the fragment pauses, whether or not anything changed.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            viewModel.submitAnswers(it, conferenceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The survey rows are laid out one under another (the layout names no layout manager).
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(BottomSideSpacingDecoration(
            resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        ))

        setupSwipeRefresh(binding.swipeRefresh, "OVERALL_MY_FEEDBACK_AND_FEEDBACK_SCHEMA_JSON") {
            viewModel.loadFeedback(conferenceId, FeedbackRepository.ACTION_FEEDBACK)
        }

        loadConferenceFeedback(true)

        EventBus.getDefault().register(this)
    }

    override fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, type: String, onSuccess: () -> Unit) {
        swipeRefreshLayout.isEnabled = true
        swipeRefreshLayout.context?.let {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.bloodOrange))
        }
        // The listener is stored in refreshListener as well as being set on the layout. The layout
        // is passed twice, as both the view and the refresh handler.
        refreshListener = SwipeRefreshLayout.OnRefreshListener {
            launchRefresh(this, swipeRefreshLayout, swipeRefreshLayout, type, onSuccess)
        }
        swipeRefreshLayout.setOnRefreshListener(refreshListener)
    }

    @Suppress("SameParameterValue")
    private fun loadConferenceFeedback(isPending: Boolean) {

        binding.messageLoader.visibility = View.VISIBLE
        binding.linearContainer.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        feedbackLoaded = false

        viewModel.viewModelScope.launch(Dispatchers.Default) {

            // Reads the fragment's context on a background thread. If the fragment has detached,
            // nothing is loaded and the loader stays visible.
            val context = context ?: return@launch

            val rules = with(viewModel.feedbackRepository){
                database.attendeeDao().run {
                    getEntitlementRulesSuspend(
                        conferenceId,
                        FunctionType.OVERALL_FEEDBACK.functionId,
                        viewModel.getCurrentConferenceCode()
                    )
                }
            }

            val timeZoneId = viewModel.feedbackRepository.database.conferenceDao().getConferenceTimes(conferenceId)?.unixtimezone

            withContext(Dispatchers.Main) {

                // The context is checked again after switching to the main thread, because the
                // fragment may have detached while the database reads were running.
                val ctx = this@ConferenceFeedbackFragment.context ?: return@withContext

                // Three outcomes, checked in order: access has not begun yet (show the opening
                // date), access has ended (show the closed message), or neither, which builds the
                // survey list. A missing or empty begin or end date skips that check.
                if (!rules?.accessBeginsDateUtc.isNullOrEmpty()
                    && getCurrentTimeMillisUtc() < parseTimestampMillis(rules?.accessBeginsDateUtc)
                ) {

                    var entitlementExpiryDate: String? = null
                    rules?.accessBeginsDateUtc?.let {

                        // The begin date is parsed as UTC, then the same formatter is switched to
                        // the synced time zone, if one exists, before formatting. This
                        // re-expresses the same instant in that zone, still written with a literal
                        // 'Z' suffix.
                        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }

                        val parsedDate = outputDateFormat.parse(it)

                        if (timeZoneId.isNullOrEmpty().not())
                            outputDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)

                        entitlementExpiryDate = outputDateFormat.format(parsedDate)

                    }

                    binding.messageLoader.visibility = View.GONE
                    binding.linearContainer.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE

                    // The re-formatted string is parsed again with a pattern that has no time zone
                    // set, so it is read in the device's default zone. Any parse failure leaves
                    // the date part empty and keeps only the label and time.
                    binding.titleText.text =
                        "${getLocalizedString(
                            ctx,
                            R.string.overall_feedback_will_open_on
                        )} ${
                            entitlementExpiryDate.let { it1 ->
                                if (it1.isNullOrBlank()) "" else try {
                                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)


                                    val bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE, dd MMMM yyyy")
                                    val outputFormat = SimpleDateFormat(bestPattern)

                                    val date = inputFormat.parse(it1)
                                    outputFormat.format(date)
                                } catch (ex: Exception) {
                                    ""
                                }

                            }
                        }, " +
                                (formatTime(
                                    entitlementExpiryDate,
                                    ctx
                                ))
                }
                else if (!rules?.accessEndsDateUtc.isNullOrEmpty()
                    && getCurrentTimeMillisUtc() > parseTimestampMillis(rules?.accessEndsDateUtc)
                ) {
                    binding.messageLoader.visibility = View.GONE
                    binding.linearContainer.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text =
                        getLocalizedString(ctx, R.string.overall_feedback_closed)

                }
                else {

                    val localViewModel = viewModel

                    val surveyFeedbackAdapter =
                        SurveyFeedbackAdapter(localViewModel) { question, optionId, fieldId, questionType, isRemoved, text ->
                            viewModel.viewModelScope.launch(Dispatchers.Default) {
                                onAnswerSelected(
                                    this@ConferenceFeedbackFragment,
                                    question,
                                    optionId,
                                    fieldId,
                                    questionType!!,
                                    text,
                                    isRemoved
                                )
                            }
                        }

                    adapter = surveyFeedbackAdapter
                    binding.recyclerView.adapter = surveyFeedbackAdapter
                    binding.actionButton.setOnClickListener(BackClickListener(this@ConferenceFeedbackFragment))

                    viewModel.viewModelScope.launch(Dispatchers.Default) {

                        loadPendingState(isPending)

                    }
                }
            }
        }
    }

    fun updateProgress(response:Set<Long>)
    {
        // When requiredCount is 0 the progress frame is hidden. That skips the division and also
        // turns off the mandatory-question check in submitFeedback.
        context?.let { context ->
            if (viewModel.requiredCount != 0) {
                // Example: 3 answers against 4 required questions gives 75.0, shown as 75. The set
                // size is not limited to required questions, so the value can go above 100.
                var percentage = (response.size.toDouble() /  viewModel.requiredCount.toDouble()) * 100
                binding.progressBar.progress = percentage.roundToInt()
                binding.subtitleText.text = "${binding.progressBar.progress}${
                    getLocalizedString(
                        context,
                        R.string.percentage_complete
                    )
                }"
                binding.frameContainer.visibility = View.VISIBLE
            } else binding.frameContainer.visibility = View.GONE
        }
    }

    /**
     * Clearing the answers here means the next loadPendingState refills them from the database
     * rather than keeping edits held in memory.
     */
    fun resetUpdateButton(){

        binding.actionButton?.text = context?.let { getLocalizedString(it, R.string.update) }
        binding.actionButton?.isEnabled = false

        viewModel.answers.clear()

    }

    /**
     * This runs both on resume and when a type 131 event reports a result of 0. A pending update
     * disables the button; a pending reset triggers a full reload. Both flags are always cleared
     * afterwards.
     */
    fun resetPendingState() {

        if (pendingUpdate) {
            binding.actionButton?.isEnabled = false
        }

        if (pendingReset)
            loadConferenceFeedback(true)

        pendingReset = false
        pendingUpdate = false

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(customObject: AgendaEvent) {

        when (customObject.code) {
            128 -> {

                // Type 128 outcomes: a by-action event outside HomeActivity, or any event while
                // paused after feedback has loaded, defers a full reload to the next onResume; a
                // non-action event while resumed with feedback loaded reloads at once; every other
                // case only marks an update as pending. Stored answers are cleared in all three
                // cases.
                if ((customObject.message == "IS_BY_ACTION" && activity !is HomeActivity) || (!isResumed  && feedbackLoaded)) {
                    pendingReset = true
                } else if (isResumed && customObject.message != "IS_BY_ACTION" && feedbackLoaded) {
                    loadConferenceFeedback(true)
                } else {
                    pendingUpdate = true
                }

                viewModel.answers.clear()

            }
            129 -> {
                // Marks the feedback as loaded. Until this is set, type 128 events only flag a
                // pending update instead of reloading or deferring a reset.
                feedbackLoaded = true
            }
            130 -> {
                pendingReset = true
            }
            131 -> {

                if (isResumed) {

                    // The cast fails if the event data is not an Int. The event is only handled
                    // while the fragment is resumed.
                    val result = customObject.payload as Int

                    if (result == 0) {

                        resetPendingState()

                    }
                    else {

                        context?.let {
                            viewModel.submitAnswers(it, conferenceId)
                        }

                    }

                }

            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun loadPendingState(isPending: Boolean) {

        // A reload is requested only when the stored version is newer than the local one, the
        // global version still lags the stored one, and a local version exists (non-zero). A local
        // version of 0 falls through to showing whatever is already in the database.
        if (isPending && viewModel.dbVersion > viewModel.localVersion && viewModel.globalVersion < viewModel.dbVersion && viewModel.localVersion != 0L) {

            viewModel.loadFeedback(conferenceId, action = FeedbackRepository.ACTION_FEEDBACK)

        } else {

            // The action button is enabled only when the stored version does not exceed the global
            // version, and either no answers are held or the stored version is newer than the
            // local one.
            withContext(Dispatchers.Main) {
                binding.actionButton.isEnabled = (viewModel.answers.isEmpty() || viewModel.dbVersion > viewModel.localVersion)
                        && viewModel.dbVersion <= viewModel.globalVersion
            }

            // The survey is the conference's displayed schema questions (FeedbackSchemaQuestionModel),
            // loaded by the view model with the required counts, then shown on the main thread.
            FeedbackLoadJob(this, true)
            withContext(Dispatchers.Main) {
                updateProgress(viewModel.requiredQuestionIds)
            }

        }

    }

    fun submitFeedback(app: ConferenceFeedbackFragment) {

        // The mandatory-questions dialog appears only while the progress frame is shown and under
        // 100%. With no required questions the frame is hidden, so answers are submitted straight
        // away.
        if (app.binding.frameContainer.visibility != View.GONE &&
            app.binding.progressBar.progress < 100) {

            app.context?.let {

                AlertDialog.Builder(it)
                    .setMessage(getLocalizedString(it, R.string.mandatory_questions_error_text))
                    .setCancelable(false)
                    .setNegativeButton(app.context?.let { ctx -> getLocalizedString(ctx, R.string.cancel) }, NegativeClickListener())
                    .setPositiveButton(app.context?.let { ctx -> getLocalizedString(ctx, R.string.ok) },
                        DialogButtonListener(ScrollToUnansweredTask(app), 1)
                    )
                    .show()

            }

            return
        }

        app.context?.let {

            // The dialog is shown before its content view is set and cannot be cancelled. It is
            // handed to the sync callback, which is the only thing that dismisses it.
            val myDialog = Dialog(it)
            myDialog.show()
            myDialog.setCancelable(false)
            myDialog.setContentView(R.layout.progress_layout)
            app.viewModel.submitAnswers(it, app.conferenceId, true)

            app.getAppointmentSyncWork(null, "CONFERENCE_MY_FEEDBACK_JSON", true,
                DismissDialogAction(it, app, myDialog)::invoke
            )

        }
    }

    companion object {

        @JvmStatic
        fun launchRefresh(app: ConferenceFeedbackFragment, swipeRefresh: SwipeRefreshLayout, refreshHandler: SwipeRefreshLayout, requestType: String, refresh:() -> Unit) {

            app.viewModel.viewModelScope.launch(Dispatchers.Main) {

                val context = swipeRefresh.context ?: return@launch

                // When offline, the spinner is stopped and a message is shown, and neither loading
                // nor syncing is started.
                if (context.isNetworkAvailable().not()) {
                    swipeRefresh.isRefreshing = false
                    app.showMessage(context.getString(R.string.currently_off_line))
                    return@launch
                }

                swipeRefresh.isRefreshing = true

                // hasData is captured before loadFeedback runs, so it reflects the answers held
                // before the refresh.
                val hasData = app.viewModel.answers.isNullOrEmpty().not()

                app.viewModel.apply {
                    withContext(Dispatchers.Default) {
                        loadFeedback(app.conferenceId, FeedbackRepository.ACTION_FEEDBACK)
                    }
                }

                val syncCallback = InvokeThenEnableAction(refresh, hasData, app)

                app.getAppointmentSyncWork(refreshHandler, requestType, false, syncCallback::invoke)

            }
        }
    }

}

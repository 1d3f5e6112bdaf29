/*
 * Provides a base fragment for conference screens. It reads the conference id and code from its
 * arguments, sends the user to login when required, and runs the agenda add/remove and ad hoc
 * accept/decline flows. Each change either becomes a local appointment row followed by an enqueued
 * SyncWorker, or goes straight to the server behind a progress dialog. The server's
 * per-appointment result then drives the caller's success and failure callbacks. Alerts are built
 * on the main thread from new coroutine scopes and return early when the fragment has no context.
 * Subclasses supply the screen name and the content loader that resume and refreshing error
 * dialogs call.
 */
package app.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.core.SyncWorker
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.MyAppointmentRequest
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity
import app.agenda.AgendaListFragment
import app.agenda.callbacks.AgendaRepository
import app.agenda.callbacks.addEventToDb
import app.common.ErrorLogger
import app.home.BaseViewModel
import app.repository.BaseRepository
import app.util2.AgendaSetting
import app.util2.AnalyticsAction
import app.util2.AnalyticsEvent
import app.util2.PreferencesManager
import app.util2.UserAction
import app.util2.getErrorMessage
import app.util2.getLocalizedString
import app.util2.getCurrentTimestamp
import app.util2.isNetworkAvailable
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import kotlin.math.abs

/**
 * Base fragment shared by conference-scoped screens.
 */
abstract class SelritoBaseFragment : Fragment() {
    /**
     * Filled from the "CONFERENCE_ID" argument in onCreate and left at 0 when there are no
     * arguments. It goes into worker input data, repository calls, analytics and the error-report
     * path.
     */
    @JvmField
    var conferenceId: Long = 0L
    /**
     * Set in onCreate to the inverse of the R.bool.portrait_only resource, so it is true only on
     * configurations where that resource is false.
     */
    @JvmField
    var allowLandscape = false
    /**
     * Holds the listener most recently built by setupSwipeRefresh; each call to that method
     * replaces it and installs the new one on the given layout.
     */
    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    /**
     * Injected lazily through Koin. onCreate reads it for the logged-in state, and the add/remove
     * flow reads the "CALENDAR_PERMISSION_ASKED" flag from its valuesPrefs.
     */
    val sessionStore: PreferencesManager? by inject<PreferencesManager>()
    /**
     * Typed as AgendaRepository and also used as a BaseRepository. It serves the agenda lock
     * check, the decline-reason check, the appointment count, reauthentication after a 401 and the
     * stored analytics event. When it is null, each of those checks falls back to false or null.
     */
    private val conferenceViewModel: AgendaRepository? by inject<AgendaRepository>()
    /**
     * Read from the "CONFERENCE_CODE" argument, falling back to an empty string when the key is
     * absent or null. It is sent with every transactional analytics post and stored event.
     */
    @JvmField
    var conferenceCode: String = ""
    @JvmField
    val extras: Bundle = Bundle()

    /**
     * Passed to addEventToDb as the screen label for each add/remove event; the default is an
     * empty string.
     */
    open fun getScreenName(): String = ""

    /**
     * Runs one second after every onResume, and again when the user confirms a showError alert
     * that was opened with refresh set to true.
     */
    open fun initContent() {}

    /**
     * Defaults to true, so onCreate performs the login check unless a subclass returns false.
     */
    open fun needLogin(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allowLandscape = !resources.getBoolean(R.bool.portrait_only)
        if (needLogin()) {
            val preferencesManager = sessionStore
            // The redirect happens only when the store was injected and reports logged out.
            // Creation then continues and still reads the arguments below. FLAG_ACTIVITY_NEW_TASK
            // starts LoginActivity in a new task.
            if (preferencesManager != null && !preferencesManager.isLoggedIn) {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        // With no arguments, conferenceId stays 0 and conferenceCode stays empty. Bundle.getLong
        // also yields 0 when the key is missing.
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Each resume posts its own delayed call to initContent, so two resumes within a
            // second queue two loads.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable { initContent() }, 1000)
        }
    }

    private suspend fun checkIfDeclineReasonRequired(meetingId: Long): Boolean {
        // Without an injected repository, this reports that no reason is required, and a removal
        // goes straight to the request without the reason dialog.
        val viewModel = conferenceViewModel ?: return false
        return viewModel.checkIfDeclineReasonRequired(meetingId)
    }

    // An adhoc meeting answers with the declined flag; otherwise the conference's agenda lock decides.
    private suspend fun isAccessAllowed(isAdhoc: Boolean, isDeclined: Boolean): Boolean {
        // Traced cases: a non-ad hoc session in a conference whose AGENDA_LOCK check returns true
        // gives true. An ad hoc meeting with isDeclined true gives true. An ad hoc meeting that is
        // not declined gives false. A lock check that returns null or false also gives false.
        val isLocked =
            if (isAdhoc) {
                false
            } else {
                val repository = conferenceViewModel
                if (repository == null) {
                    false
                } else {
                    repository.checkConferenceAccess(conferenceId, AgendaSetting.AGENDA_LOCK.value) == true
                }
            }
        return isLocked || (isAdhoc && isDeclined)
    }

    /**
     * The alert cannot be dismissed by back or outside taps; only OK closes it. A null message is
     * passed through to setMessage.
     */
    fun showError(
        message: String? = "",
        title: String = "",
        allowRetry: Boolean = false,
        refresh: Boolean = false,
    ) {
        // A new main-thread scope lets this be called from IO coroutines. The context check runs
        // inside it, so a fragment detached before dispatch shows nothing.
        CoroutineScope(Dispatchers.Main).launch {
            val ctx = context ?: return@launch
            val builder = AlertDialog.Builder(ctx)
                .setMessage(message)
                .setCancelable(false)
            if (title.isNotEmpty()) {
                builder.setTitle(title)
            }
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                if (refresh) {
                    initContent()
                }
            }
            builder.show()
        }
    }

    /** The name the callers use for [setCalendarErrorAlert]. */
    fun showErrorDialog(
        message: String,
        retryListener: (() -> Unit)?,
        cancelListener: (() -> Unit)?,
        showRetry: Boolean = true,
    ) = setCalendarErrorAlert(message, retryListener, cancelListener, showRetry)

    /** An alert with the message and an OK button that runs [onOk]; cancelling it runs [onCancel]. */
    fun showMessage(
        message: String?,
        onOk: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        cancelable: Boolean = true,
    ) {
        // Unlike showError, cancelability is up to the caller. With the default of true, a back
        // press or outside tap runs onCancel and OK runs onOk.
        CoroutineScope(Dispatchers.Main).launch {
            val ctx = context ?: return@launch
            AlertDialog.Builder(ctx)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(getLocalizedString(ctx, R.string.ok)) { _, _ -> onOk?.invoke() }
                .setOnCancelListener { onCancel?.invoke() }
                .show()
        }
    }

    /**
     * Builds and shows the dialog on the calling thread, so it must be called on the main thread.
     * The 401 path below wraps its call in withContext(Dispatchers.Main) for this reason.
     */
    fun setCalendarErrorAlert(
        message: String,
        retryListener: (() -> Unit)?,
        cancelListener: (() -> Unit)?,
        showRetry: Boolean = true,
    ) {
        val ctx = context ?: return
        val alertBuilder = AlertDialog.Builder(ctx)
        alertBuilder
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(
                context?.let { getLocalizedString(it, R.string.cancel) },
            ) { _, _ -> cancelListener?.invoke() }

        if (showRetry) {
            // When the message equals the localized offline string, the title and Retry button are
            // left out even with showRetry true, leaving only Cancel.
            if (message != context?.let { getLocalizedString(it, R.string.currently_off_line) }) {
                alertBuilder.setTitle(context?.let { getLocalizedString(it, R.string.error) })
                alertBuilder.setPositiveButton(
                    context?.let { getLocalizedString(it, R.string.retry) },
                ) { _, _ -> retryListener?.invoke() }
            }
        }
        alertBuilder.show()
    }

    /**
     * resultType is forwarded as the worker type. success runs when the work finishes in any
     * state, because the lambda below ignores the result flag.
     */
    open fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, resultType: String, success: () -> Unit) {
        swipeRefreshLayout.isEnabled = true
        val context = swipeRefreshLayout.context
        if (context != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.bloodOrange))
        }
        refreshListener = SwipeRefreshLayout.OnRefreshListener {
            swipeRefreshLayout.apply {
                // This resolves to the layout's context captured above. The network check
                // therefore does not depend on the fragment still being attached.
                val layoutContext = context
                if (layoutContext != null) {
                    if (isNetworkAvailable(layoutContext)) {
                        // The spinner is turned on here and turned off only by the observer in
                        // getAppointmentSyncWork once the work reaches a finished state.
                        isRefreshing = true
                        getAppointmentSyncWork(swipeRefreshLayout, resultType) { success() }
                    } else {
                        // Offline: the spinner stops at once, the offline message is shown, and no
                        // work is enqueued.
                        isRefreshing = false
                        showError(layoutContext.getString(R.string.currently_off_line))
                    }
                }
            }
        }
        swipeRefreshLayout.setOnRefreshListener(refreshListener)
    }

    /**
     * Enqueue background sync work for the given worker type.
     * A user-initiated action runs regardless of network state; otherwise a connection is required.
     */
    fun getAppointmentSyncWork(
        swipeRefreshLayout: SwipeRefreshLayout?,
        resultType: String,
        isByAction: Boolean = false,
        onSyncFinished: (Boolean) -> Unit,
    ) {
        // Without a context, nothing is enqueued and onSyncFinished is never called, so a refresh
        // spinner passed in stays as it is.
        val ctx = context ?: return
        val networkConstraint: NetworkType =
            if (isByAction) {
                NetworkType.NOT_REQUIRED
            } else {
                NetworkType.CONNECTED
            }
        val constraints =
            Constraints
                .Builder()
                .setRequiredNetworkType(networkConstraint)
                .build()

        // The conference id, worker type and action flag travel to SyncWorker as input data under
        // these keys.
        val data: Data =
            Data
                .Builder()
                .putLong("CONFERENCE_ID", conferenceId)
                .putString("WORKER_TYPE", resultType)
                .putBoolean("IS_BY_ACTION", isByAction)
                .build()

        // The tag joins a prefix and the worker type. For example, "MY_APPOINTMENT_JSON" gives the
        // tag "SYNC_WORKER MY_APPOINTMENT_JSON".
        val workRequest =
            OneTimeWorkRequest
                .Builder(SyncWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .addTag("SYNC_WORKER $resultType")
                .build()

        val workManager = WorkManager.getInstance(ctx)
        // The LiveData is looked up by this request's id, so the observer sees only this one
        // enqueued request.
        val liveData = workManager.getWorkInfoByIdLiveData(workRequest.id)

        // The observer is tied to the view lifecycle owner, or to the fragment when no view exists.
        // It fires once the work reaches a finished state: succeeded, failed or cancelled. Only
        // SUCCEEDED is reported as true.
        liveData.observe(viewLifecycleOwnerLiveData.value ?: this) { workInfo ->
            val state = workInfo?.state
            // LiveData drops the observer when its owner is destroyed. If the view is destroyed
            // before the work finishes, neither the spinner reset nor onSyncFinished is delivered.
            if (state != null && state.isFinished) {
                swipeRefreshLayout?.isRefreshing = false
                onSyncFinished(state == WorkInfo.State.SUCCEEDED)
            }
        }
        workManager.enqueue(workRequest)
    }

    /**
     * The request is launched and the analytics are posted in the same call. The analytics post
     * does not wait for the request, so it is sent whatever the outcome.
     */
    fun handleAcceptDeclineAdhocMeetingClick(
        meetingId: Long,
        sessionName: String,
        isAccept: Boolean,
        agendaViewModel: BaseViewModel,
        transactionalAnalytics: AnalyticsEvent,
    ) {
        // The shared flag on AgendaListFragment is raised before the request starts and stays
        // raised even if the request fails.
        AgendaListFragment.isAdhocMeetingUpdated = true
        CoroutineScope(Dispatchers.Main).launch {
            acceptDeclineAdhocMeeting(meetingId, sessionName, isAccept, agendaViewModel)
        }

        val actionCode =
            if (isAccept) AnalyticsAction.ACCEPT.value else AnalyticsAction.DECLINE.value
        transactionalAnalytics.setEventAction(actionCode)
        agendaViewModel.postTransactionalAnalytics(
            transactionalAnalytics,
            conferenceCode,
            transactionEntityId = meetingId,
            entityTitle = sessionName,
        )
    }

    /**
     * Posts a single accept or decline for an ad hoc meeting. On success it enqueues a
     * MY_APPOINTMENT_JSON sync whose result is ignored; on failure it shows the error text built
     * from the HTTP code and message.
     */
    private fun acceptDeclineAdhocMeeting(
        meetingId: Long,
        sessionName: String,
        isAccept: Boolean,
        agendaViewModel: BaseViewModel,
    ) {
        val ctx = context ?: return
        if (isNetworkAvailable(ctx)) {
            // show is called before setContentView, and the dialog is dismissed on the main thread
            // once the response arrives, whatever its outcome.
            val dialog = Dialog(ctx)
            dialog.show()
            dialog.setContentView(R.layout.progress_layout)
            CoroutineScope(Dispatchers.IO).launch {
                // The third argument is !isAccept, so accepting sends false and declining sends
                // true. No decline reason is attached on this path.
                val request =
                    MyAppointmentRequest.AppointmentRequest(meetingId, null, !isAccept, true, getCurrentTimestamp())
                val response =
                    agendaViewModel.baseRepository.getAppointmentProcessHTTPRespons(
                        MyAppointmentRequest(listOf(request)),
                        conferenceId,
                        true,
                    )
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    if (response.isSuccessful) {
                        getAppointmentSyncWork(null, "MY_APPOINTMENT_JSON") { }
                    } else {
                        showError(getErrorMessage(ctx, response.code().toString(), response.message()))
                    }
                }
            }
        } else {
            // With no network, no request is sent and the error text is built from the code string
            // of abs(9999) with an empty message.
            showError(getErrorMessage(ctx, abs(9999).toString(), ""))
        }
    }

    /**
     * Works on a coroutine. First it checks on IO whether a removal is blocked. Adds then go
     * straight to the request step. Removals either ask for a decline reason or go to the request
     * step with a null reason. The analytics below are posted right away, before any of this
     * completes.
     */
    fun handleAgendaAddRemove(
        agendaId: Long,
        name: String?,
        sessionInfo: String?,
        isAdhoc: Boolean,
        isAdd: Boolean,
        agendaViewModel: BaseViewModel,
        forceOnline: Boolean,
        isDeclined: Boolean,
        transactionalAnalytics: AnalyticsEvent,
        onAddRemoveSuccess: () -> Unit,
        onAddRemoveFailure: () -> Unit,
    ) {
        // These locals are written inside the IO block and read after withContext returns, so the
        // reads come after the writes.
        AgendaListFragment.isAgendaUpdated = true
        var isAgendaLocked = false
        var appointmentCount: Int? = 0
        var isRemoveBlocked: Boolean? = false
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // Only removals are checked. For example, removing a non-ad hoc session while the
                // conference's AGENDA_LOCK check is true sets the blocked flag and skips the
                // lookups below.
                if (!isAdd && isAccessAllowed(isAdhoc, isDeclined)) {
                    isRemoveBlocked = true
                    return@withContext
                }
                val baseRepository: BaseRepository? = conferenceViewModel
                isAgendaLocked =
                    if (baseRepository == null) {
                        false
                    } else {
                        baseRepository.checkConferenceAccess(conferenceId, AgendaSetting.AGENDA_LOCK.value) == true
                    }
                val repository = conferenceViewModel
                appointmentCount =
                    if (repository == null) {
                        null
                    } else {
                        repository.appDatabase.appointmentDao().countMyAppointments(conferenceId).toInt()
                    }
            }
            // The blocked case shows the localized decline alert and stops; neither add/remove
            // callback is called.
            if (isRemoveBlocked == true) {
                showError(
                    context?.let { getLocalizedString(it, R.string.session_remove_declined_alert_message) },
                    "",
                    true,
                )
                return@launch
            }
            // Adds never ask for a decline reason and always pass null.
            if (isAdd) {
                handleAgendaAddRemoveAfterDeclineReasonCheck(
                    agendaId,
                    name,
                    sessionInfo,
                    isAdd,
                    agendaViewModel,
                    null,
                    forceOnline,
                    onAddRemoveSuccess,
                    onAddRemoveFailure,
                )
                return@launch
            }
            // This check runs on the main dispatcher because the launch above uses
            // Dispatchers.Main.
            if (checkIfDeclineReasonRequired(agendaId)) {
                showDeclineReasonDialog(
                    agendaId,
                    name,
                    sessionInfo,
                    isAdd,
                    agendaViewModel,
                    forceOnline,
                    onAddRemoveSuccess,
                    onAddRemoveFailure,
                )
            } else {
                handleAgendaAddRemoveAfterDeclineReasonCheck(
                    agendaId,
                    name,
                    sessionInfo,
                    isAdd,
                    agendaViewModel,
                    null,
                    forceOnline,
                    onAddRemoveSuccess,
                    onAddRemoveFailure,
                )
            }
        }
        // REMOVE_APPOINTMENT is recorded even when the removal is later blocked or cancelled in
        // the reason dialog.
        val actionValue =
            if (isAdd) AnalyticsAction.ADD_APPOINTMENT.value else AnalyticsAction.REMOVE_APPOINTMENT.value
        transactionalAnalytics.setEventAction(actionValue)
        agendaViewModel.postTransactionalAnalytics(
            transactionalAnalytics,
            conferenceCode,
            transactionEntityId = agendaId,
            entityTitle = name ?: "",
        )
    }

    /**
     * Asks for a decline reason in a plain text field. Cancel runs onAddRemoveFailure. OK passes
     * the typed text, which may be empty, as declineReason.
     */
    private fun showDeclineReasonDialog(
        agendaId: Long,
        name: String?,
        sessionInfo: String?,
        isAdd: Boolean,
        agendaViewModel: BaseViewModel,
        forceOnline: Boolean,
        onAddRemoveSuccess: () -> Unit,
        onAddRemoveFailure: () -> Unit,
    ) {
        // The launch starts on IO and switches to Main at once, because the dialog and its
        // EditText must be built on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                val ctx = context ?: return@withContext
                val input = EditText(ctx)
                AlertDialog.Builder(ctx)
                    .setView(input)
                    .setCancelable(false)
                    .setNegativeButton(getLocalizedString(ctx, R.string.cancel)) { _, _ -> onAddRemoveFailure() }
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        handleAgendaAddRemoveAfterDeclineReasonCheck(
                            agendaId,
                            name,
                            sessionInfo,
                            isAdd,
                            agendaViewModel,
                            input.text.toString(),
                            forceOnline,
                            onAddRemoveSuccess,
                            onAddRemoveFailure,
                        )
                    }
                    .show()
            }
        }
    }

    /**
     * Picks one of two paths. The local path writes a pending appointment row and enqueues a sync.
     * The server path posts the change, then reports the result through the callbacks. Separately,
     * every call stores an analytics event on IO.
     */
    fun handleAgendaAddRemoveAfterDeclineReasonCheck(
        agendaId: Long,
        name: String?,
        sessionInfo: String?,
        isAdd: Boolean,
        agendaViewModel: BaseViewModel,
        declineReason: String?,
        forceOnline: Boolean,
        onAddRemoveSuccess: () -> Unit,
        onAddRemoveFailure: () -> Unit,
    ) {
        // The calendar permission prompt appears only when the host is a SelritoBaseActivity and
        // the permission flag has not been stored yet.
        if (activity is SelritoBaseActivity) {
            // A missing preferences store, or a missing key, counts as not yet asked, so the
            // prompt runs.
            val isCalendarPermissionAsked =
                sessionStore?.valuesPrefs?.getBoolean("CALENDAR_PERMISSION_ASKED", false) ?: false
            if (!isCalendarPermissionAsked) {
                (activity as SelritoBaseActivity).checkCalendarPermissionAndSync(true, true)
            }
        }

        val context = context
        if (context != null) {
            CoroutineScope(Dispatchers.IO).launch {
                // Traced cases with forceOnline false: any removal takes the local path, and an
                // add while offline also takes it. An add while online, or any call with
                // forceOnline true, takes the server path.
                if (!forceOnline && (!isNetworkAvailable(context) || !isAdd)) {
                    // Offline or removal: store the change locally and let the sync worker push it.
                    withContext(Dispatchers.Main) {
                        val repository = agendaViewModel.baseRepository
                        val currentConferenceId = conferenceId
                        // When either id is -1, no row is inserted, but the delay and the sync
                        // enqueue still happen.
                        if (agendaId != -1L && currentConferenceId != -1L) {
                            // Despite its name, this holds the current timestamp, which goes into
                            // the appointment row.
                            val loggedInUserId = getCurrentTimestamp()
                            val userActionType =
                                (if (isAdd) UserAction.USER_ACTION_ADD else UserAction.USER_ACTION_REMOVE).action
                            val appointment =
                                MyAppointmentApiResponse.MyAppointment(
                                    agendaId,
                                    currentConferenceId,
                                    isAdd,
                                    false,
                                    loggedInUserId,
                                    userActionType,
                                    "",
                                    null,
                                    declineReason = declineReason,
                                )
                            repository.database.appointmentDao().insertMyAppointment(appointment)
                        }
                        // After a one-second wait, the sync is enqueued with isByAction false, so
                        // it needs a CONNECTED network. Offline changes wait in WorkManager until
                        // a connection returns.
                        delay(1000)
                        getAppointmentSyncWork(null, "MY_APPOINTMENT_JSON") { }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // This check matters for forceOnline calls, which reach this branch
                        // without any earlier network check. Offline, they only show the error
                        // text.
                        if (isNetworkAvailable(context)) {
                            val dialog = Dialog(context)
                            dialog.show()
                            dialog.setContentView(R.layout.progress_layout)
                            withContext(Dispatchers.IO) {
                                val userAction =
                                    if (isAdd) UserAction.USER_ACTION_ADD else UserAction.USER_ACTION_REMOVE
                                val repository = agendaViewModel.baseRepository
                                // The list holds one non-null element, so appointmentId always
                                // equals agendaId here.
                                val appointmentIds = listOf<Long?>(agendaId)
                                val loggedInUserId = getCurrentTimestamp()
                                val appointmentId = appointmentIds[0] ?: 0L
                                val request =
                                    if (UserAction.USER_ACTION_REMOVE == userAction) {
                                        MyAppointmentRequest.AppointmentRequest(
                                            appointmentId,
                                            declineReason,
                                            true,
                                            false,
                                            loggedInUserId,
                                        )
                                    } else {
                                        MyAppointmentRequest.AppointmentRequest(
                                            appointmentId,
                                            null,
                                            false,
                                            false,
                                            loggedInUserId,
                                        )
                                    }
                                val response =
                                    repository.getAppointmentProcessHTTPRespons(
                                        MyAppointmentRequest(listOf(request)),
                                        conferenceId,
                                        true,
                                    )

                                // On any non-successful response, the progress dialog is closed
                                // first. A 401 then gets the retry alert, other codes get the
                                // error text, and the failure callback runs in both cases.
                                if (!response.isSuccessful) {
                                    withContext(Dispatchers.Main) { dialog.dismiss() }
                                    if (response.code() == 401) {
                                        withContext(Dispatchers.Main) {
                                            // Cancel only closes the alert. Retry reauthenticates
                                            // on IO and, if that succeeds, reruns this whole
                                            // method with the same arguments, including
                                            // declineReason.
                                            setCalendarErrorAlert(
                                                getLocalizedString(context, R.string.common_error),
                                                {
                                                    CoroutineScope(Dispatchers.IO).launch {
                                                        val agendaRepository = conferenceViewModel
                                                        val isAuthenticated =
                                                            if (agendaRepository != null) {
                                                                // requireContext needs the fragment to still be
                                                                // attached when Retry is tapped.
                                                                BaseRepository.SingletonHolder.INSTANCE.authenticate(
                                                                    conferenceId,
                                                                    requireContext(),
                                                                    agendaRepository,
                                                                )
                                                            } else {
                                                                false
                                                            }
                                                        withContext(Dispatchers.Main) {
                                                            if (isAuthenticated) {
                                                                handleAgendaAddRemoveAfterDeclineReasonCheck(
                                                                    agendaId,
                                                                    name,
                                                                    sessionInfo,
                                                                    isAdd,
                                                                    agendaViewModel,
                                                                    declineReason,
                                                                    forceOnline,
                                                                    onAddRemoveSuccess,
                                                                    onAddRemoveFailure,
                                                                )
                                                            } else {
                                                                // A failed reauthentication shows the error text
                                                                // built from the code string "-1" with an empty
                                                                // message.
                                                                showError(getErrorMessage(context, "-1", ""))
                                                            }
                                                        }
                                                    }
                                                },
                                                { },
                                            )
                                        }
                                    } else {
                                        withContext(Dispatchers.Main) {
                                            showError(
                                                getErrorMessage(
                                                    context,
                                                    response.code().toString(),
                                                    response.message(),
                                                ),
                                            )
                                        }
                                    }
                                    // This runs inside withContext(Dispatchers.IO), so the failure
                                    // callback is called on an IO thread, not the main thread.
                                    onAddRemoveFailure()
                                    return@withContext
                                }

                                withContext(Dispatchers.Main) { dialog.dismiss() }

                                // A null body or an empty response list calls neither callback,
                                // and the dialog is already dismissed.
                                val appointments = response.body()?.response
                                if (!appointments.isNullOrEmpty()) {
                                    // Takes the first result whose appointmentId matches agendaId.
                                    // If none matches, neither callback is called.
                                    val appointment =
                                        appointments.filter { it != null && it.appointmentId == agendaId }.firstOrNull()
                                            ?: return@withContext
                                    // Success means isSuccess is true or the system message is
                                    // empty. For example, isSuccess false with an empty
                                    // systemMessage still counts as success. Like the failure
                                    // callback, onAddRemoveSuccess runs on an IO thread.
                                    val isSuccess = appointment?.isSuccess!!
                                    if (isSuccess || appointment!!.systemMessage.isEmpty()) {
                                        onAddRemoveSuccess()
                                        return@withContext
                                    }
                                    // refresh is true, so confirming the alert reloads the screen
                                    // through initContent. The report path substitutes the id:
                                    // conferenceId 42 gives "/Mobile/v1/myappointments/42".
                                    showError(appointment.systemMessage, refresh = true)
                                    onAddRemoveFailure()
                                    ErrorLogger.reportError(
                                        context,
                                        "/Mobile/v1/myappointments/{conferenceId}".replace(
                                            "{conferenceId}",
                                            conferenceId.toString(),
                                        ),
                                        appointment.systemMessage,
                                        response.code().toString(),
                                    )
                                }
                            }
                        } else {
                            showError(getErrorMessage(context, abs(9999).toString(), ""))
                        }
                    }
                }
            }
        }

        // This runs alongside both paths and does not wait for their outcome, so an event is
        // stored even for failed or local-only changes. isAdd is passed in two argument positions.
        CoroutineScope(Dispatchers.IO).launch {
            conferenceViewModel?.addEventToDb(
                agendaId,
                conferenceId,
                conferenceCode,
                isAdd,
                name ?: "",
                getScreenName(),
                isAdd,
            )
        }
    }

    companion object BaseFragmentDefaults {
        const val UNSET_VALUE = 0
    }
}

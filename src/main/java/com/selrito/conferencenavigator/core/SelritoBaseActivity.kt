/*
 * Base activity that every screen extends for shared setup, calendar-agenda sync, deep-link
 * handling and dialogs. onCreate increments the application's activity count, locks portrait
 * orientation when the resource says so, and sends users who are not logged in to LoginActivity.
 * Calendar sync begins in onResume, or in onMessageEvent for an AgendaEvent with code 108. Each
 * path asks ZipSyncViewModel about conferenceId, then either enqueues CalendarSyncWorker or posts
 * a CalendarPermissionRequest. EventBus registration lasts only from onStart to onStop, so events
 * arrive only while the activity is started. conferenceId stays -1 until a subclass or
 * isFromDeeplinkGetConferenceId sets it.
 */
package com.selrito.conferencenavigator.core

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.base.CalendarPermissionRequest
import app.base.DismissClickListener
import app.base.ErrorDialogCoroutine
import app.base.NegativeCallbackListener
import app.base.PermissionResultCallback
import app.base.PositiveCallbackDismissListener
import app.base.PositiveCallbackListener
import app.base.SwipeRefreshListener
import app.base.ViewClickListener
import app.common.AnalyticsHelper
import app.common.AppUtils
import app.common.TrackingScreen
import app.home.ZipSyncViewModel
import app.util2.CalendarPermissionStatus
import app.util2.PreferencesManager
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.MainApplication
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale

@Suppress("UNCHECKED_CAST", "UNUSED")
open class SelritoBaseActivity : AppCompatActivity() {
    @OptIn(KoinInternalApi::class)
    val settings: PreferencesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val ownerActivity = this
        ownerActivity.getKoinScope().get(PreferencesManager::class, null, null)
    }
    /**
     * Set only by isFromDeeplinkGetConferenceId to the part of the link after the conference code,
     * the whole link, or null.
     */
    private var deepLinkUri: String? = null
    var rotationAllowed = false
    @JvmField
    var conferenceId: Long = -1
    @JvmField
    var conferenceCode: String = ""
    val viewModel: ZipSyncViewModel by viewModel()
    private var pendingSettings: SwipeRefreshListener? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activityCount is nullable, so a null count stays null here rather than becoming 1.
        MainApplication.activityCount = MainApplication.activityCount?.plus(1)
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            rotationAllowed = false
        } else {
            rotationAllowed = true
        }

        // Subclasses redirect by default and HomeActivity does not. A null isLoggedIn does not
        // redirect, and this activity keeps running underneath LoginActivity.
        if(needsLogin()) {
            if (settings?.isLoggedIn?.not() == true) {
                val i = Intent(this@SelritoBaseActivity, LoginActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra("EXIT_ON_BACK", true)
                startActivity(i)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The count is decremented and an AgendaEvent with code 117 is posted. An
        // IllegalStateException from either step is swallowed, so onDestroy always completes.
        try {
            MainApplication.activityCount = MainApplication.activityCount?.minus(1)
            val agendaEvent = AgendaEvent(117, "", 0L, null, null, 60)
            EventBus.getDefault().post(agendaEvent)
        }catch (ex:IllegalStateException){
            // ignored
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: AgendaEvent) {
        // Any other code is ignored. Code 108 runs the sync check with both permission flags
        // false.
        if(event.code == 108) {
            checkCalendarPermissionAndSync(false,false)
        }
    }

    override fun onPause() {
        super.onPause()
        // This scope is not bound to the lifecycle, so the IO work continues even if the activity
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            settings.removeMcAction()
        }
    }

    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.Main).launch {
            // Sync runs only when the flag is false and permission is granted. Trace: a sync sets
            // the flag true, so the next resume clears it and skips; the resume after that syncs
            // again.
            if(settings.appLevelPrefs
                    ?.getBoolean("CALENDAR_PERMISSION_ENABLED_BEFORE", false) == true || AppUtils.checkCalendarPermission(this@SelritoBaseActivity) != CalendarPermissionStatus.GRANTED) {
                settings.setCalendarPermissionEnabledBefore(false)
                return@launch
            }
            if(!viewModel.downloadResponse(conferenceId)) {
                return@launch
            }
            // A null answer stops here just like true, so sync continues only for an explicit
            // false.
            if(viewModel.isSpecialist(conferenceId) != false) {
                return@launch
            }
            if(viewModel.checkIfConferenceIsCurrentFuture(conferenceId)) {
                syncCalendarWithAgenda(conferenceId)
            }
        }
    }

    fun showMessage(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            AlertDialog.Builder(this@SelritoBaseActivity)
                .setMessage(message)
                .setPositiveButton(
                    getLocalizedString(
                        this@SelritoBaseActivity,
                        R.string.ok
                    ), DismissClickListener.DISMISS
                )
                .show()
        }
    }

    /**
     * Asks user for permission if it is not granted yet, then it will be handled by [PermissionResultCallback]
     * */
    @JvmField
    val calendarPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Each call enqueues a new one-time request with the conference id as input. The tag does not
     * prevent duplicates. The preference flag is set right after enqueueing, whatever the work's
     * outcome.
     */
    fun syncCalendarWithAgenda(conferenceId: Long) {
        val calendarSyncWorker = OneTimeWorkRequestBuilder<CalendarSyncWorker>()
            .setInputData(Data.Builder().apply {
                putLong("CONFERENCE_ID", conferenceId)
            }.build())
            .addTag("CALENDAR_SYNC_WORKER")
            .build()
        WorkManager.getInstance(this).enqueue(calendarSyncWorker)
        settings.setCalendarPermissionEnabledBefore(true)
    }

    /**
     * Uses the same download, specialist and current/future gates as onResume but skips the
     * permission check. The last profile sync time is handed to CalendarPermissionRequest. Posting
     * to the main looper runs the request after this coroutine step rather than inline.
     */
    fun checkCalendarPermissionAndSync(controlPermission: Boolean, checkOnlyCalendarPermission: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if(!viewModel.downloadResponse(conferenceId)) {
                return@launch
            }
            if(viewModel.isSpecialist(conferenceId) != false) {
                return@launch
            }
            if(!viewModel.checkIfConferenceIsCurrentFuture(conferenceId)) {
                return@launch //no upcoming conference
            }
            val myNativeProfileSyncTime = viewModel.baseRepository.getMyNativeProfileSyncTime(conferenceId)
            val handler = Handler(Looper.getMainLooper())
            handler.post(CalendarPermissionRequest(this@SelritoBaseActivity,
                controlPermission,
                checkOnlyCalendarPermission,
                myNativeProfileSyncTime))
        }
    }

    /**
     * Returns true only when the deep-link flag is set and the code matches a stored conference,
     * uppercased with the default locale. Example: code "abc" with link ".../ABC/agenda" finds
     * ABC's id, but substringAfter("abc") misses because of case and leaves the whole link. A
     * code-less link keeps the full uri and returns false. An unknown code leaves conferenceId -1
     * and deepLinkUri null.
     */
    internal suspend fun isFromDeeplinkGetConferenceId(): Boolean {
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val data = intent.extras
            Log.d("Deeplink params:", data.toString())
            if (data != null) {
                conferenceCode = data.getString("conferenceCode", "")
                if (conferenceCode.isEmpty()) {
                    deepLinkUri = data.getString("deep_link_uri", "")
                    return false
                }
                val confId = viewModel.homeRepository.database.conferenceDao().getConferenceIdByCode(conferenceCode.uppercase(Locale.getDefault()))
                conferenceId = confId ?: -1L
                val deeplinkUri = data.getString("deep_link_uri")
                if (conferenceId != -1L) {
                    deepLinkUri = deeplinkUri?.let { it.substringAfter(conferenceCode) }
                    return true
                }
                deepLinkUri = null
            }
        }
        return false
    }

    //open link in webview
    fun openDeeplinkInWebView() {
        // Reads the raw extra, not the trimmed deepLinkUri. An empty or missing link opens
        // nothing.
        val data = intent?.extras
        val deeplinkUrl = data?.getString("deep_link_uri", "") ?: ""
        if (deeplinkUrl.isEmpty().not()) {
            baseContext?.let {
                startActivity(SelritoWebViewActivity.start(it,deeplinkUrl))
            }
        }
    }

    fun resetCalendarSync() {
        // Delegates entirely to settings.setLocationPermissionAsked. Nothing is done when settings
        // is null.
        settings?.setLocationPermissionAsked()
    }



    /**
     * Wraps syncCalendarWithAgenda as a (Long) -> Unit so callers can pass it as a plain function
     * value. It holds a strong reference to the activity.
     */
    class SyncCalendarFunction(val receiver: SelritoBaseActivity): (Long) -> Unit {
        override fun invoke(confId: Long){
            receiver.syncCalendarWithAgenda(confId)
        }
    }
    class SetCalendarAlertShownFunction(val receiver: SelritoBaseActivity): () -> Unit {
        override fun invoke(){
            // apply writes asynchronously. Any null in the chain silently skips the write.
            receiver.settings?.appLevelPrefs?.edit()?.putBoolean("CALENDAR_PERMISSION_ASKED",true)?.apply()
        }
    }

    fun markLocationServicesAsked(){
        settings?.let {
            val conferenceId = conferenceId
            it.valuesPrefs?.apply {
                // The set returned by getStringSet is copied before adding, since the stored
                // instance must not be modified. Example: conferenceId 42 adds "42", re-adding is
                // a no-op, and an unresolved id stores "-1".
                val askedSet = getStringSet("LOCATION_SERVICES_FOR_CONFERENCE_ASKED", LinkedHashSet())
                val set = HashSet<String>(askedSet)
                set.add("$conferenceId")
                edit().putStringSet("LOCATION_SERVICES_FOR_CONFERENCE_ASKED",set).apply()
            }
        }
    }

    //check if activity needs login
    open fun needsLogin() = this !is HomeActivity

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop. Registering twice without that unregister would
        // make EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun showTitledMessage(message: String = "", title: String = "") {
        // Both texts default to empty, and the listener argument is null, so this dialog has no
        // callback.
        CoroutineScope(Dispatchers.Main).launch {
            ErrorDialogCoroutine(this@SelritoBaseActivity, title, message, null).invokeSuspend(Unit)
        }
    }

    /** The message with Retry and Cancel: [showAlertDialog] with its defaults. */
    fun showTitledMessage(message: String, onPositiveButtonClick: () -> Unit, onNegativeButtonClick: () -> Unit) {
        showAlertDialog(message, onPositiveButtonClick, onNegativeButtonClick)
    }

    /** Tracks [screen] and logs its event with this activity's conference. */
    fun logScreenEvent(screen: TrackingScreen) {
        // The same screen name serves as both the screen and the event name. conferenceId and
        // conferenceCode are read at call time, so they may still be -1 and "".
        AnalyticsHelper.trackScreen(this, screen.screenName)
        val bundle = Bundle()
        bundle.putLong("conference_id", conferenceId)
        bundle.putString("conference_code", conferenceCode)
        AnalyticsHelper.trackEvent(this, bundle, screen.screenName)
    }


    fun showAlertDialog(
        message: String,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        okBtnEnabled: Boolean = false,
        showReportError: Boolean = false,
        onReportErrorClick: () -> Unit = {}
    ): AlertDialog? {
        // Returns null unless the activity is resumed, so callers must expect no dialog.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return null
        }
        return AlertDialog
            .Builder(this@SelritoBaseActivity)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(getLocalizedString(this@SelritoBaseActivity, R.string.cancel), NegativeCallbackListener(onNegativeButtonClick))
            .apply {
                // Cancel is always the negative button. With report enabled, Retry becomes the
                // neutral button and "report an issue" the positive one. The offline message
                // without okBtnEnabled gets neither a title nor Retry. Without report, Retry is
                // the positive button and dismisses.
                if (showReportError) {
                    if(okBtnEnabled || message != getLocalizedString(this@SelritoBaseActivity,R.string.currently_off_line)) {
                        setTitle(getLocalizedString(this@SelritoBaseActivity, R.string.error))
                        setNeutralButton(
                            (getLocalizedString(this@SelritoBaseActivity, R.string.retry)),
                            PositiveCallbackListener(onPositiveButtonClick)
                        )
                    }
                    setPositiveButton(
                        getLocalizedString(this@SelritoBaseActivity, R.string.report_an_issue)
                        , null
                    )
                } else {
                    if(okBtnEnabled || message != getLocalizedString(this@SelritoBaseActivity,R.string.currently_off_line)) {
                        setTitle(getLocalizedString(this@SelritoBaseActivity, R.string.error))
                        setPositiveButton(getLocalizedString(this@SelritoBaseActivity, R.string.retry), PositiveCallbackDismissListener(onPositiveButtonClick))
                    }
                }
            }
            .show().apply {
                // The positive button's listener is replaced after show. A click then runs
                // onReportErrorClick and the dialog stays open.
                if(showReportError) {
                    val positiveButton =  getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setOnClickListener(ViewClickListener(onReportErrorClick, 0))
                }

            }
    }
}

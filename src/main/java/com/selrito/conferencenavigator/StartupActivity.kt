/*
 * Decides where the app goes after launch. It blocks rooted devices, optionally wipes cached data,
 * and then sends the user to onboarding, login, a data fetch, or a conference screen. Control
 * passes between methods through two activity-result launchers and `LiveData` observers:
 * `startLoginFlow` and `loginWithCredentials` lead to `checkIfAllPackageNeedsToFetched`, which
 * hands off to `launchStartupRouting` on the main thread. The methods share `deeplinkUri`,
 * `resyncTag` and `connectedConferenceCount`. Helpers in other files call back in through
 * `getMainViewModel`, `settings`, `remoteConfig` and the companion functions. `openConference`
 * ends the flow by starting the next screen and finishing this one.
 */
package com.selrito.conferencenavigator

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity
import com.selrito.conferencenavigator.onboarding.OnboardingActivity
import com.xomodigital.selrito.R
import app.ui.AccessIssueClickListener
import app.ui.ResponseHandler
import app.ui.DialogButtonListener
import app.ui.DialogShowListener
import app.ui.loadGlobalConfigs
import app.ui.startupAuthTokenCoroutine
import app.ui.startupConferenceCoroutine
import app.ui.startupRegisteredConferencesCoroutine
import app.ui.UpdateCheckHandler
import app.ui.ZipSyncObserver
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse
import kotlin.jvm.internal.Ref
import app.login.viewmodel.LoginViewModel
import app.data.PackageDataResource
import app.util2.ConferenceScope
import app.util2.ConfigCallback
import app.util2.observeOnce
import app.util2.ConfigKey
import app.util2.ContactInfo
import app.util2.currentLanguage
import app.util2.formatErrorMessage
import app.util2.LoadState
import app.util2.PreferenceStore
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import app.util2.Resource
import app.util2.getCurrentTimestamp
import app.util2.getString
import app.util2.isActivityActive
import app.util2.isNetworkAvailable
import app.util2.parseDate
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.common.CacheCleaner
import rootcheck.RootChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Entry screen that never shows content of its own; it only routes, shows dialogs, and finishes
 * itself once a destination screen has been started.
 */
class StartupActivity : AppCompatActivity() {

    /**
     * Mutable holder for an update decision, with defaults of no required update, optional
     * allowed, and version 0. Because the fields are `var`, the hash and equality change if an
     * instance is mutated after being put in a hashed collection.
     */
    class AppUpdateState(
        var updateRequired: Boolean = false,
        var updateOptional: Boolean = true,
        var updateVersion: Long = 0L
    ) {
        /**
         * Combines the three fields with the usual multiplier of 31, so two instances that are
         * equal under `equals` give the same hash.
         */
        override fun hashCode(): Int {
            var result = updateRequired.hashCode()
            result = 31 * result + updateOptional.hashCode()
            result = 31 * result + updateVersion.hashCode()
            return result
        }

        /**
         * Includes all three field values so logged instances can be told apart.
         */
        override fun toString(): String {
            return "AppUpdateReuired(updateRequired=$updateRequired, updateOptional=$updateOptional, updateVersion=$updateVersion)"
        }

        /**
         * Two instances are equal only when all three fields match. An identical reference returns
         * early, and a non-`AppUpdateState` argument, including null, is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppUpdateState) return false
            if (updateRequired != other.updateRequired) return false
            if (updateOptional != other.updateOptional) return false
            return updateVersion == other.updateVersion
        }
    }


    /**
     * Written by `launchStartupRouting` from the database count; a value above zero selects the
     * cached-data branch there.
     */
    private var connectedConferenceCount = 0
    val logTag: String = "StartupActivity"
    /**
     * The Koin `inject` delegates resolve lazily, on first access, and then keep the same
     * instance.
     */
    private val settingsManager: PreferencesManager by inject()
    private val credentialsStore: PreferenceStore by inject()
    private val viewModel: LoginViewModel by viewModel()
    private val remoteConfig: RemoteConfigManager by inject()
    /**
     * Assigned in `onCreate` before any routing can read it, so the `lateinit` access in
     * `openConference` is initialized. It is cleared on the login path, so a deep link is only
     * forwarded when routing reaches a conference without a fresh login.
     */
    private lateinit var deeplinkUri: String
    /**
     * Comes from the launching intent or, if that is empty, from `needToReSync`. A value equal to
     * the GLOBAL scope forces a data wipe, and `launchStartupRouting` clears it after passing it
     * to `fetchConferences`, so it is used once.
     */
    private var resyncTag: String = ""

    /**
     * The result code is ignored: whether login succeeded or was backed out of, the purge check
     * and routing run again and decide from the stored login state.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { response ->
        checkIfAllPackageNeedsToFetched()
    }

    /**
     * After onboarding returns, for any result, the flow continues with saved-credential login
     * before routing.
     */
    private val onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { response ->
        startLoginFlow()
    }

    /**
     * Registering the launchers as property initializers runs them during construction, which is
     * before `STARTED` as the activity-result API requires.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup)
        this.supportActionBar?.hide()

        // Get deeplink from intent if present
        deeplinkUri = this.intent?.extras?.getString("deep_link_uri", "") ?: ""
        // A missing extra and a missing intent both give an empty tag, which later means "ask the
        // view model".
        resyncTag = this.intent?.extras?.getString("RESYNC_TAG", "") ?: ""

        // The root check starts the whole chain: it either shows a blocking dialog or fetches
        // remote config, whose completion handler is where startup continues.
        checkCalendarRooted()

        // Portrait is locked only when the resource flag is set, so layouts can allow rotation per
        // device configuration.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Check if app data needs to be purged and fetched again.
     * Handles language changes, sync expiration, and resync tags.
     */
    fun checkIfAllPackageNeedsToFetched() {
        // The coroutine runs on a scope not tied to the lifecycle, so the database and file work
        // finishes even if the activity is destroyed. Only the final hop to the main thread
        // touches UI.
        CoroutineScope(Dispatchers.IO).launch {
            // Check for language change since last session
            val currentLanguageTag = currentLanguage()
            // The saved tag is the language recorded at the end of the previous run of this
            // method.
            val savedLanguageTag = settings().appLevelPrefs?.getString("LAST_LANGUAGE_KEY", "") ?: ""
            // Example: saved "en" with current "fr" counts as a change. A blank saved tag, as on a
            // first run, never counts as one.
            val isLanguageChanged = savedLanguageTag.isNotBlank() && savedLanguageTag != currentLanguageTag

            // Determine if data needs to be purged based on config interval
            val shouldPurge: Boolean

            // This is the same repository that `launchStartupRouting` queries afterwards, so a
            // wipe here is what that count sees.
            val repository = getMainViewModel().baseRepository

            // Get configured purge interval in seconds
            val remoteConfigInterval = repository.remoteConfigManager.remoteConfig.getLong("PURGE_ALL_CONFERENCES_IN")

            // The sync timestamp key is built from the persisted conference value, so each
            // conference keeps its own last-sync time.
            val currentSyncVersion = repository.sharedPreferencesUtil?.getPersistedConference()
            // A default of 0 means this conference has never been synced.
            val lastSyncTimeMillis = repository.sharedPreferencesUtil?.getLong(
                "LAST_SYNC_CONFERENCE_DETAIL_$currentSyncVersion",
                0L
            )

            // No persisted conference (-1) or no recorded sync (0) means there is nothing stale to
            // purge.
            if ((currentSyncVersion != null && currentSyncVersion == -1L) || (lastSyncTimeMillis != null && lastSyncTimeMillis == 0L)) {
                shouldPurge = false
            } else {
                val currentTimestamp = getCurrentTimestamp()
                val currentTimestampMillis = parseDate(currentTimestamp).time
                // Example: an interval of 86400 seconds gives a limit of 86,400,000 ms, so a last
                // sync 25 hours ago (90,000,000 ms) purges and one 23 hours ago does not.
                shouldPurge = ((currentTimestampMillis - lastSyncTimeMillis!!) >  remoteConfigInterval * 1000L)
            }

            // Fetch resync tag if not already set
            if (!resyncTag.isNotEmpty()) {
                resyncTag = getMainViewModel().needToReSync("")
            }

            // Determine if data should be cleared based on conditions
            val shouldClearData = isLanguageChanged || shouldPurge || resyncTag.equals(ConferenceScope.GLOBAL.value)

            // If data must be cleared, remove cached tables and reset onboarding flags
            if (shouldClearData) {
                // `clearAllTables` must not run on the main thread under Room, which is why this
                // block stays inside the IO coroutine.
                repository.database.clearAllTables() // Clear Room database

                // Terms stay accepted only for a pure time-based purge. A language change, or a
                // wipe triggered only by the GLOBAL resync tag, stores false, so
                // `launchStartupRouting` shows onboarding again.
                var termsAccepted = !isLanguageChanged && shouldPurge
                PreferenceManager.getDefaultSharedPreferences(settings().context).edit().putBoolean("ONBOARDING_TERMS_ACCEPTED", termsAccepted).apply() // Update onboarding state

                // Clear cached data
                CacheCleaner(this@StartupActivity).clear()
            }
            // The current tag is saved after the comparison, so the next launch compares against
            // this session's language.
            settings().appLevelPrefs?.edit()?.putString("LAST_LANGUAGE_KEY", currentLanguageTag)?.apply()
            // Proceed to app initialization after preparation
            withContext(Dispatchers.Main) {
                launchStartupRouting(this@StartupActivity)
            }
        }
    }


    /**
     * Takes the activity explicitly and reaches its members through it, so the same routing code
     * serves callers that hold a `StartupActivity` reference.
     */
    private suspend fun launchStartupRouting(activity: StartupActivity) {
        // Query the count of cached conferences from repository
        connectedConferenceCount = getMainViewModel().baseRepository.database.conferenceDao().countPublicConferences()

        // Cached conferences mean the user has been through an earlier sync. Onboarding and login
        // state are checked only on this branch; an empty cache goes straight to a full fetch.
        if (connectedConferenceCount > 0) {
            Log.d(activity.logTag, "conferences exist and not connected")

            // Check whether onboarding terms have been accepted
            val onboardingPreferences = PreferenceManager.getDefaultSharedPreferences(settings().context)
            // Defaults to false, so a wiped or fresh install shows onboarding.
            val onboardingTermsAccepted = onboardingPreferences.getBoolean("ONBOARDING_TERMS_ACCEPTED", false)

            if (!onboardingTermsAccepted) {
                // Show onboarding screen unless the activity is gone
                if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    val intent = Intent(activity, OnboardingActivity::class.java)
                    activity.onboardingLauncher.launch(intent)
                }
            } else if (!settings().isLoggedIn()) {
                // User not logged in, show login screen unless the activity is gone
                if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    Log.d(activity.logTag, "start login activity")
                    // The deep link is dropped when login is required, so `openConference` later
                    // starts without it.
                    activity.deeplinkUri = ""
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.loginLauncher.launch(intent)
                }
            } else {
                // User is logged in, proceed to fetch conferences and registrations

                // Determine if this is an initial sync from server
                val lastSyncMyConferences = getMainViewModel().baseRepository.sharedPreferencesUtil.getLong("LAST_SYNC_MY_CONFERENCE", -1L)
                // True means this would be the first sync of registered conferences. That flag is
                // passed on as `bFirstFetch` and also decides whether offline use is allowed.
                val isObTimeSync = (lastSyncMyConferences == -1L)

                // Check network availability
                if (isNetworkAvailable(activity) || isObTimeSync.not()) {
                    // Token expired? Fetch new one
                    if (settings().isTokenExpired(remoteConfig().getAuthRefreshBuffer())) {
                        // Fetch the token on a background thread
                        CoroutineScope(Dispatchers.IO).launch { activity.startupAuthTokenCoroutine(isObTimeSync) }
                    } else {
                        // Fetch registered conferences
                        fetchRegisteredConferences(activity, isObTimeSync)
                    }
                } else {
                    // Offline and never synced before
                    showOfflineDialog(activity)
                }
            }
        } else {
            // No conferences available locally

            // Check network availability
            if (isNetworkAvailable(activity)) {
                // Trigger full conference sync with resync tag
                activity.fetchConferences(activity.resyncTag)
                activity.resyncTag = ""
            } else {
                // Offline and no data - show dialog
                showOfflineDialog(activity)
            }
        }
    }



    /**
     * On a rooted device this logs an analytics event and shows a non-cancelable dialog, and
     * startup goes no further from here. Otherwise it fetches remote config and hands completion
     * to `UpdateCheckHandler`, which continues startup.
     */
    fun checkCalendarRooted() {

        val rootChecker = RootChecker(this)
        val isRooted = rootChecker.isRooted()
        if (isRooted) {
            val extras = Bundle()
            val conferenceCode = ""
            if (conferenceCode.isNotEmpty()) {
                extras.putString("conference_code", conferenceCode)
            }
            val event = AnalyticsEventType.DEVICE_ROOTED
            Log.d("events", event.eventType)
            AnalyticsHelper.logEvent(
                extras,
                this,
                event.eventType
            )
            // The dialog cannot be dismissed by back or by an outside tap. The OK button uses
            // `DialogButtonListener`, and the contact button gets no click handler here;
            // `DialogShowListener` is attached before `show` so it runs when the dialog appears.
            val storeAlertDialog: AlertDialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(this, R.string.sorry))
                .setMessage(getString(this, R.string.cant_enter_app))
                .setPositiveButton(getString(this, R.string.ok), DialogButtonListener(this, 0))
                .setNegativeButton(getString(this, R.string.contact_us), null)
                .create()
            storeAlertDialog.setOnShowListener(DialogShowListener(storeAlertDialog, this))
            storeAlertDialog.show()
        } else {
            // `fetch` is asynchronous; the next startup step happens only in the completion
            // callback.
            remoteConfig().remoteConfig.fetch().addOnCompleteListener(ConfigCallback(UpdateCheckHandler(this, 0)))
        }
    }

    /**
     * The one-shot sync-status observer is registered before the download starts, and it is given
     * the same URL and tag the download uses.
     */
    fun showTitledMessage(zipUrl: String, packageTag: String) {

        getMainViewModel().packageSyncStatus.observeOnce(ZipSyncObserver(this, zipUrl, packageTag))

        val loginViewModel = getMainViewModel()

        // The zip is downloaded into the app's private files directory.
        val downloadLocation = filesDir.path

        loginViewModel.downloadPackageDataZip(downloadLocation, zipUrl, packageTag)
    }

    /**
     * Observed with this activity as lifecycle owner, so emissions stop on destroy. Each emission
     * goes to a new `ResponseHandler` carrying the resync tag.
     */
    fun fetchConferences(resyncTag: String) {
        val conferences = PackageDataResource(getMainViewModel().repository).getResult()
        conferences.observe(this) { ResponseHandler(this, resyncTag, 0).invoke(it) }
    }

    /**
     * These accessors expose private members to the companion functions and to helpers defined in
     * other files that take this activity.
     */
    fun getMainViewModel(): LoginViewModel {
        return viewModel
    }

    fun remoteConfig(): RemoteConfigManager {
        return remoteConfig
    }

    fun settings(): PreferencesManager {
        return settingsManager
    }



    /**
     * Loads the native profile for a conference. Navigation happens only when `bFirstFetch` is
     * false, so a first-time fetch only stores the profile and leaves routing to the caller.
     */
    fun fetchMyNativeProfile(conference: ConferenceApiResponse.Conference?, bFirstFetch: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            // A null conference is sent as id -1.
            var conferenceId = (conference?.id ?: -1L)

            val loginViewModel = getMainViewModel()
            val postMyNativeProfileRequest = PostMyNativeProfileRequest()
            val dt = loginViewModel.baseRepository.observeMyNativeProfile(conferenceId, postMyNativeProfileRequest, true, true)
            dt.observe(this@StartupActivity, object : Observer<Resource<GetMyNativeProfileResponse>> {
                override fun onChanged(getMyNativeProfileResponseResource: Resource<GetMyNativeProfileResponse>) {
                    when (getMyNativeProfileResponseResource.status) {
                        LoadState.LOADING -> Unit
                        LoadState.SUCCESS -> {
                            // The observer removes itself on SUCCESS and ERROR. Later emissions
                            // therefore cannot navigate twice or stack dialogs, while LOADING
                            // keeps it attached.
                            dt.removeObserver(this)
                            if (!bFirstFetch) {
                                openConference(conference)
                            }
                        }
                        LoadState.ERROR -> {
                            dt.removeObserver(this)
                            showErrorDialog(
                                formatErrorMessage(this@StartupActivity, getMyNativeProfileResponseResource.code, getMyNativeProfileResponseResource.message),
                                conferenceId,
                                conference?.code ?: ""
                            ) {
                                // Retry calls this method again with the same arguments, which
                                // builds a fresh request and a fresh observer.
                                fetchMyNativeProfile(conference, bFirstFetch)
                            }
                        }
                        else -> {
                            Log.d("StartupActivity", "fetchMyNativeProfile: $getMyNativeProfileResponseResource")
                        }
                    }
                }
            })
        }
    }

    /**
     * Same observe-once pattern as `fetchMyNativeProfile`, but success always opens the
     * conference.
     */
    fun fetchMyProfile(conference: ConferenceApiResponse.Conference?) {
        CoroutineScope(Dispatchers.Main).launch {
            var conferenceId = (conference?.id ?: -1L)

            val loginViewModel = getMainViewModel()
            val dt = loginViewModel.baseRepository.getMyProfile(conferenceId, this@StartupActivity)
            dt.observe(this@StartupActivity, object : Observer<Resource<MyProfileApiResponse>> {
                override fun onChanged(it: Resource<MyProfileApiResponse>) {
                    when (it.status) {
                        LoadState.LOADING -> Unit
                        LoadState.SUCCESS -> {
                            dt.removeObserver(this)
                            openConference(conference)
                        }
                        LoadState.ERROR -> {
                            dt.removeObserver(this)
                            showErrorDialog(
                                formatErrorMessage(this@StartupActivity, it.code, it.message),
                                conferenceId,
                                conference?.code ?: ""
                            ) {
                                fetchMyProfile(conference)
                            }
                        }
                        else -> {
                            Log.d("StartupActivity", "fetchMyProfile: $it")
                        }
                    }
                }
            })
        }
    }

    /**
     * With a conference it opens the home screen for that conference and forwards the deep link.
     * Without one it opens the conference list with id -1, an empty code, and the deep link only
     * when non-empty.
     */
    fun openConference(conference: ConferenceApiResponse.Conference?) {
        val activity = this@StartupActivity

        val intent: Intent
        if (conference != null) {
            intent = HomeActivity.HomeActivityCompanion.createIntent(
                activity,
                conference.id,
                conferenceCode = conference.code,
                deeplinkUri = deeplinkUri
            )
        } else {
            intent = Intent(activity, ConferenceListActivity::class.java)
            intent.putExtra("CONFERENCE_ID", -1L)
            intent.putExtra("CONFERENCE_CODE", "")
            if (deeplinkUri.isNotEmpty()) {
                intent.putExtra("deep_link_uri", deeplinkUri)
            }
        }
        // The global sync id is set before the next screen starts, matching the id passed in the
        // intent, or -1.
        MainApplication.syncConferenceId = conference?.id ?: -1L
        startActivity(intent)
        // Finishing removes this screen from the back stack, so back does not return to startup.
        activity.finish()
    }

    /**
     * Tries saved app credentials first, then external credentials from the shared store, and
     * otherwise goes straight to the purge check. When either login is attempted the method
     * returns early, and routing continues from the login result.
     */
    fun startLoginFlow() {
        if (!settings().isLoggedIn()) {
            // Both name and password must be non-empty; a single missing field falls through to
            // the external credentials.
            val hasSharedUser = settings().getUserName().isNotEmpty() && settings().getPassword().isNotEmpty()
            if (hasSharedUser) {
                loginWithCredentials(settings().getUserName(), settings().getPassword())
                return
            }
            // Either value may be null or empty; both must be present for the external login to
            // run.
            val externalUsername = credentialsStore?.preferences?.getString("external_username", "")
            val externalPassword = credentialsStore?.preferences?.getString("external_password", "")
            if (!externalUsername.isNullOrEmpty() && !externalPassword.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Remove data left behind by the legacy app, once
                    if (settings().appLevelPrefs?.getBoolean("LEGACY_DATA", false) != true) {
                        try {
                            // Fixed absolute paths inside this app's data directory; entries that
                            // do not exist are skipped.
                            val files = listOf(
                                "/data/data/com.xomodigital.selrito/app_webview",
                                "/data/data/com.xomodigital.selrito/cache",
                                "/data/data/com.xomodigital.selrito/databases/persistentstorage.db",
                                "/data/data/com.xomodigital.selrito/databases/user_data_crypt.db",
                                "/data/data/com.xomodigital.selrito/lib/libsqlcipher.so",
                                "/data/data/com.xomodigital.selrito/shared_prefs/com.eventbase.core.preferences.global.xml",
                                "/data/data/com.xomodigital.selrito/shared_prefs/com.facebook.sdk.appEventPreferences.xml",
                                "/data/data/com.xomodigital.selrito/shared_prefs/prefs.xml",
                                "/data/data/com.xomodigital.selrito/shared_prefs/prefsCache.xml",
                                "/data/data/com.xomodigital.selrito/shared_prefs/prefsGlobal.xml",
                                "/data/data/com.xomodigital.selrito/shared_prefs/WebViewChromiumPrefs.xml"
                            )
                            files.forEach { path ->
                                val file = File(path)
                                if (file.exists()) {
                                    if (file.isDirectory) {
                                        // Directories need a recursive delete, because
                                        // `File.delete` fails on a non-empty directory.
                                        file.deleteRecursively()
                                    } else {
                                        file.delete()
                                    }
                                }
                            }
                            // The flag is written only after the loop; an exception skips it, so
                            // cleanup is tried again on the next launch.
                            settings().appLevelPrefs?.edit()?.putBoolean("LEGACY_DATA", true)?.apply()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Login is started on the main thread because it observes `LiveData` with this
                    // activity.
                    withContext(Dispatchers.Main) {
                        loginWithCredentials(externalUsername, externalPassword)
                    }
                }
                return
            }
        }
        // Reached when the user is already logged in or no credentials are stored.
        checkIfAllPackageNeedsToFetched()
    }

    /** Startup goes on after the terms screen or a data sync: the sign-in flow, then routing. */
    fun continueStartup() {
        startLoginFlow()
    }

    /**
     * Every emission is handled, not just the first. Success goes on to the purge check, and an
     * error opens the login screen, whose result again leads to the purge check.
     */
    fun loginWithCredentials(username: String, password: String) {
        val vm = getMainViewModel()
        // On error the login screen opens. Success continues to routing.
        val result = vm.login(username, password, "NO")
        result.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> checkIfAllPackageNeedsToFetched()
                LoadState.ERROR -> {
                    // Launching on a destroyed activity is skipped, since the launcher cannot
                    // deliver a result then.
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        loginLauncher.launch(Intent(this, LoginActivity::class.java))
                    }
                }
                LoadState.LOADING -> Unit
                else -> Unit
            }
        }
    }

    /**
     * Does nothing when the activity is no longer active. Retry dismisses the dialog and runs
     * `retryAction`; the id and code are only passed to the report handler.
     */
    fun showErrorDialog(text: String, conferenceId: Long = -1L, conferenceCode: String = "", retryAction: () -> Unit) {
        if (isActivityActive(this)) {
            val dialog = AlertDialog.Builder(this)
                .setTitle(getString(this, R.string.error))
                .setMessage(text)
                .setCancelable(false)
                .setNeutralButton(getString(this, R.string.retry)) { _, _ -> retryAction() }
                .setPositiveButton(getString(this, R.string.report_an_issue), null)
                .show()
            // The report button's listener is replaced after `show`. A button set through the
            // builder dismisses the dialog on click, while this one leaves it open.
            val b = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            b.setOnClickListener(AccessIssueClickListener(this, conferenceCode, conferenceId))
        }
    }



    companion object {
        /**
         * Passed as the `flags` argument of `queryIntentActivities`, meaning no extra match flags.
         */
        private const val DEFAULT_FLAG = 0


        @JvmStatic
        fun storeConferences(
            activity: StartupActivity,
            conferences: List<MyConferencesApiResponse.RegisteredConference?>?
        ) {
            // The conference list is handed to the IO-side helper; null and null entries are
            // passed through as they are.
            CoroutineScope(Dispatchers.IO).launch { activity.startupConferenceCoroutine(conferences) }
        }

        @JvmStatic
        fun fetchRegisteredConferences(
            activity: StartupActivity,
            bFirstFetch: Boolean
        ) {
            // `bFirstFetch` is forwarded unchanged to the registered-conference helper.
            CoroutineScope(Dispatchers.IO).launch { activity.startupRegisteredConferencesCoroutine(bFirstFetch) }
        }

        @JvmStatic
        fun sendFeedbackEmail(activity: StartupActivity) {
            // The list is filled by a coroutine launched on the main dispatcher. The rest of the
            // work runs in that coroutine after the configs load, so the loop below sees the
            // filled list.
            val globalConfigRef = Ref.ObjectRef<List<GlobalConfigApiResponse.GlobalConfig>>()
            globalConfigRef.element = ArrayList()
            CoroutineScope(Dispatchers.Main).launch {
            loadGlobalConfigs(globalConfigRef, activity)
            val globalConfigs = globalConfigRef.element

            // Starts from the built-in feedback address. The last config entry whose key matches
            // replaces it, and a blank configured value leaves the default in place.
            var email = ContactInfo.FEEDBACK_EMAIL.value
            var configuredEmail = ""
            for (config in globalConfigs) {
                if (config.key == ConfigKey.FEEDBACK_EMAIL.value) {
                    configuredEmail = config.value
                }
            }
            if (configuredEmail.isNotBlank()) email = configuredEmail

            // The body lists device brand, model, SDK level and the stored API UUID, followed by
            // the app version text.
            val info = StringBuilder()
            info.append(
                "Device Info:${"\n"}" +
                        "------------------------------${"\n"}" +
                        "Brand: ${Build.BRAND}${"\n"}" +
                        "Device: ${Build.DEVICE}${"\n"}" +
                        "DeviceID: ${activity.settings().getString("API_UUID")}${"\n"}" +
                        "Model: ${Build.MODEL}${"\n"}" +
                        "OS Version: ${Build.VERSION.SDK_INT}${"\n"}${"\n"}"
            )

            info.append(
                "App Info:${"\n"}" +
                        "------------------------------${"\n"}" +
                        "Application Version: 825"
            )

            val subjectText = getString(activity, R.string.email_subject_rooted_device)
            val contentText  = info

            // Generic send intent, used when no app-specific intent can be built.
            val emailIntent = Intent()
            with(emailIntent) {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_TEXT, contentText.toString())
                putExtra(Intent.EXTRA_SUBJECT, subjectText)
            }

            // Used only to find apps that handle mailto links; it is never launched itself.
            val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email?subject=${"a"}&body=${"a"}")
            }

            val intentList = ArrayList<Intent>()
            val emailAppList = activity.packageManager.queryIntentActivities(selectorIntent, DEFAULT_FLAG)

            val emailIntents = if (emailAppList.isNotEmpty()) {
                // Builds one intent per mail app with an explicit component and package, so only
                // those apps can receive the message.
                emailAppList.forEach { resolvedInfo ->
                    val packageName = resolvedInfo.activityInfo.packageName
                    val intentForEmailApp =
                        Intent().apply {
                            val component = ComponentName(
                                packageName,
                                resolvedInfo.activityInfo.name
                            )

                            setComponent(component)
                            action = Intent.ACTION_SENDTO
                            type = "text/plain"
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                            putExtra(Intent.EXTRA_TEXT, contentText.toString())
                            putExtra(Intent.EXTRA_SUBJECT, subjectText)
                            setPackage(packageName)
                        }

                    intentList.add(intentForEmailApp)
                }

                if (intentList.isNotEmpty()) {
                    // create app selection chooser from the first intent in intentList and
                    // pass the remaining to the EXTRA_INITIAL_INTENTS extra
                    val firstIntent = intentList.removeAt(0)
                    val initialIntent = intentList.toTypedArray()
                    Intent.createChooser(
                        firstIntent,
                        getString(activity, R.string.send_email)
                    ).apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntent)
                    }
                } else {
                    // Falls back to a chooser over the generic send intent.
                    Intent.createChooser(
                        emailIntent,
                        getString(activity, R.string.send_email)
                    )
                }

            } else {
                Intent.createChooser(
                    emailIntent,
                    getString(activity, R.string.send_email)
                )
            }


            // Launched from the main-dispatcher coroutine once the configs have loaded.
            activity.startActivity(emailIntents)
            }
        }

        @JvmStatic
        fun showOfflineDialog(activity: StartupActivity) {
            // Shown only while the activity is active. The dialog cannot be dismissed, and its
            // only button finishes the activity.
            if (isActivityActive(activity)) {
                val builder = AlertDialog.Builder(activity)
                    .setMessage(getString(activity, R.string.currently_off_line))
                    .setCancelable(false)
                    .setNegativeButton(getString(activity, R.string.cancel)) { _, _ ->
                        activity.finish()
                    }
                builder.show()
            }
        }

        @JvmStatic
        fun showErrorWithRetry(activity: StartupActivity, message: String, retryAction: () -> Unit) {
            // Reuses the instance dialog with no conference id or code, so a report from it
            // carries -1 and an empty code.
            activity.showErrorDialog(message, -1L, "", retryAction)
        }
    }

}

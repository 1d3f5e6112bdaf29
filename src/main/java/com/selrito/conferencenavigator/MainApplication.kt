/*
 * Bootstraps the process: on creation it starts the push, beacon, monitoring and analytics SDKs,
 * configures Amplify with an authenticated, certificate-pinned HTTP client, loads preferences and
 * the persisted sync conference id, then starts Koin with the dependency modules. It also observes
 * the process lifecycle: on each return to the foreground it compares the cached language and the
 * age of the last sync against remote config, and if either calls for it, it restarts
 * StartupActivity. Otherwise it checks the force-sync table in a background coroutine and, when
 * offline, queues a WorkManager sync. sharedPreferencesUtil and syncConferenceId are set in
 * onCreate and read later by the foreground checks, the request interceptor and the worker
 * request.
 */
package com.selrito.conferencenavigator

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.gimbal.android.Gimbal
import com.urbanairship.UAirship
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.logging.AndroidLoggingPlugin
import com.amplifyframework.logging.LogLevel
import com.facebook.stetho.Stetho
import com.selrito.conferencenavigator.core.APISyncWorker
import com.selrito.conferencenavigator.database.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.xomodigital.selrito.R
import app.common.TypeUtils
import app.di2.ZipManagerModuleHolder
import app.di2.AttendeeViewModelModule
import app.di2.CertificatePinning
import app.di2.ChatModuleHolder
import app.di2.NotesModuleHolder
import app.di2.ExhibitorModuleHolder
import app.di2.AgendaModuleHolder
import app.di2.DatabaseModule
import app.di2.FeedbackModuleHolder
import app.di2.SearchResultsModuleHolder
import app.di2.ConferenceModuleHolder
import app.di2.ProfileModuleHolder
import app.di2.FilterModuleHolder
import app.di2.HomeModuleHolder
import app.di2.LoginModuleHolder
import app.di2.BaseRepositoryModuleHolder
import app.di2.SpecialistModuleHolder
import app.di2.SettingsModuleHolder
import app.di2.NativeProfileModuleHolder
import app.di2.AppServicesModuleHolder
import okhttp3.CertificatePinner
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkStatus
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import ui.DeepLinkReceiver
import app.util2.ApiEndpoints
import app.util2.ApiKey
import app.util2.ConferenceScope
import app.util2.currentLanguage
import app.util2.PreferencesManager
import com.selrito.conferencenavigator.modules.SettingsActivity
import app.util2.RemoteConfigManager
import app.util2.getCurrentTimestamp
import app.util2.parseTimestamp
import java.util.UUID

open class MainApplication : Application(), LifecycleEventObserver {

    /**
     * Filled from SYNC_CONFERENCE_ID in onCreate; stays -1 when nothing was persisted.
     */
    var conferenceId = -1L
    /**
     * Set in onCreate and null until then, so its readers use safe calls and fall back to
     * defaults, such as an empty auth header or an empty cached language.
     */
    var sharedPreferencesUtil: PreferencesManager? = null

    companion object {
        /**
         * Process-wide copy of conferenceId, read by needToReSync to look up the conference code
         * and passed to the sync worker as CONFERENCE_ID.
         */
        var syncConferenceId: Long = -1L
        var activityCount: Int? = 0

        /** The startKoin block: logger, Android context and every module of app/di2. */
        @JvmStatic
        fun configure(app: MainApplication, koinApplication: KoinApplication) = with(koinApplication) {
            // Only errors from Koin's own logger reach Logcat.
            androidLogger(Level.ERROR)
            // declare Android Context
            androidContext(app)
            val appModule: List<Module> = listOf<Module>(
                CertificatePinning.module,
                AppServicesModuleHolder.module,
                DatabaseModule.module,
                BaseRepositoryModuleHolder.module,
                LoginModuleHolder.module,
                ZipManagerModuleHolder.module,
                ChatModuleHolder.module,
                HomeModuleHolder.module,
                AgendaModuleHolder.module,
                ConferenceModuleHolder.module,
                ExhibitorModuleHolder.module,
                SpecialistModuleHolder.module,
                ProfileModuleHolder.module,
                SettingsModuleHolder.module,
                FilterModuleHolder.module,
                AttendeeViewModelModule.module,
                SearchResultsModuleHolder.module,
                NotesModuleHolder.module,
                FeedbackModuleHolder.module,
                NativeProfileModuleHolder.module
            )
            // Registers the whole list at once; configure runs inside startKoin in onCreate, and
            // Koin can be started only once per process.
            modules(appModule)
        }
    }

    /**
     * Resolved from Koin on first use, so it must not be read before startKoin in onCreate;
     * SYNCHRONIZED makes concurrent first reads from the ON_START coroutine resolve it once.
     */
    private val appDatabase: AppDatabase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get<AppDatabase>()
    }

    /**
     * Remote config gives PURGE_ALL_CONFERENCES_IN in seconds, and it is scaled to milliseconds to
     * compare with the age of the persisted conference's last detail sync. Example: 86400 gives
     * 86,400,000 ms, so a last sync two days old returns true and one an hour old returns false.
     * Returns false when no conference is persisted (-1) or it was never synced (0).
     */
    private fun needToPurgeAllConferencesData(): Boolean {
        val purgeAllConferencesIn = RemoteConfigManager().remoteConfig.getLong("PURGE_ALL_CONFERENCES_IN")
        val lastConferenceId = sharedPreferencesUtil?.getPersistedConference()
        val lastSyncDate = sharedPreferencesUtil?.getLong("LAST_SYNC_CONFERENCE_DETAIL_$lastConferenceId", 0)
        if (lastConferenceId != -1L && lastSyncDate != 0L) {
            val currentDate = parseTimestamp(getCurrentTimestamp()).time
            val delay = (currentDate - lastSyncDate!!) > (purgeAllConferencesIn * 1000)
            if (delay) {
                return true
            }
        }
        return false
    }

    /**
     * Walks the force-sync items in stored order and returns the scope of the first one whose
     * stored package timestamp is not newer than the item's syncTime: GLOBAL for global items,
     * CONFERENCE for items naming the current conference code. Example: a stored timestamp of 1000
     * and a syncTime of 1500 mean the package predates the request, so it is fetched again.
     * Returns an empty string when no item matches, which callers treat as no resync.
     */
    private suspend fun needToReSync(): String {
        for (myAppointment in appDatabase.forceSyncDao().getForceSyncItems()) {
            // An unknown conference yields an empty code, which turns off the conference-scope
            // branch below.
            val conferenceCodeByConferenceId =
                appDatabase.conferenceDao().fetchConferenceCode(syncConferenceId) ?: ""

            if (myAppointment.syncType == ConferenceScope.GLOBAL.value) {
                val globalDataSyncTime = sharedPreferencesUtil?.getTimestamp(
                    "TIME_STAMP_CONFERENCE_PACKAGE" + ConferenceScope.GLOBAL.value
                )
                // A null or zero timestamp means the global package was never stored, so it
                // triggers no resync; a null syncTime counts as 0.
                if (globalDataSyncTime != 0L &&
                    globalDataSyncTime != null &&
                    (globalDataSyncTime <= (myAppointment.syncTime ?: 0L))
                ) {
                    return ConferenceScope.GLOBAL.value
                }
                // Global items never fall through to the conference check.
                continue
            }
            // The code is matched as a substring of syncType, not as an exact value.
            if (conferenceCodeByConferenceId.isNotEmpty() &&
                myAppointment.syncType.contains(conferenceCodeByConferenceId)
            ) {
                val conferenceDataSyncTime = sharedPreferencesUtil?.getTimestamp(
                    "TIME_STAMP_CONFERENCE_PACKAGE" + conferenceCodeByConferenceId
                )
                if (conferenceDataSyncTime != 0L &&
                    conferenceDataSyncTime != null &&
                    (conferenceDataSyncTime <= (myAppointment.syncTime ?: 0L))
                ) {
                    return ConferenceScope.CONFERENCE.value
                }
            }
        }
        return ""
    }

    private fun startDynatraceServices() {
        // Apply privacy options: performance data collection with crash reporting opted in
        val builder = UserPrivacyOptions.builder()
        builder.withDataCollectionLevel(DataCollectionLevel.PERFORMANCE)
        builder.withCrashReportingOptedIn(true)
        val privacyOptions = builder.build()
        // The agent keeps the options in its preferences and corrects crash replay without crash
        // reporting; they are applied only when they differ from the current ones, which avoids
        // needless rewrites on every launch.
        if (privacyOptions != Dynatrace.getUserPrivacyOptions()) {
            Dynatrace.applyUserPrivacyOptions(privacyOptions)
        }
    }

    /**
     * Order matters here: preferences are loaded before Koin starts, and Koin starts before
     * appDatabase can be resolved by the foreground checks.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d("Main App", "app on create")
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        Gimbal.setApiKey(this, getString(R.string.gimbal_api_key))

        // Push: Airship takes off and the app's notification listener gets its callbacks.
        UAirship.takeOff(this)
        val notificationListener = app.push.MarketingCloudNotificationListener()
        // One listener object receives notification, push, push-token and channel callbacks.
        UAirship.shared().pushManager.setNotificationListener(notificationListener)
        UAirship.shared().pushManager.addPushListener(notificationListener)
        UAirship.shared().pushManager.addPushTokenListener(notificationListener)
        UAirship.shared().channel.addChannelListener(notificationListener)

        startDynatraceServices()

        //Enable Amplify SDK
        configureAmplify()

        //Chrome debugging tool
        Stetho.initializeWithDefaults(this)

        // Process-wide ON_START and ON_STOP events from this registration are handled in
        // onStateChanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        val preferencesManager = PreferencesManager(this, true)
        sharedPreferencesUtil = preferencesManager
        // Generates API_UUID only when the stored string is empty; later launches keep the stored
        // value.
        createUUID(preferencesManager)
        // Falls back to -1 when valuesPrefs is null or the key is missing.
        conferenceId = sharedPreferencesUtil!!.valuesPrefs?.getLong("SYNC_CONFERENCE_ID", -1L)
            ?: -1L
        syncConferenceId = conferenceId
        // The backend environment chosen in the debug-environment setting.
        SettingsActivity.applySavedEnvironment(preferencesManager)
        startKoin { configure(this@MainApplication, this) }

        // Register to receive DeepLinks
        val filter = IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        // The receiver instance is not kept anywhere, so this registration lasts for the life of
        // the process.
        LocalBroadcastManager.getInstance(this).registerReceiver(DeepLinkReceiver(), filter)
    }

    /**
     * Events come from ProcessLifecycleOwner, so they fire when the app as a whole enters or
     * leaves the foreground, not per activity.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                Log.d("Main App", "app background")
                TypeUtils.flag = false
            }

            Lifecycle.Event.ON_START -> {
                Log.d("Main App", "app foreground")
                val currentLanguage = currentLanguage()
                val cacheLanguage = sharedPreferencesUtil?.appLevelPrefs
                    ?.getString("LAST_LANGUAGE_KEY", "") ?: ""
                // A blank cached language means none was recorded yet, so only a real language
                // change restarts the splash screen; because of the short-circuit, the purge check
                // runs only when the language has not already decided.
                if ((cacheLanguage.isNotBlank() && currentLanguage != cacheLanguage) ||
                    needToPurgeAllConferencesData()
                ) {
                    startSplashFromBeginning()
                } else {
                    // The database checks are suspend calls and run off the main thread; this
                    // scope is not tied to any lifecycle.
                    CoroutineScope(Dispatchers.Default).launch {
                        // The returned scope value, GLOBAL or CONFERENCE, is handed to
                        // StartupActivity as RESYNC_TAG.
                        val reSyncData = needToReSync()
                        val needToReSync = needToReSync().isNotEmpty()
                        if (needToReSync) {
                            startSplashFromBeginning(reSyncData)
                        }
                        // When offline, the sync is left to WorkManager, which runs it once a
                        // network connection is available.
                        if (!NetworkStatus(this@MainApplication).isOnline()) {
                            scheduleRefreshWorker()
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Plugins are added before Amplify.configure; any AmplifyException is only logged, so start-up
     * continues without Amplify.
     */
    private fun configureAmplify() {
        try {
            Amplify.addPlugin(
                AndroidLoggingPlugin(
                    logLevel = LogLevel.VERBOSE,
                ),
            )
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            // Generated once per configureAmplify call and sent unchanged with every API request
            // from this process; dashes are removed, leaving 32 hex characters.
            val traceId = UUID.randomUUID().toString().replace("-", "")
            val mainApplication = this
            Amplify.addPlugin(AWSApiPlugin.builder().configureClient(ApiKey.API_NAME.value) { builder ->
                builder.addInterceptor { chain ->


                    val originalRequest: Request = chain.request()
                    // The access token is read on each request, so a token saved after start-up is
                    // used at once; without a preferences manager the header is sent empty.
                    val requestBuilder: Request.Builder = originalRequest.newBuilder()
                        .addHeader(
                            ApiKey.API_HEADER_ACCESS_TOKEN.value,
                            mainApplication.sharedPreferencesUtil?.getAuth() ?: ""
                        )
                        .addHeader(
                            "trace-id",
                            traceId
                        )
                        .addHeader(
                            "x-app-id",
                            ApiEndpoints.appId
                        )
                    val request = requestBuilder.build()
                    chain.proceed(request)
                }
                // The API client accepts only certificates that match the pins from
                // getCertificatePinned.
                val certificatePinned = mainApplication.getCertificatePinned()
                builder.certificatePinner(certificatePinned)
            }.build())

            // The configuration is read from a raw resource bundled with the app.
            val config: AmplifyConfiguration = AmplifyConfiguration.fromConfigFile(
                applicationContext,
                R.raw.amplifyconfiguration
            )
            Amplify.configure(
                config,
                applicationContext
            )
        } catch (error: AmplifyException) {
            Log.e("Amplify MainApplication", "Could not initialize Amplify", error)
        }
    }

    private fun createUUID(preferencesManager: PreferencesManager) {
        if (preferencesManager.getString("API_UUID").isEmpty()) {
            preferencesManager.saveString("API_UUID", UUID.randomUUID().toString())
        }
    }

    /**
     * OkHttp accepts a connection to the host if any certificate in its chain matches either pin,
     * so the secondary pin lets the server switch certificates without breaking the app.
     */
    private fun getCertificatePinned(): CertificatePinner {
        val builder: CertificatePinner.Builder = CertificatePinner.Builder()
        // Set pin for certificate
        builder.add(
            "graphql.backend.example",
            "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="
        ) //Primary
        builder.add(
            "graphql.backend.example",
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
        ) //Secondary
        return builder.build()
    }

    /**
     * One-time sync job that WorkManager holds until a network connection exists. It carries the
     * conference id current at scheduling time and the API_SYNC_WORKER tag. Each call enqueues a
     * new request rather than replacing an earlier one.
     */
    private fun scheduleRefreshWorker() {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inputData = Data.Builder().putLong("CONFERENCE_ID", syncConferenceId).build()
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(APISyncWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .addTag("API_SYNC_WORKER")
                .build()
        WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    /**
     * Restarts the app at StartupActivity; FLAG_ACTIVITY_NEW_TASK is needed because the start
     * comes from the application context, not from an activity. An empty resyncData adds no
     * RESYNC_TAG extra.
     */
    private fun startSplashFromBeginning(resyncData: String = "") {
        val intent = Intent(applicationContext, StartupActivity::class.java)
        if (resyncData.isNotEmpty()) {
            intent.putExtra("RESYNC_TAG", resyncData)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

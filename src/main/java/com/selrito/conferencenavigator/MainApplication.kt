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
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import b8.g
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
import common.TypeUtils
import app.di2.ApiRepositoryHolder
import app.di2.AttendeeViewModelModule
import app.di2.CertificatePinning
import app.di2.ChatModuleHolder
import app.di2.ContentModule2
import app.di2.CoreModule
import app.di2.CoreModuleHolder
import app.di2.DatabaseModule
import app.di2.ExhibitorModule2
import app.di2.PairViewModelHolder
import app.di2.RepositoryModule
import app.di2.RepositoryModule2
import app.di2.ScheduleModule
import app.di2.ScheduleModuleHolder
import app.di2.SessionModule
import app.di2.SessionRepositoryHolder
import app.di2.SpecialistModuleHolder
import app.di2.SyncModule
import app.di2.ViewModelModule
import app.di2.ViewModelModule2
import gr.d0_2
import gr.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkStatus
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import ui.DeepLinkReceiver
import app.util2.ApiEndpoints
import app.util2.ApiKey
import app.util2.ConferenceScope
import app.util2.DateFormatter
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager2
import app.util2.getCurrentTimestamp
import app.util2.parseTimestamp
import java.util.UUID

class MainApplication : Application(), LifecycleEventObserver {

    var conferenceId = -1L
    var sharedPreferencesUtil: PreferencesManager? = null

    companion object {
        var syncConferenceId: Long = -1L
        var activityCount: Int? = 0
    }

    private val appDatabase: AppDatabase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get<AppDatabase>()
    }

    private fun needToPurgeAllConferencesData(): Boolean {
        val purgeAllConferencesIn = RemoteConfigManager2().remoteConfig.getLong("PURGE_ALL_CONFERENCES_IN")
        val lastConferenceId = sharedPreferencesUtil?.getPersistedConference()
        val lastSyncDate = sharedPreferencesUtil?.getLong("LAST_SYNC_CONFERENCE_DETAIL_$lastConferenceId", 0)
        // A missing preferences manager gives null for both values, which passes this check; the
        // !! below would then throw. Only a persisted conference with a nonzero sync time should
        // reach the comparison.
        if (lastConferenceId != -1L && lastSyncDate != 0L) {
            val currentDate = parseTimestamp(getCurrentTimestamp()).time
            // purgeAllConferencesIn is in seconds and the dates in milliseconds. With a value of
            // 86400 the limit is 86,400,000 ms, so data last synced more than a day ago asks for a
            // purge.
            val delay = (currentDate - lastSyncDate!!) > (purgeAllConferencesIn * 1000)
            if (delay) {
                return true
            }
        }
        return false
    }

    private suspend fun needToReSync(): String {
        // The conference code is looked up again for every appointment even though
        // syncConferenceId does not change inside the loop.
        for (myAppointment in appDatabase.myAppointmentDao().getAll()) {
            val conferenceCodeByConferenceId =
                appDatabase.conferenceDao().fetchConferenceCode(syncConferenceId) ?: ""

            // A global appointment only ever yields GLOBAL; it never falls through to the
            // conference-code check.
            if (myAppointment.syncType == ConferenceScope.GLOBAL.value) {
                val globalDataSyncTime = sharedPreferencesUtil?.getTimestamp(
                    "TIME_STAMP_CONFERENCE_PACKAGE" + ConferenceScope.GLOBAL.value
                )
                // A re-sync is needed when the stored package timestamp is set and not newer than
                // the appointment's sync time. A null appointment time counts as 0, so it only
                // matches a stored timestamp of 0, which the first test already rules out.
                if (globalDataSyncTime != 0L &&
                    globalDataSyncTime != null &&
                    (globalDataSyncTime <= (myAppointment.syncTime ?: 0L))
                ) {
                    return ConferenceScope.GLOBAL.value
                }
                continue
            }
            // An empty code would be contained in every syncType, so it is excluded here.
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
        // An empty result means no re-sync; callers test it with isNotEmpty().
        return ""
    }

    private fun startDynatraceServices() {
        // Apply privacy options: performance data collection with crash reporting opted in
        val builder = c5.q_2.a_2()
        builder.c(c5.f_2.PERFORMANCE)
        builder.b = true
        var privacyOptions = c5.q_2(builder)
        val logTag = y4.q_2.a
        if (y4.u_2.b.get() && y4.b_2.m.g.s) {
            // Crash replay needs crash reporting, so replay is switched off when crash reporting
            // is off.
            if (!privacyOptions.b && privacyOptions.c) {
                val correctedBuilder = c5.q_2.a_2(privacyOptions)
                correctedBuilder.b(false)
                privacyOptions = c5.q_2(correctedBuilder)
                if (y4.u_2.a) {
                    m5.c_2.o(logTag, "CrashReplayOptedIn cannot be true when CrashReportOptIn is false")
                }
            }

            val currentOptions = if (!y4.u_2.b.get()) c5.j_2.b else f5.a_2.a().i

            // The preferences are written and the new options applied only when they differ from
            // the current ones, which avoids needless rewrites on every launch.
            if (privacyOptions != currentOptions.a) {
                val editor = y4.b_2.m.d.a.edit()
                    .putBoolean("DTXOptInCrashes", privacyOptions.b)
                    .putString("DTXDataCollectionLevel", privacyOptions.a.name)
                    .putBoolean("DTXCrashReplayOptedIn", privacyOptions.c)
                val screenRecordOptedIn = privacyOptions.d
                editor.putInt(
                    "DTXCScreenRecordOptedIn", when {
                        // Screen recording is stored as -1 for unset, 1 for opted in and 0 for
                        // opted out.
                        screenRecordOptedIn == null -> -1
                        screenRecordOptedIn -> 1
                        else -> 0
                    }
                )
                editor.apply()

                y4.i_2.j(true, c5.j_2(privacyOptions))
            }
        }
    }

    override fun onCreate() {
        // This call comes before super.onCreate().
        n5.a_2.i(this)
        super.onCreate()
        Log.d("Main App", "app on create")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        g.b(this, getString(R.string.gimbal_api_key))

        // Privacy options are applied before the other SDKs start.
        startDynatraceServices()

        //Enable Amplify SDK
        configureAmplify()

        //Chrome debugging tool
        Stetho.initializeWithDefaults(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        // The preferences are created before Koin starts and before the lifecycle observer's first
        // ON_START reads them.
        val preferencesManager = PreferencesManager(this, true)
        sharedPreferencesUtil = preferencesManager
        createUUID(preferencesManager)
        conferenceId = sharedPreferencesUtil!!.valuesPrefs?.getLong("SYNC_CONFERENCE_ID", -1L)
            ?: -1L
        // This companion copy lets code without an application instance, such as the re-sync check
        // and the refresh worker, read the conference id.
        syncConferenceId = conferenceId
        startKoin {
            androidLogger(Level.ERROR)
            // declare Android Context
            androidContext(this@MainApplication)
            val appModule: List<Module> = listOf<Module>(
                CertificatePinning.module,
                ViewModelModule2.module,
                DatabaseModule.module,
                SessionRepositoryHolder.module,
                SessionModule.module,
                ApiRepositoryHolder.module,
                ChatModuleHolder.module,
                ScheduleModuleHolder.module,
                CoreModuleHolder.module,
                RepositoryModule.module,
                CoreModule.module,
                SpecialistModuleHolder.module,
                RepositoryModule2.module,
                SyncModule.module,
                ScheduleModule.module,
                AttendeeViewModelModule.module,
                PairViewModelHolder.module,
                ContentModule2.module,
                ExhibitorModule2.module,
                ViewModelModule.module
            )
            // All modules are registered here. The lazy appDatabase depends on DatabaseModule, so
            // it must not be touched before this point.
            modules(appModule)
        }

        // Register to receive DeepLinks
        val filter = IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        LocalBroadcastManager.getInstance(this).registerReceiver(DeepLinkReceiver(), filter)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                Log.d("Main App", "app background")
                // This flag is cleared on every move to the background.
                TypeUtils.applicationClosing = false
            }

            Lifecycle.Event.ON_START -> {
                Log.d("Main App", "app foreground")
                val currentLanguage = DateFormatter.currentLanguage()
                val cacheLanguage = sharedPreferencesUtil?.appLevelPrefs
                    ?.getString("LAST_LANGUAGE_KEY", "") ?: ""
                // A change of language since the last cache, or overdue data, restarts the app
                // from the splash screen. A blank cached language means none was stored yet, so it
                // forces no restart.
                if ((cacheLanguage.isNotBlank() && currentLanguage != cacheLanguage) ||
                    needToPurgeAllConferencesData()
                ) {
                    startSplashFromBeginning()
                } else {
                    // The re-sync check reads the database, so it runs off the main thread.
                    CoroutineScope(Dispatchers.Default).launch {
                        val reSyncData = needToReSync()
                        // needToReSync() runs twice: the first result is the scope passed on, the
                        // second only decides whether to restart. Both read the same timestamps,
                        // so they agree unless a sync lands in between.
                        val needToReSync = needToReSync().isNotEmpty()
                        if (needToReSync) {
                            startSplashFromBeginning(reSyncData)
                        }
                        // When offline, the sync is left to WorkManager with no constraints, so it
                        // runs as soon as it is scheduled.
                        if (!NetworkStatus(this@MainApplication).isOnline()) {
                            scheduleRefreshWorker()
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    private fun configureAmplify() {
        try {
            Amplify.addPlugin(
                AndroidLoggingPlugin(
                    logLevel = LogLevel.VERBOSE,
                ),
            )
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            // One trace id is made per process and sent on every API request.
            val traceId = UUID.randomUUID().toString().replace("-", "")
            val mainApplication = this
            Amplify.addPlugin(AWSApiPlugin.builder().configureClient(ApiKey.API_NAME.value) { builder ->
                builder.b { chain ->

                    val realChain = chain as mr.f_2

                    // Every request is rebuilt with the current auth token, so a token saved later
                    // is still used. A missing token is sent as an empty header.
                    val originalRequest: d0_2 = realChain.e
                    val requestBuilder: d0_2.a_2 = d0_2.a_2(originalRequest)
                        .a(
                            ApiKey.API_HEADER_ACCESS_TOKEN.value,
                            mainApplication.sharedPreferencesUtil?.getAuth() ?: ""
                        )
                        .a(
                            "trace-id",
                            traceId
                        )
                        .a(
                            "x-app-id",
                            ApiEndpoints.appId
                        )
                    val request = d0_2(requestBuilder)
                    realChain.b(request)
                }
                val certificatePinned = mainApplication.getCertificatePinned()
                // When the pinner differs from the current one, this field is cleared so it is not
                // reused with the new pins.
                if (certificatePinned != builder.v) {
                    builder.E = null
                }
                builder.v = certificatePinned
            }.build())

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
        // The id is created only once and then kept across launches.
        if (preferencesManager.getString("API_UUID").isEmpty()) {
            preferencesManager.saveString("API_UUID", UUID.randomUUID().toString())
        }
    }

    private fun getCertificatePinned(): f_2 {
        val builder: f_2.a_2 = f_2.a_2()
        // Set pin for certificate
        builder.a(
            "graphql.backend.example",
            "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="
        ) //Primary
        // The two pins share a host, so a connection passes if either key matches. This allows
        // rotation from the primary to the secondary.
        builder.a(
            "graphql.backend.example",
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
        ) //Secondary
        return builder.b()
    }

    private fun scheduleRefreshWorker() {
        val constraints: Constraints = Constraints.Builder()
            .build()
        // syncConferenceId may still be -1 when no conference was saved.
        val inputData = Data.Builder().putLong("CONFERENCE_ID", syncConferenceId).build()
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(APISyncWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .addTag("API_SYNC_WORKER")
                .build()
        WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    private fun startSplashFromBeginning(resyncData: String = "") {
        val intent = Intent(applicationContext, StartupActivity::class.java)
        if (resyncData.isNotEmpty()) {
            intent.putExtra("RESYNC_TAG", resyncData)
        }
        // NEW_TASK is needed because an activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

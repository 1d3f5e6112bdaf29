package com.selrito.conferencenavigator.core

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.home.HomeRepository
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse
import app.repository.TestBackend
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import com.google.firebase.FirebaseApp
import com.selrito.conferencenavigator.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

/** SyncWorker's sync steps and APISyncWorker's posting of pending changes against the backend stand-in, with the repository from Koin as the app has it. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    /**
     * Set by setUp before every test, so these lateinit fields are always ready in a test body.
     */
    private lateinit var baseUrl: String
    private lateinit var database: AppDatabase
    private lateinit var repository: HomeRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        baseUrl = TestBackend.start()
        database = TestBackend.database(app)
        // Initialized before the repository is built, which takes a RemoteConfigManager.
        FirebaseApp.initializeApp(app)
        val prefs = PreferencesManager(app, true)
        repository = HomeRepository(database, TestBackend.api(prefs), prefs, RemoteConfigManager(), null)
        TestBackend.signIn(repository)
        // The Koin context already running, such as the application's own, is stopped first;
        // startKoin refuses to start while one is running.
        stopKoin()
        startKoin { modules(module { single { repository } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
        backend.BackendStub.stop(baseUrl)
    }

    /**
     * Each worker gets its own single-thread executor, used for both background work and task
     * execution.
     */
    private fun params(input: Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
    }

    private fun run(type: String, conferenceId: Long): ListenableWorker.Result = runBlocking {
        // WORKER_TYPE picks the sync step: "Appointment.json" is the agenda step, and the test
        // shows an unrecognized name makes doWork return failure.
        val input = Data.Builder().putLong("CONFERENCE_ID", conferenceId).putString("WORKER_TYPE", type).build()
        SyncWorker(RuntimeEnvironment.getApplication(), params(input)).doWork()
    }

    @Test
    fun agendaStepSyncsTheSessionsAndAnUnknownStepFails() {
        assertEquals(ListenableWorker.Result.success(), run("Appointment.json", 1001))
        assertFalse(database.appointmentDao().getAllAppointments(1001).isEmpty())
        assertEquals(ListenableWorker.Result.failure(), run("UNKNOWN", 1001))
    }

    @Test
    fun apiSyncWorkerPostsThePendingAgendaChanges() = runBlocking {
        repository.syncAgenda(1001, true, true, null)
        val mine = MyAppointmentApiResponse.MyAppointment()
        // The first stored session's id makes the entry refer to a real appointment.
        mine.appointmentId = database.appointmentDao().getAllAppointments(1001)[0].id
        mine.conferenceId = 1001
        mine.display = true
        database.appointmentDao().insertMyAppointments(listOf(mine))
        val input = Data.Builder().putLong("CONFERENCE_ID", 1001).build()
        assertEquals(ListenableWorker.Result.success(), APISyncWorker(RuntimeEnvironment.getApplication(), params(input)).doWork())
        assertEquals(0L, database.appointmentDao().countPending())
    }
}

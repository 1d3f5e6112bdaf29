/*
 * Syncs all conferences from a local test backend into Room through a BaseRepository, builds
 * BaseViewModel over it and checks feature flags for two conference ids. tearDown closes the
 * database and stops the backend. The test body runs in runBlocking on the test thread.
 */
package app.home

import app.repository.BaseRepository
import app.repository.TestBackend
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import com.google.firebase.FirebaseApp
import com.selrito.conferencenavigator.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * BaseViewModel's access checks over the conference list synced from the backend stand-in: the
 * agenda feature and its go-live flag, and a conference without the speaker list.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private lateinit var baseUrl: String
    private lateinit var database: AppDatabase
    private lateinit var viewModel: BaseViewModel

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        baseUrl = TestBackend.start()
        database = TestBackend.database(context)
        FirebaseApp.initializeApp(context)
        val prefs = PreferencesManager(context, true)
        val repository = BaseRepository(database, prefs, TestBackend.api(prefs), RemoteConfigManager())
        // The sync finishes before the view model exists, so every check reads conferences that
        // are already stored.
        repository.syncAllConferences(true, true)
        viewModel = BaseViewModel(repository)
    }

    @After
    fun tearDown() {
        database.close()
        backend.BackendStub.stop(baseUrl)
    }

    @Test
    fun agendaAccessFollowsTheConferenceFeatures() = runBlocking {
        assertTrue(viewModel.isAgendaEnabledForConference(1001))
        assertTrue(viewModel.isGoLiveForConference(1001))
        // Conference 1002 is synced as well, but its recorded-stream check is false, unlike the
        // agenda checks on 1001.
        assertFalse(viewModel.isRecordedStreamEnabledForConference(1002))
    }
}

/*
 * Runs one conference sync against a local test backend and checks what it leaves behind: three
 * public conferences in Room and a stored timestamp. Everything is created inside the test, and
 * the finally block closes the database and stops the backend even when an assertion fails.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

/**
 * The conference list as the start screen loads it: ConferenceSyncRepository.syncConferences
 * against the backend stand-in, saved into Room with the server's timestamp kept for the next
 * delta call.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceSyncRepositoryTest {
    @Test
    public void conferenceListIsLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String baseUrl = TestBackend.start();
        com.google.firebase.FirebaseApp.initializeApp(context);
        PreferencesManager prefs = new PreferencesManager(context, true);
        AppDatabase database = TestBackend.database(context);
        try {
            ConferenceSyncRepository repository = new ConferenceSyncRepository(TestBackend.api(prefs), database, prefs, new RemoteConfigManager());
            assertTrue(repository.syncConferences());
            // countPublicConferences is a suspend DAO call, so Java drives it through runBlocking
            // and casts the boxed result.
            Integer count = (Integer) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> database.conferenceDao().countPublicConferences(continuation));
            assertEquals(3, count.intValue());
            // A missing timestamp reads as the 0 default, so only a positive value shows the sync
            // wrote one.
            assertTrue(prefs.getLong("TIME_STAMP_ALL_CONFERENCE", 0L) > 0);
        } finally {
            database.close();
            backend.BackendStub.stop(baseUrl);
        }
    }
}

/*
 * Builds a local backend from the folder `stubs/backend-data`, an in-memory Room database and a
 * BaseRepository wired to both, then syncs the conference list before each test. The sync writes
 * the backend's conferences into Room, and checkConferenceAccess reads them from there.
 * checkAttendeeAccess and getEntitlementRule read profile and entitlement rows that the test
 * inserts straight into Room. Each suspend call is driven from Java through runBlocking, which
 * hands the lambda a continuation to pass on.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.util2.AgendaSetting;
import app.util2.FunctionType;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The access checks the view models ask BaseRepository for, over the conference list synced from
 * the backend stand-in: the conference's features and the attendee's entitlement rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessChecksTest {
    private String baseUrl;
    private AppDatabase database;
    private BaseRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The backend must start first, because TestBackend.start sets ApiEndpoints.baseUrl and
        // TestBackend.api reads it when it builds the Retrofit client two lines below.
        baseUrl = TestBackend.start();
        database = TestBackend.database(context);
        // The default FirebaseApp is set up before the repository and its RemoteConfigManager are
        // built.
        com.google.firebase.FirebaseApp.initializeApp(context);
        PreferencesManager prefs = new PreferencesManager(context, true);
        repository = new BaseRepository(database, prefs, TestBackend.api(prefs), new RemoteConfigManager());
        // The conference list is synced here so that every test finds conferences 1001 and 1002
        // already in Room.
        repository.syncAllConferences(true, true);
    }

    @After
    public void tearDown() {
        // The database is closed and the server is stopped after each test, so the next test
        // starts with an empty in-memory database and a new port.
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void featuresAndEntitlementsDecideAccess() throws Exception {
        // runBlocking returns Object, so the result is compared against Boolean.TRUE rather than a
        // primitive. Conference 1001 grants the speaker-list setting.
        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.checkConferenceAccess(1001, AgendaSetting.SPEAKER_LIST.getValue(), c)));
        // Conference 1002 yields null, not FALSE, which makes the answer three-valued; assertFalse
        // would fail on it.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.checkConferenceAccess(1002, AgendaSetting.SPEAKER_LIST.getValue(), c)));

        // Profile id 7 in conference 1001 carries the same value as the rule's userId "7", which
        // is stored as a string.
        MyProfileApiResponse.BasicProfile profile = new MyProfileApiResponse.BasicProfile();
        profile.setId(7);
        profile.setConferenceId(1001);
        database.attendeeDao().insertBasicProfile(profile);
        MyProfileApiResponse.AccessRules.EntitlementRules rule = new MyProfileApiResponse.AccessRules.EntitlementRules();
        rule.setUserId("7");
        rule.setConferenceId(1001);
        rule.setFunctionId(FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.getFunctionId());
        // allowed = false is the value that both lookups below are expected to return.
        rule.setAllowed(false);
        // Appointment type 5 is the key that getEntitlementRule(1001, 5, …) looks up below.
        rule.setAppointmentTypeId(5);
        database.attendeeDao().insertEntitlementRules(Collections.singletonList(rule));
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.checkAttendeeAccess(1001, FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.getFunctionId(), "NSS30", c)));
        // The cast is needed because runBlocking returns Object; getAllowed reads back the flag
        // set above.
        assertEquals(Boolean.FALSE, ((MyProfileApiResponse.AccessRules.EntitlementRules) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.getEntitlementRule(1001, 5, c))).getAllowed());
    }
}

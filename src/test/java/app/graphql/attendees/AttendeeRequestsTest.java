/*
 * Sends the attendees GraphQL query for conference 1001 through Amplify's API category to a local
 * test backend and stores what comes back. The test signs in through a BaseRepository and
 * configures an AWSApiPlugin client named CNM, whose OkHttp interceptor adds the stored token to
 * each request. It waits on a latch for the asynchronous answer. Then it parses the raw JSON with
 * the Moshi instance of AttendeeRequests, sets the conference id on each profile and inserts them
 * through AttendeeDao.
 */
package app.graphql.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.core.Amplify;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.repository.BaseRepository;
import app.repository.TestBackend;
import app.util2.PreferencesManager;

/**
 * Attendees fetched over GraphQL: the getAttendees document of AttendeeRequests sent through the
 * Amplify API (the CNM endpoint pointed at the stand-in, the signed-in token on each call), the
 * answer parsed into the AppSync models and stored through AttendeeDao.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeRequestsTest {
    /**
     * Kept as a field so tearDown can stop the backend even when the test fails midway.
     */
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void attendeesAreFetchedAndStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        PreferencesManager prefs = new PreferencesManager(context, true);
        AppDatabase database = TestBackend.database(context);
        TestBackend.signIn(new BaseRepository(database, prefs, TestBackend.api(prefs), null));
        // The interceptor calls prefs.getAuth() on every request, so it sends the token that
        // signIn stored just above.
        AWSApiPlugin plugin = AWSApiPlugin.builder().configureClient("CNM", builder -> builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().addHeader("accessToken", prefs.getAuth()).build()))).build();
        // The endpoint is baseUrl with graphql appended directly, so the base URL must end in its
        // own slash. The configuration is a JSON object keyed by the client name.
        plugin.configure(new JSONObject().put("CNM", new JSONObject().put("endpoint", baseUrl + "graphql")), context);

        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> data = new AtomicReference<>();
        // The request is cast to a String-typed GraphQLRequest, so getData hands back the raw JSON
        // that Moshi parses below.
        Amplify.API.query((GraphQLRequest<String>) AttendeeRequests.attendeesQuery(1001, 0), response -> {
            data.set(response.getData());
            latch.countDown();
        }, error -> latch.countDown());
        // The error callback also counts the latch down, so await returns true on a failed query
        // too. The failure then shows up after the wait, with data left null; after 30 seconds
        // without either callback, await returns false.
        assertTrue(latch.await(30, TimeUnit.SECONDS));

        AttendeeApiResponseAppSync parsed = AttendeeRequests.moshi.adapter(AttendeeApiResponseAppSync.class).fromJson(data.get());
        assertEquals(1001, parsed.getGetAttendees().getConferenceId());
        assertFalse(parsed.getGetAttendees().getAttendees().isEmpty());
        // As HomeRepository.handleAttendees stores them: each profile under the conference asked for.
        for (AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile : parsed.getGetAttendees().getAttendees()) {
            // The profiles are stamped with 1001 before the insert, because
            // getActiveAttendeeProfiles reads them back by that conference id.
            profile.setConferenceId(1001);
        }
        database.attendeeDao().insertAttendeeProfiles(parsed.getGetAttendees().getAttendees());
        assertFalse(database.attendeeDao().getActiveAttendeeProfiles(1001).isEmpty());
        database.close();
    }
}

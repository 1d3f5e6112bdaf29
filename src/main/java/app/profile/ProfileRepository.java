package app.profile;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for profile data, exposing the network source, database and preferences that upload
 * sources use directly.
 */
public final class ProfileRepository extends BaseRepository {

    public final NetworkApiSource networkSource;

    public final AppDatabase database;

    public final PreferencesManager preferences;

    public ProfileRepository(NetworkApiSource networkApiSource, AppDatabase appDatabase, PreferencesManager sharedPreferencesUtil, RemoteConfigManager remoteConfigManager) {
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
        // Null checks run after the super call, so the base class receives the arguments before
        // they are validated.
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.networkSource = networkApiSource;
        this.database = appDatabase;
        this.preferences = sharedPreferencesUtil;
    }

    /** The active profiles among the given attendee ids. */
    public final java.util.List<com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getAttendeeProfiles(long conferenceId, java.util.List<String> attendeeIds) {
        return database.attendeeDao().getAttendeeProfilesByIds(conferenceId, attendeeIds);
    }

    /** The ids among attendeeIds that belong to active profiles of the conference. */
    public final java.util.List<String> fetchAttendeeIdsInId(long conferenceId, java.util.List<String> attendeeIds) {
        return database.attendeeDao().getActiveAttendeeIds(conferenceId, attendeeIds);
    }

    /** The ids of the active profiles of the conference that match the LIKE pattern. */
    public final java.util.List<String> fetchAttendeeIdsOfflineSearched(long conferenceId, String searchTerm) {
        return database.attendeeDao().getAttendeeIdsSearch(conferenceId, searchTerm);
    }

    /** The ids among attendeeIds whose active profiles match the LIKE pattern. */
    public final java.util.List<String> fetchFilteredAttendeeIds(java.util.List<String> attendeeIds, String searchTerm) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.attendeeDao().searchAttendeeIds(attendeeIds, searchTerm, (kotlin.coroutines.Continuation) continuation));
    }

    /** Active attendee profiles of the conference the user has open whose name is LIKE %query%, as LiveData. */
    public final androidx.lifecycle.LiveData<java.util.List<com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> fetchAllProfiles(String query) {
        return database.attendeeDao().searchAttendeeProfilesLive(preferences.getPersistedConference(), "%" + query + "%", java.util.Collections.emptyList());
    }
}

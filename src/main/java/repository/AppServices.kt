package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile

/**
 * The recipient search of the chat detail screen: attendees of the conference whose names match
 * the typed text, and the profile of the chosen recipient.
 */
class AppServices(private val database: AppDatabase) {

    var conferenceId: Long = -1L

    val searchQuery = MutableLiveData<String>()

    /** Matching attendees; an empty text matches no one. */
    val conversations: LiveData<List<AppSyncAttendeeProfile>> = searchQuery.switchMap { query ->
        if (query.isNullOrBlank()) {
            MutableLiveData(emptyList())
        } else {
            database.attendeeDao().searchAttendeeProfilesLive(conferenceId, "%${query.trim()}%", emptyList())
        }
    }

    suspend fun getAttendeeProfile(conferenceId: Long, attendeeId: String): AppSyncAttendeeProfile? =
        database.attendeeDao().getAttendeeProfile(conferenceId, attendeeId)

    /** A configuration value of the conference (e.g. the address for reports), null when absent. */
    suspend fun getConferenceConfigValue(conferenceId: Long, key: String): String? =
        database.conferenceDao().getConferenceConfigValue(conferenceId, key)
}

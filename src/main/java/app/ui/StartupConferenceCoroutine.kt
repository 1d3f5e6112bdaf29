/*
 * Picks the startup conference: a stored one if it was fetched recently enough, or else an ongoing
 * conference among the registered ones, both read from the local database. Its id, which is -1
 * when none was found, then decides on the main thread whether its profile is fetched or it is
 * opened.
 */
package app.ui

import com.selrito.conferencenavigator.StartupActivity
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartupActivity.startupConferenceCoroutine(
    registeredConferences: List<MyConferencesApiResponse.RegisteredConference?>?
) {
    var conference: ConferenceApiResponse.Conference? = null
    var useCachedConference = false

    val repository = getMainViewModel().repository
    val cachedConference = repository.database.conferenceDao()
        .getConferenceById(getMainViewModel().sharedPreferencesUtil.getPersistedConference())

    if (cachedConference != null && cachedConference.id != -1L) {
        val preferences = getMainViewModel().sharedPreferencesUtil.valuesPrefs
        // A missing preferences object or key gives -1, which rules out reuse.
        val fetchedTime = preferences?.getLong("PERSISTED_CONFERENCE_FETCHED_TIME", -1L) ?: -1L
        // The stored conference is reused while it was fetched less than 30 days ago.
        if (fetchedTime != -1L && System.currentTimeMillis() - fetchedTime < 2592000000L) {
            // The launch time is only recorded when the stored conference is reused.
            getMainViewModel().sharedPreferencesUtil.valuesPrefs?.edit()?.putLong("LAST_LAUNCH_TIME", System.currentTimeMillis())?.apply()
            conference = cachedConference
            useCachedConference = true
        }
    }

    if (!useCachedConference) {
        val registered = registeredConferences?.filter { it?.isRegistered == true }
        val unregistered = registeredConferences?.filter { it?.isRegistered == false }
        // With no registrations the conference stays null, so its id becomes -1.
        if (!registered.isNullOrEmpty()) {
            conference = getMainViewModel().repository.database.conferenceDao()
                .getOngoingConference(registered.mapNotNull { it?.conferenceId })
        }
    }

    val id = conference?.id ?: -1L
    val viewModel = getMainViewModel()
    // The conference is loaded (its profile fetched) on the main thread, where its observers live.
    withContext(Dispatchers.Main) {
        // If the conference is allowed and cached, the profile is fetched with true before
        // opening, unless the id is -1. If it is not allowed but is cached with a real id, only
        // the profile fetch runs, with false. Every other case opens the conference, which may be
        // null.
        if (viewModel.isConferenceAllowed(id) && viewModel.isConferenceCached(id)) {
            if (id != -1L) {
                fetchMyNativeProfile(conference, true)
            }
            openConference(conference)
        } else if (!viewModel.isConferenceAllowed(id)) {
            if (viewModel.isConferenceCached(id) && id != -1L) {
                fetchMyNativeProfile(conference, false)
            } else {
                openConference(conference)
            }
        } else {
            openConference(conference)
        }
    }
}

package app.ui

import com.selrito.conferencenavigator.StartupActivity
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse

suspend fun StartupActivity.startupConferenceCoroutine(
    registeredConferences: List<MyConferencesApiResponse.RegisteredConference?>?
) {
    var conference: ConferenceApiResponse.Conference? = null
    var useCachedConference = false

    val repository = mainViewModel.repository
    val cachedConference = repository.database.conferenceDao()
        .getConferenceById(repository.sharedPreferencesUtil.getCurrentConferenceId())

    if (cachedConference != null && cachedConference.id != -1L) {
        val preferences = mainViewModel.preferencesUtil.sharedPreferences
        val fetchedTime = preferences?.getLong("PERSISTED_CONFERENCE_FETCHED_TIME", -1L) ?: -1L
        // The stored conference is reused while it was fetched less than 30 days ago.
        if (fetchedTime != -1L && System.currentTimeMillis() - fetchedTime < 2592000000L) {
            preferencesUtil.setLastLaunchTime(System.currentTimeMillis())
            conference = cachedConference
            useCachedConference = true
        }
    }

    if (!useCachedConference) {
        val registered = registeredConferences?.filter { it?.isRegistered == true }
        val unregistered = registeredConferences?.filter { it?.isRegistered == false }
        if (!registered.isNullOrEmpty()) {
            conference = mainViewModel.repository.database.conferenceDao()
                .getCurrentConferenceForIds(registered.map { it?.conferenceId })
        }
    }

    val id = conference?.id ?: -1L
    if (mainViewModel.isConferenceAllowed(id) && mainViewModel.isConferenceCached(id)) {
        if (id != -1L) {
            loadConference(conference, true)
        }
        handleDeeplink(conference)
    } else if (!mainViewModel.isConferenceAllowed(id)) {
        if (mainViewModel.isConferenceCached(id) && id != -1L) {
            loadConference(conference, false)
        } else {
            openConference(conference)
        }
    } else {
        handleDeeplink(conference)
    }
}

/*
 * Fills the empty-state area of the agenda list when there are no sessions. run first reads three
 * values from the session view model's conference DAO on the caller's dispatcher: whether go-live
 * is active, the live start time, and whether the agenda-full setting is on. It then switches to
 * the main thread, waits 250 ms and sets texts and visibilities. Before go-live it shows a
 * live-soon message in the live container; otherwise it shows the empty-agenda texts, and My
 * Agenda mode decides whether the subtitle and add button appear.
 */
package app.agenda

import android.annotation.SuppressLint
import android.view.View
import app.util2.AgendaSetting
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NoSessionLayoutCoroutine(private val fragment: AgendaListFragment) {
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    suspend fun run() {
        // With no session view model the defaults are go-live active, an empty start time and
        // agenda-full enabled, so the empty-agenda branch is taken; a missing conference id is
        // passed as -1.
        val isGoLiveActive = fragment.getSessionViewModel()?.isGoLiveForConference(
            fragment.getSessionViewModel()?.conferenceId ?: -1
        ) ?: true
        val startTime = fragment.getSessionViewModel()?.let {
            it.repository.database.conferenceDao()
                .getLiveStartTime(fragment.getSessionViewModel()?.conferenceId ?: -1)
        } ?: ""
        val isAgendaFullEnabled = fragment.getSessionViewModel()?.let {
            it.repository.database.conferenceDao().isSettingEnabled(
                fragment.getSessionViewModel()?.conferenceId ?: -1,
                AgendaSetting.AGENDA_FULL.value
            )
        } ?: true
        withContext(Dispatchers.Main) {
            // Wait 250ms before updating the empty-state views
            delay(250)
            // All four views are reset here so each branch only hides what it does not need.
            with(fragment.binding) {
                addSessionButton.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                iconView.visibility = View.VISIBLE
                if (!isGoLiveActive) {
                    titleText.text =
                        fragment.context?.let { getLocalizedString(it, R.string.planning_exciting_conference) }
                    if (startTime.isNullOrEmpty()) {
                        subtitleText.text =
                            fragment.context?.let { getLocalizedString(it, R.string.conference_agenda_live_soon) }
                    } else {
                        // The stored time is parsed as yyyy-MM-dd'T'HH:mm:ss with a literal Z,
                        // reformatted with the device locale's best pattern for month, day and
                        // year, and appended after the localized live-on text and a space.
                        val actionStr =
                            fragment.context?.let { getLocalizedString(it, R.string.conference_agenda_live_on) } ?: ""
                        subtitleText.text = "$actionStr ${
                            if (startTime.isNotEmpty()) {
                                val inputFormat: DateFormat =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                                SimpleDateFormat(
                                    android.text.format.DateFormat.getBestDateTimePattern(
                                        Locale.getDefault(),
                                        "MMM dd, yyyy"
                                    )
                                ).format(inputFormat.parse(startTime))
                            } else {
                                ""
                            }
                        }"
                    }
                    liveContainer.visibility = View.VISIBLE
                    emptyContainer.visibility = View.GONE
                } else {
                    titleText.text = fragment.context?.let { getLocalizedString(it, R.string.empty_agenda) }
                    subtitleText.text = fragment.context?.let { getLocalizedString(it, R.string.empty_agenda_detail) }
                    addSessionButton.text = fragment.context?.let { getLocalizedString(it, R.string.add_session) }
                    // The subtitle and add button appear only in My Agenda with agenda-full
                    // enabled; outside My Agenda the title is hidden too, leaving just the icon
                    // visible.
                    if (isAgendaFullEnabled && fragment.isMyAgenda) {
                        subtitleText.visibility = View.VISIBLE
                        addSessionButton.visibility = View.VISIBLE
                    } else {
                        subtitleText.visibility = View.GONE
                        addSessionButton.visibility = View.GONE
                    }
                    if (!fragment.isMyAgenda)
                        titleText.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Builds the list of appointments awaiting feedback for a conference and posts it to the view
 * model's LiveData. Visible appointments that have already started, that have feedback questions
 * for their appointment type, and whose ask policy allows it are appended to the caller's list,
 * which is then sorted in place. When feedback may be shown, a synthetic conference-wide feedback
 * entry is put at the front before posting. The same mutable list that the caller passed in is the
 * one that gets posted.
 */
package app.home

import android.content.Context
import app.util2.AskPolicy
import app.util2.RemoteConfigKey
import app.util2.getCurrentTimeMillisUtc
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.xomodigital.selrito.R
import java.net.URLDecoder

/**
 * Coroutine to add pending appointments feedback
 * */
internal suspend fun pendingAppointmentsFeedback(
    viewModel: BaseViewModel,
    conferenceId: Long,
    pendingAppointments: MutableList<AppointmentEntity>,
    context: Context?,
    exhibitorIds: List<Long>
) {
    val appointmentDao = viewModel.baseRepository.database.appointmentDao()
    // Appointments whose id appears in exhibitorIds are dropped before any other checks.
    val appointments = appointmentDao.getVisibleAppointments(conferenceId).filter { !exhibitorIds.contains(it.id) }

    // A null appointmentStart is treated as 0, so such an appointment always counts as past.
    val pastAppointments =
        appointments.filter { appointment ->
            getCurrentTimeMillisUtc() > (appointment.appointmentStart ?: 0L)
        }

    val feedbackQuestionDao =
        viewModel.baseRepository.database.feedbackDao()
    val feedbackQuestions = feedbackQuestionDao.getFeedbackQuestions(conferenceId)

    pastAppointments.forEach { appointment ->
        val matchingFeedback = feedbackQuestions.filter { feedback ->
            feedback.appointmentTypeId == appointment.appointmentTypeId
        }

        if (matchingFeedback.isNotEmpty()) {
            // A null policy becomes "", which matches no AskPolicy value and falls to false.
            val feedbackOptions = appointment.feedbackOptions ?: ""
            val shouldProceed = when {
                feedbackOptions == AskPolicy.WHEN_ON_MY_AGENDA.value -> {
                    appointment.myAppointmentDisplay
                }

                feedbackOptions == AskPolicy.WHEN_ATTENDED.value -> {
                    // A null hasAttended counts as not attended.
                    appointment.hasAttended == true && appointment.myAppointmentDisplay
                }

                feedbackOptions == AskPolicy.ALWAYS_ASK.value -> {
                    true
                }

                feedbackOptions == AskPolicy.NEVER_ASK.value -> {
                    false
                }

                else -> {
                    false
                }
            }

            if (shouldProceed) {
                pendingAppointments.add(appointment)
            }
        }
    }

    // The appointment comparators are chained into a single comparator for sorting.
    val comparator = AppointmentTitleComparator(AppointmentEndComparator(AppointmentStartComparator()))
    pendingAppointments.sortWith(comparator)
    val canShowFeedback = viewModel.canShowFeedback(conferenceId)
    // Without feedback permission, the sorted list is posted without the conference entry.
    if (!canShowFeedback) {
        viewModel.appointmentsLiveData.postValue(pendingAppointments)
        return
    }

    // A null context gives an empty title.
    val title = context?.getLocalizedString(R.string.overall_feedback).orEmpty()
    val url = viewModel.baseRepository.getConferenceSetting(
        conferenceId,
        RemoteConfigKey.CONFERENCE_SURVEY_URL.value
    )
    // A missing survey URL decodes to an empty string.
    val decodeUrl = URLDecoder.decode(url.orEmpty(), "UTF-8")

    // The conference id also serves as this synthetic entry's id.
    val appointment = AppointmentEntity(
        id = conferenceId,
        conferenceId = conferenceId,
        title = title,
        conferenceFeedbackUrl = decodeUrl,
        isConferenceFeedback = true
    )
    // If an equal entry is already in the list, it is not added a second time. Otherwise the new
    // entry is inserted at index 0, ahead of the sorted appointments.
    if (!pendingAppointments.contains(appointment)) {
        pendingAppointments.add(0, appointment)
    }
    viewModel.appointmentsLiveData.postValue(pendingAppointments)
}

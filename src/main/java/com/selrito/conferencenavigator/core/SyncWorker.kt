/*
 * Background WorkManager job that reads a conference id, a WORKER_TYPE key and two flags from its
 * input data, then runs the HomeRepository sync or upload calls chosen by that key. The repository
 * is resolved lazily through Koin the first time doWork uses it. The boolean those calls return
 * decides between Result.success and Result.failure. Because a failure result is not retried, a
 * false result ends this run of the job.
 */
package com.selrito.conferencenavigator.core

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.home.HomeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs the sync job selected by the WORKER_TYPE input.
 * **/
class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams),KoinComponent {

    private val repository: HomeRepository by inject()

    override suspend fun doWork(): Result {
        Log.d("SyncWorker","working")
        var success = false
        val conferenceId = inputData.getLong("CONFERENCE_ID", -1)
        val type = inputData.getString("WORKER_TYPE")
        // byAction reaches only the CONFERENCE_MY_FEEDBACK_JSON branch, and saveNotesAnalytics
        // reaches only NOTES_JSON. Both default to false when absent.
        val byAction = inputData.getBoolean("IS_BY_ACTION",false)
        val saveNotesAnalytics = inputData.getBoolean("SEND_TRANSACTIONAL_ANALYTICS_SAVE_NOTES",false)
        // -1 is the default when CONFERENCE_ID is missing. Every conference-scoped type needs a
        // real id, so only Conferences.json can run without one, through the else-if below.
        if (conferenceId != -1L) {
            when (type) {
                "Conferences.json" -> {
                    success = repository.syncAllConferences(true, true)
                }
                "Exhibitor.json" -> {
                    success = repository.syncBravano(conferenceId,true)
                }
                "Specialist.json" -> {
                    success = repository.syncSpeakers(conferenceId,true)
                }
                "Attendee.json" -> {
                    success = repository.handleAttendees(conferenceId,true,"CONFERENCE_ATTENDEE_SYNC_TIME")
                }
                "Conference.json" -> {
                    success = repository.syncConferenceDetail(conferenceId, true, true, applicationContext)
                }
                "Appointment.json" -> {
                    success = repository.syncAgenda(conferenceId, true, true, applicationContext)
                }
                "OVERALL_MY_FEEDBACK_AND_FEEDBACK_SCHEMA_JSON" -> {
                    success = repository.syncConferenceFeedbackSchema(conferenceId, true, true)
                }
                "MY_APPOINTMENT_JSON" -> {
                    success = repository.sendAppointmentRequests(conferenceId)
                }
                "MY_APPOINTMENT_AND_FEEDBACK_JSON" -> {
                    // The && operators short-circuit. If sending appointment requests returns
                    // false, neither feedback sync runs and the job fails. For example, results of
                    // true then false stop before syncMyConferenceFeedback is called.
                    success = repository.sendAppointmentRequests(conferenceId) && repository.syncMyFeedback(conferenceId, true) &&
                            repository.syncMyConferenceFeedback(conferenceId, true, false)
                }
                "NOTES_JSON" -> {
                    success = repository.syncMyNotes(conferenceId,true,saveNotesAnalytics)
                }
                "CONFERENCE_MY_FEEDBACK_JSON" -> {
                    success = repository.syncMyConferenceFeedback(conferenceId,true,byAction)
                }
                "MY_FEEDBACK_JSON" -> {
                    success = repository.syncMyFeedback(conferenceId, true)
                }
                else -> success = false
            }
        } else if (type == "Conferences.json") {
            // Without a conference only the conference list can be synced
            success = repository.syncAllConferences(true, true)
        }

        // An unknown type leaves success false and ends in failure. So does a missing id with any
        // type other than Conferences.json.
        return if(success) Result.success() else Result.failure()
    }
}

/*
 * Background WorkManager job that asks the injected HomeRepository to refresh one conference, but
 * only when the appointment DAO counts pending rows.
 */
package com.selrito.conferencenavigator.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.home.HomeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class APISyncWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams),KoinComponent {
    private val repository: HomeRepository by inject()
    override suspend fun doWork(): Result {
        val pendingQty = repository.database.appointmentDao().countPending()
        if (pendingQty>0){
            // A missing CONFERENCE_ID is not checked here, so the default of -1 goes straight to
            // the refresh call.
            val conferenceId = inputData.getLong("CONFERENCE_ID", -1)
            repository.refreshConferenceAsync(conferenceId,appContext)
        }
        return Result.success()
    }

}

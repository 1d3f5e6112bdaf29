/*
 * Runs CalendarSyncWorker directly with hand-built WorkerParameters, with no WorkManager
 * scheduling. Each doWork call gets a fresh worker, and the test checks its result along with the
 * deletes the shadow content resolver records. The same delete input fails before the calendar
 * permissions are granted and succeeds after.
 */
package com.selrito.conferencenavigator.core

import android.Manifest
import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CalendarSyncWorkerTest {

    private fun worker(app: Application, input: Data): CalendarSyncWorker {
        val executor = Executors.newSingleThreadExecutor()
        // Both updaters hand back futures that are never set.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        return CalendarSyncWorker(app, params)
    }

    @Test
    fun deleteRemovesOnlyThisConferencesEventsAndNeedsPermission() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val input = Data.Builder().putBoolean("IS_DELETE", true).putLong("CONFERENCE_ID", 42).build()

        // With no calendar permission granted, the worker reports failure.
        assertEquals(ListenableWorker.Result.failure(), worker(app, input).doWork())

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        assertEquals(ListenableWorker.Result.success(), worker(app, input).doWork())
        // single() proves exactly one delete ran across both calls, so the failing run issued
        // none.
        val delete = shadowOf(app.contentResolver).deleteStatements.single()
        // The arguments scope the delete: the app's package name, then conference 42's own prefix
        // with a trailing %, so other conferences' events are not matched.
        assertEquals(listOf(app.packageName, "${app.packageName}://conference/42/%"), delete.selectionArgs.toList())
    }
}

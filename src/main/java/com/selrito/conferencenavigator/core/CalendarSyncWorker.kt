/*
 * The worker reads its input data, checks both calendar permissions, then deletes every event it
 * earlier wrote for the conference before doing anything else. In delete mode it stops there;
 * otherwise it picks a writable calendar and inserts one event per appointment the database
 * returns. Each appointment's customURI and locationText are filled in just before its row is
 * built.
 */
package com.selrito.conferencenavigator.core

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util2.parseCalendar
import com.selrito.conferencenavigator.database.AppDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.TimeZone

/**
 * Writes the conference's My Agenda appointments (CONFERENCE_ID) to the device calendar; with
 * IS_DELETE it only removes the events it wrote for that conference. Events are marked with the
 * app package and a per-conference custom URI so they can be found again.
 */
class CalendarSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily, so the database is first touched only when events are written.
     */
    private val database: AppDatabase by inject()

    override suspend fun doWork(): Result {
        // -1 marks a missing CONFERENCE_ID; doWork fails on it before touching the calendar.
        val conferenceId = inputData.getLong("CONFERENCE_ID", -1)
        val isDelete = inputData.getBoolean("IS_DELETE", false)
        // Both permissions are required: the lookup reads calendars, while the delete and insert
        // write events, and the provider refuses those calls without them.
        if (conferenceId == -1L || !hasPermission(Manifest.permission.WRITE_CALENDAR) ||
            !hasPermission(Manifest.permission.READ_CALENDAR)) {
            return Result.failure()
        }
        val resolver = applicationContext.contentResolver
        val conferenceUri = "${applicationContext.packageName}://conference/$conferenceId/"
        // Clearing first makes a rerun replace this conference's events instead of duplicating
        // them; the trailing slash keeps the prefix for conference 4 from matching conference 42.
        resolver.delete(
            CalendarContract.Events.CONTENT_URI,
            "${CalendarContract.Events.CUSTOM_APP_PACKAGE}=? AND ${CalendarContract.Events.CUSTOM_APP_URI} LIKE ?",
            arrayOf(applicationContext.packageName, "$conferenceUri%")
        )
        if (isDelete) {
            return Result.success()
        }
        // Without a writable calendar, the old events are already deleted and the worker still
        // fails.
        val calendarId = findCalendarId() ?: return Result.failure()
        for (appointment in database.appointmentDao().getCalendarSyncAppointments(conferenceId)) {
            // Using the same prefix as the delete above lets a later run find and remove this
            // event.
            appointment.customURI = conferenceUri + appointment.sessionId
            // joinToString separates the names with ", "; a null list or null name yields an empty
            // string.
            appointment.locationText = appointment.location?.joinToString { it.name.orEmpty() }.orEmpty()
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, appointment.title)
                put(CalendarContract.Events.DESCRIPTION, appointment.description)
                put(CalendarContract.Events.EVENT_LOCATION, appointment.locationText)
                put(CalendarContract.Events.DTSTART, parseCalendar(appointment.startDate).timeInMillis)
                put(CalendarContract.Events.DTEND, parseCalendar(appointment.endDate).timeInMillis)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.CUSTOM_APP_PACKAGE, applicationContext.packageName)
                put(CalendarContract.Events.CUSTOM_APP_URI, appointment.customURI)
            }
            // A null insert result skips this appointment and leaves its calendarEventId
            // unchanged.
            val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: continue
            // Falls back to -1 when the returned URI's last segment isn't a number.
            appointment.calendarEventId = uri.lastPathSegment?.toLongOrNull() ?: -1
        }
        return Result.success()
    }

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED

    /** The first visible calendar the user can write to, primary ones first. */
    private fun findCalendarId(): Long? {
        // Only visible calendars with at least contributor access match; IS_PRIMARY DESC puts a
        // primary calendar first, and use closes the cursor even on the early return.
        applicationContext.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE}=? AND ${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL}>=?",
            arrayOf("1", CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            "${CalendarContract.Calendars.IS_PRIMARY} DESC"
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        // Reached when the query returns null or no rows.
        return null
    }
}

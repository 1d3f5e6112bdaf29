/*
 * Sends one transactional analytics event, either posting it at once or storing the payload in the
 * local analytics table. Each payload carries the request id of the previous event, read from
 * shared preferences. Each call then replaces that id with its own, linking events in call order.
 */
package app.repository

import app.util2.AnalyticsEvent
import app.util2.formatLocalDate
import app.util2.formatUtcDate
import app.util2.logException
import app.util2.parseUtcDate
import app.util2.saveSyncTimestamps
import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest
import java.util.UUID

class PostTransactionalAnalyticsAction(
    private val conferenceId: Long,
    private val event: AnalyticsEvent,
    private val repository: BaseRepository,
    private val attendeeId: String?,
    private val tagIds: List<String>?,
    private val entityName: String?,
    private val extra: String?,
    private val queueOffline: Boolean) {

    suspend fun execute() {
        val reqId = UUID.randomUUID().toString()
        val date = parseUtcDate("yyyy-MM-dd HH:mm:ss.SSS")
        // A conferenceId of -1L yields no event tag; for example, 42 yields ["42"].
        val eventIds = if (conferenceId != -1L) listOf(conferenceId.toString()) else null
        // Null or empty tagIds fall back to eventIds, and attendeeIds is set only for a non-empty
        // attendeeId.
        val payload = TransactionalAnalyticsRequest.Payload(
            type = event.type,
            category = event.category,
            requestId = reqId,
            entityName = entityName?.lowercase(),
            entityType = event.entityType,
            eventAction = event.eventAction,
            clientTimeNow = formatLocalDate(date, "yyyy-MM-dd HH:mm:ss.SSS"),
            previousIdentifier = repository.sharedPreferencesUtil.getString("TRANSACTIONAL_IDENTIFIER"),
            tagIds = if (tagIds.isNullOrEmpty()) eventIds else tagIds,
            attendeeIds = if (!attendeeId.isNullOrEmpty()) listOf(attendeeId) else null,
            serverTimeNow = formatUtcDate("yyyy-MM-dd HH:mm:ss.SSS", date),
            extra = extra)
        if (!queueOffline) {
            val request = TransactionalAnalyticsRequest(payload)
            try {
                val response = repository.networkApiSource.postTransactionalAnalytics(request).execute()
                // The sync timestamp is saved only for a successful response; an unsuccessful
                // response or a thrown exception leaves it unchanged.
                if (response.isSuccessful) {
                    saveSyncTimestamps("", "LAST_SYNC_TRANSACTIONAL_BULK", null, repository.sharedPreferencesUtil)
                }
            } catch (e: Exception) {
                e.logException()
            }
        } else {
            repository.database.analyticsDao().insertAnalytics(payload)
        }
        // Runs on both paths, even after a failed post, so the next payload's previousIdentifier
        // is this reqId.
        repository.sharedPreferencesUtil.putString("TRANSACTIONAL_IDENTIFIER", reqId)
    }
}

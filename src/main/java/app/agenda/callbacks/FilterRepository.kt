/*
 * Turns groups of tag IDs into raw SQL that intersects one tag-table SELECT per group, so an
 * entity qualifies only if it carries at least one tag from every group. buildTagFilterQuery
 * assembles the appointment version. getAppointmentFilteredAndSearchData narrows that version to
 * given appointment IDs, and getFilteredAppointmentData passes its matches through appointment DAO
 * lookups. The attendee and specialist methods build the same chain inline for their own tag
 * tables. Every method drops empty groups first and returns an empty list when none remain, and
 * IDs enter the SQL text by stringifying Kotlin lists and stripping the brackets.
 */
package app.agenda.callbacks

import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SimpleSQLiteQuery
import app.repository.BaseRepository
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.shared.network.NetworkApiSource

class FilterRepository(
    private val appDatabase: AppDatabase,
    sharedPreferencesUtil: PreferencesManager,
    networkApiSource: NetworkApiSource,
    remoteConfigManager: RemoteConfigManager
) :
    BaseRepository(
        appDatabase,
        sharedPreferencesUtil,
        networkApiSource,
        remoteConfigManager
    ) {

    fun buildTagFilterQuery(
        filterTagIdsList: List<List<Long>>,
        conferenceId: Long,
    ): String {
        // Each group adds "tagId IN (...) AND conferenceId =...", and every group but the last is
        // followed by INTERSECT and a fresh SELECT. For [[1, 2], [3]] and conference 5, the result
        // selects appointmentIds tagged 1 or 2 in conference 5, INTERSECT those tagged 3. The
        // connector depends on the index, so callers pass only non-empty groups.
        var tagFilterQuery = "SELECT DISTINCT(appointmentId) FROM AppointmentTagEntity WHERE "
        filterTagIdsList.forEachIndexed { index, list ->
            if (list.isNotEmpty()) {
                // List.toString gives "[1, 2]"; removing the brackets leaves "1, 2" for the IN
                // list.
                val formattedIds = list.toString().replace("[", "").replace("]", "")
                tagFilterQuery += " tagId IN ($formattedIds) "
                tagFilterQuery += "AND conferenceId =$conferenceId "
                if (index < filterTagIdsList.size - 1) {
                    tagFilterQuery += " INTERSECT SELECT appointmentId FROM AppointmentTagEntity WHERE "
                }
            }
        }
        return tagFilterQuery
    }

    suspend fun getAppointmentFilteredAndSearchData(
        filterTagIdsList: MutableList<MutableList<Long>>,
        appointmentIds: MutableList<Long>,
        conferenceId: Long,
    ): List<Long> {
        val nonEmptyTagIdsList = filterTagIdsList.filter { it.isNotEmpty() }
        if (nonEmptyTagIdsList.isNotEmpty()) {
            try {
                // The appended condition follows the last INTERSECT operand. appointmentIds is
                // interpolated as "[4, 7]", and the next replace strips those brackets across the
                // whole query.
                val query = buildTagFilterQuery(
                    nonEmptyTagIdsList,
                    conferenceId
                ) + " AND appointmentId IN (${appointmentIds})"
                val formattedQuery =
                    query.replace("[", "").replace("]", "")
                // Runs through the exhibitor DAO's runRawQuery even though the query reads
                // appointment tags.
                return appDatabase.exhibitorDao().runRawQuery(SimpleSQLiteQuery(formattedQuery))
            } catch (exception: SQLiteException) {
                // Falls back to an empty result
            }
        }

        return emptyList()
    }

    suspend fun getFilteredAppointmentData(
        filterTagIdsList: MutableList<MutableList<Long>>,
        conferenceId: Long,
        showSessionDisplayedAppointment: Boolean = false
    ): List<Long> {
        val nonEmptyTagIdsList = filterTagIdsList.filter { it.isNotEmpty() }
        if (nonEmptyTagIdsList.isNotEmpty()) {
            val filterQuery = buildTagFilterQuery(
                nonEmptyTagIdsList,
                conferenceId
            )
            try {
                val appointmentIdList =
                    appDatabase.exhibitorDao().runRawQuery(SimpleSQLiteQuery(filterQuery))
                // The tag matches go to one of two appointment DAO lookups chosen by the flag, and
                // only the IDs of the returned rows are kept, so the result is whatever IDs those
                // lookups return.
                return if (showSessionDisplayedAppointment) {
                    appDatabase.appointmentDao().getDisplayedAppointments(appointmentIdList)
                        .map { it.id }
                } else {
                    appDatabase.appointmentDao().getAppointmentsByIds(appointmentIdList)
                        .map { it.id }
                }
            } catch (exception: SQLiteException) {
                // Falls back to an empty result
            }
        }

        return emptyList()
    }

    suspend fun getAttendeeIdsByTags(
        tagIdsList: MutableList<MutableList<Long>>,
        conferenceId: Long
    ): List<String>? {
        val tagIdsListForEmojiStartsWith: MutableList<MutableList<Long>> = mutableListOf()
        for (tagsList in tagIdsList) {
            if (tagsList.isNotEmpty())
                tagIdsListForEmojiStartsWith.add(tagsList)
        }
        if (tagIdsListForEmojiStartsWith.isNotEmpty()) {
            // Builds the same INTERSECT chain as buildTagFilterQuery, over AttendeeTagEntity.
            var tagFilterQuery = "SELECT DISTINCT(attendeeId) FROM AttendeeTagEntity WHERE "
            tagIdsListForEmojiStartsWith.forEachIndexed { index, list ->
                if (list.isNotEmpty()) {
                    val formattedIds = list.toString().replace("[", "").replace("]", "")
                    tagFilterQuery += " tagId IN ($formattedIds) "
                    tagFilterQuery += "AND conferenceId =$conferenceId "

                    if (index < tagIdsListForEmojiStartsWith.size - 1) {
                        tagFilterQuery += " INTERSECT SELECT attendeeId FROM AttendeeTagEntity WHERE "
                    }
                }
            }

            // The chain becomes a subquery, so only attendees with an active profile in this
            // conference are returned.
            val query =
                "SELECT DISTINCT(attendeeId) FROM AppSyncAttendeeProfile WHERE conferenceId = $conferenceId AND isActive=1 AND attendeeId IN ($tagFilterQuery)"

            // Unlike the appointment methods, this call has no SQLiteException catch, so a query
            // error reaches the caller.
            return appDatabase.attendeeDao().rawQuery(SimpleSQLiteQuery(query))
        } else
            return emptyList()
    }

    suspend fun getSpecialistIdsByTags(
        tagIdsList: MutableList<MutableList<Long>>,
        conferenceId: Long
    ): List<Long>? {
        val tagIdsListForEmojiStartsWith: MutableList<MutableList<Long>> = mutableListOf()
        for (tagsList in tagIdsList) {
            if (tagsList.isNotEmpty())
                tagIdsListForEmojiStartsWith.add(tagsList)
        }
        if (tagIdsListForEmojiStartsWith.isNotEmpty()) {
            // Builds the same chain over SpecialistTagEntity; unlike the attendee version, the tag
            // matches are returned without a profile check.
            var tagFilterQuery = "SELECT DISTINCT(specialistId) FROM SpecialistTagEntity WHERE "
            tagIdsListForEmojiStartsWith.forEachIndexed { index, list ->
                if (list.isNotEmpty()) {
                    val formattedIds = list.toString().replace("[", "").replace("]", "")
                    tagFilterQuery += " tagId IN ($formattedIds) "
                    tagFilterQuery += "AND conferenceId =$conferenceId "

                    if (index < tagIdsListForEmojiStartsWith.size - 1) {
                        tagFilterQuery += " INTERSECT SELECT specialistId FROM SpecialistTagEntity WHERE "
                    }
                }
            }

            return appDatabase.specialistDao().rawQuery(SimpleSQLiteQuery(tagFilterQuery))
        } else
            return emptyList()
    }
}

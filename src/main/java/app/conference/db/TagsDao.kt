/*
 * Room access to tag data: bulk inserts for tags, conference filters and filter relations, a read
 * of every tag, and a cleanup that removes one conference's tag rows. The inserts overwrite
 * colliding rows, and the cleanup chains several deletes inside one transaction.
 */
package app.conference.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.selrito.conferencenavigator.datamodels.ConferenceFilterRelation
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.TagsApiResponse

@Dao
interface TagsDao {

    /**
     * With REPLACE, a row whose key conflicts is deleted and the new one inserted, so re-syncing
     * the same tags overwrites them instead of failing. The returned list holds one row id per
     * input element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTags(tagList: List<TagsApiResponse.Tag>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConferenceFilters(conferenceFilters: List<ConferenceResponse.ConferenceFilters>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilterRelations(filterRelations: List<ConferenceFilterRelation>): List<Long>

    @Query("SELECT * FROM Tag")
    fun getAllTags(): List<TagsApiResponse.Tag>

    /**
     * The deletes all run inside one Room transaction, so if one throws, the deletes before it for
     * that conference are rolled back.
     */
    @Transaction
    suspend fun removeTagData(conferenceId: Long) {
        (this as TagDaoImpl).deleteTagsByConference(conferenceId)
        // Each delete filters only on conferenceId. A conference with no rows in a table deletes
        // nothing there and does not fail.
        deleteAppointmentTags(conferenceId)
        deleteAttendeeTags(conferenceId)
        deleteSpecialistTags(conferenceId)
        deleteExhibitorTags(conferenceId)
    }

    @Query("DELETE FROM AppointmentTagEntity WHERE conferenceId =:conferenceId")
    suspend fun deleteAppointmentTags(conferenceId: Long)

    @Query("DELETE FROM AttendeeTagEntity WHERE conferenceId =:conferenceId")
    suspend fun deleteAttendeeTags(conferenceId: Long)

    @Query("DELETE FROM SpecialistTagEntity WHERE conferenceId =:conferenceId")
    suspend fun deleteSpecialistTags(conferenceId: Long)

    @Query("DELETE FROM ExhibitorTagEntity WHERE conferenceId =:conferenceId")
    suspend fun deleteExhibitorTags(conferenceId: Long)

}

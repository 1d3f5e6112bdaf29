/*
 * Declares the database queries for notes, each keyed by entityId, entityType and conferenceId.
 * Methods taking a Continuation are coroutine suspend calls. insertNotesBlocking,
 * getNotesByConferenceAndStatus and deleteAllNotes run on the calling thread. The three id lookups
 * return LiveData that re-queries when its tables change.
 */
package app.conference.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.NotesApiResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface NotesDao {

    /**
     * A note whose primary key already exists is replaced rather than rejected, and the returned
     * list holds one row id per inserted note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertNotes(List<NotesApiResponse.Notes> notes, Continuation<? super List<Long>> $completion);

    @Query("SELECT * FROM Notes where entityId=:entityId AND entityType=:entityType")
    Object getNote(long entityId, String entityType, Continuation<? super NotesApiResponse.Notes> $completion);

    /**
     * Matches on entityId alone, so notes of any entityType that share an id are returned
     * together.
     */
    @Query("SELECT * FROM  Notes WHERE entityId IN (:sessionIds)")
    Object getNotesForSessions(List<Long> sessionIds, Continuation<? super List<NotesApiResponse.Notes>> $completion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertNotesBlocking(List<NotesApiResponse.Notes> notes);

    @Query("SELECT body FROM Notes where entityId=:entityId AND entityType=:entityType")
    Object getNoteBody(long entityId, String entityType, Continuation<? super String> cont);

    /**
     * The join condition sits in WHERE. Only displayed appointments in the given conference are
     * returned, and only when their note body is neither empty nor NULL, since comparing NULL with
     * '' is never true.
     */
    @Query("SELECT app.id FROM Appointment app INNER JOIN Notes note WHERE app.id==note.entityId AND note.entityType=:noteEntityType AND note.conferenceId=:conferenceId AND app.conferenceId=note.conferenceId AND app.display=1 AND note.body  != ''")
    LiveData<List<Long>> getAppointmentIdsWithNotes(long conferenceId, String noteEntityType);

    @Query("SELECT app.id FROM Specialist app INNER JOIN Notes note WHERE app.id==note.entityId AND note.entityType=:noteEntityType AND note.conferenceId=:conferenceId AND app.conferenceId=note.conferenceId AND app.display=1 AND note.body  != ''")
    LiveData<List<Long>> getSpecialistIdsWithNotes(long conferenceId, String noteEntityType);

    @Query("SELECT app.id FROM Exhibitor app INNER JOIN Notes note WHERE app.id==note.entityId AND note.entityType=:noteEntityType AND note.conferenceId=:conferenceId AND app.conferenceId=note.conferenceId AND app.display=1 AND note.body  != ''")
    LiveData<List<Long>> getExhibitorIdsWithNotes(long conferenceId, String noteEntityType);

    @Query("SELECT * FROM Notes where conferenceId=:conferenceId AND status=:value")
    List<NotesApiResponse.Notes> getNotesByConferenceAndStatus(long conferenceId, String value);

    @Query("DELETE FROM Notes")
    void deleteAllNotes();
}

/*
 * Gives Room the insert-or-replace SQL for ExhibitorSessionsRelation rows, which link an exhibitor
 * and a session within a conference, and binds each relation's three ids into it.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ExhibitorSessionsRelation;

public final class ExhibitorSessionsRelationAdapter
        extends EntityInsertionAdapter {
    public ExhibitorSessionsRelationAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness rule on the table replaces the
        // stored row instead of failing the batch.
        return "INSERT OR REPLACE INTO `ExhibitorSessionsRelation` (`exhibitorId`,`sessionId`,`conferenceId`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement,
                           @NonNull Object entity) {
        // The cast assumes every entity passed in is an ExhibitorSessionsRelation; positions 1 to
        // 3 must match the column order exhibitorId, sessionId, conferenceId.
        ExhibitorSessionsRelation exhibitorSessionsRelation = (ExhibitorSessionsRelation) entity;
        supportSQLiteStatement.bindLong(1, exhibitorSessionsRelation.getExhibitorId());
        supportSQLiteStatement.bindLong(2, exhibitorSessionsRelation.getSessionId());
        supportSQLiteStatement.bindLong(3, exhibitorSessionsRelation.getConferenceId());
    }
}

/*
 * Gives Room the insert SQL for ExhibitorMatchesEntity rows and binds each entity's two ids into
 * it, so Room's insert helpers can write many entities through one compiled statement.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity;

/**
 * Records which bravano are matches for a conference; a repeated key replaces the existing row.
 */
public final class ExhibitorMatchesEntityAdapter
        extends EntityInsertionAdapter {
    public ExhibitorMatchesEntityAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ExhibitorMatchesEntity` (`exhibitorId`,`conferenceId`) VALUES (?,?)";
    }

    /**
     * Room calls this once per entity before running the statement; an entity of any other class
     * fails the cast with a ClassCastException.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement,
                           @NonNull Object entity) {
        ExhibitorMatchesEntity exhibitorMatchesEntity = (ExhibitorMatchesEntity) entity;
        // Index 1 and 2 follow the column list in createQuery, exhibitorId then conferenceId, so
        // reordering either side needs the other changed too.
        supportSQLiteStatement.bindLong(1, exhibitorMatchesEntity.getExhibitorId());
        supportSQLiteStatement.bindLong(2, exhibitorMatchesEntity.getConferenceId());
    }
}

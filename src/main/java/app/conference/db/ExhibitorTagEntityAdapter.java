/*
 * Gives Room the insert-or-replace SQL for ExhibitorTagEntity rows, which tie an exhibitor to a
 * tag within a conference, and binds each entity's three ids into it.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ExhibitorTagEntity;

public final class ExhibitorTagEntityAdapter
        extends EntityInsertionAdapter {
    public ExhibitorTagEntityAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ExhibitorTagEntity` (`exhibitorId`,`tagId`,`conferenceId`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement,
                           @NonNull Object entity) {
        // Room calls bind once per entity; the bind positions follow the column list exhibitorId,
        // tagId, conferenceId, and all three are bound as longs.
        ExhibitorTagEntity exhibitorTagEntity = (ExhibitorTagEntity) entity;
        supportSQLiteStatement.bindLong(1, exhibitorTagEntity.getExhibitorId());
        supportSQLiteStatement.bindLong(2, exhibitorTagEntity.getTagId());
        supportSQLiteStatement.bindLong(3, exhibitorTagEntity.getConferenceId());
    }
}

/*
 * Room insertion adapter that writes conference-to-tag links. It binds the conference id and tag
 * id of each ConferenceFilterRelation into one reusable prepared statement.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceFilterRelation;

public final class ConferenceFilterRelationInsertAdapter extends EntityInsertionAdapter<ConferenceFilterRelation> {
    public ConferenceFilterRelationInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is deleted and rewritten
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `ConferenceFilterRelation` (`conferenceId`,`tagId`) VALUES (?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConferenceFilterRelation entity) {
        statement.bindLong(1, entity.getConferenceId());
        statement.bindLong(2, entity.getTagId());
    }
}

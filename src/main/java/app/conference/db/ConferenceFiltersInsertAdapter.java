/*
 * Room insertion adapter for ConferenceFilters rows. createQuery supplies a nine-column INSERT OR
 * REPLACE, and bind maps each entity field to its placeholder. Null strings become SQL NULL and
 * booleans become 0 or 1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public final class ConferenceFiltersInsertAdapter extends EntityInsertionAdapter<ConferenceResponse.ConferenceFilters> {
    public ConferenceFiltersInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // The placeholder order must match the indexes used in bind. Reordering the column list
        // without updating bind would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `ConferenceFilters` (`id`,`category`,`name`,`displayOrder`,`display`,`showFilter`,`conferenceId`,`conferenceStart`,`conferenceEnd`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConferenceResponse.ConferenceFilters entity) {
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so each nullable text field goes to bindNull instead.
        if (entity.getCategory() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getCategory());
        }

        // Null guard for name
        if (entity.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getName());
        }

        statement.bindLong(4, entity.getDisplayOrder());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Readers must test for
        // a non-zero value.
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShowFilter() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The owning conference id is written as a plain long and is never null.
        statement.bindLong(7, entity.getConferenceId());

        // Null guard for conferenceStart
        if (entity.getConferenceStart() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getConferenceStart());
        }

        // Null guard for conferenceEnd
        if (entity.getConferenceEnd() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getConferenceEnd());
        }
    }
}

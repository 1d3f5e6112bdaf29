/*
 * Room insertion adapter for TagsApiResponse.Tag rows. bind copies each field into the
 * seven-placeholder Tag insert, mapping null text to SQL NULL and booleans to 1 or 0.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

public final class TagInsertAdapter extends EntityInsertionAdapter<TagsApiResponse.Tag> {
    public TagInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // Placeholder positions 1 to 7 line up with the column list and with the indexes used in
        // bind, so both must change together.
        return "INSERT OR REPLACE INTO `Tag` (`id`,`conferenceId`,`category`,`name`,`displayOrder`,`display`,`showFilter`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TagsApiResponse.Tag entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getConferenceId());
        // bindString does not accept null, so a missing category or name is bound as SQL NULL.
        if (entity.getCategory() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCategory());
        }
        if (entity.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getDisplayOrder());
        // Stored as 1 or 0. getAllTags converts it back by testing for a non-zero value.
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getShowFilter() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
    }
}

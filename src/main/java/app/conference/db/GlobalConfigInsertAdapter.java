/*
 * Gives Room the insert-or-replace SQL for GlobalConfig rows and binds each entry's key and value
 * as text, with absent values written as SQL NULL.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;

public final class GlobalConfigInsertAdapter extends EntityInsertionAdapter {
    public GlobalConfigInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // A row that conflicts with a stored one replaces it, so re-inserting a key with a new
        // value overwrites the old value.
        return "INSERT OR REPLACE INTO `GlobalConfig` (`key`,`value`) VALUES (?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement,
                           @NonNull Object entity) {
        GlobalConfigApiResponse.GlobalConfig globalConfig = (GlobalConfigApiResponse.GlobalConfig) entity;
        // bindString does not accept null, so a missing key or value is bound with bindNull
        // instead.
        if (globalConfig.getKey() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, globalConfig.getKey());
        }
        if (globalConfig.getValue() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, globalConfig.getValue());
        }
    }
}

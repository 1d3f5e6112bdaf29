/*
 * Gives Room the insert-or-replace SQL for ForceSyncResponseItem rows and binds each item's
 * attendee id, sync type and sync time, writing absent values as SQL NULL.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ForceSyncResponse;

public final class ForceSyncItemInsertAdapter extends EntityInsertionAdapter {
    public ForceSyncItemInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ForceSyncResponseItem` (`attendeeId`,`syncType`,`syncTime`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement,
                           @NonNull Object entity) {
        // Room calls bind once per item; binding positions follow the column list attendeeId,
        // syncType, syncTime.
        ForceSyncResponse.ForceSyncResponseItem forceSyncResponseItem = (ForceSyncResponse.ForceSyncResponseItem) entity;
        supportSQLiteStatement.bindLong(1, forceSyncResponseItem.getAttendeeId());
        // A null sync type must go through bindNull, because bindString does not accept null.
        if (forceSyncResponseItem.getSyncType() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, forceSyncResponseItem.getSyncType());
        }
        // The null check also guards the unboxing of the Long; a missing time is stored as NULL
        // instead of failing or becoming 0.
        if (forceSyncResponseItem.getSyncTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, forceSyncResponseItem.getSyncTime());
        }
    }
}

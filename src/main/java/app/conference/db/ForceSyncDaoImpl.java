/*
 * Implements ForceSyncDao by hand on top of Room's helpers, with the database and one insert
 * adapter built in the constructor and shared by both methods. The insert runs the adapter inside
 * an explicit transaction, and the read maps every row of ForceSyncResponseItem into a new item,
 * with the pooled query and cursor released whatever happens.
 */
package app.conference.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selrito.conferencenavigator.datamodels.ForceSyncResponse;

import java.util.ArrayList;
import java.util.List;

public final class ForceSyncDaoImpl
        implements ForceSyncDao {
    public final RoomDatabase database;

    public final ForceSyncItemInsertAdapter forceSyncItemInsertAdapter;

    public ForceSyncDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // The adapter is created once against the same database, so every insert reuses one
        // compiled statement.
        forceSyncItemInsertAdapter = new ForceSyncItemInsertAdapter(database);
    }

    @Override
    public final List<Long> insertForceSyncItems(final List<ForceSyncResponse.ForceSyncResponseItem> forceSyncResponseItems) {
        // Room throws here if a suspending transaction is open on this thread, since this blocking
        // call would run outside it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnIdsList binds and executes every item, collecting each new row id in
            // input order.
            final List<Long> _result = forceSyncItemInsertAdapter.insertAndReturnIdsList(forceSyncResponseItems);
            // Marked successful only if every insert succeeded; an exception skips this line, and
            // endTransaction then rolls the whole batch back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<ForceSyncResponse.ForceSyncResponseItem> getForceSyncItems() {
        final String _sql = "SELECT * FROM ForceSyncResponseItem";
        // The query comes from Room's shared pool with zero arguments and must be handed back
        // through release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The false argument tells Room not to copy the cursor into memory first, and no
        // cancellation signal is given.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // rather than reading the wrong field.
            final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncType");
            final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            // The list is sized to the cursor's row count, so an empty table gives an empty list,
            // never null.
            final List<ForceSyncResponse.ForceSyncResponseItem> _result = new ArrayList<ForceSyncResponse.ForceSyncResponseItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ForceSyncResponse.ForceSyncResponseItem _item;
                final long _tmpAttendeeId = _cursor.getLong(_cursorIndexOfAttendeeId);
                final String _tmpSyncType;
                // syncType and syncTime may be SQL NULL and are kept as null, not turned into an
                // empty string or 0.
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getString(_cursorIndexOfSyncType);
                }
                final Long _tmpSyncTime;
                if (_cursor.isNull(_cursorIndexOfSyncTime)) {
                    _tmpSyncTime = null;
                } else {
                    _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
                }
                _item = new ForceSyncResponse.ForceSyncResponseItem(_tmpAttendeeId,_tmpSyncType,_tmpSyncTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement goes back, and both happen even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}

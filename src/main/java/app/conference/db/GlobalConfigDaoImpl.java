/*
 * Implements GlobalConfigDao by hand on top of Room's helpers, sharing one database and two insert
 * adapters built in the constructor. The two reads are suspend functions: each builds a pooled
 * query, then hands a Callable to CoroutinesRoom.execute, which runs it off the caller's coroutine
 * and resumes the continuation with the result. The two writes block the calling thread and run
 * their adapter inside an explicit transaction that rolls back on any failure.
 */
package app.conference.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class GlobalConfigDaoImpl
        implements GlobalConfigDao {
    public final RoomDatabase database;

    /**
     * One adapter per table, each built once so its compiled insert statement is reused across
     * calls.
     */
    public final GlobalConfigInsertAdapter globalConfigInsertAdapter;
    public final FunctionRulesInsertAdapter functionRulesInsertAdapter;

    public GlobalConfigDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        globalConfigInsertAdapter = new GlobalConfigInsertAdapter(database);
        functionRulesInsertAdapter = new FunctionRulesInsertAdapter(database);
    }

    @Override
    public final Object getGlobalConfigs(
            final Continuation<? super List<GlobalConfigApiResponse.GlobalConfig>> continuation) {
        final String _sql = "SELECT * from GlobalConfig";
        // Acquired outside the Callable but released in its finally block once the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable() {
            @Override
            @NonNull
            public final Object call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Both columns are read by name and may be NULL, in which case the
                    // GlobalConfig gets a null key or value.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<GlobalConfigApiResponse.GlobalConfig> _result = new ArrayList<GlobalConfigApiResponse.GlobalConfig>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GlobalConfigApiResponse.GlobalConfig _item;
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _item = new GlobalConfigApiResponse.GlobalConfig(_tmpKey,_tmpValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final void insertGlobalConfigs(final List<GlobalConfigApiResponse.GlobalConfig> allSchedulesInConference) {
        // Room throws if a suspending transaction is open on this thread; the insert then runs
        // inside its own blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in within one transaction, so a failure on any row leaves the table as
            // it was.
            globalConfigInsertAdapter.insert(allSchedulesInConference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object getGlobalConfigValue(final String key,
                                       final Continuation<? super String> continuation) {
        final String _sql = "SELECT value from GlobalConfig WHERE `key` =?";
        // One argument slot, filled below with the key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and in SQL `key` = NULL is never true, so a null key always
        // yields no row and a null result.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable() {
            @Override
            @Nullable
            public final Object call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _tmpValue;
                    // Only the first matching row is read; no row and a stored NULL both give
                    // null, so the caller cannot tell a missing key from an empty value.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(0);
                        }
                    } else {
                        _tmpValue = null;
                    }
                    return _tmpValue;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final void insertFunctionRules(final List<FunctionRulesResponse.FunctionRules> functionRules) {
        // Same transaction pattern as insertGlobalConfigs: either every function rule is written
        // or none is.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            functionRulesInsertAdapter.insert(functionRules);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

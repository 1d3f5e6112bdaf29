package app.conference.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrito.conferencenavigator.datamodels.NotesApiResponse;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDaoImpl implements NotesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotesApiResponse.Notes> __insertionAdapterOfNotes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotes;

  public NotesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotes = new EntityInsertionAdapter<NotesApiResponse.Notes>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Notes` (`_id`,`body`,`entityId`,`entityType`,`conferenceId`,`id`,`lastModifyDate`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotesApiResponse.Notes entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getBody() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBody());
        }
        statement.bindLong(3, entity.getEntityId());
        if (entity.getEntityType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEntityType());
        }
        statement.bindLong(5, entity.getConferenceId());
        statement.bindLong(6, entity.getId());
        if (entity.getLastModifyDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastModifyDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNotes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Notes";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotes(final List<NotesApiResponse.Notes> notes,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfNotes.insertAndReturnIdsList(notes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public List<Long> insertNotesBlocking(final List<NotesApiResponse.Notes> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNotes.insertAndReturnIdsList(notes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotes.release(_stmt);
    }
  }

  @Override
  public Object getNote(final long entityId, final String entityType,
      final Continuation<? super NotesApiResponse.Notes> arg2) {
    final String _sql = "SELECT * FROM Notes where entityId=? AND entityType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotesApiResponse.Notes>() {
      @Override
      @Nullable
      public NotesApiResponse.Notes call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final NotesApiResponse.Notes _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpLastModifyDate;
            if (_cursor.isNull(_cursorIndexOfLastModifyDate)) {
              _tmpLastModifyDate = null;
            } else {
              _tmpLastModifyDate = _cursor.getString(_cursorIndexOfLastModifyDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new NotesApiResponse.Notes(_tmp_id,_tmpBody,_tmpEntityId,_tmpEntityType,_tmpConferenceId,_tmpId,_tmpLastModifyDate,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getNotesForSessions(final List<Long> sessionIds,
      final Continuation<? super List<NotesApiResponse.Notes>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM  Notes WHERE entityId IN (");
    final int _inputSize = sessionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : sessionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotesApiResponse.Notes>>() {
      @Override
      @Nullable
      public List<NotesApiResponse.Notes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<NotesApiResponse.Notes> _result = new ArrayList<NotesApiResponse.Notes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotesApiResponse.Notes _item_1;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpLastModifyDate;
            if (_cursor.isNull(_cursorIndexOfLastModifyDate)) {
              _tmpLastModifyDate = null;
            } else {
              _tmpLastModifyDate = _cursor.getString(_cursorIndexOfLastModifyDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1 = new NotesApiResponse.Notes(_tmp_id,_tmpBody,_tmpEntityId,_tmpEntityType,_tmpConferenceId,_tmpId,_tmpLastModifyDate,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getNoteBody(final long entityId, final String entityType,
      final Continuation<? super String> arg2) {
    final String _sql = "SELECT body FROM Notes where entityId=? AND entityType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public LiveData<List<Long>> getAppointmentIdsWithNotes(final long conferenceId,
      final String noteEntityType) {
    final String _sql = "SELECT app.id FROM Appointment app INNER JOIN Notes note WHERE app.id==note.entityId AND note.entityType=? AND note.conferenceId=? AND app.conferenceId=note.conferenceId AND app.display=1 AND note.body  != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteEntityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteEntityType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Appointment",
        "Notes"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Long>> getSpecialistIdsWithNotes(final long conferenceId,
      final String noteEntityType) {
    final String _sql = "SELECT app.id FROM Specialist app INNER JOIN Notes note WHERE app.id==note.entityId AND note.entityType=? AND note.conferenceId=? AND app.conferenceId=note.conferenceId AND app.display=1 AND note.body  != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteEntityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteEntityType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Specialist",
        "Notes"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Long>> getExhibitorIdsWithNotes(final long conferenceId,
      final String noteEntityType) {
    final String _sql = "SELECT app.id FROM Exhibitor app INNER JOIN Notes note WHERE app.id==note.entityId AND note.entityType=? AND note.conferenceId=? AND app.conferenceId=note.conferenceId AND app.display=1 AND note.body  != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteEntityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteEntityType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Exhibitor",
        "Notes"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NotesApiResponse.Notes> getNotesByConferenceAndStatus(final long conferenceId,
      final String value) {
    final String _sql = "SELECT * FROM Notes where conferenceId=? AND status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<NotesApiResponse.Notes> _result = new ArrayList<NotesApiResponse.Notes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesApiResponse.Notes _item;
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final long _tmpEntityId;
        _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId_1);
        final String _tmpLastModifyDate;
        if (_cursor.isNull(_cursorIndexOfLastModifyDate)) {
          _tmpLastModifyDate = null;
        } else {
          _tmpLastModifyDate = _cursor.getString(_cursorIndexOfLastModifyDate);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item = new NotesApiResponse.Notes(_tmp_id,_tmpBody,_tmpEntityId,_tmpEntityType,_tmpConferenceId,_tmpId,_tmpLastModifyDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

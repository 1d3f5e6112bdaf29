/*
 * Implements SpecialistDao on a Room database. It inserts Specialist rows and specialist–tag link
 * rows, deletes specialists by conference or clears either table, and reads back specialists,
 * their ids, one displayed flag and the filter tags. Most query methods bind their arguments into
 * a pooled RoomSQLiteQuery, run it through DBUtil.query and map each cursor row through one shared
 * PrimitiveConverters instance. Blocking methods run on the caller's thread after Room's
 * suspending-transaction check. Methods taking a Continuation hand a Callable to
 * CoroutinesRoom.execute, and observeFilterTags wraps one in LiveData that reruns when its tables
 * change. Every list query over Specialist keeps only display=1 rows and sorts by trimmed,
 * upper-cased last name, then first name.
 */
package app.conference.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse.Specialist;
import com.selrito.conferencenavigator.datamodels.SpecialistTagEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse.Tag;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SpecialistDaoImpl implements SpecialistDao {
  /**
   * The one database that every adapter, shared statement and query in this class is bound to; all
   * transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes Specialist rows with INSERT OR REPLACE; insertSpecialists is its only user here.
   */
  public final SpecialistInsertionAdapter __insertionAdapterOfSpecialist;

  /**
   * Writes SpecialistTagEntity link rows with INSERT OR REPLACE; insertSpecialistTags is its only
   * user here.
   */
  public final SpecialistTagInsertionAdapter __insertionAdapterOfSpecialistTagEntity;

  /**
   * Reusable delete-by-conference statement; each acquire in deleteSpecialistsForConference is
   * paired with a release in a finally block, so the compiled statement can be handed out again
   * even after a failure.
   */
  public final ConferenceSpecialistDeleteStatement __preparedStmtOfDeleteSpecialistsForConference;

  /**
   * One converter instance shared by the insertion adapter, which turns list fields into strings,
   * and by every row reader, which turns those strings back into lists. Field initialisers run
   * before the constructor body, so this exists by the time the inner adapter is created there.
   */
  public final PrimitiveConverters converters = new PrimitiveConverters();

  /**
   * Deletes every Specialist row, with no arguments to bind; used only by deleteAllSpecialists.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpecialists;

  /**
   * Deletes every SpecialistTagEntity row, with no arguments to bind; used only by
   * deleteAllSpecialistTags.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpecialistTags;

  /**
   * Wires every shared statement and insertion adapter to the same database. Construction only
   * builds these objects; no SQL runs until a DAO method is called.
   */
  public SpecialistDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous shared statement: createQuery supplies the SQL, and acquire and release in
    // deleteAllSpecialistTags hand the compiled statement out and take it back for reuse.
    this.__preparedStmtOfDeleteAllSpecialistTags = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SpecialistTagEntity";
        return _query;
      }
    };
    // Same pattern as the tag statement above, for the Specialist table; acquired and released by
    // deleteAllSpecialists.
    this.__preparedStmtOfDeleteAllSpecialists = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Specialist";
        return _query;
      }
    };
    // SpecialistInsertionAdapter is an inner class, so it is created through this instance and
    // reads converters from it when binding list fields.
    this.__insertionAdapterOfSpecialist = new SpecialistInsertionAdapter(__db);
    this.__insertionAdapterOfSpecialistTagEntity = new SpecialistTagInsertionAdapter(__db);
    // The per-conference delete lives in its own class and is used by
    // deleteSpecialistsForConference.
    this.__preparedStmtOfDeleteSpecialistsForConference = new ConferenceSpecialistDeleteStatement(__db);
  }

  /**
   * Inserts or replaces Specialist rows; list columns are stored through the type converters.
   */
  public final class SpecialistInsertionAdapter extends EntityInsertionAdapter<Specialist> {
    public SpecialistInsertionAdapter(RoomDatabase database) {
      super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
      // Fourteen columns and fourteen placeholders. A column's position here is the index bind
      // uses for it, so reordering one side alone shifts values into the wrong columns. OR REPLACE
      // means that a row violating a uniqueness constraint, such as a repeated key, is removed and
      // the new row is written.
      return "INSERT OR REPLACE INTO `Specialist` (`id`,`bio`,`company`,`feedbackQuestionGroupId`,`firstname`,`imageURL`,`jobTitle`,`lastname`,`fullName`,`tags`,`conferenceId`,`display`,`keyInitiatives`,`clientIssues`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fills the statement for one entity, index by index. Nullable text binds NULL when absent,
     * the three long fields bind directly, and lists go through the converters. For example, a
     * Specialist with a null bio and display true binds NULL at 2 and 1 at 12.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Specialist entity) {
      statement.bindLong(1, entity.getId());
      if (entity.getBio() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.getBio());
      }
      if (entity.getCompany() == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, entity.getCompany());
      }
      statement.bindLong(4, entity.getFeedbackQuestionGroupId());
      if (entity.getFirstname() == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, entity.getFirstname());
      }
      if (entity.getImageURL() == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, entity.getImageURL());
      }
      if (entity.getJobTitle() == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, entity.getJobTitle());
      }
      if (entity.getLastname() == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, entity.getLastname());
      }
      if (entity.getFullName() == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, entity.getFullName());
      }
      // tags, a list of longs, is stored as the converter's string form; if the converter returns
      // null, the column gets SQL NULL.
      final String _tmp = converters.fromLongList(entity.getTags());
      if (_tmp == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, _tmp);
      }
      statement.bindLong(11, entity.getConferenceId());
      // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
      // nonzero value back into true, and the display=1 filters match only rows written with true.
      final int _tmp_1 = entity.getDisplay() ? 1 : 0;
      statement.bindLong(12, _tmp_1);
      // keyInitiatives and clientIssues use the same string-list converter and go to indexes 13
      // and 14; the readers use toStringList to reverse it.
      final String _tmp_2 = converters.fromStringList(entity.getKeyInitiatives());
      if (_tmp_2 == null) {
        statement.bindNull(13);
      } else {
        statement.bindString(13, _tmp_2);
      }
      final String _tmp_3 = converters.fromStringList(entity.getClientIssues());
      if (_tmp_3 == null) {
        statement.bindNull(14);
      } else {
        statement.bindString(14, _tmp_3);
      }
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any row rolls back every row. The
   * returned list holds the row id SQLite assigns to each entity, in input order.
   */
  @Override
  public List<Long> insertSpecialists(final List<Specialist> specialists) {
    // Room's check that this blocking call is not made from inside a suspending transaction's
    // coroutine context; it throws before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSpecialist.insertAndReturnIdsList(specialists);
      // Marking success before endTransaction is what commits. An exception skips this line, and
      // endTransaction in the finally then rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transactional pattern as insertSpecialists for link rows. Each returned row id
   * belongs to the tag entity at the same position in the input.
   */
  @Override
  public List<Long> insertSpecialistTags(final List<SpecialistTagEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSpecialistTagEntity.insertAndReturnIdsList(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete. The true argument asks CoroutinesRoom.execute to run the callable in a
   * transaction context, and the coroutine resumes with Unit once that conference's Specialist
   * rows are deleted.
   */
  @Override
  public Object deleteSpecialistsForConference(final long conferenceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if that is in use. The
        // outer finally releases it so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecialistsForConference.acquire();
        int _argIndex = 1;
        // Binds the single placeholder. For example, conferenceId 7 deletes every Specialist row
        // with conferenceId 7 and leaves other conferences untouched.
        _stmt.bindLong(_argIndex, conferenceId);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded; zero matching rows is not treated as an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSpecialistsForConference.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking search over the displayed specialists of one conference. Placeholder 1 is
   * conferenceId. Placeholders 2 to 6 bind term against firstname, lastname, fullName, jobTitle
   * and company with LIKE, and 7 to 10 bind four GLOB patterns against the lower-cased bio. A row
   * matches when any of the nine text conditions holds. term is bound verbatim, so the caller
   * supplies any % or _ wildcards: "%ann%" matches the firstname "Joanne".
   */
  @Override
  public List<Specialist> searchSpecialists(final long conferenceId, final String term,
      final String startsWith, final String childrenOf, final String descendants, final String parentOf) {
    // GLOB is case-sensitive and the bio is lowered, so a pattern containing upper-case letters
    // never matches. LIKE ignores ASCII case by default. The ORDER BY trims and upper-cases names,
    // so " adams" sorts before "Baker", as ADAMS before BAKER.
    final String _sql = " SELECT * FROM Specialist WHERE Specialist.conferenceId = ? AND Specialist.display=1 AND (Specialist.firstname LIKE ? OR Specialist.lastname LIKE ?  OR Specialist.fullName LIKE ? OR Specialist.jobTitle LIKE ? OR Specialist.company LIKE ? OR LOWER(Specialist.bio) glob ? OR LOWER(Specialist.bio) glob ? OR LOWER(Specialist.bio) glob ? OR LOWER(Specialist.bio) glob ?) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))";
    // The count of 10 must equal the number of placeholders bound below. acquire draws a pooled
    // query, and the finally returns it after the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    // A null term binds SQL NULL. LIKE against NULL is never true, so with a null term only the
    // four bio patterns can select rows.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 4;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 5;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 6;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 7;
    // Index 7 is the first of the four bio patterns; indexes 8, 9 and 10 take childrenOf,
    // descendants and parentOf in that order, each compared with GLOB against LOWER(bio).
    _statement.bindString(_argIndex, startsWith);
    _argIndex = 8;
    if (childrenOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childrenOf);
    }
    _argIndex = 9;
    if (descendants == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descendants);
    }
    _argIndex = 10;
    if (parentOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentOf);
    }
    // The check runs after binding but before any database access, so misuse fails without running
    // the query.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal, and false tells DBUtil not to copy the cursor, so rows are read
    // straight from the cursor the database returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query rather than per row. getColumnIndexOrThrow
      // throws if the result lacks a named column, for example if the table no longer has
      // clientIssues.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFeedbackQuestionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackQuestionGroupId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfTagIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfKeyInitiatives = CursorUtil.getColumnIndexOrThrow(_cursor, "keyInitiatives");
      final int _cursorIndexOfClientIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIssues");
      // Sized to the row count so the list does not regrow while it fills; zero rows give an empty
      // list, never null.
      final List<Specialist> _result = new ArrayList<Specialist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Specialist _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBio;
        // Nullable text columns are checked with isNull and mapped to null. id,
        // feedbackQuestionGroupId and conferenceId are read as longs without that check.
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpFeedbackQuestionGroupId;
        _tmpFeedbackQuestionGroupId = _cursor.getLong(_cursorIndexOfFeedbackQuestionGroupId);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final List<Long> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagIDs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagIDs);
        }
        // The stored tag string, or null, is turned back into a List<Long> by the converter that
        // wrote it in bind.
        _tmpTags = converters.toLongList(_tmp);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
        // Any nonzero integer reads as true, mirroring the 1 or 0 written by bind; under the
        // display=1 filter this is always true.
        _tmpDisplay = _tmp_1 != 0;
        final List<String> _tmpKeyInitiatives;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKeyInitiatives)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKeyInitiatives);
        }
        _tmpKeyInitiatives = converters.toStringList(_tmp_2);
        final List<String> _tmpClientIssues;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClientIssues)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfClientIssues);
        }
        _tmpClientIssues = converters.toStringList(_tmp_3);
        // Constructor arguments follow the insert's column order, so a change to the entity's
        // fields means changing the insert's column list, bind and every reader together.
        _item = new Specialist(_tmpId,_tmpBio,_tmpCompany,_tmpFeedbackQuestionGroupId,_tmpFirstname,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpFullName,_tmpTags,_tmpConferenceId,_tmpDisplay,_tmpKeyInitiatives,_tmpClientIssues);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of searchSpecialists limited to the given ids. conferenceId comes last among
   * the parameters but is bound first. The SQL is assembled per call because the IN list needs one
   * placeholder per id.
   */
  @Override
  public Object searchSpecialistsInList(final List<Long> ids, final String term,
      final String startsWith, final String childrenOf, final String descendants, final String parentOf,
      final long conferenceId, final Continuation<? super List<Specialist>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Specialist WHERE (Specialist.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Specialist.display=1 AND (Specialist.firstname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.lastname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("  OR Specialist.fullName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.jobTitle LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.company LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    // For example, ids [4, 9] make appendPlaceholders write "?,?", giving "Specialist.id IN
    // (?,?)".
    _stringBuilder.append(") AND Specialist.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    // Ten fixed placeholders plus one per id: two ids give a count of 12, with the ids bound at 11
    // and 12. An empty list appends no placeholders and leaves the count at 10.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The fixed bindings match searchSpecialists exactly: conference at 1, term at 2 to 6, bio
    // patterns at 7 to 10.
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 4;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 5;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 6;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 7;
    _statement.bindString(_argIndex, startsWith);
    _argIndex = 8;
    if (childrenOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childrenOf);
    }
    _argIndex = 9;
    if (descendants == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descendants);
    }
    _argIndex = 10;
    if (parentOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentOf);
    }
    // Ids start right after the ten fixed bindings, and the index advances by one for each
    // element.
    _argIndex = 11;
    for (Long _item : ids) {
      // A null element binds SQL NULL, which equals no id, so it matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding has already happened on the caller's thread. The cancellation signal lets Room stop
    // the running query if the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction. The callable's return value, or its exception, resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Specialist>>() {
      @Override
      @NonNull
      public List<Specialist> call() throws Exception {
        // The statement was bound outside the callable, so the callable's finally releases it
        // after its single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFeedbackQuestionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackQuestionGroupId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfTagIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfKeyInitiatives = CursorUtil.getColumnIndexOrThrow(_cursor, "keyInitiatives");
          final int _cursorIndexOfClientIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIssues");
          // Row mapping matches searchSpecialists field for field; keep the two in step when
          // Specialist's columns change.
          final List<Specialist> _result = new ArrayList<Specialist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Specialist _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpFeedbackQuestionGroupId;
            _tmpFeedbackQuestionGroupId = _cursor.getLong(_cursorIndexOfFeedbackQuestionGroupId);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final List<Long> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagIDs);
            }
            _tmpTags = converters.toLongList(_tmp);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_1 != 0;
            final List<String> _tmpKeyInitiatives;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKeyInitiatives)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKeyInitiatives);
            }
            _tmpKeyInitiatives = converters.toStringList(_tmp_2);
            final List<String> _tmpClientIssues;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClientIssues)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClientIssues);
            }
            _tmpClientIssues = converters.toStringList(_tmp_3);
            _item_1 = new Specialist(_tmpId,_tmpBio,_tmpCompany,_tmpFeedbackQuestionGroupId,_tmpFirstname,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpFullName,_tmpTags,_tmpConferenceId,_tmpDisplay,_tmpKeyInitiatives,_tmpClientIssues);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same filters, bindings and ordering as searchSpecialistsInList, but it selects only id. The
   * result is the name-ordered list of matching ids, without building Specialist objects.
   */
  @Override
  public Object searchSpecialistIdsInList(final List<Long> ids, final String term,
      final String startsWith, final String childrenOf, final String descendants, final String parentOf,
      final long conferenceId, final Continuation<? super List<Long>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Specialist WHERE (Specialist.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Specialist.display=1 AND (Specialist.firstname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.lastname LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.fullName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.jobTitle LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR Specialist.company LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR LOWER(Specialist.bio) glob ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Specialist.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    // Ten fixed arguments plus the ids; for example, three ids give 10 + 3 = 13, bound at 11, 12
    // and 13.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 4;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 5;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 6;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 7;
    _statement.bindString(_argIndex, startsWith);
    _argIndex = 8;
    if (childrenOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childrenOf);
    }
    _argIndex = 9;
    if (descendants == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descendants);
    }
    _argIndex = 10;
    if (parentOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentOf);
    }
    _argIndex = 11;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // SELECT id makes the id column 0, so it is read by position rather than looked up by
        // name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            // A NULL id becomes a null element instead of being skipped, so the list keeps exactly
            // one entry per row.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking id-only counterpart of searchSpecialists. It uses the same conditions, the same ten
   * placeholders and the same name ordering, and returns the ids of the matching rows.
   */
  @Override
  public List<Long> searchSpecialistIds(final long conferenceId, final String term,
      final String startsWith, final String childrenOf, final String descendants, final String parentOf) {
    final String _sql = " SELECT id FROM Specialist WHERE Specialist.conferenceId = ? AND Specialist.display=1 AND (Specialist.firstname LIKE ? OR Specialist.lastname LIKE ?  OR Specialist.fullName LIKE ? OR Specialist.jobTitle LIKE ? OR Specialist.company LIKE ? OR LOWER(Specialist.bio) glob ? OR LOWER(Specialist.bio) glob ? OR LOWER(Specialist.bio) glob ? OR LOWER(Specialist.bio) glob ?) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    // The single term value fills all five LIKE placeholders, 2 through 6, one for each name or
    // job column.
    _statement.bindString(_argIndex, term);
    _argIndex = 3;
    _statement.bindString(_argIndex, term);
    _argIndex = 4;
    _statement.bindString(_argIndex, term);
    _argIndex = 5;
    _statement.bindString(_argIndex, term);
    _argIndex = 6;
    _statement.bindString(_argIndex, term);
    _argIndex = 7;
    _statement.bindString(_argIndex, startsWith);
    _argIndex = 8;
    if (childrenOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childrenOf);
    }
    _argIndex = 9;
    if (descendants == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descendants);
    }
    _argIndex = 10;
    if (parentOf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentOf);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 holds each row's id; NULL maps to a null element and the row order follows the
      // ORDER BY.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      _statement.release();
    }
  }

  /**
   * Blocking read of every displayed specialist in one conference, in name order. A conference
   * with no displayed rows yields an empty list.
   */
  @Override
  public List<Specialist> getSpecialistsForConference(final long conferenceId) {
    final String _sql = " SELECT * FROM Specialist  WHERE Specialist.conferenceId = ? AND Specialist.display=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))";
    // One placeholder, filled with the conference id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFeedbackQuestionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackQuestionGroupId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfTagIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfKeyInitiatives = CursorUtil.getColumnIndexOrThrow(_cursor, "keyInitiatives");
      final int _cursorIndexOfClientIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIssues");
      // Row mapping matches searchSpecialists; keep both in step with the insert's column list.
      final List<Specialist> _result = new ArrayList<Specialist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Specialist _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpFeedbackQuestionGroupId;
        _tmpFeedbackQuestionGroupId = _cursor.getLong(_cursorIndexOfFeedbackQuestionGroupId);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final List<Long> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagIDs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagIDs);
        }
        _tmpTags = converters.toLongList(_tmp);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
        // Given the display=1 filter, this reads true for every returned row.
        _tmpDisplay = _tmp_1 != 0;
        final List<String> _tmpKeyInitiatives;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKeyInitiatives)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKeyInitiatives);
        }
        _tmpKeyInitiatives = converters.toStringList(_tmp_2);
        final List<String> _tmpClientIssues;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClientIssues)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfClientIssues);
        }
        _tmpClientIssues = converters.toStringList(_tmp_3);
        _item = new Specialist(_tmpId,_tmpBio,_tmpCompany,_tmpFeedbackQuestionGroupId,_tmpFirstname,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpFullName,_tmpTags,_tmpConferenceId,_tmpDisplay,_tmpKeyInitiatives,_tmpClientIssues);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by ids across all conferences. The only filters are the id list and display=1,
   * so unknown or hidden ids are left out, and results come back in name order rather than in the
   * order of ids.
   */
  @Override
  public List<Specialist> getSpecialistsByIdsSync(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Specialist WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Specialist.display=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    // Nothing precedes the id list, so the count is just its size; for example, ids [3] give "id
    // IN (?)" and one argument.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids start at index 1 because no fixed placeholder comes before them.
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfFeedbackQuestionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackQuestionGroupId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfTagIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfKeyInitiatives = CursorUtil.getColumnIndexOrThrow(_cursor, "keyInitiatives");
      final int _cursorIndexOfClientIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIssues");
      // Mapping matches the other full-row readers; results are in name order, not in input order.
      final List<Specialist> _result = new ArrayList<Specialist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Specialist _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpFeedbackQuestionGroupId;
        _tmpFeedbackQuestionGroupId = _cursor.getLong(_cursorIndexOfFeedbackQuestionGroupId);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final List<Long> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagIDs)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagIDs);
        }
        _tmpTags = converters.toLongList(_tmp);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final boolean _tmpDisplay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_1 != 0;
        final List<String> _tmpKeyInitiatives;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKeyInitiatives)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKeyInitiatives);
        }
        _tmpKeyInitiatives = converters.toStringList(_tmp_2);
        final List<String> _tmpClientIssues;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClientIssues)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfClientIssues);
        }
        _tmpClientIssues = converters.toStringList(_tmp_3);
        _item_1 = new Specialist(_tmpId,_tmpBio,_tmpCompany,_tmpFeedbackQuestionGroupId,_tmpFirstname,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpFullName,_tmpTags,_tmpConferenceId,_tmpDisplay,_tmpKeyInitiatives,_tmpClientIssues);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of getSpecialistsByIdsSync with the same SQL and bindings. The query runs
   * through CoroutinesRoom.execute with a cancellation signal and is released inside the callable.
   */
  @Override
  public Object getSpecialistsByIds(final List<Long> ids,
      final Continuation<? super List<Specialist>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Specialist WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Specialist.display=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    // An empty ids list appends no placeholders and gives a count of zero.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Specialist>>() {
      @Override
      @NonNull
      public List<Specialist> call() throws Exception {
        // Runs on the coroutine's database dispatcher; the statement bound above is used once and
        // then released in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFeedbackQuestionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackQuestionGroupId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfTagIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfKeyInitiatives = CursorUtil.getColumnIndexOrThrow(_cursor, "keyInitiatives");
          final int _cursorIndexOfClientIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIssues");
          final List<Specialist> _result = new ArrayList<Specialist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Specialist _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpFeedbackQuestionGroupId;
            _tmpFeedbackQuestionGroupId = _cursor.getLong(_cursorIndexOfFeedbackQuestionGroupId);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final List<Long> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagIDs);
            }
            _tmpTags = converters.toLongList(_tmp);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_1 != 0;
            final List<String> _tmpKeyInitiatives;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKeyInitiatives)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKeyInitiatives);
            }
            _tmpKeyInitiatives = converters.toStringList(_tmp_2);
            final List<String> _tmpClientIssues;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClientIssues)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClientIssues);
            }
            _tmpClientIssues = converters.toStringList(_tmp_3);
            _item_1 = new Specialist(_tmpId,_tmpBio,_tmpCompany,_tmpFeedbackQuestionGroupId,_tmpFirstname,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpFullName,_tmpTags,_tmpConferenceId,_tmpDisplay,_tmpKeyInitiatives,_tmpClientIssues);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending lookup of the given ids, restricted to one conference and to displayed rows; an id
   * belonging to another conference is left out of the result.
   */
  @Override
  public Object getSpecialistsByIdsInConference(final long conferenceId, final List<Long> ids,
      final Continuation<? super List<Specialist>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Specialist WHERE (Specialist.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Specialist.display=1 AND Specialist.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    // The conference id takes index 1, then one argument per id: ids [5, 6, 8] give a count of 4
    // and bind at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    // Ids start at 2, after the conference id.
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Specialist>>() {
      @Override
      @NonNull
      public List<Specialist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfFeedbackQuestionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackQuestionGroupId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfTagIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfKeyInitiatives = CursorUtil.getColumnIndexOrThrow(_cursor, "keyInitiatives");
          final int _cursorIndexOfClientIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIssues");
          // Mapping matches the other full-row readers; the list is empty when no given id is
          // displayed in the conference.
          final List<Specialist> _result = new ArrayList<Specialist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Specialist _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpFeedbackQuestionGroupId;
            _tmpFeedbackQuestionGroupId = _cursor.getLong(_cursorIndexOfFeedbackQuestionGroupId);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final List<Long> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagIDs);
            }
            _tmpTags = converters.toLongList(_tmp);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final boolean _tmpDisplay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmp_1 != 0;
            final List<String> _tmpKeyInitiatives;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKeyInitiatives)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKeyInitiatives);
            }
            _tmpKeyInitiatives = converters.toStringList(_tmp_2);
            final List<String> _tmpClientIssues;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClientIssues)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClientIssues);
            }
            _tmpClientIssues = converters.toStringList(_tmp_3);
            _item_1 = new Specialist(_tmpId,_tmpBio,_tmpCompany,_tmpFeedbackQuestionGroupId,_tmpFirstname,_tmpImageURL,_tmpJobTitle,_tmpLastname,_tmpFullName,_tmpTags,_tmpConferenceId,_tmpDisplay,_tmpKeyInitiatives,_tmpClientIssues);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Narrows the given ids to those displayed in the conference and returns them in name order, so
   * it can check a batch of ids for membership without loading full rows.
   */
  @Override
  public Object getSpecialistIdsInConference(final long conferenceId, final List<Long> ids,
      final Continuation<? super List<Long>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id  FROM Specialist WHERE (Specialist.conferenceId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND Specialist.display=1 AND Specialist.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The ORDER BY can use lastname and firstname although only id is selected, because SQLite
    // sorts on the underlying rows.
    _stringBuilder.append(") ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))");
    final String _sql = _stringBuilder.toString();
    // The conference id plus one argument per id; two ids give 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            // Column 0 is the id; NULL becomes a null element.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData of the tags that can act as filters in one conference. A tag qualifies when
   * it belongs to that conference, is linked to at least one specialist of the same conference
   * through SpecialistTagEntity, and has both display=1 and showFilter=1. Tags are sorted by
   * trimmed, upper-cased category, then name.
   */
  @Override
  public LiveData<List<Tag>> observeFilterTags(final long conferenceId) {
    // Both placeholders take the conference id: one for the tag's own conferenceId and one for the
    // link-row subquery. DISTINCT only removes repeated tag ids, which IN would ignore anyway.
    final String _sql = "SELECT * FROM TAG WHERE conferenceId=? AND id IN (SELECT DISTINCT(tagId) FROM SpecialistTagEntity WHERE conferenceId=?) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conferenceId);
    // The LiveData reruns the callable when TAG or SpecialistTagEntity changes, so adding or
    // deleting links refreshes observers; a change to Specialist alone does not. false means the
    // query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAG","SpecialistTagEntity"}, false, new Callable<List<Tag>>() {
      @Override
      @Nullable
      public List<Tag> call() throws Exception {
        // Every rerun uses the same bound statement, so only the cursor is closed here, and the
        // statement stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfShowFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showFilter");

          // Sized to the row count; a conference with no qualifying tags gives an empty list.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            // display and showFilter are stored as integers, and nonzero reads as true; the WHERE
            // clause means both are true for every returned tag.
            _tmpDisplay = _tmp != 0;
            final boolean _tmpShowFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowFilter);
            _tmpShowFilter = _tmp_1 != 0;
            // Tag takes seven values in this column order; the constructor's parameter order must
            // match.
            _item = new Tag(_tmpId,_tmpConferenceId,_tmpCategory,_tmpName,_tmpDisplayOrder,_tmpDisplay,_tmpShowFilter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable object is finalised, because the
      // LiveData may rerun the query at any time while it is alive.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending check of whether a specialist is displayed in a conference. EXISTS yields exactly
   * one row holding 1 or 0, so the normal result is true or false.
   */
  @Override
  public Object isSpecialistDisplayed(final long conferenceId, final long specialistId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Specialist WHERE conferenceId =? AND id =? AND Specialist.display=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameters in the order SpecialistDao declares them (conference, then specialist); they
    // were named the other way round, so a call bound the ids to the wrong columns.
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, specialistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // EXISTS always produces one row, so this branch normally runs; the else branch would
          // return null only if no row came back.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 maps to true and 0 to false; a NULL value would map to null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs a query built by the caller and returns column 0 of each row as a Long, in the query's
   * own row order; any further columns are ignored.
   */
  @Override
  public Object rawQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<Long>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here; the query is
        // not released.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          // Each row contributes one element, and a NULL in column 0 becomes a null element.
          while(_cursor.moveToNext()) {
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
    }, $completion);
  }
  /**
   * Blocking delete of every Specialist row across all conferences, in its own transaction. The
   * outer finally releases the shared statement even if beginning the transaction or executing the
   * delete throws.
   */
  @Override
  public void deleteAllSpecialists() {
    __db.assertNotSuspendingTransaction();
    // Acquired only after the guard passes, so a failed guard leaves nothing to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpecialists.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSpecialists.release(_stmt);
    }
  }

  /**
   * Same pattern for SpecialistTagEntity: it removes every link row of every conference. Because
   * observeFilterTags tracks this table, its observers then receive an empty tag list.
   */
  @Override
  public void deleteAllSpecialistTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpecialistTags.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSpecialistTags.release(_stmt);
    }
  }

}

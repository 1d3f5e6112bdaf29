/*
 * Stores and reads conference feedback data in SQLite through the Room runtime: question lists,
 * schema questions, per-appointment answers, survey answers and two kinds of status flags. The
 * constructor builds insertion adapters and pooled delete statements once and keeps them in final
 * fields. Each write method wraps one or more of them in a begin, mark-successful, end transaction
 * sequence, and the two replace methods nest a delete and an insert inside one outer transaction.
 * Each read binds arguments into a pooled RoomSQLiteQuery, opens a cursor, turns every row into a
 * model object (with the converter fields decoding list-valued text columns) and then releases the
 * query. Some reads block the caller, some run through CoroutinesRoom.execute for a coroutine, and
 * three return LiveData that re-run their query when a listed table is invalidated.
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
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackAnswer;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackStatus;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackSubmitClickedStatus;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer;
import com.selrito.conferencenavigator.datamodels.typeconverters.FeedbackConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.FeedbackSchemaConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room data access for feedback questions, schema questions, answers and submit/status flags.
 * Every write runs inside a database transaction, and each read maps columns by name, so column
 * order in the tables does not matter.
 */
public final class FeedbackDaoImpl implements FeedbackDao {
  /**
   * Every adapter and pooled statement created in the constructor is bound to this same instance,
   * so the transactions begun on it in the write methods also cover the writes those helpers
   * perform.
   */
  public final RoomDatabase database;

  /**
   * Converters turn list-valued columns into single strings on write and back on read. The same
   * converter must handle both directions, or stored rows will not round-trip.
   */
  public final FeedbackSchemaConverters schemaConverters = new FeedbackSchemaConverters();

  /**
   * Converts the denySegments and allowSegments lists of longs to a single text column and back.
   * It is used only by the schema adapter's bind and the two schema-question reads, so those two
   * directions must stay consistent with each other.
   */
  public final PrimitiveConverters primitiveConverters = new PrimitiveConverters();

  /**
   * Handles the questionOptions column of FeedbackQuestionModel. fromFeedbackQuestionOptionList is
   * used when writing and toFeedbackQuestionOptionList in both question reads. It is separate from
   * the schema converter, so the two tables may store options in different text formats.
   */
  public final FeedbackConverters feedbackConverters = new FeedbackConverters();

  /**
   * Writes every schema question with INSERT OR REPLACE, so a row whose key already exists is
   * overwritten rather than rejected.
   */
  public final EntityInsertionAdapter<FeedbackSchemaQuestionModel> schemaQuestionInserter;

  /**
   * Writes a FeedbackStatus row. insertFeedbackStatus is its only caller here, and it runs there
   * just before the answers in the same transaction.
   */
  public final FeedbackStatusInserter statusInserter;

  /**
   * Writes FeedbackQuestionModel rows with INSERT OR REPLACE, so a question whose key already
   * exists replaces the stored row instead of failing the batch. insertQuestions is its only
   * caller.
   */
  public final EntityInsertionAdapter<FeedbackQuestionModel> questionInserter;

  /**
   * Writes FeedbackAnswer rows. It is reached only through insertFeedbackStatus, so answers are
   * written here only together with a status row.
   */
  public final FeedbackAnswerInserter answerInserter;

  /**
   * Writes SurveyFeedbackAnswer rows. It is shared by insertSurveyAnswers and
   * insertSurveySubmitStatusAndAnswers, so any change to how it inserts affects both paths.
   */
  public final SurveyAnswerInserter surveyAnswerInserter;

  /**
   * Writes the submit-clicked status row. It is used only by insertSurveySubmitStatusAndAnswers,
   * which pairs it with the survey answers.
   */
  public final SubmitClickedStatusInserter submitStatusInserter;

  /**
   * Pooled delete used by deleteAllFeedbackAnswers. That method binds no argument before executing
   * it.
   */
  public final DeleteFeedbackAnswersStatement deleteAnswersStatement;

  /**
   * Pooled delete used by deleteAllSurveyFeedbackAnswers. Like the feedback-answer delete, it runs
   * with no bound argument.
   */
  public final DeleteSurveyAnswersStatement deleteSurveyAnswersStatement;

  /**
   * Pooled delete used by deleteSchemaQuestions, which binds the conference id to placeholder 1
   * before running it.
   */
  public final DeleteSchemaQuestionsStatement deleteSchemaStatement;

  /**
   * Pooled delete used by deleteQuestions, with the conference id bound to placeholder 1.
   */
  public final DeleteQuestionsStatement deleteQuestionsStatement;

  /**
   * Java runs the field initializers before this body, so the three converter objects already
   * exist when the two anonymous adapters below are created and later call them from bind. Each
   * helper is built against the given database once and then reused by every call on this DAO.
   */
  public FeedbackDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.statusInserter = new FeedbackStatusInserter(database);
    this.answerInserter = new FeedbackAnswerInserter(database);
    this.surveyAnswerInserter = new SurveyAnswerInserter(database);
    this.submitStatusInserter = new SubmitClickedStatusInserter(database);
    // Placeholder numbers in bind must match the column order in createQuery: 1 is questionId, 4
    // is packageName, 20 is isSubQuestion. Adding a column means renumbering both together.
    this.schemaQuestionInserter = new EntityInsertionAdapter<FeedbackSchemaQuestionModel>(database) {
      // The adapter reuses the statement compiled from this SQL for each entity it inserts, so the
      // twenty listed columns and the twenty placeholders must stay equal in number and in order.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeedbackSchemaQuestionModel` (`questionId`,`conferenceId`,`appointmentTypeId`,`packageName`,`errorMessage`,`questionText`,`questionTextHtml`,`questionType`,`position`,`showSpecialist`,`questionOptions`,`maxLength`,`required`,`hierarchy`,`display`,`defaultValue`,`denySegments`,`allowSegments`,`isParentQuestion`,`isSubQuestion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all twenty placeholders for one schema question in the column order of createQuery.
      // Each nullable String, Boolean, Integer or converter result has its own branch that binds
      // NULL instead of a value.
      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FeedbackSchemaQuestionModel value) {
        // The three ids are bound with no null branch, and the schema reads restore them with
        // getLong.
        stmt.bindLong(1, value.getQuestionId());
        stmt.bindLong(2, value.getConferenceId());
        stmt.bindLong(3, value.getAppointmentTypeId());
        if (value.getPackageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageName());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrorMessage());
        }
        if (value.getQuestionText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionText());
        }
        if (value.getQuestionTextHtml() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestionTextHtml());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionType());
        }
        // position is bound as a double and read back with getFloat, so precision beyond float is
        // lost on the way back.
        stmt.bindDouble(9, value.getPosition());
        final Integer _tmp;
        // A nullable Boolean is stored as 1, 0 or NULL, which keeps "unset" apart from false. The
        // same three-way mapping is used for columns 19 and 20.
        if (value.getShowSpecialist() == null) {
          _tmp = null;
        } else {
          _tmp = value.getShowSpecialist() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // The converter may return null, which is stored as SQL NULL rather than as a string.
        final String _tmp_1 = schemaConverters.fromQuestionOptionList(value.getQuestionOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // A null maxLength is stored as NULL, and the reads turn NULL back into null rather than
        // into 0, so "no value" survives the round trip.
        if (value.getMaxLength() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMaxLength());
        }
        // required and display are plain booleans, so they are always stored as 1 or 0, never
        // NULL.
        final int _tmp_2 = value.getRequired() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // hierarchy is stored as the schema converter's text. Both schema reads sort on this
        // column with DESC, so this converter's output format decides the order of questions that
        // share a position.
        final String _tmp_3 = schemaConverters.fromHierarchyList(value.getHierarchy());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final int _tmp_4 = value.getDisplay() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // defaultValue is bound without a null check, so it must not be null when the row is
        // written.
        stmt.bindLong(16, value.getDefaultValue());
        // Each segment list becomes one converted string, or NULL if the converter returns null.
        // The reads pass the column back through toLongList, so fromLongList and toLongList must
        // agree on the format.
        final String _tmp_5 = primitiveConverters.fromLongList(value.getDenySegments());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // Same conversion as denySegments, bound to placeholder 18.
        final String _tmp_6 = primitiveConverters.fromLongList(value.getAllowSegments());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isParentQuestion() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isParentQuestion() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isSubQuestion() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isSubQuestion() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
      }
    };
    // Same column-to-placeholder rule as the schema inserter; here sortOrder is placeholder 6 and
    // required is placeholder 10.
    this.questionInserter = new EntityInsertionAdapter<FeedbackQuestionModel>(database) {
      @Override
      public String createQuery() {
        // Ten columns and ten placeholders. Unlike the schema table, this one has no packageName,
        // html text or segment columns, and its ordering column, sortOrder, is an integer, not a
        // floating position.
        return "INSERT OR REPLACE INTO `FeedbackQuestionModel` (`questionId`,`conferenceId`,`appointmentTypeId`,`questionText`,`questionType`,`sortOrder`,`showSpecialist`,`questionOptions`,`maxLength`,`required`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FeedbackQuestionModel value) {
        stmt.bindLong(1, value.getQuestionId());
        stmt.bindLong(2, value.getConferenceId());
        stmt.bindLong(3, value.getAppointmentTypeId());
        if (value.getQuestionText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionText());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionType());
        }
        // sortOrder has no null branch. It is the column that both question reads sort on.
        stmt.bindLong(6, value.getSortOrder());
        final Integer _tmp;
        if (value.getShowSpecialist() == null) {
          _tmp = null;
        } else {
          _tmp = value.getShowSpecialist() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Options use the feedback converter, not the schema one. The question reads decode this
        // same column with toFeedbackQuestionOptionList.
        final String _tmp_1 = feedbackConverters.fromFeedbackQuestionOptionList(value.getQuestionOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getMaxLength() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxLength());
        }
        // required is a plain boolean, so the column holds 1 or 0. The reads treat any non-zero
        // value as true.
        final int _tmp_2 = value.getRequired() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    // Of the four pooled deletes, only deleteQuestionsStatement and deleteSchemaStatement get an
    // argument bound by their callers. The two answer deletes run as acquired.
    this.deleteAnswersStatement = new DeleteFeedbackAnswersStatement(database);
    this.deleteSurveyAnswersStatement = new DeleteSurveyAnswersStatement(database);
    this.deleteSchemaStatement = new DeleteSchemaQuestionsStatement(database);
    this.deleteQuestionsStatement = new DeleteQuestionsStatement(database);
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or none are. An
   * empty list writes nothing.
   */
  public void insertQuestions(final List<FeedbackQuestionModel> list) {
    // Fails fast if the caller is inside a suspending transaction, where this blocking call is not
    // allowed.
    database.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns normally. If any row throws, the
    // finally runs endTransaction without it, and no row from the list is kept.
    database.beginTransaction();
    try {
      // When called from replaceFeedbackQuestions this transaction is nested, so ending it here
      // commits nothing by itself. The rows become permanent only when the outer transaction ends
      // successfully.
      questionInserter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Uses the same begin, insert, mark-successful, end order as insertQuestions, but with the
   * schema adapter. replaceSchemaQuestions calls it right after deleteSchemaQuestions inside its
   * own outer transaction.
   */
  public void insertSchemaQuestions(final List<FeedbackSchemaQuestionModel> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      schemaQuestionInserter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes every question stored for one conference. The shared statement is acquired and then
   * released in finally, so it can be reused even if the delete throws.
   */
  public void deleteQuestions(final long conferenceId) {
    database.assertNotSuspendingTransaction();
    // The acquired statement is shared, so it is bound here, before the try. The release in the
    // outer finally then runs whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = deleteQuestionsStatement.acquire();
    int _argIndex = 1;
    // The delete has one placeholder, and the conference id goes into it at index 1.
    _stmt.bindLong(_argIndex, conferenceId);
    try {
      database.beginTransaction();
      try {
        // The count of deleted rows is ignored. A conference with no stored questions deletes
        // nothing and raises no error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteQuestionsStatement.release(_stmt);
    }
  }

  /**
   * Removes the schema questions of one conference using deleteSchemaStatement. It follows the
   * same bind, transaction and release order as deleteQuestions, and replaceSchemaQuestions calls
   * it before re-inserting.
   */
  public void deleteSchemaQuestions(final long conferenceId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteSchemaStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, conferenceId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteSchemaStatement.release(_stmt);
    }
  }

  /**
   * Suspending read that returns questions ordered by sortOrder. It returns an empty list when the
   * conference has none.
   */
  @Override
  public Object getFeedbackQuestions(final long conferenceId,
      final Continuation<? super List<FeedbackQuestionModel>> continuation) {
    // SQL sorts matching rows by ascending sortOrder. Rows with equal sortOrder have no defined
    // order relative to each other.
    final String _sql = "SELECT * FROM FeedbackQuestionModel WHERE conferenceId=? ORDER BY sortOrder";
    // Takes a query from Room's shared pool sized for one argument. It goes back to the pool in
    // the finally inside call(), after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without opening a transaction. From Java the returned Object is
    // either the finished list or the coroutine suspension marker, and in the second case the list
    // is delivered through the continuation.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FeedbackQuestionModel>>() {
      @Override
      @NonNull
      public List<FeedbackQuestionModel> call() throws Exception {
        // The cursor is closed and the pooled query is released in finally, because the query
        // object must not be reused after this point.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are found once, before the loop. A missing column throws
          // IllegalArgumentException here rather than giving -1 and failing later inside the loop.
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
          final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpecialist");
          final int _cursorIndexOfQuestionOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOptions");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // The list is presized to the row count, so it is never resized while rows are added.
          final List<FeedbackQuestionModel> _result = new ArrayList<FeedbackQuestionModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext is false at once for an empty
          // result, and the empty presized list is returned.
          while (_cursor.moveToNext()) {
            final FeedbackQuestionModel _item;
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final String _tmpQuestionText;
            // Nullable text is checked with isNull first, so a NULL column becomes a null field
            // rather than whatever getString would give for it.
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final long _tmpSortOrder;
            _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
            final Boolean _tmpShowSpecialist;
            final Integer _tmp;
            // A NULL column yields a null showSpecialist; any non-zero stored value reads back as
            // true.
            if (_cursor.isNull(_cursorIndexOfShowSpecialist)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShowSpecialist);
            }
            if (_tmp == null) {
              _tmpShowSpecialist = null;
            } else {
              _tmpShowSpecialist = _tmp != 0;
            }
            final String _tmpQuestionOptions;
            if (_cursor.isNull(_cursorIndexOfQuestionOptions)) {
              _tmpQuestionOptions = null;
            } else {
              _tmpQuestionOptions = _cursor.getString(_cursorIndexOfQuestionOptions);
            }
            final Integer _tmpMaxLength;
            if (_cursor.isNull(_cursorIndexOfMaxLength)) {
              _tmpMaxLength = null;
            } else {
              _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            }
            final boolean _tmpRequired;
            final int _tmp_1;
            // required has no null branch. Only zero versus non-zero matters: 0 reads as false
            // and, for example, 1 or 2 read as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            // The model is built with its no-argument constructor and then filled through setters.
            // The answer types further down instead take all eleven values in their constructor.
            _item = new FeedbackQuestionModel();
            _item.setQuestionId(_tmpQuestionId);
            _item.setConferenceId(_tmpConferenceId);
            _item.setAppointmentTypeId(_tmpAppointmentTypeId);
            _item.setQuestionText(_tmpQuestionText);
            _item.setQuestionType(_tmpQuestionType);
            _item.setSortOrder(_tmpSortOrder);
            _item.setShowSpecialist(_tmpShowSpecialist);
            // The stored options text is decoded here, after all columns are read, with the
            // decoder that pairs with fromFeedbackQuestionOptionList in the question adapter.
            _item.setQuestionOptions(feedbackConverters.toFeedbackQuestionOptionList(_tmpQuestionOptions));
            _item.setMaxLength(_tmpMaxLength);
            _item.setRequired(_tmpRequired);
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

  /**
   * Same mapping as getFeedbackQuestions, but the rows are further restricted to one appointment
   * type.
   */
  @Override
  public Object getFeedbackQuestionsByAppointmentType(final long appointmentTypeId,
      final long conferenceId, final Continuation<? super List<FeedbackQuestionModel>> continuation) {
    // Filters on both conference and appointment type, still ordered by sortOrder, so the result
    // is a subset of getFeedbackQuestions in the same relative order.
    final String _sql = "SELECT * FROM FeedbackQuestionModel WHERE conferenceId=? and appointmentTypeId=? ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // conferenceId goes to argument 1 and appointmentTypeId to argument 2. This follows the
    // placeholder order in the SQL, which is the reverse of the method's parameter order.
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, appointmentTypeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FeedbackQuestionModel>>() {
      @Override
      @NonNull
      public List<FeedbackQuestionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
          final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpecialist");
          final int _cursorIndexOfQuestionOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOptions");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // An appointment type with no questions yields an empty list, not null, because the list
          // is created before any row is read.
          final List<FeedbackQuestionModel> _result = new ArrayList<FeedbackQuestionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedbackQuestionModel _item;
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final long _tmpAppointmentTypeId;
            _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            final long _tmpSortOrder;
            _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
            final Boolean _tmpShowSpecialist;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShowSpecialist)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShowSpecialist);
            }
            if (_tmp == null) {
              _tmpShowSpecialist = null;
            } else {
              _tmpShowSpecialist = _tmp != 0;
            }
            final String _tmpQuestionOptions;
            if (_cursor.isNull(_cursorIndexOfQuestionOptions)) {
              _tmpQuestionOptions = null;
            } else {
              _tmpQuestionOptions = _cursor.getString(_cursorIndexOfQuestionOptions);
            }
            final Integer _tmpMaxLength;
            if (_cursor.isNull(_cursorIndexOfMaxLength)) {
              _tmpMaxLength = null;
            } else {
              _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            }
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            _item = new FeedbackQuestionModel();
            _item.setQuestionId(_tmpQuestionId);
            _item.setConferenceId(_tmpConferenceId);
            _item.setAppointmentTypeId(_tmpAppointmentTypeId);
            _item.setQuestionText(_tmpQuestionText);
            _item.setQuestionType(_tmpQuestionType);
            _item.setSortOrder(_tmpSortOrder);
            _item.setShowSpecialist(_tmpShowSpecialist);
            _item.setQuestionOptions(feedbackConverters.toFeedbackQuestionOptionList(_tmpQuestionOptions));
            _item.setMaxLength(_tmpMaxLength);
            _item.setRequired(_tmpRequired);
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

  /**
   * Blocking read of schema questions whose ids are in the given list, for one conference and
   * package. Rows are ordered by position, and ties are broken by hierarchy descending.
   */
  @Override
  public List<FeedbackSchemaQuestionModel> getSchemaQuestions(final List<Long> list,
      final long conferenceId, final String packageName) {
    // The SQL is assembled at run time because the IN list length varies. For ids [7, 9] the text
    // reads "... questionId IN (?,?) and conferenceId=? and packageName=? ORDER BY ...".
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM FeedbackSchemaQuestionModel WHERE questionId IN (");
    // A null list still gets one placeholder, bound to NULL below.
    final int _inputSize = list == null ? 1 : list.size();
    // Writes one placeholder per id. For example, three ids give (?,?,?), so the arguments total 3
    // + 2 = 5.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and conferenceId=");
    _sb.append("?");
    _sb.append(" and packageName=");
    _sb.append("?");
    // Sorts by position first, then by hierarchy descending. hierarchy is bound as text, so ties
    // are broken by SQLite's descending comparison of those stored strings.
    _sb.append(" ORDER BY position, FeedbackSchemaQuestionModel.hierarchy DESC");
    final String _sql = _sb.toString();
    // The list placeholders take arguments 1 to N; conferenceId is N+1 and packageName is N+2.
    final int _argCount = 2 + _inputSize;
    // acquire returns a pooled query with room for at least _argCount arguments. The query is
    // released in the finally below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (list == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Null entries in the list are bound as NULL. Because SQL IN never matches NULL, those
      // entries match no row.
      for (Long _item : list) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The index is set directly instead of continuing from the loop, so the null-list branch,
    // which never advances _argIndex, still works. A null list gives inputSize 1, so conferenceId
    // goes to 2 and packageName to 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2 + _inputSize;
    // A null packageName is bound as NULL, and packageName=NULL is never true, so the query then
    // returns no rows.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // This runs on the calling thread and must not run inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread with no cancellation signal, so once started this
    // read runs until every row is processed or an exception is thrown.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfQuestionTextHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTextHtml");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfShowSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpecialist");
      final int _cursorIndexOfQuestionOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOptions");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchy");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
      final int _cursorIndexOfDenySegments = CursorUtil.getColumnIndexOrThrow(_cursor, "denySegments");
      final int _cursorIndexOfAllowSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSegments");
      final int _cursorIndexOfIsParentQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentQuestion");
      final int _cursorIndexOfIsSubQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubQuestion");
      // Each matching row becomes one FeedbackSchemaQuestionModel in the order set by ORDER BY. If
      // no id in the list matches, the result is an empty list.
      final List<FeedbackSchemaQuestionModel> _result = new ArrayList<FeedbackSchemaQuestionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedbackSchemaQuestionModel _item_1;
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        final String _tmpQuestionTextHtml;
        if (_cursor.isNull(_cursorIndexOfQuestionTextHtml)) {
          _tmpQuestionTextHtml = null;
        } else {
          _tmpQuestionTextHtml = _cursor.getString(_cursorIndexOfQuestionTextHtml);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final float _tmpPosition;
        // position is read with getFloat to match the model's float field, which narrows the
        // stored double.
        _tmpPosition = _cursor.getFloat(_cursorIndexOfPosition);
        final Boolean _tmpShowSpecialist;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShowSpecialist)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShowSpecialist);
        }
        if (_tmp == null) {
          _tmpShowSpecialist = null;
        } else {
          _tmpShowSpecialist = _tmp != 0;
        }
        final String _tmpQuestionOptions;
        if (_cursor.isNull(_cursorIndexOfQuestionOptions)) {
          _tmpQuestionOptions = null;
        } else {
          _tmpQuestionOptions = _cursor.getString(_cursorIndexOfQuestionOptions);
        }
        final Integer _tmpMaxLength;
        if (_cursor.isNull(_cursorIndexOfMaxLength)) {
          _tmpMaxLength = null;
        } else {
          _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
        }
        final boolean _tmpRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHierarchy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHierarchy);
        }
        final boolean _tmpDisplay;
        final int _tmp_3;
        // display has no null branch, so 0 gives false and any other value gives true.
        // getDisplayedSchemaQuestions filters on this column being exactly 1.
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_3 != 0;
        final long _tmpDefaultValue;
        // defaultValue is read as a long with no null branch, matching the way the adapter binds
        // it.
        _tmpDefaultValue = _cursor.getLong(_cursorIndexOfDefaultValue);
        final List<Long> _tmpDenySegments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDenySegments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDenySegments);
        }
        // A NULL column is passed to the converter as null; whatever the converter returns for
        // null becomes the list.
        _tmpDenySegments = primitiveConverters.toLongList(_tmp_4);
        final List<Long> _tmpAllowSegments;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllowSegments)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAllowSegments);
        }
        _tmpAllowSegments = primitiveConverters.toLongList(_tmp_5);
        final Boolean _tmpIsParentQuestion;
        final Integer _tmp_6;
        // A NULL isParentQuestion becomes a null Boolean rather than false, which keeps the three
        // states written by the adapter.
        if (_cursor.isNull(_cursorIndexOfIsParentQuestion)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsParentQuestion);
        }
        if (_tmp_6 == null) {
          _tmpIsParentQuestion = null;
        } else {
          _tmpIsParentQuestion = _tmp_6 != 0;
        }
        final Boolean _tmpIsSubQuestion;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSubQuestion)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSubQuestion);
        }
        if (_tmp_7 == null) {
          _tmpIsSubQuestion = null;
        } else {
          _tmpIsSubQuestion = _tmp_7 != 0;
        }
        _item_1 = new FeedbackSchemaQuestionModel();
        _item_1.setQuestionId(_tmpQuestionId);
        _item_1.setConferenceId(_tmpConferenceId);
        _item_1.setAppointmentTypeId(_tmpAppointmentTypeId);
        _item_1.setPackageName(_tmpPackageName);
        _item_1.setErrorMessage(_tmpErrorMessage);
        _item_1.setQuestionText(_tmpQuestionText);
        _item_1.setQuestionTextHtml(_tmpQuestionTextHtml);
        _item_1.setQuestionType(_tmpQuestionType);
        _item_1.setPosition(_tmpPosition);
        _item_1.setShowSpecialist(_tmpShowSpecialist);
        // Options and hierarchy are decoded with the same schema converter that encoded them in
        // the schema adapter's bind.
        _item_1.setQuestionOptions(schemaConverters.toQuestionOptionList(_tmpQuestionOptions));
        _item_1.setMaxLength(_tmpMaxLength);
        _item_1.setRequired(_tmpRequired);
        _item_1.setHierarchy(schemaConverters.toHierarchyList(_tmp_2));
        _item_1.setDisplay(_tmpDisplay);
        _item_1.setDefaultValue(_tmpDefaultValue);
        _item_1.setDenySegments(_tmpDenySegments);
        _item_1.setAllowSegments(_tmpAllowSegments);
        // These setters take nullable Booleans, so null here means the column held NULL.
        _item_1.setParentQuestion(_tmpIsParentQuestion);
        _item_1.setSubQuestion(_tmpIsSubQuestion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getSchemaQuestions, but restricted to rows stored with display=1, with no id filter.
   */
  @Override
  public List<FeedbackSchemaQuestionModel> getDisplayedSchemaQuestions(final long conferenceId,
      final String packageName) {
    // display=1 selects rows written with display true, since the adapter stores that boolean only
    // as 1 or 0. There is no id filter, so every displayed question for the conference and package
    // is returned.
    final String _sql = "SELECT * FROM FeedbackSchemaQuestionModel WHERE conferenceId=? and packageName=? and display=1 ORDER BY position, FeedbackSchemaQuestionModel.hierarchy DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    // As in getSchemaQuestions, a null package name is bound as NULL. packageName=? is then false
    // for each row, and the list comes back empty.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    database.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread that follows the same cursor steps as
    // getSchemaQuestions.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfQuestionTextHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTextHtml");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfShowSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpecialist");
      final int _cursorIndexOfQuestionOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOptions");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchy");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
      final int _cursorIndexOfDenySegments = CursorUtil.getColumnIndexOrThrow(_cursor, "denySegments");
      final int _cursorIndexOfAllowSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSegments");
      final int _cursorIndexOfIsParentQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentQuestion");
      final int _cursorIndexOfIsSubQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubQuestion");
      // The rows are mapped exactly as in getSchemaQuestions. Only the WHERE clause differs.
      final List<FeedbackSchemaQuestionModel> _result = new ArrayList<FeedbackSchemaQuestionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedbackSchemaQuestionModel _item;
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final long _tmpAppointmentTypeId;
        _tmpAppointmentTypeId = _cursor.getLong(_cursorIndexOfAppointmentTypeId);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        final String _tmpQuestionTextHtml;
        if (_cursor.isNull(_cursorIndexOfQuestionTextHtml)) {
          _tmpQuestionTextHtml = null;
        } else {
          _tmpQuestionTextHtml = _cursor.getString(_cursorIndexOfQuestionTextHtml);
        }
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final float _tmpPosition;
        _tmpPosition = _cursor.getFloat(_cursorIndexOfPosition);
        final Boolean _tmpShowSpecialist;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShowSpecialist)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShowSpecialist);
        }
        if (_tmp == null) {
          _tmpShowSpecialist = null;
        } else {
          _tmpShowSpecialist = _tmp != 0;
        }
        final String _tmpQuestionOptions;
        if (_cursor.isNull(_cursorIndexOfQuestionOptions)) {
          _tmpQuestionOptions = null;
        } else {
          _tmpQuestionOptions = _cursor.getString(_cursorIndexOfQuestionOptions);
        }
        final Integer _tmpMaxLength;
        if (_cursor.isNull(_cursorIndexOfMaxLength)) {
          _tmpMaxLength = null;
        } else {
          _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
        }
        final boolean _tmpRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHierarchy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHierarchy);
        }
        final boolean _tmpDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisplay);
        _tmpDisplay = _tmp_3 != 0;
        final long _tmpDefaultValue;
        _tmpDefaultValue = _cursor.getLong(_cursorIndexOfDefaultValue);
        final List<Long> _tmpDenySegments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDenySegments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDenySegments);
        }
        _tmpDenySegments = primitiveConverters.toLongList(_tmp_4);
        final List<Long> _tmpAllowSegments;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllowSegments)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAllowSegments);
        }
        _tmpAllowSegments = primitiveConverters.toLongList(_tmp_5);
        final Boolean _tmpIsParentQuestion;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsParentQuestion)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsParentQuestion);
        }
        if (_tmp_6 == null) {
          _tmpIsParentQuestion = null;
        } else {
          _tmpIsParentQuestion = _tmp_6 != 0;
        }
        final Boolean _tmpIsSubQuestion;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSubQuestion)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSubQuestion);
        }
        if (_tmp_7 == null) {
          _tmpIsSubQuestion = null;
        } else {
          _tmpIsSubQuestion = _tmp_7 != 0;
        }
        _item = new FeedbackSchemaQuestionModel();
        _item.setQuestionId(_tmpQuestionId);
        _item.setConferenceId(_tmpConferenceId);
        _item.setAppointmentTypeId(_tmpAppointmentTypeId);
        _item.setPackageName(_tmpPackageName);
        _item.setErrorMessage(_tmpErrorMessage);
        _item.setQuestionText(_tmpQuestionText);
        _item.setQuestionTextHtml(_tmpQuestionTextHtml);
        _item.setQuestionType(_tmpQuestionType);
        _item.setPosition(_tmpPosition);
        _item.setShowSpecialist(_tmpShowSpecialist);
        _item.setQuestionOptions(schemaConverters.toQuestionOptionList(_tmpQuestionOptions));
        _item.setMaxLength(_tmpMaxLength);
        _item.setRequired(_tmpRequired);
        _item.setHierarchy(schemaConverters.toHierarchyList(_tmp_2));
        _item.setDisplay(_tmpDisplay);
        _item.setDefaultValue(_tmpDefaultValue);
        _item.setDenySegments(_tmpDenySegments);
        _item.setAllowSegments(_tmpAllowSegments);
        _item.setParentQuestion(_tmpIsParentQuestion);
        _item.setSubQuestion(_tmpIsSubQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes and re-inserts the schema questions of one conference inside one outer transaction. A
   * failure at any step rolls back the delete, so the old rows stay in place.
   */
  @Override
  public void replaceSchemaQuestions(final List<FeedbackSchemaQuestionModel> list,
      final long conferenceId) {
    // This outer transaction has no assertNotSuspendingTransaction of its own, but
    // deleteSchemaQuestions and insertSchemaQuestions each call that assert before they begin
    // their nested transactions.
    database.beginTransaction();
    try {
      // Checks that list is non-null before anything is deleted, so a null list fails without
      // touching stored data.
      Intrinsics.checkNotNullParameter(list, "list");
      // The inner methods open nested transactions, which commit only when this outer transaction
      // succeeds.
      deleteSchemaQuestions(conferenceId);
      // Only the conference given by conferenceId is cleared. Rows in list that belong to another
      // conference are still inserted, replacing rows that share their key.
      insertSchemaQuestions(list);
      // Marked successful only after both nested calls return. If insertSchemaQuestions throws,
      // this line is skipped and endTransaction rolls back the delete as well.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same delete-then-insert replacement as replaceSchemaQuestions, applied to feedback questions.
   */
  @Override
  public void replaceFeedbackQuestions(final List<FeedbackQuestionModel> list,
      final long conferenceId) {
    // Outer transaction that wraps deleteQuestions and insertQuestions, which each open their own
    // nested transaction.
    database.beginTransaction();
    try {
      // Checked inside the transaction but before deleteQuestions runs, so a null list throws
      // while no rows have yet been removed.
      Intrinsics.checkNotNullParameter(list, "list");
      // Clears the conference given by conferenceId only. Questions in the list that belong to
      // other conferences are still inserted and replace rows that share their key.
      deleteQuestions(conferenceId);
      insertQuestions(list);
      // Reached only after the insert returns. Any exception from the delete or the insert skips
      // it, and the conference keeps its previous questions.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes the status row and its answers together, so the status never exists without the answers
   * from the same call.
   */
  @Override
  public void insertFeedbackStatus(final FeedbackStatus status,
      final List<FeedbackAnswer> answers) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The status row goes in first, then the answers. If the answer insert throws, the finally
      // ends the transaction unmarked, so the status row is rolled back too.
      statusInserter.insert(status);
      answerInserter.insert(answers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes the answers of the given appointments within one conference. A null list binds one
   * NULL placeholder, which deletes nothing.
   */
  @Override
  public void deleteFeedbackAnswers(final List<Long> appointmentIds, final long conferenceId) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM FeedbackAnswer WHERE appointmentId in (");
    // Example: appointmentIds [4, 5, 6] give "appointmentId in (?,?,?) and conferenceId=?", with
    // 4, 5 and 6 bound to indexes 1 to 3 and conferenceId to 4.
    final int _inputSize = appointmentIds == null ? 1 : appointmentIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and conferenceId=");
    _sb.append("?");
    final String _sql = _sb.toString();
    // The statement is compiled for each call because the placeholder count depends on the list
    // size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    if (appointmentIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Null entries in the list are bound as NULL. appointmentId in (..., NULL) never matches on
      // that entry, so it deletes nothing for it.
      for (Long _item : appointmentIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // conferenceId always follows the N list placeholders.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, conferenceId);
    database.beginTransaction();
    try {
      // The count of deleted rows is ignored. Ids with no stored answers are not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every feedback answer in every conference.
   */
  @Override
  public void deleteAllFeedbackAnswers() {
    database.assertNotSuspendingTransaction();
    // The pooled statement runs with no argument bound. It is released in the outer finally even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAnswersStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAnswersStatement.release(_stmt);
    }
  }

  /**
   * Writes only survey answers, as one batch in one transaction. Unlike
   * insertSurveySubmitStatusAndAnswers, no submit-status row is written.
   */
  @Override
  public void insertSurveyAnswers(final List<SurveyFeedbackAnswer> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      surveyAnswerInserter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes the submit status and the survey answers atomically.
   */
  @Override
  public void insertSurveySubmitStatusAndAnswers(final FeedbackSubmitClickedStatus status,
      final List<SurveyFeedbackAnswer> answers) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One submit-status row first, then the whole answers list. Both share this transaction, so
      // an exception in either step leaves neither row set in place.
      submitStatusInserter.insert(status);
      surveyAnswerInserter.insert(answers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every survey answer in every conference.
   */
  @Override
  public void deleteAllSurveyFeedbackAnswers() {
    database.assertNotSuspendingTransaction();
    // Same pattern as deleteAllFeedbackAnswers: acquire, delete with no arguments inside a
    // transaction, then release in finally.
    final SupportSQLiteStatement _stmt = deleteSurveyAnswersStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteSurveyAnswersStatement.release(_stmt);
    }
  }

  /**
   * Unlike deleteFeedbackAnswers, this has no null branch, so questionIds must not be null. An
   * empty list produces IN (), and whether SQLite accepts that decides if the delete runs.
   */
  @Override
  public void deleteSurveyFeedbackAnswers(final List<Long> questionIds, final long conferenceId) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM SurveyFeedbackAnswer WHERE questionId in (");
    // size() is called directly, so a null questionIds throws NullPointerException before any SQL
    // is built or any row is deleted.
    final int _inputSize = questionIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") and conferenceId=");
    _sb.append("?");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Example: ids [10, null] bind 10 at index 1 and NULL at index 2, and conferenceId goes to 3.
    // The NULL entry matches no row.
    for (Long _item : questionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, conferenceId);
    database.beginTransaction();
    try {
      // The count of deleted rows is ignored. No matching answers simply means nothing is removed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Here conferenceId is argument 1 and the ids start at 2, the reverse of the order used in
   * getSchemaQuestions.
   */
  @Override
  public List<SurveyFeedbackAnswer> getSurveyAnswersForQuestions(final long conferenceId,
      final List<Long> list) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM SurveyFeedbackAnswer WHERE conferenceId=");
    _sb.append("?");
    _sb.append(" and questionId IN (");
    // A null list still gets one placeholder, bound to NULL below, so questionId IN (NULL) makes
    // the query return no rows.
    final int _inputSize = list == null ? 1 : list.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // One argument for conferenceId plus one per id. For ids [3, 8] that is 1 + 2 = 3, with
    // conferenceId at 1, 3 at 2 and 8 at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    // Id bindings start at 2 because conferenceId already took index 1.
    _argIndex = 2;
    if (list == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : list) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // id is read as nullable text, while appointmentId, conferenceId, questionId, responseId and
      // specialistId are read as longs with no null branch.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
      final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialistId");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final List<SurveyFeedbackAnswer> _result = new ArrayList<SurveyFeedbackAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SurveyFeedbackAnswer _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpResponseId;
        _tmpResponseId = _cursor.getLong(_cursorIndexOfResponseId);
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final String _tmpResponseText;
        if (_cursor.isNull(_cursorIndexOfResponseText)) {
          _tmpResponseText = null;
        } else {
          _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
        }
        final long _tmpSpecialistId;
        _tmpSpecialistId = _cursor.getLong(_cursorIndexOfSpecialistId);
        final boolean _tmpAttended;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAttended);
        // attended and isSuccess have no null branch: 0 gives false and any other value gives
        // true.
        _tmpAttended = _tmp != 0;
        final boolean _tmpIsSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        _tmpIsSuccess = _tmp_1 != 0;
        final String _tmpSystemMessage;
        if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
          _tmpSystemMessage = null;
        } else {
          _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
        }
        // Built through the eleven-argument constructor, so the argument order must match the
        // constructor's parameters, not the column order in the table.
        _item_1 = new SurveyFeedbackAnswer(_tmpId,_tmpAppointmentId,_tmpConferenceId,_tmpQuestionId,_tmpResponseId,_tmpRequestDate,_tmpResponseText,_tmpSpecialistId,_tmpAttended,_tmpIsSuccess,_tmpSystemMessage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the rows whose systemMessage is exactly "added". Rows with a NULL message never
   * match.
   */
  @Override
  public List<SurveyFeedbackAnswer> getSurveyAnswersWithSystemMessage(final long conferenceId) {
    final String _sql = "SELECT * FROM SurveyFeedbackAnswer WHERE conferenceId=? and systemMessage=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    // The literal "added" is bound as an argument rather than written into the SQL. The comparison
    // is equality on the whole string.
    _statement.bindString(_argIndex, "added");
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
      final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialistId");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      // The rows have no ORDER BY, so the list follows whatever order SQLite returns them in.
      final List<SurveyFeedbackAnswer> _result = new ArrayList<SurveyFeedbackAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SurveyFeedbackAnswer _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpResponseId;
        _tmpResponseId = _cursor.getLong(_cursorIndexOfResponseId);
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final String _tmpResponseText;
        if (_cursor.isNull(_cursorIndexOfResponseText)) {
          _tmpResponseText = null;
        } else {
          _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
        }
        final long _tmpSpecialistId;
        _tmpSpecialistId = _cursor.getLong(_cursorIndexOfSpecialistId);
        final boolean _tmpAttended;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAttended);
        _tmpAttended = _tmp != 0;
        final boolean _tmpIsSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        _tmpIsSuccess = _tmp_1 != 0;
        final String _tmpSystemMessage;
        if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
          _tmpSystemMessage = null;
        } else {
          _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
        }
        _item = new SurveyFeedbackAnswer(_tmpId,_tmpAppointmentId,_tmpConferenceId,_tmpQuestionId,_tmpResponseId,_tmpRequestDate,_tmpResponseText,_tmpSpecialistId,_tmpAttended,_tmpIsSuccess,_tmpSystemMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as the survey version, applied to FeedbackAnswer rows.
   */
  @Override
  public List<FeedbackAnswer> getFeedbackAnswersWithSystemMessage(final long conferenceId) {
    final String _sql = "SELECT * FROM FeedbackAnswer WHERE conferenceId=? and systemMessage=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    // Same bound "added" value as the survey query, compared against FeedbackAnswer.systemMessage.
    _statement.bindString(_argIndex, "added");
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
      final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialistId");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final List<FeedbackAnswer> _result = new ArrayList<FeedbackAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedbackAnswer _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpAppointmentId;
        _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
        final long _tmpConferenceId;
        _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpResponseId;
        _tmpResponseId = _cursor.getLong(_cursorIndexOfResponseId);
        final String _tmpRequestDate;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmpRequestDate = null;
        } else {
          _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final String _tmpResponseText;
        if (_cursor.isNull(_cursorIndexOfResponseText)) {
          _tmpResponseText = null;
        } else {
          _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
        }
        final long _tmpSpecialistId;
        _tmpSpecialistId = _cursor.getLong(_cursorIndexOfSpecialistId);
        final boolean _tmpAttended;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAttended);
        _tmpAttended = _tmp != 0;
        final boolean _tmpIsSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        _tmpIsSuccess = _tmp_1 != 0;
        final String _tmpSystemMessage;
        if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
          _tmpSystemMessage = null;
        } else {
          _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
        }
        // Built through FeedbackAnswer's eleven-argument constructor, in the same argument order
        // as SurveyFeedbackAnswer.
        _item = new FeedbackAnswer(_tmpId,_tmpAppointmentId,_tmpConferenceId,_tmpQuestionId,_tmpResponseId,_tmpRequestDate,_tmpResponseText,_tmpSpecialistId,_tmpAttended,_tmpIsSuccess,_tmpSystemMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of all answers for one appointment in one conference.
   */
  @Override
  public Object getFeedbackAnswers(final long conferenceId, final long appointmentId,
      final Continuation<? super List<FeedbackAnswer>> continuation) {
    // Matches rows on both conference and appointment. There is no ORDER BY, so the answers come
    // back in SQLite's order.
    final String _sql = "SELECT * FROM FeedbackAnswer WHERE conferenceId=? and appointmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, appointmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction through CoroutinesRoom. An appointment with no answers gives an
    // empty list, not null.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FeedbackAnswer>>() {
      @Override
      @NonNull
      public List<FeedbackAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialistId");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
          final List<FeedbackAnswer> _result = new ArrayList<FeedbackAnswer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedbackAnswer _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpAppointmentId;
            _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpResponseId;
            _tmpResponseId = _cursor.getLong(_cursorIndexOfResponseId);
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            final long _tmpSpecialistId;
            _tmpSpecialistId = _cursor.getLong(_cursorIndexOfSpecialistId);
            final boolean _tmpAttended;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAttended);
            _tmpAttended = _tmp != 0;
            final boolean _tmpIsSuccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
            _tmpIsSuccess = _tmp_1 != 0;
            final String _tmpSystemMessage;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmpSystemMessage = null;
            } else {
              _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            _item = new FeedbackAnswer(_tmpId,_tmpAppointmentId,_tmpConferenceId,_tmpQuestionId,_tmpResponseId,_tmpRequestDate,_tmpResponseText,_tmpSpecialistId,_tmpAttended,_tmpIsSuccess,_tmpSystemMessage);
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

  /**
   * Suspending read of the survey answers for one conference, with no ordering clause and no
   * status or message filter.
   */
  @Override
  public Object getSurveyFeedbackAnswers(final long conferenceId,
      final Continuation<? super List<SurveyFeedbackAnswer>> continuation) {
    // Filters on conferenceId only, so answers from any appointment or question in that conference
    // are returned.
    final String _sql = "SELECT * FROM SurveyFeedbackAnswer WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SurveyFeedbackAnswer>>() {
      @Override
      @NonNull
      public List<SurveyFeedbackAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialistId");
          final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
          final List<SurveyFeedbackAnswer> _result = new ArrayList<SurveyFeedbackAnswer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyFeedbackAnswer _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpAppointmentId;
            _tmpAppointmentId = _cursor.getLong(_cursorIndexOfAppointmentId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpResponseId;
            _tmpResponseId = _cursor.getLong(_cursorIndexOfResponseId);
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            final long _tmpSpecialistId;
            _tmpSpecialistId = _cursor.getLong(_cursorIndexOfSpecialistId);
            final boolean _tmpAttended;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAttended);
            _tmpAttended = _tmp != 0;
            final boolean _tmpIsSuccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
            _tmpIsSuccess = _tmp_1 != 0;
            final String _tmpSystemMessage;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmpSystemMessage = null;
            } else {
              _tmpSystemMessage = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            _item = new SurveyFeedbackAnswer(_tmpId,_tmpAppointmentId,_tmpConferenceId,_tmpQuestionId,_tmpResponseId,_tmpRequestDate,_tmpResponseText,_tmpSpecialistId,_tmpAttended,_tmpIsSuccess,_tmpSystemMessage);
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

  /**
   * Returns null both when there is no row and when the column is NULL. When several rows match,
   * only the first is used.
   */
  @Override
  public Object getSubmitClicked(final long conferenceId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT submitClicked FROM FeedbackSubmitClickedStatus WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          // moveToFirst is false on an empty cursor, which gives null. Column 0 is the only one
          // because the query selects just submitClicked.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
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
    }, continuation);
  }

  /**
   * Same single-value read as getSubmitClicked, but of localSubmitClickedStatus. It gives null
   * when no row exists or the value is NULL, and only the first matching row counts.
   */
  @Override
  public Object getLocalSubmitClickedStatus(final long conferenceId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT localSubmitClickedStatus FROM FeedbackSubmitClickedStatus WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          // An empty result and a NULL column both lead to null. A stored 0 gives false and any
          // other value gives true.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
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
    }, continuation);
  }

  /**
   * Runs the query again whenever the FeedbackStatus table changes. The query is reused on every
   * run, so it is released in finalize rather than after each run.
   */
  @Override
  public LiveData<Boolean> observeOverallFeedbackStatus(final long conferenceId) {
    final String _sql = "SELECT overallFeedbackStatus FROM FeedbackStatus WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    // Listing FeedbackStatus here is what triggers the refresh. A table that is queried but
    // missing from this list would not cause updates.
    return database.getInvalidationTracker().createLiveData(new String[]{"FeedbackStatus"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        // Runs on each refresh of the LiveData. The cursor is closed here but the query is not
        // released, because the next refresh runs this same bound query again.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          // An empty cursor and a NULL column both emit null, so observers cannot tell a missing
          // status row from an unset one.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool only when this Callable is garbage-collected. Until then the
      // query stays bound to conferenceId for each re-run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed on changes to FeedbackSubmitClickedStatus, and yields null when no row exists for the
   * conference.
   */
  @Override
  public LiveData<Boolean> observeSubmitClicked(final long conferenceId) {
    final String _sql = "SELECT submitClicked FROM FeedbackSubmitClickedStatus WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    // Only changes to FeedbackSubmitClickedStatus trigger a re-run. The false flag runs each query
    // outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"FeedbackSubmitClickedStatus"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query when the Callable is collected, as in
      // observeOverallFeedbackStatus.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one id per answer row, so an appointment with several answers appears several times.
   */
  @Override
  public LiveData<List<Long>> observeAppointmentIds(final long conferenceId) {
    final String _sql = "SELECT appointmentId FROM FeedbackAnswer WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    // Only FeedbackAnswer invalidations refresh this list, for example after deleteFeedbackAnswers
    // removes rows.
    return database.getInvalidationTracker().createLiveData(new String[]{"FeedbackAnswer"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL appointmentId is kept as a null entry rather than skipped, so the list length
            // equals the number of matching rows.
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
      public void finalize() {
        // Same release-on-collection rule as the other two LiveData queries.
        _statement.release();
      }
    });
  }

  /**
   * Reads the status once. null means no row exists or the stored value is NULL.
   */
  @Override
  public Object getOverallFeedbackStatus(final long conferenceId,
      final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT overallFeedbackStatus FROM FeedbackStatus WHERE conferenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot counterpart of observeOverallFeedbackStatus with the same SQL. Here the query is
    // released in finally after this single run instead of in finalize.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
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
    }, continuation);
  }
}

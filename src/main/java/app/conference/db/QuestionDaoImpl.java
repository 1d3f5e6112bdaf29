/*
 * Reads, writes and deletes rows of the Questions table. Inserts bind each Questions object into
 * one shared INSERT OR REPLACE statement inside a single transaction. getQuestions maps each
 * cursor row back into a Questions object, and deleteQuestions reuses a QuestionDeleteStatement.
 * List-valued fields are stored as strings through one MyNativeProfileConverters instance in both
 * directions, so the write and read formats must stay paired. The read and the delete both pin
 * packageId to the literal 4, while inserts keep whatever packageId each object carries.
 */
package app.conference.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions;
import com.selrito.conferencenavigator.datamodels.typeconverters.MyNativeProfileConverters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDaoImpl implements QuestionsDao {
    // Database that every method runs against; it supplies the transactions and the statements
    // below.
    public final RoomDatabase __db;

    // Writes Questions rows; it is created once in the constructor and shared by every
    // insertQuestions call.
    public final EntityInsertionAdapter __insertionAdapterOfQuestions;

    // Converts the localizations, responseValues, userQuestionResponse and hierarchy lists to
    // column strings on insert and back on read, and the same instance handles both directions.
    public final MyNativeProfileConverters __myNativeProfileConverters = new MyNativeProfileConverters();

    // Shared delete statement, acquired and released around each deleteQuestions call so that one
    // compiled statement is reused.
    public final QuestionDeleteStatement __deleteStatement;

    // Builds the insertion adapter and the delete statement once, and both hold __db, so this
    // instance is tied to that database.
    public QuestionDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuestions = new EntityInsertionAdapter<Questions>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // The 22 columns listed here map to placeholders 1 to 22 in bind, so adding,
                // removing or reordering a column means changing both, or values land in the wrong
                // columns.
                return "INSERT OR REPLACE INTO `Questions` (`packageId`,`conferenceId`,`isAnswered`,`selectedResponseId`,`id`,`parentQuestionId`,`label`,`localizations`,`responseValues`,`maxLength`,`minLength`,`uiType`,`position`,`required`,`display`,`requestDate`,`userQuestionResponse`,`isEditable`,`isEditModeEnabled`,`isViewModeEnabled`,`hierarchy`,`questionIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one object: booleans become 1 or 0, and nullable strings, Integers and
            // converter results become SQL NULL when null. For example, isAnswered true with a
            // null label binds 1 at index 3 and NULL at index 7.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Questions value) {
                stmt.bindLong(1, value.getPackageId());
                stmt.bindLong(2, value.getConferenceId());
                final int _tmp;
                _tmp = value.isAnswered() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.getSelectedResponseId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSelectedResponseId());
                }
                stmt.bindLong(5, value.getId());
                stmt.bindLong(6, value.getParentQuestionId());
                if (value.getLabel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLabel());
                }
                final String _tmp_1;
                // A null from the converter is stored as NULL, and on read a NULL column is passed
                // back to toLocationList as null.
                _tmp_1 = __myNativeProfileConverters.fromLocationList(value.getLocalizations());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __myNativeProfileConverters.fromResponseValuesList(value.getResponseValues());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                // Checked before binding because bindLong takes a primitive, and unboxing a null
                // Integer would throw NullPointerException.
                if (value.getMaxLength() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getMaxLength());
                }
                if (value.getMinLength() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getMinLength());
                }
                if (value.getUiType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUiType());
                }
                // Stored as a double but read back with getFloat, so values survive only to float
                // precision.
                stmt.bindDouble(13, value.getPosition());
                final int _tmp_3;
                _tmp_3 = value.getRequired() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getDisplay() ? 1 : 0;
                stmt.bindLong(15, _tmp_4);
                if (value.getRequestDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRequestDate());
                }
                final String _tmp_5;
                _tmp_5 = __myNativeProfileConverters.fromUserQuestionResponseList(value.getUserQuestionResponse());
                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_5);
                }
                final int _tmp_6;
                _tmp_6 = value.isEditable() ? 1 : 0;
                stmt.bindLong(18, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.isEditModeEnabled() ? 1 : 0;
                stmt.bindLong(19, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isViewModeEnabled() ? 1 : 0;
                stmt.bindLong(20, _tmp_8);
                final String _tmp_9;
                _tmp_9 = __myNativeProfileConverters.fromHierarchyList(value.getHierarchy());
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
                stmt.bindLong(22, value.getQuestionIdentifier());
            }
        };
        this.__deleteStatement = new QuestionDeleteStatement(__db);
    }

    @Override
    public void insertQuestions(final List<Questions> questions) {
        // Fails fast when called from inside a suspending Room transaction, where this blocking
        // access is not allowed.
        __db.assertNotSuspendingTransaction();
        // All rows go in one transaction, so if any bind or insert throws, endTransaction runs
        // without setTransactionSuccessful and the whole batch is rolled back.
        __db.beginTransaction();
        try {
            // A row whose primary key already exists is replaced, so re-inserting the same
            // questions updates them instead of failing.
            __insertionAdapterOfQuestions.insert(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteQuestions(final long conferenceId) {
        __db.assertNotSuspendingTransaction();
        // The acquired statement must be released in the outer finally even if the transaction
        // fails, or the shared statement cannot be reused.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        int _argIndex = 1;
        // Index 1 is packageId, fixed to 4 as in getQuestions, and index 2 is the caller's
        // conferenceId, so rows in other packages are left alone.
        _stmt.bindLong(_argIndex, 4);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, conferenceId);
        try {
            __db.beginTransaction();
            try {
                // The number of deleted rows is discarded, and deleting from a conference with no
                // rows is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<Questions> getQuestions(final long conferenceId) {
        // Rows come back in ascending order of position. Only rows with packageId 4, the given
        // conference and isEditModeEnabled 1 qualify, so deleteQuestions can remove rows this
        // query never returns.
        String _sql = "SELECT * FROM Questions WHERE packageId = ? AND conferenceId = ? AND isEditModeEnabled = ? ORDER BY position";
        // Sized for three arguments and released in the finally at the end, so the pooled query
        // can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 4);
        _argIndex = 2;
        _statement.bindLong(_argIndex, conferenceId);
        _argIndex = 3;
        // isEditModeEnabled is bound as 1, the same encoding that bind uses for true.
        _statement.bindLong(_argIndex, 1);
        __db.assertNotSuspendingTransaction();
        // The false argument returns the cursor directly instead of a copy, so it must be closed
        // in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, and a missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
            final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
            final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
            final int _cursorIndexOfSelectedResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedResponseId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentQuestionId");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "localizations");
            final int _cursorIndexOfResponseValues = CursorUtil.getColumnIndexOrThrow(_cursor, "responseValues");
            final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
            final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
            final int _cursorIndexOfUiType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
            final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
            final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
            final int _cursorIndexOfUserQuestionResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "userQuestionResponse");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
            final int _cursorIndexOfIsEditModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditModeEnabled");
            final int _cursorIndexOfIsViewModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewModeEnabled");
            final int _cursorIndexOfHierarchy = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchy");
            final int _cursorIndexOfQuestionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIdentifier");
            // With no matching rows the loop never runs, and an empty list, never null, is
            // returned.
            final List<Questions> _result = new ArrayList<Questions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Questions _item;
                final long _tmpPackageId;
                _tmpPackageId = _cursor.getLong(_cursorIndexOfPackageId);
                final long _tmpConferenceId;
                _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
                final boolean _tmpIsAnswered;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
                // Any non-zero stored value counts as true, matching the 1 or 0 written by bind.
                _tmpIsAnswered = _tmp != 0;
                final String _tmpSelectedResponseId;
                // Checked first so that a NULL selectedResponseId reads back as null, mirroring
                // bindNull at index 4.
                if (_cursor.isNull(_cursorIndexOfSelectedResponseId)) {
                    _tmpSelectedResponseId = null;
                } else {
                    _tmpSelectedResponseId = _cursor.getString(_cursorIndexOfSelectedResponseId);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpParentQuestionId;
                _tmpParentQuestionId = _cursor.getLong(_cursorIndexOfParentQuestionId);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<GetMyNativeProfileResponse.Localizations> _tmpLocalizations;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLocalizations)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLocalizations);
                }
                // A NULL column reaches the converter as a null string, and what list comes back
                // for it is up to toLocationList.
                _tmpLocalizations = __myNativeProfileConverters.toLocationList(_tmp_1);
                final List<GetMyNativeProfileResponse.ResponseValues> _tmpResponseValues;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfResponseValues)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfResponseValues);
                }
                _tmpResponseValues = __myNativeProfileConverters.toResponseValuesList(_tmp_2);
                final Integer _tmpMaxLength;
                if (_cursor.isNull(_cursorIndexOfMaxLength)) {
                    _tmpMaxLength = null;
                } else {
                    // getInt would return 0 for NULL, so the isNull check keeps an unset maxLength
                    // distinct from a maxLength of 0.
                    _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
                }
                final Integer _tmpMinLength;
                if (_cursor.isNull(_cursorIndexOfMinLength)) {
                    _tmpMinLength = null;
                } else {
                    _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
                }
                final String _tmpUiType;
                if (_cursor.isNull(_cursorIndexOfUiType)) {
                    _tmpUiType = null;
                } else {
                    _tmpUiType = _cursor.getString(_cursorIndexOfUiType);
                }
                final float _tmpPosition;
                _tmpPosition = _cursor.getFloat(_cursorIndexOfPosition);
                final boolean _tmpRequired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRequired);
                _tmpRequired = _tmp_3 != 0;
                final boolean _tmpDisplay;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
                _tmpDisplay = _tmp_4 != 0;
                final String _tmpRequestDate;
                if (_cursor.isNull(_cursorIndexOfRequestDate)) {
                    _tmpRequestDate = null;
                } else {
                    _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
                }
                final List<GetMyNativeProfileResponse.UserQuestionResponse> _tmpUserQuestionResponse;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUserQuestionResponse)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUserQuestionResponse);
                }
                _tmpUserQuestionResponse = __myNativeProfileConverters.toUserQuestionResponseList(_tmp_5);
                final boolean _tmpIsEditable;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_6 != 0;
                final boolean _tmpIsEditModeEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsEditModeEnabled);
                _tmpIsEditModeEnabled = _tmp_7 != 0;
                final boolean _tmpIsViewModeEnabled;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsViewModeEnabled);
                _tmpIsViewModeEnabled = _tmp_8 != 0;
                final List<GetMyNativeProfileResponse.Hierarchy> _tmpHierarchy;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfHierarchy)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfHierarchy);
                }
                _tmpHierarchy = __myNativeProfileConverters.toHierarchyList(_tmp_9);
                final long _tmpQuestionIdentifier;
                _tmpQuestionIdentifier = _cursor.getLong(_cursorIndexOfQuestionIdentifier);
                // Arguments follow the constructor's order, which matches the column order of the
                // insert, so swapping two values of the same type, such as the id fields, would
                // still compile.
                _item = new Questions(_tmpPackageId,_tmpConferenceId,_tmpIsAnswered,_tmpSelectedResponseId,_tmpId,_tmpParentQuestionId,_tmpLabel,_tmpLocalizations,_tmpResponseValues,_tmpMaxLength,_tmpMinLength,_tmpUiType,_tmpPosition,_tmpRequired,_tmpDisplay,_tmpRequestDate,_tmpUserQuestionResponse,_tmpIsEditable,_tmpIsEditModeEnabled,_tmpIsViewModeEnabled,_tmpHierarchy,_tmpQuestionIdentifier);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run even if mapping throws: the cursor is closed and the query is returned to
            // its pool.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Tag storage backed by one RoomDatabase. It handles bulk inserts of tags, filters and filter
 * links, a read of every tag, and per-conference deletes across several tag tables. The three
 * inserts and deleteTagsByConference are blocking, and each opens and commits its own transaction.
 * getAllTags is a blocking read with no transaction. The appointment, specialist, exhibitor and
 * attendee deletes run as suspending work through CoroutinesRoom.execute. removeTagData instead
 * hands DeleteConferenceTagsBlock to withTransaction so its deletes commit together. All helpers
 * are built once in the constructor from the same database, and each delete statement is acquired,
 * bound, executed and released on every call.
 */
package app.conference.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceFilterRelation;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TagsDao.
 */
public final class TagDaoImpl implements TagsDao {
    /**
     * Every adapter and statement below is bound to this database, and every transaction in this
     * class is opened on it.
     */
    public final RoomDatabase database;
    /**
     * Insertion adapters keep one compiled INSERT OR REPLACE and rebind it for each entity in a
     * batch.
     */
    public final TagInsertAdapter tagInsertAdapter;
    public final ConferenceFiltersInsertAdapter filtersInsertAdapter;
    public final ConferenceFilterRelationInsertAdapter filterRelationInsertAdapter;
    /**
     * These SharedSQLiteStatement wrappers hand out a cached compiled DELETE. Every acquire must
     * be paired with a release so the next call can reuse the statement.
     */
    public final DeleteTagsByConferenceStatement deleteTagsByConferenceStatement;
    public final DeleteAppointmentTagsStatement deleteAppointmentTagsStatement;
    public final DeleteSpecialistTagsStatement deleteSpecialistTagsStatement;
    public final DeleteExhibitorTagsStatement deleteExhibitorTagsStatement;
    public final DeleteAttendeeTagsStatement deleteAttendeeTagsStatement;

    /**
     * Builds all helpers eagerly so no method has to create statements lazily.
     */
    public TagDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.tagInsertAdapter = new TagInsertAdapter(database);
        this.filtersInsertAdapter = new ConferenceFiltersInsertAdapter(database);
        this.filterRelationInsertAdapter = new ConferenceFilterRelationInsertAdapter(database);
        this.deleteTagsByConferenceStatement = new DeleteTagsByConferenceStatement(database);
        this.deleteAppointmentTagsStatement = new DeleteAppointmentTagsStatement(database);
        this.deleteSpecialistTagsStatement = new DeleteSpecialistTagsStatement(database);
        this.deleteExhibitorTagsStatement = new DeleteExhibitorTagsStatement(database);
        this.deleteAttendeeTagsStatement = new DeleteAttendeeTagsStatement(database);
    }

    @Override
    public List<Long> insertTags(List<TagsApiResponse.Tag> tags) {
        List<Long> result;
        // Blocking entry point. Room throws IllegalStateException if it is called from within a
        // suspending transaction's context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Ids come back one per entity, in input order. An empty list inserts nothing and
            // returns an empty list.
            result = tagInsertAdapter.insertAndReturnIdsList(tags);
            // Reached only after every row is inserted. If any insert throws, this is skipped and
            // endTransaction rolls back the whole batch.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    @Override
    public Object deleteExhibitorTags(long conferenceId, Continuation<? super Unit> $completion) {
        // Passing true routes the callable to Room's transaction executor. The Unit result reaches
        // the caller through $completion.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                SupportSQLiteStatement stmt = deleteExhibitorTagsStatement.acquire();
                int _argIndex = 1;
                // The shared DELETE has a single placeholder, so the conference id is bound at
                // index 1.
                stmt.bindLong(_argIndex, conferenceId);
                try {
                    database.beginTransaction();
                    try {
                        // Removes every matching row. A conference with no rows simply deletes
                        // nothing.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Runs even when the delete throws, so the statement is always returned for
                    // reuse.
                    deleteExhibitorTagsStatement.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteSpecialistTags(long conferenceId, Continuation<? super Unit> $completion) {
        // Same acquire, bind, execute and release sequence as deleteExhibitorTags, run against
        // SpecialistTagEntity.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                SupportSQLiteStatement stmt = deleteSpecialistTagsStatement.acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, conferenceId);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                } finally {
                    deleteSpecialistTagsStatement.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAttendeeTags(long conferenceId, Continuation<? super Unit> $completion) {
        // Same sequence as deleteExhibitorTags, run against AttendeeTagEntity.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                SupportSQLiteStatement stmt = deleteAttendeeTagsStatement.acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, conferenceId);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                } finally {
                    deleteAttendeeTagsStatement.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public List<TagsApiResponse.Tag> getAllTags() {
        final String _sql = "SELECT * FROM Tag";
        // The query has zero bind arguments. The pooled query object must be released in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied into memory first, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, outside the row loop. A missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
            final int _cursorIndexOfShowFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "showFilter");
            // Sized from getCount so the list need not grow. An empty table yields an empty list,
            // never null.
            final ArrayList<TagsApiResponse.Tag> _result = new ArrayList<TagsApiResponse.Tag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _item_id = _cursor.getLong(_cursorIndexOfId);
                final long _item_conferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
                final String _item_category;
                // A NULL text column is kept as Java null instead of being read through getString.
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item_category = null;
                } else {
                    _item_category = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _item_name;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_name = null;
                } else {
                    _item_name = _cursor.getString(_cursorIndexOfName);
                }
                final long _item_displayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
                // Any non-zero stored value reads as true, matching the 1 or 0 that
                // TagInsertAdapter writes. For example, 1 gives true and 0 gives false.
                final boolean _item_display = _cursor.getInt(_cursorIndexOfDisplay) != 0;
                final boolean _item_showFilter = _cursor.getInt(_cursorIndexOfShowFilter) != 0;
                _result.add(
                        new TagsApiResponse.Tag(
                                _item_id,
                                _item_conferenceId,
                                _item_category,
                                _item_name,
                                _item_displayOrder,
                                _item_display,
                                _item_showFilter
                        )
                );
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query both happen even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object removeTagData(long conferenceId, Continuation<? super Unit> $completion) {
        // withTransaction runs the captured block so every delete it performs commits or rolls
        // back as one unit. The outcome is delivered through $completion.
        return RoomDatabaseKt.withTransaction(
                database,
                new DeleteConferenceTagsBlock(this, conferenceId),
                $completion
        );
    }

    public void deleteTagsByConference(long conferenceId) {
        // Blocking counterpart of the suspending deletes. It has no coroutine wrapper and commits
        // its own transaction on the calling thread.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteTagsByConferenceStatement.acquire();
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
            deleteTagsByConferenceStatement.release(_stmt);
        }
    }

    @Override
    public Object deleteAppointmentTags(long conferenceId, Continuation<? super Unit> $completion) {
        // Same sequence as deleteExhibitorTags, run against AppointmentTagEntity.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                SupportSQLiteStatement stmt = deleteAppointmentTagsStatement.acquire();
                int _argIndex = 1;
                stmt.bindLong(_argIndex, conferenceId);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                } finally {
                    deleteAppointmentTagsStatement.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public List<Long> insertConferenceFilters(List<ConferenceResponse.ConferenceFilters> conferenceFilters) {
        List<Long> result;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Filter rows are inserted in input order, and all of them commit together or none do.
            result = filtersInsertAdapter.insertAndReturnIdsList(conferenceFilters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    @Override
    public List<Long> insertFilterRelations(List<ConferenceFilterRelation> relations) {
        List<Long> result;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Relation rows use the same all-or-nothing transaction as the other bulk inserts,
            // with ids returned in input order.
            result = filterRelationInsertAdapter.insertAndReturnIdsList(relations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }
}

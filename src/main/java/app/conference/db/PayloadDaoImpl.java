/*
 * Room data-access implementation for analytics payloads held in the Payload table. insertPayload
 * stores one payload through a suspend call, getAllPayloads reads every stored row back, and
 * deleteAllPayloads empties the table. Each method goes through the RoomDatabase in __db, and
 * writes use the insertion adapter and delete statement built once in the constructor. The two
 * list fields, entityIdentifier and entityTitle, are turned into single text columns by
 * PrimitiveConverters on the way in and back into lists on the way out, so both directions rely on
 * fromStringList and toStringList agreeing on one text format.
 */
package app.conference.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PayloadDaoImpl
implements AnalyticsPayloadDao {
    /**
     * Converter shared by the insert binding and by getAllPayloads for the two list columns.
     */
    public final PrimitiveConverters __primitiveConverters = new PrimitiveConverters();
    public final RoomDatabase __db;
    /**
     * Built once per DAO instance; it supplies the insert SQL and the binding for each payload.
     */
    public final EntityInsertionAdapter<TransactionalAnalyticsRequest.Payload> __insertionAdapterOfPayload;
    /**
     * Reusable DELETE FROM Payload statement, acquired and released around each deleteAllPayloads
     * call.
     */
    public final PayloadDeleteAllStatement __preparedStmtOfDeleteAllPayloads;

    public PayloadDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // An anonymous inner class, so that bind can reach the outer __primitiveConverters through
        // PayloadDaoImpl.this.
        this.__insertionAdapterOfPayload = new EntityInsertionAdapter<TransactionalAnalyticsRequest.Payload>(__db){

            @Override
            @NonNull
            public String createQuery() {
                // Twelve columns, matched one for one by the twelve bind positions below; OR
                // REPLACE overwrites a row that clashes with an existing key.
                return "INSERT OR REPLACE INTO `Payload` (`type`,`category`,`transactionIdentifier`,`conferenceIdentifier`,`entityType`,`eventAction`,`localeDatetime`,`referrerIdentifier`,`entityIdentifier`,`entityTitle`,`eventTriggered`,`entityLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull TransactionalAnalyticsRequest.Payload payload) {
                // Every string field is nullable: null becomes SQL NULL, and anything else is
                // bound as text at its column's position.
                if (payload.getType() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, payload.getType());
                }
                if (payload.getCategory() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, payload.getCategory());
                }
                if (payload.getTransactionIdentifier() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, payload.getTransactionIdentifier());
                }
                if (payload.getConferenceIdentifier() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, payload.getConferenceIdentifier());
                }
                if (payload.getEntityType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, payload.getEntityType());
                }
                if (payload.getEventAction() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, payload.getEventAction());
                }
                if (payload.getLocaleDatetime() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, payload.getLocaleDatetime());
                }
                if (payload.getReferrerIdentifier() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, payload.getReferrerIdentifier());
                }
                // The list fields are first turned into one string by fromStringList; if that
                // yields null, the column gets NULL.
                String entityIdentifier = PayloadDaoImpl.this.__primitiveConverters.fromStringList(payload.getEntityIdentifier());
                if (entityIdentifier == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entityIdentifier);
                }
                String entityTitle = PayloadDaoImpl.this.__primitiveConverters.fromStringList(payload.getEntityTitle());
                if (entityTitle == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, entityTitle);
                }
                if (payload.getEventTriggered() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, payload.getEventTriggered());
                }
                if (payload.getEntityLink() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, payload.getEntityLink());
                }
            }
        };
        this.__preparedStmtOfDeleteAllPayloads = new PayloadDeleteAllStatement(__db);
    }

    /**
     * Suspend-style method: it returns whatever CoroutinesRoom.execute returns, which is either
     * Unit or the coroutine suspension marker while the insert is still pending.
     */
    @Override
    public Object insertPayload(final TransactionalAnalyticsRequest.Payload payload, Continuation<? super Unit> continuation) {
        // The true argument tells Room the Callable is transactional, so it is dispatched on
        // Room's transaction executor rather than run on the caller's thread.
        return CoroutinesRoom.execute(this.__db, (boolean)true, (Callable)new Callable<Unit>(){

            @Override
            @NonNull
            public Unit call() {
                // The insert commits only if setTransactionSuccessful is reached; if insert
                // throws, endTransaction in the finally block rolls it back.
                PayloadDaoImpl.this.__db.beginTransaction();
                try {
                    PayloadDaoImpl.this.__insertionAdapterOfPayload.insert(payload);
                    PayloadDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    PayloadDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Blocking delete of every payload row, run on the calling thread.
     */
    @Override
    public void deleteAllPayloads() {
        // Room rejects this blocking call when the current thread is inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it is returned even if the delete or the transaction fails.
        SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfDeleteAllPayloads.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Removes all rows; the count of deleted rows that it returns is not used.
                supportSQLiteStatement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            this.__preparedStmtOfDeleteAllPayloads.release(supportSQLiteStatement);
        }
    }

    /**
     * Reads every row of Payload into a new list in cursor order; an empty table yields an empty
     * list, never null.
     */
    @Override
    public List<TransactionalAnalyticsRequest.Payload> getAllPayloads() {
        String referrerIdentifier;
        String localeDatetime;
        String eventAction;
        String entityType;
        String conferenceIdentifier;
        String transactionIdentifier;
        String category;
        String type;
        // The query has no placeholders, hence 0 arguments; it is released together with the
        // cursor in the finally block.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Payload", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            // Column positions are looked up once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading a wrong index.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int transactionIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionIdentifier");
            int conferenceIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conferenceIdentifier");
            int entityTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityType");
            int eventActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventAction");
            int localeDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localeDatetime");
            int referrerIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referrerIdentifier");
            int entityIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityIdentifier");
            int entityTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityTitle");
            int eventTriggeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventTriggered");
            int entityLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityLink");
            // Sized to the row count so the list does not have to grow while rows are added.
            ArrayList<TransactionalAnalyticsRequest.Payload> arrayList = new ArrayList<TransactionalAnalyticsRequest.Payload>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull first, so SQL NULL comes back as a Java
                // null rather than through getString.
                type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                transactionIdentifier = cursor.isNull(transactionIdentifierIndex) ? null : cursor.getString(transactionIdentifierIndex);
                conferenceIdentifier = cursor.isNull(conferenceIdentifierIndex) ? null : cursor.getString(conferenceIdentifierIndex);
                entityType = cursor.isNull(entityTypeIndex) ? null : cursor.getString(entityTypeIndex);
                eventAction = cursor.isNull(eventActionIndex) ? null : cursor.getString(eventActionIndex);
                localeDatetime = cursor.isNull(localeDatetimeIndex) ? null : cursor.getString(localeDatetimeIndex);
                referrerIdentifier = cursor.isNull(referrerIdentifierIndex) ? null : cursor.getString(referrerIdentifierIndex);
                String entityIdentifierText = cursor.isNull(entityIdentifierIndex) ? null : cursor.getString(entityIdentifierIndex);
                // toStringList reverses the fromStringList step in bind, turning the stored text
                // (or null) back into a list.
                List<String> entityIdentifier = this.__primitiveConverters.toStringList(entityIdentifierText);
                String entityTitleText = cursor.isNull(entityTitleIndex) ? null : cursor.getString(entityTitleIndex);
                List<String> entityTitle = this.__primitiveConverters.toStringList(entityTitleText);
                String eventTriggered = cursor.isNull(eventTriggeredIndex) ? null : cursor.getString(eventTriggeredIndex);
                String entityLink = cursor.isNull(entityLinkIndex) ? null : cursor.getString(entityLinkIndex);
                // The constructor arguments follow the table's column order, which is also the
                // order bind uses.
                arrayList.add(new TransactionalAnalyticsRequest.Payload(type, category, transactionIdentifier, conferenceIdentifier, entityType, eventAction, localeDatetime, referrerIdentifier, entityIdentifier, entityTitle, eventTriggered, entityLink));
            }
            return arrayList;
        }
        finally {
            // Runs on success and on exception alike, so the cursor is always closed and the
            // pooled query object always returned.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}

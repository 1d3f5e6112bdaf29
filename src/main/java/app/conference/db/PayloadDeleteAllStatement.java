/*
 * Shared Room statement that empties the Payload table in full; it has no placeholder, and
 * PayloadDaoImpl runs it inside a transaction.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PayloadDeleteAllStatement
extends SharedSQLiteStatement {
    public PayloadDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM Payload";
    }
}

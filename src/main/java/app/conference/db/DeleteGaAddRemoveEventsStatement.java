/*
 * Reusable Room statement that empties GaAddRemoveEvent entirely; it has no placeholder, so
 * nothing is bound and rows of every conference go.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGaAddRemoveEventsStatement extends SharedSQLiteStatement {
  public DeleteGaAddRemoveEventsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM GaAddRemoveEvent";
    return _query;
  }
}

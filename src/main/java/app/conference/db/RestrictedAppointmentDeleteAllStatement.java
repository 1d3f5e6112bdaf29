/*
 * Shared statement that clears RestrictedAppointment for all conferences at once; it binds
 * nothing, so it can run as soon as it is acquired.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RestrictedAppointmentDeleteAllStatement extends SharedSQLiteStatement {
  public RestrictedAppointmentDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM RestrictedAppointment";
    return _query;
  }
}

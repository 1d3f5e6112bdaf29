/*
 * Holds a shared compiled UPDATE that sets the blockedByMe flag for one attendee within a single
 * conference.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppSyncAttendeeProfileUpdateBlockedStatement extends SharedSQLiteStatement {
  public AppSyncAttendeeProfileUpdateBlockedStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Bind in placeholder order: 1 is the new blockedByMe value, 2 is conferenceId and 3 is
    // attendeeId. Swapping the two ids updates the wrong row or none.
    final String _query = "UPDATE AppSyncAttendeeProfile SET blockedByMe=? where conferenceId=? AND attendeeId=?";
    return _query;
  }
}

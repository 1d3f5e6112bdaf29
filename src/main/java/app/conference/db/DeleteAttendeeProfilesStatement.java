/*
 * Reusable Room delete of one conference's AppSyncAttendeeProfile rows that keeps rows whose
 * attendeeId equals the second bound argument or is -1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAttendeeProfilesStatement extends SharedSQLiteStatement {
  public DeleteAttendeeProfilesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Bind the conference id at position 1 and the attendee id to keep at position 2.
    final String _query = "DELETE FROM AppSyncAttendeeProfile WHERE conferenceId =? AND attendeeId!=? AND attendeeId!=-1";
    return _query;
  }
}

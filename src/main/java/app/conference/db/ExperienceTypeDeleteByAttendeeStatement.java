/*
 * Shared DELETE that removes all ExperienceType rows for one attendee in every conference, with
 * the attendee id bound at index 1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExperienceTypeDeleteByAttendeeStatement extends SharedSQLiteStatement {
  public ExperienceTypeDeleteByAttendeeStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM ExperienceType  WHERE ExperienceType.attendeeId =?";
    return _query;
  }
}

/*
 * Shared DELETE that removes all SupplementalProfile rows of one conference for every attendee;
 * bind the conference id at index 1 before it runs.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SupplementalProfileDeleteByConferenceStatement extends SharedSQLiteStatement {
  public SupplementalProfileDeleteByConferenceStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM SupplementalProfile WHERE conferenceId =?";
    return _query;
  }
}

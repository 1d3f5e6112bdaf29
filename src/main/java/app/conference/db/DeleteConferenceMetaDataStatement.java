/*
 * Reusable Room statement deleting the ConferenceMetaData rows of a single conference, chosen by
 * the conference id bound at position 1; other conferences are untouched.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteConferenceMetaDataStatement extends SharedSQLiteStatement {
  public DeleteConferenceMetaDataStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ConferenceMetaData WHERE conferenceId =?";
    return _query;
  }
}

/*
 * Reusable Room statement that deletes every ConferenceAsset row of one conference; the caller
 * binds the conference id to its single placeholder before executing.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteConferenceAssetStatement extends SharedSQLiteStatement {
  public DeleteConferenceAssetStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ConferenceAsset WHERE conferenceId =?";
    return _query;
  }
}

/*
 * Reusable Room statement deleting one conference's EntitlementRules rows; bind the conference id
 * at position 1, then execute and release the acquired statement.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEntitlementRulesStatement extends SharedSQLiteStatement {
  public DeleteEntitlementRulesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM EntitlementRules WHERE conferenceId =?";
    return _query;
  }
}

/*
 * Shared DELETE that clears entitlement rules for one user in one conference and leaves that
 * user's rules in other conferences in place.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EntitlementRulesDeleteByUserAndConferenceStatement extends SharedSQLiteStatement {
  public EntitlementRulesDeleteByUserAndConferenceStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Bind order is userId at index 1, then conferenceId at index 2.
    final String _query = "DELETE FROM EntitlementRules WHERE userId=? AND conferenceId=?";
    return _query;
  }
}

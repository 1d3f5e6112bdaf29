/*
 * Shared DELETE that removes a user's entitlement rules from every conference at once, unlike the
 * variant that also filters by conference.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EntitlementRulesDeleteByUserStatement extends SharedSQLiteStatement {
  public EntitlementRulesDeleteByUserStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM EntitlementRules WHERE userId=?";
    return _query;
  }
}

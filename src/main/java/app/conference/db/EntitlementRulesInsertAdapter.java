/*
 * Stores entitlement rules, one row for each object. createQuery supplies an eight-column insert,
 * and bind fills the placeholders in that same column order from the rule's getters.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

public final class EntitlementRulesInsertAdapter extends EntityInsertionAdapter<MyProfileApiResponse.AccessRules.EntitlementRules> {
  public EntitlementRulesInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL before it is written. For example, getId() of 0
    // stores NULL, while 42 stores 42.
    return "INSERT OR REPLACE INTO `EntitlementRules` (`id`,`userId`,`conferenceId`,`allowed`,`appointmentTypeId`,`functionId`,`accessBeginsDateUtc`,`accessEndsDateUtc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyProfileApiResponse.AccessRules.EntitlementRules entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getUserId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getUserId());
    }
    statement.bindLong(3, entity.getConferenceId());
    final int _tmp;
    // allowed is saved as 1 or 0 because SQLite has no boolean type.
    _tmp = entity.getAllowed() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getAppointmentTypeId());
    statement.bindLong(6, entity.getFunctionId());
    // The access begin and end dates are bound as text exactly as held, or as NULL when absent;
    // nothing here parses or checks them.
    if (entity.getAccessBeginsDateUtc() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getAccessBeginsDateUtc());
    }
    if (entity.getAccessEndsDateUtc() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getAccessEndsDateUtc());
    }
  }
}

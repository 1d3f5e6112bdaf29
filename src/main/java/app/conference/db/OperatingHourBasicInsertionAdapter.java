/*
 * Supplies Room's insert-or-replace SQL for OperatingHourBasic and binds one OperatingHour.Basic
 * entity to its nine placeholders. bind writes the positions in the same order as the column list
 * in createQuery, so adding or reordering a column means changing both together; if they fall out
 * of step, values could be stored in the wrong columns.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public final class OperatingHourBasicInsertionAdapter extends EntityInsertionAdapter<ConferenceResponse.OperatingHour.Basic> {
  public OperatingHourBasicInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // functionId is first in the column list and is bound at position 1, before conferenceId at
    // position 2.
    return "INSERT OR REPLACE INTO `OperatingHourBasic` (`functionId`,`conferenceId`,`display`,`endUtcDateTime`,`location`,`startUtcDateTime`,`startUtcDate`,`startUtcDateTimeTimeZone`,`endUtcDateTimeTimeZone`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ConferenceResponse.OperatingHour.Basic entity) {
    statement.bindLong(1, entity.getFunctionId());
    statement.bindLong(2, entity.getConferenceId());
    final int _tmp;
    // display is stored as 1 or 0.
    _tmp = entity.getDisplay() ? 1 : 0;
    statement.bindLong(3, _tmp);
    // Dates, times and time zones are stored as the entity's strings without parsing or
    // conversion, and each absent one becomes NULL, so a row can hold a start time with no end
    // time.
    if (entity.getEndUtcDateTime() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getEndUtcDateTime());
    }
    if (entity.getLocation() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getLocation());
    }
    if (entity.getStartUtcDateTime() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getStartUtcDateTime());
    }
    // startUtcDate is bound separately from startUtcDateTime; nothing here derives one from the
    // other.
    if (entity.getStartUtcDate() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getStartUtcDate());
    }
    if (entity.getStartUtcDateTimeTimeZone() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getStartUtcDateTimeTimeZone());
    }
    if (entity.getEndUtcDateTimeTimeZone() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getEndUtcDateTimeTimeZone());
    }
  }
}

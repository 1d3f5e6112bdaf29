/*
 * Gives Room the insert-or-replace SQL for RegisteredConference and binds one registration entity
 * to it, turning booleans into 1 or 0 for SQLite.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse;

public final class RegisteredConferenceInsertionAdapter extends EntityInsertionAdapter<MyConferencesApiResponse.RegisteredConference> {
  public RegisteredConferenceInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `RegisteredConference` (`conferenceId`,`isRegistered`,`display`,`registrationStatus`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyConferencesApiResponse.RegisteredConference entity) {
    statement.bindLong(1, entity.getConferenceId());
    final Integer _tmp;
    // isRegistered can be null, so three states survive: true becomes 1, false becomes 0, and null
    // stays NULL rather than defaulting to false.
    if (entity.isRegistered() == null) {
      _tmp = null;
    } else {
      _tmp = entity.isRegistered() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
    final int _tmp_1;
    // display is read as a plain boolean and always written as 1 or 0, never NULL.
    _tmp_1 = entity.getDisplay() ? 1 : 0;
    statement.bindLong(3, _tmp_1);
    // registrationStatus is stored as given, or as NULL when absent.
    if (entity.getRegistrationStatus() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getRegistrationStatus());
    }
  }
}

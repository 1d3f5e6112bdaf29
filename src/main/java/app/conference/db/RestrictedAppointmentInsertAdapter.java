/*
 * Records which appointment ids are restricted in a conference, writing one row of appointmentId
 * and conferenceId for each object.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.RestrictedAppointment;

public final class RestrictedAppointmentInsertAdapter extends EntityInsertionAdapter<RestrictedAppointment> {
  public RestrictedAppointmentInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // If a pair clashes with an existing key, the old row is replaced rather than raising a
    // constraint error.
    return "INSERT OR REPLACE INTO `RestrictedAppointment` (`appointmentId`,`conferenceId`) VALUES (?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull RestrictedAppointment entity) {
    // Both values are written as integers, with no null branch.
    statement.bindLong(1, entity.getAppointmentId());
    statement.bindLong(2, entity.getConferenceId());
  }
}

/*
 * Writes ExperienceType rows. The insert lists id, title, conferenceId and attendeeId, and bind
 * fills placeholders 1 to 4 in exactly that order.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

public final class ExperienceTypeInsertAdapter extends EntityInsertionAdapter<MyProfileApiResponse.AccessRules.ExperienceType> {
  public ExperienceTypeInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // With OR REPLACE, writing a row whose key already exists overwrites the earlier title and
    // attendee instead of failing.
    return "INSERT OR REPLACE INTO `ExperienceType` (`id`,`title`,`conferenceId`,`attendeeId`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyProfileApiResponse.AccessRules.ExperienceType entity) {
    statement.bindLong(1, entity.getId());
    // A missing title or attendee id is stored as SQL NULL.
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    statement.bindLong(3, entity.getConferenceId());
    if (entity.getAttendeeId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getAttendeeId());
    }
  }
}

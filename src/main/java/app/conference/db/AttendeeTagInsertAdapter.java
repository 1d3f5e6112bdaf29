/*
 * Writes AttendeeTagEntity rows that link an attendee to a tag within a conference. createQuery
 * gives the insert text, and bind fills its three placeholders from one entity for each row.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.AttendeeTagEntity;

public final class AttendeeTagInsertAdapter extends EntityInsertionAdapter<AttendeeTagEntity> {
  public AttendeeTagInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // With OR REPLACE, a row that clashes with an existing key overwrites the old row instead of
    // failing.
    return "INSERT OR REPLACE INTO `AttendeeTagEntity` (`attendeeId`,`tagId`,`conferenceId`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull AttendeeTagEntity entity) {
    // A missing attendee id is stored as SQL NULL rather than as a string.
    if (entity.getAttendeeId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getAttendeeId());
    }
    statement.bindLong(2, entity.getTagId());
    statement.bindLong(3, entity.getConferenceId());
  }
}

/*
 * Binds one Participant into the four placeholders of an INSERT OR REPLACE statement used for
 * batch inserts. A colliding row is replaced rather than rejected.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant;

public final class ParticipantInsertAdapter extends EntityInsertionAdapter<Participant> {
  public ParticipantInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement,
      @NonNull Participant participant) {
    // Placeholders follow the column list in createQuery: conferenceId, conversationId,
    // attendeeId, then isActive as 1 or 0.
    statement.bindLong(1, participant.getConferenceId());
    if (participant.getConversationId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, participant.getConversationId());
    }
    if (participant.getAttendeeId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, participant.getAttendeeId());
    }
    statement.bindLong(4, participant.isActive() ? 1L : 0L);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Participant` (`conferenceId`,`conversationId`,`attendeeId`,`isActive`) VALUES (?,?,?,?)";
  }
}

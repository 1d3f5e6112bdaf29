/*
 * Binds one Message into the ten placeholders of an INSERT OR REPLACE statement, which the chat
 * DAO reuses for each message in a batch. A message whose key collides with a stored row replaces
 * that row, so all ten columns are overwritten together.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;

public final class MessageInsertAdapter extends EntityInsertionAdapter<Message> {
  public MessageInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Message message) {
    // Placeholder numbers must follow the column order in createQuery; a nullable string field
    // binds SQL NULL when absent, never an empty string.
    statement.bindLong(1, message.getConferenceId());
    if (message.getConversationId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, message.getConversationId());
    }
    if (message.getMessageId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, message.getMessageId());
    }
    if (message.getContent() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, message.getContent());
    }
    // Booleans are stored as 1 or 0, which the read side turns back into true for any non-zero
    // value.
    statement.bindLong(5, message.isDeleted() ? 1L : 0L);
    if (message.getSender() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, message.getSender());
    }
    if (message.getSentDateTime() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, message.getSentDateTime());
    }
    if (message.getMessageType() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, message.getMessageType());
    }
    // Both read flags are written on every insert, so a replaced row takes the flags of the
    // Message passed in.
    statement.bindLong(9, message.isReadForSender() ? 1L : 0L);
    statement.bindLong(10, message.isReadForReceiver() ? 1L : 0L);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Message` (`conferenceId`,`conversationId`,`messageId`,`content`,`isDeleted`,`sender`,`sentDateTime`,`messageType`,`isReadForSender`,`isReadForReceiver`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }
}

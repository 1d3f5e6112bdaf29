/*
 * Binds one Conversation into the six placeholders of an INSERT OR REPLACE statement, which the
 * chat DAO reuses for its batch insert. A row whose key collides with a stored conversation
 * replaces it instead of failing. Null strings bind as SQL NULL.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation;

public final class ConversationInsertAdapter extends EntityInsertionAdapter<Conversation> {
  public ConversationInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement,
      @NonNull Conversation conversation) {
    // Placeholder numbers must follow the column list in createQuery, from 1 for conferenceId to 6
    // for isRead; isRead binds as 1 or 0.
    statement.bindLong(1, conversation.getConferenceId());
    if (conversation.getConversationId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, conversation.getConversationId());
    }
    if (conversation.getOwner() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, conversation.getOwner());
    }
    if (conversation.getLastMessageId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, conversation.getLastMessageId());
    }
    if (conversation.getLastMessageSentDateTime() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, conversation.getLastMessageSentDateTime());
    }
    statement.bindLong(6, conversation.isRead() ? 1L : 0L);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Conversation` (`conferenceId`,`conversationId`,`owner`,`lastMessageId`,`lastMessageSentDateTime`,`isRead`) VALUES (?,?,?,?,?,?)";
  }
}

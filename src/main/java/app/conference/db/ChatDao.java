/*
 * Room contract for the chat cache. It can clear each table, bulk-insert messages, participants
 * and conversations with replace-on-conflict, and run the queries that feed the conversation and
 * message screens. The LiveData queries emit again whenever Room sees their tables change, while
 * the plain List queries run once on the calling thread. Conversation ids are looked up through
 * Participant rows keyed by conference and attendee.
 */
package app.conference.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationListModel;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface ChatDao {

    @Query("DELETE FROM Message")
    void deleteAllMessages();

    @Query("DELETE FROM Conversation")
    void deleteAllConversations();

    @Query("DELETE FROM Participant")
    void deleteAllParticipants();

    // Suspending inserts; the inserted row ids are delivered through the continuation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMessages(List<Message> messages, Continuation<? super List<Long>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertParticipants(List<Participant> participants, Continuation<? super List<Long>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertConversations(List<Conversation> conversations, Continuation<? super List<Long>> continuation);

    /**
     * A message counts as unread when it is in this conversation, was sent by someone other than
     * myIntegrationId, and still has isReadForReceiver set to 0. The caller's own messages are
     * never returned.
     */
    @Query("SELECT messageId FROM Message WHERE conversationId =:conversationId AND sender!=:myIntegrationId AND isReadForReceiver=0")
    List<String> getUnreadMessageIds(String conversationId,String myIntegrationId);

    /**
     * Transaction makes the main query and any further reads Room performs to build each
     * ConversationDetailModel run as one unit. Rows come back oldest first by sentDateTime.
     */
    @Query("SELECT * FROM Message WHERE conversationId =:conversationId ORDER BY sentDateTime")
    @Transaction
    LiveData<List<ConversationDetailModel>> observeMessages(String conversationId);

    /**
     * dateTime() parses lastMessageSentDateTime inside SQLite so the newest conversation comes
     * first. A value SQLite cannot parse yields NULL, and NULLs sort after every dated row in DESC
     * order.
     */
    @Query("SELECT * FROM Conversation WHERE conferenceId =:conferenceId ORDER BY dateTime(lastMessageSentDateTime) DESC")
    @Transaction
    LiveData<List<ConversationListModel>> observeConversations(long conferenceId);

    /**
     * Observable form of the same participant lookup as getConversationIdsForParticipant.
     */
    @Query("SELECT conversationId FROM Participant WHERE conferenceId=:conferenceId AND attendeeId=:attendeeIntegrationId")
    LiveData<List<String>> observeConversationIds(long conferenceId, String attendeeIntegrationId);

    /**
     * Blocking one-shot form. Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("SELECT conversationId FROM Participant WHERE conferenceId=:conferenceId AND attendeeId=:attendeeIntegrationId")
    List<String> getConversationIdsForParticipant(long conferenceId, String attendeeIntegrationId);
}

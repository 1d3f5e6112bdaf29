/*
 * Stores and reads the chat tables of a local SQLite database (conversations, messages and
 * participants) and attaches attendee profiles to them. The suspend insert methods wrap each batch
 * in one transaction. The three blocking delete methods each clear a whole table. The observe
 * methods return LiveData that re-runs a query bound once, whenever any of its listed tables
 * changes. The two richer observe methods read their cursor twice: the first pass collects keys,
 * the fetch helpers then batch-load the related rows into maps, and the second pass builds the
 * models from those maps; fetchParticipants itself calls fetchAttendeeProfiles.
 */
package app.conference.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationListModel;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ParticipantsWithAttendee;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All state is the database plus statements and adapters built once in the constructor and reused
 * by every call, so no per-call setup is needed beyond binding arguments.
 */
public final class ChatDaoImpl implements ChatDao {
  private final RoomDatabase database;

  /**
   * Binds a Conversation into a reusable INSERT OR REPLACE statement; used only by
   * insertConversations.
   */
  private final EntityInsertionAdapter<Conversation> conversationInsertAdapter;

  private final EntityInsertionAdapter<Message> messageInsertAdapter;

  private final EntityInsertionAdapter<Participant> participantInsertAdapter;

  /**
   * Turns the stored tags text of a profile into a List<Long>; only fetchAttendeeProfiles uses it.
   */
  private final PrimitiveConverters converters = new PrimitiveConverters();

  /**
   * Each delete statement is compiled once and lent out through acquire and release, so every use
   * must release what it acquires.
   */
  private final SharedSQLiteStatement deleteParticipantsStatement;

  private final SharedSQLiteStatement deleteConversationsStatement;

  private final SharedSQLiteStatement deleteMessagesStatement;

  /**
   * Every adapter and statement is built on the same database, so their writes share its
   * connection and transactions.
   */
  public ChatDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.conversationInsertAdapter = new ConversationInsertAdapter(__db);
    this.messageInsertAdapter = new MessageInsertAdapter(__db);
    this.participantInsertAdapter = new ParticipantInsertAdapter(__db);
    this.deleteParticipantsStatement = new DeleteParticipantsStatement(__db);
    this.deleteConversationsStatement = new DeleteConversationsStatement(__db);
    this.deleteMessagesStatement = new DeleteMessagesStatement(__db);
  }

  /**
   * Suspend-style insert seen from Java: CoroutinesRoom runs the callable on the database's
   * executor and resumes the continuation with the row ids, one per conversation in list order; an
   * empty list yields an empty id list. The Object return holds either that list or the coroutine
   * suspension marker.
   */
  @Override
  public Object insertConversations(final List<Conversation> conversations,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally rolls back the
        // rows already written.
        database.beginTransaction();
        try {
          final List<Long> _result = conversationInsertAdapter.insertAndReturnIdsList(conversations);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same all-or-nothing batch as insertConversations; a message whose key collides with a stored
   * row replaces it instead of failing the batch.
   */
  @Override
  public Object insertMessages(final List<Message> messages,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          final List<Long> _result = messageInsertAdapter.insertAndReturnIdsList(messages);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transactional batch pattern for participants, returning one row id per input item.
   */
  @Override
  public Object insertParticipants(final List<Participant> participants,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          final List<Long> _result = participantInsertAdapter.insertAndReturnIdsList(participants);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking call that removes every Participant row, across all conferences. The assertion fails
   * fast if it runs inside a suspending transaction on this thread. The outer finally returns the
   * shared statement even when the delete throws.
   */
  @Override
  public void deleteAllParticipants() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteParticipantsStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteParticipantsStatement.release(_stmt);
    }
  }

  /**
   * Same blocking pattern as deleteAllParticipants, applied to every Message row.
   */
  @Override
  public void deleteAllMessages() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteMessagesStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteMessagesStatement.release(_stmt);
    }
  }

  /**
   * Same blocking pattern, applied to every Conversation row. Nothing here clears messages or
   * participants of those conversations, so callers clear each table separately.
   */
  @Override
  public void deleteAllConversations() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteConversationsStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteConversationsStatement.release(_stmt);
    }
  }

  /**
   * Emits every message of one conversation, each paired with its sender's profile, and re-emits
   * when Message or profile rows change. The argument is bound once here, so every re-run queries
   * the same conversationId.
   */
  @Override
  public LiveData<List<ConversationDetailModel>> observeMessages(final String conversationId) {
    // sentDateTime is ordered as text, so the order is chronological only while stored timestamps
    // sort lexically, as zero-padded ISO-8601 strings in one time zone do.
    final String _sql = "SELECT * FROM Message WHERE conversationId =? ORDER BY sentDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationId);
    // The true flag asks the tracker to run the callable as a transaction-aware query; the
    // callable also opens its own transaction below.
    return database.getInvalidationTracker().createLiveData(new String[] {"AppSyncAttendeeProfile",
        "Message"}, true, new Callable<List<ConversationDetailModel>>() {
      @Override
      @Nullable
      public List<ConversationDetailModel> call() throws Exception {
        // One transaction keeps the message query and the later profile lookup on the same
        // snapshot, so a profile change between the two reads cannot mix old and new data.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfSentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentDateTime");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfIsReadForSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadForSender");
            final int _cursorIndexOfIsReadForReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadForReceiver");
            // First pass: collect distinct sender ids as keys with null values. ArrayMap keeps one
            // entry per key, so five messages from two senders give two keys and a two-argument IN
            // query.
            final ArrayMap<String, AppSyncAttendeeProfile> _collectionAttendeeProfile = new ArrayMap<String, AppSyncAttendeeProfile>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSender)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSender);
              }
              if (_tmpKey != null) {
                _collectionAttendeeProfile.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second loop starts at row 0 again; without it
            // the second loop would see no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            fetchAttendeeProfiles(_collectionAttendeeProfile);
            // Second pass builds one model per row in query order, reusing the column indexes
            // found above.
            final List<ConversationDetailModel> _result = new ArrayList<ConversationDetailModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Message _tmpMessage;
              final long _tmpConferenceId;
              _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              // Booleans are stored as integers: 0 is false and any other value, 1 or even 2, is
              // true.
              _tmpIsDeleted = _tmp != 0;
              final String _tmpSender;
              if (_cursor.isNull(_cursorIndexOfSender)) {
                _tmpSender = null;
              } else {
                _tmpSender = _cursor.getString(_cursorIndexOfSender);
              }
              final String _tmpSentDateTime;
              if (_cursor.isNull(_cursorIndexOfSentDateTime)) {
                _tmpSentDateTime = null;
              } else {
                _tmpSentDateTime = _cursor.getString(_cursorIndexOfSentDateTime);
              }
              final String _tmpMessageType;
              if (_cursor.isNull(_cursorIndexOfMessageType)) {
                _tmpMessageType = null;
              } else {
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
              }
              final boolean _tmpIsReadForSender;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadForSender);
              _tmpIsReadForSender = _tmp_1 != 0;
              final boolean _tmpIsReadForReceiver;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadForReceiver);
              _tmpIsReadForReceiver = _tmp_2 != 0;
              _tmpMessage = new Message(_tmpConferenceId,_tmpConversationId,_tmpId,_tmpContent,_tmpIsDeleted,_tmpSender,_tmpSentDateTime,_tmpMessageType,_tmpIsReadForSender,_tmpIsReadForReceiver);
              final AppSyncAttendeeProfile _tmpAttendeeProfileCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfSender)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfSender);
              }
              // A null sender, or a sender with no stored profile, gives the model a null profile;
              // the message is still kept.
              if (_tmpKey_1 != null) {
                _tmpAttendeeProfileCollection = _collectionAttendeeProfile.get(_tmpKey_1);
              } else {
                _tmpAttendeeProfileCollection = null;
              }
              final ConversationDetailModel _item = new ConversationDetailModel(_tmpMessage,_tmpAttendeeProfileCollection);
              _result.add(_item);
            }
            // Nothing was written, so marking success only lets endTransaction finish the read
            // transaction normally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Runs when the callable is garbage collected and returns the bound query to the shared
      // pool; releasing it any earlier would leave later re-runs without their statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the ids of conversations the attendee belongs to within one conference and re-queries on
   * any Participant change. A null attendeeId binds NULL, and attendeeId=NULL is never true in
   * SQL, so that case always emits an empty list. A single query needs no transaction, hence the
   * false flag.
   */
  @Override
  public LiveData<List<String>> observeConversationIds(final long conferenceId,
      final String attendeeId) {
    final String _sql = "SELECT conversationId FROM Participant WHERE conferenceId=? AND attendeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"Participant"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL conversationId is kept as a null entry, so the list size equals the number of
            // matched rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a conference's conversations, those with the newest last message first, each with its
   * last Message and its participants with profiles. All four tables are watched because a change
   * in any of them can alter a built model.
   */
  @Override
  public LiveData<List<ConversationListModel>> observeConversations(final long conferenceId) {
    // dateTime() normalises the stored text before sorting. Values SQLite cannot parse become
    // NULL, and in descending order NULLs sort after every parsed date.
    final String _sql = "SELECT * FROM Conversation WHERE conferenceId =? ORDER BY dateTime(lastMessageSentDateTime) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    return database.getInvalidationTracker().createLiveData(new String[] {"Message", "AppSyncAttendeeProfile",
        "Participant", "Conversation"}, true, new Callable<List<ConversationListModel>>() {
      @Override
      @Nullable
      public List<ConversationListModel> call() throws Exception {
        // As in observeMessages, one transaction spans the conversation query and all three
        // relation fetches.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
            final int _cursorIndexOfLastMessageSentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSentDateTime");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            // Both relation maps are filled in one pass: lastMessageId keys for the single last
            // message, and conversationId keys, each seeded with an empty list that
            // fetchParticipants appends to.
            final ArrayMap<String, Message> _collectionMessage = new ArrayMap<String, Message>();
            final ArrayMap<String, ArrayList<ParticipantsWithAttendee>> _collectionParticipants = new ArrayMap<String, ArrayList<ParticipantsWithAttendee>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfLastMessageId);
              }
              if (_tmpKey != null) {
                _collectionMessage.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfConversationId);
              }
              if (_tmpKey_1 != null) {
                // Repeated conversationIds share one list instead of resetting it, so participants
                // gathered for one are not lost.
                if (!_collectionParticipants.containsKey(_tmpKey_1)) {
                  _collectionParticipants.put(_tmpKey_1, new ArrayList<ParticipantsWithAttendee>());
                }
              }
            }
            // Rewind so the second pass starts from the first row again.
            _cursor.moveToPosition(-1);
            // Both fetches must finish before the second pass, which only reads the filled maps.
            // Their mutual order does not matter, since neither reads the other's map.
            fetchLastMessages(_collectionMessage);
            fetchParticipants(_collectionParticipants);
            final List<ConversationListModel> _result = new ArrayList<ConversationListModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Conversation _tmpConversation;
              final long _tmpConferenceId;
              _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
              final String _tmpConversationId;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              }
              final String _tmpLastMessageId;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
              }
              final String _tmpLastMessageSentDateTime;
              if (_cursor.isNull(_cursorIndexOfLastMessageSentDateTime)) {
                _tmpLastMessageSentDateTime = null;
              } else {
                _tmpLastMessageSentDateTime = _cursor.getString(_cursorIndexOfLastMessageSentDateTime);
              }
              final boolean _tmpIsRead;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp != 0;
              _tmpConversation = new Conversation(_tmpConferenceId,_tmpConversationId,_tmpOwner,_tmpLastMessageId,_tmpLastMessageSentDateTime,_tmpIsRead);
              final Message _tmpLastMessageCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfLastMessageId);
              }
              // The last message stays null when lastMessageId is null or when no Message row has
              // that id.
              if (_tmpKey_2 != null) {
                _tmpLastMessageCollection = _collectionMessage.get(_tmpKey_2);
              } else {
                _tmpLastMessageCollection = null;
              }
              final ArrayList<ParticipantsWithAttendee> _tmpParticipantCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfConversationId);
              }
              // Every key seeded in the first pass maps to a list, so a conversation without
              // participant rows gets an empty list. A null conversationId gets a fresh empty
              // list, so the participant list is never null.
              if (_tmpKey_3 != null) {
                _tmpParticipantCollection = _collectionParticipants.get(_tmpKey_3);
              } else {
                _tmpParticipantCollection = new ArrayList<ParticipantsWithAttendee>();
              }
              final ConversationListModel _item = new ConversationListModel(_tmpConversation,_tmpLastMessageCollection,_tmpParticipantCollection);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot form of observeConversationIds, with the same query and the same NULL rule.
   * It must not be called from inside a suspending transaction.
   */
  @Override
  public List<String> getConversationIdsForParticipant(final long conferenceId,
      final String attendeeId) {
    final String _sql = "SELECT conversationId FROM Participant WHERE conferenceId=? AND attendeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conferenceId);
    _argIndex = 2;
    if (attendeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendeeId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is released right after use because nothing
      // runs it again.
      _statement.release();
    }
  }

  /**
   * Returns ids of messages in a conversation that the receiver has not read, leaving out those
   * sent by sender. Rows with a NULL sender are left out too, because NULL != ? is NULL rather
   * than true; messages from A, B and NULL, with sender A, yield only B's unread ids.
   */
  @Override
  public List<String> getUnreadMessageIds(final String conversationId, final String sender) {
    final String _sql = "SELECT messageId FROM Message WHERE conversationId =? AND sender!=? AND isReadForReceiver=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationId);
    _argIndex = 2;
    _statement.bindString(_argIndex, sender);
    database.assertNotSuspendingTransaction();
    // A single read, so no transaction is opened.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills, in place, the values of a map keyed by attendee id with the matching profiles. Keys
   * without a matching row keep their null value. An empty map returns at once, which avoids an
   * empty IN () clause.
   */
  public final void fetchAttendeeProfiles(
      @NonNull final ArrayMap<String, AppSyncAttendeeProfile> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size() > 999) {
      // 999 is SQLite's default cap on bound parameters. The helper splits the map into chunks of
      // at most 999 keys, calls this method on each chunk and copies the found values back; false
      // marks each value as a single object.
      RelationUtil.recursiveFetchArrayMap(_map, false,
              (map) -> {
                fetchAttendeeProfiles(map);
                return Unit.INSTANCE;
              });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `conferenceId`,`company`,`firstname`,`attendeeId`,`imageURL`,`isActive`,`jobTitle`,`lastname`,`name`,`blockedByMe`,`blockedByAdmin`,`doNotDisturb`,`tags` FROM `AppSyncAttendeeProfile` WHERE `attendeeId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys give IN (?,?,?), and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order. Only the count has to match the placeholders,
    // since rows are matched back by their attendeeId column, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Without an attendeeId column, rows could not be matched to keys, so the map is left
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attendeeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the column order of the SELECT above; changing that list means
      // renumbering these.
      final int _cursorIndexOfConferenceId = 0;
      final int _cursorIndexOfCompany = 1;
      final int _cursorIndexOfFirstname = 2;
      final int _cursorIndexOfAttendeeId = 3;
      final int _cursorIndexOfImageURL = 4;
      final int _cursorIndexOfIsActive = 5;
      final int _cursorIndexOfJobTitle = 6;
      final int _cursorIndexOfLastname = 7;
      final int _cursorIndexOfName = 8;
      final int _cursorIndexOfBlockedByMe = 9;
      final int _cursorIndexOfBlockedByAdmin = 10;
      final int _cursorIndexOfDoNotDisturb = 11;
      final int _cursorIndexOfTags = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose id was not requested are skipped, so only requested keys ever receive a
          // value.
          if (_map.containsKey(_tmpKey)) {
            final AppSyncAttendeeProfile _item_1;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpBlockedByMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
            final boolean _tmpBlockedByAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByAdmin);
            _tmpBlockedByAdmin = _tmp_2 != 0;
            final boolean _tmpDoNotDisturb;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
            _tmpDoNotDisturb = _tmp_3 != 0;
            final List<Long> _tmpTags;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            // The stored tags text, or null, is handed to the shared converter to become the
            // profile's List<Long>.
            _tmpTags = converters.toLongList(_tmp_4);
            _item_1 = new AppSyncAttendeeProfile(_tmpConferenceId,_tmpCompany,_tmpFirstname,_tmpAttendeeId,_tmpImageURL,_tmpIsActive,_tmpJobTitle,_tmpLastname,_tmpName,_tmpBlockedByMe,_tmpBlockedByAdmin,_tmpDoNotDisturb,_tmpTags);
            // Putting under the same key replaces the null placeholder. The query is not filtered
            // by conference, so if two rows share an attendeeId, the last one read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same in-place keyed fill as fetchAttendeeProfiles, with message ids as keys and whole Message
   * rows as values; observeConversations uses it to supply each last message.
   */
  public final void fetchLastMessages(@NonNull final ArrayMap<String, Message> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false,
              (map) -> {
                fetchLastMessages(map);
                return Unit.INSTANCE;
              });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column indexes below depend on this column order.
    _stringBuilder.append("SELECT `conferenceId`,`conversationId`,`messageId`,`content`,`isDeleted`,`sender`,`sentDateTime`,`messageType`,`isReadForSender`,`isReadForReceiver` FROM `Message` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // With no messageId column to match on, every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfConferenceId = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfContent = 3;
      final int _cursorIndexOfIsDeleted = 4;
      final int _cursorIndexOfSender = 5;
      final int _cursorIndexOfSentDateTime = 6;
      final int _cursorIndexOfMessageType = 7;
      final int _cursorIndexOfIsReadForSender = 8;
      final int _cursorIndexOfIsReadForReceiver = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only requested ids are filled; a repeated messageId overwrites the earlier value.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final Message _item_1;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSentDateTime;
            if (_cursor.isNull(_cursorIndexOfSentDateTime)) {
              _tmpSentDateTime = null;
            } else {
              _tmpSentDateTime = _cursor.getString(_cursorIndexOfSentDateTime);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final boolean _tmpIsReadForSender;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadForSender);
            _tmpIsReadForSender = _tmp_1 != 0;
            final boolean _tmpIsReadForReceiver;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadForReceiver);
            _tmpIsReadForReceiver = _tmp_2 != 0;
            _item_1 = new Message(_tmpConferenceId,_tmpConversationId,_tmpId,_tmpContent,_tmpIsDeleted,_tmpSender,_tmpSentDateTime,_tmpMessageType,_tmpIsReadForSender,_tmpIsReadForReceiver);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends participants, each with a profile, to lists that already exist under each
   * conversationId. Unlike the other fetchers it adds to the values rather than replacing them, so
   * callers must seed every key with a list. It reads its cursor twice so that it can fetch the
   * profiles in between.
   */
  public final void fetchParticipants(
      @NonNull final ArrayMap<String, ArrayList<ParticipantsWithAttendee>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in batches.
    if (_map.size() > 999) {
      // true marks the values as lists, so the batches add to the caller's own lists.
      RelationUtil.recursiveFetchArrayMap(_map, true,
              (map) -> {
                fetchParticipants(map);
                return Unit.INSTANCE;
              });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `conferenceId`,`conversationId`,`attendeeId`,`isActive` FROM `Participant` WHERE `conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is traversed twice below, once for attendee keys and once to build participants.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfConferenceId = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfAttendeeId = 2;
      final int _cursorIndexOfIsActive = 3;
      // Profiles are requested for every attendee in the result, including rows whose conversation
      // is later skipped.
      final ArrayMap<String, AppSyncAttendeeProfile> _collectionAttendeeProfile = new ArrayMap<String, AppSyncAttendeeProfile>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfAttendeeId);
        }
        if (_tmpKey != null) {
          _collectionAttendeeProfile.put(_tmpKey, null);
        }
      }
      // Rewind before the second pass, as in the observe methods.
      _cursor.moveToPosition(-1);
      fetchAttendeeProfiles(_collectionAttendeeProfile);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<ParticipantsWithAttendee> _tmpRelation = _map.get(_tmpKey_1);
          // A row whose conversationId has no seeded list is ignored; no list is ever created
          // here.
          if (_tmpRelation != null) {
            final ParticipantsWithAttendee _item_1;
            final Participant _tmpParticipant;
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpAttendeeId;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpAttendeeId = null;
            } else {
              _tmpAttendeeId = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            _tmpParticipant = new Participant(_tmpConferenceId,_tmpConversationId,_tmpAttendeeId,_tmpIsActive);
            final AppSyncAttendeeProfile _tmpAttendeeProfileCollection;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfAttendeeId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfAttendeeId);
            }
            // A participant with a null attendeeId, or without a stored profile, is still added,
            // with a null profile.
            if (_tmpKey_2 != null) {
              _tmpAttendeeProfileCollection = _collectionAttendeeProfile.get(_tmpKey_2);
            } else {
              _tmpAttendeeProfileCollection = null;
            }
            _item_1 = new ParticipantsWithAttendee(_tmpParticipant,_tmpAttendeeProfileCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

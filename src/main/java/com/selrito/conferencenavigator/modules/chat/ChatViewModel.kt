/*
 * Runs the chat feature against a GraphQL backend through Amplify and mirrors the results into the
 * Room database at appSyncChatRepository.appDatabase. Queries for the conversation list and for
 * one conversation send a TimeStamp only once one has been stored in shared preferences, and store
 * the response's timestamp back after a successful save. A subscription pushes single
 * conversations into the same save path. Mutations for send, delete and block report through
 * status LiveData, and every status update is posted on the main dispatcher. The shared fields
 * conferenceId, conversationId and myProfile must be set through initLocalConversation, the
 * screens and setMyProfile before the requests that read them run.
 */
package com.selrito.conferencenavigator.modules.chat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.AllConversationsErrorConsumer
import app.chat.AppDataStore
import app.chat.AppSyncChatRepository
import app.chat.BlockAttendeeErrorCallback
import app.chat.CreateConversationCallback
import app.chat.DeleteMessageCallback
import app.chat.EmptyApiErrorConsumer
import app.chat.MessageErrorCallback
import app.chat.MessagesLoadCallback
import app.chat.NoOpApiErrorConsumer
import app.chat.NoOpErrorConsumer
import app.chat.SendMessageCallback
import app.chat.SendFailureOrLatchConsumer
import app.chat.ChatSendFailureConsumer
import app.chat.SubscriptionCompletedLogger
import app.chat.MyConversationsSubscribedConsumer
import app.chat.ChatMessageCountConsumer
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationListModel
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.GetMsgByConvIdQlResponse
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MyConversationsQLResponse
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MyConversationsQLSubscriptionResponse
import app.common.SingleLiveEvent
import app.graphql.attendees.AttendeeRequests
import app.home.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.profile.ProfileRepository
import app.util2.AnalyticsAction
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent
import app.util2.PreferencesManager
import app.util2.saveTimestamp
import app.util2.utcDateInISO
import java.util.Locale

/**
 * Chat View Model
 *
 * @property profileRepository
 */
class ChatViewModel(
    private val profileRepository: ProfileRepository,
    val appSyncChatRepository: AppSyncChatRepository,
    @JvmField val appsyncErrorHandler: AppDataStore,
) : BaseViewModel(profileRepository) {

    // /////////////////////// START APPSYNC METHODS ////////////////////////////

    /**
     * Get msg by conversation id ql response
     *
     * @param isShowProgress
     * @param errorCode
     */
    fun getConversationById(
        isShowProgress: Boolean,
        errorCode: Int
    ) {
        // The sentinel "-1" sends no request and resets the conversation status to Idle; an empty
        // conversationId is not caught here and is sent as is.
        if (conversationId == "-1") {
            updateMyConversationApiStatus(Result.Idle)
        } else {
            // This is the same key form that handleMyConversationByIdApiRespponse writes after a
            // successful load, so each later call for this conversation sends the stored value as
            // TimeStamp.
            val key = "TIME_STAMP_MY_QL_CONVERSATION_DETAIL_$conversationId"
            // The default is 0L when nothing has been stored yet, and 0 selects the query without
            // a TimeStamp.
            val timeStamp = appSyncChatRepository.sharedPreferencesUtil.getLong(key, 0L)
            // A silent refresh (isShowProgress false) leaves the current status untouched, so the
            // screen does not flash a loader.
            if (isShowProgress) {
                updateMyConversationApiStatus(Result.Loading)
            }
            val queryStart: String
            val variable: Map<String, Any>
            // The two headers differ only in whether TimeStamp is declared and passed. The
            // selection set appended below is the same for both, so the response always parses
            // into the same model. Example: a stored 12345 is sent as "12345".
            if (timeStamp > 0L) {
                // The query declares TimeStamp as String, so it is sent as a String here.
                // getAllConversationsAppSync converts it with toString before sending.
                variable = mapOf(
                    "ConversationId" to conversationId,
                    "TimeStamp" to timeStamp.toString(),
                )
                queryStart =
                    "query getConversationById(\$ConversationId: String,\$TimeStamp: String) { getConversationById(ConversationId: \$ConversationId, TimeStamp: \$TimeStamp) { "
            } else {
                variable = mapOf(
                    "ConversationId" to conversationId,
                )
                queryStart =
                    "query getConversationById(\$ConversationId: String) { getConversationById(ConversationId: \$ConversationId) { "
            }
            val query = queryStart +
                "    AttendeeChat {       IsRead       ConferenceId       ConversationId       Messages {         Content         IsReadForReceiver         IsReadForSender         Isdeleted         MessageId         Sender         SentDateTime       }       Owner       Participants {         IsActive         AttendeeId       }     }     Meta {       LanguageCode       TimeStamp     }   } } "
            // Errors in the response and the parse result are handled by MessagesLoadCallback.
            // Transport failures go to the error consumer below, which posts Result.Error when
            // progress is shown.
            Amplify.API.query(
                SimpleGraphQLRequest<String>(
                    query,
                    variable,
                    String::class.java,
                    GsonVariablesSerializer()
                ),
                MessagesLoadCallback(
                    this,
                    isShowProgress,
                    errorCode,
                ) as Consumer<GraphQLResponse<String>>,
                Consumer<ApiException> {
                    // A transport failure during a silent refresh posts nothing, so the last
                    // status stays in place.
                    if (isShowProgress) {
                        updateMyConversationApiStatus(Result.Error)
                    }
                }
            )
        }
    }

    var conversationsOperation: GraphQLOperation<String>? = null
    /**
     * Holds the handle that Amplify.API.subscribe returns in chatListFragmentOnViewCreated.
     */
    var myConversationsSubscription: GraphQLOperation<String>? = null

    // Reloads all conversations of the current conference in the background
    private fun refreshConversations() {
        CoroutineScope(Dispatchers.IO).launch {
            getAllConversationsAppSync(conferenceId, false, 0)
        }
    }

    /**
     * Stores the conversations, participants and last messages of a response in the database.
     */
    suspend fun saveMyConversations(
        conferenceId: Long,
        response: MyConversationsQLResponse?,
        updateTimeStamp: Boolean
    ) {
        // A null response, such as a body that Moshi parsed as JSON null, writes nothing, not even
        // the timestamp.
        if (response == null) {
            return
        }
        // The query path passes true and the subscription path passes false, so only full query
        // results move the stored list timestamp that getAllConversationsAppSync sends next time.
        if (updateTimeStamp) {
            val timeStamp = response.getMyConversations.metaData.timeStamp
            appSyncChatRepository.sharedPreferencesUtil.putLong(
                "TIME_STAMP_MY_ALL_CONVERSATIONS_APPSYNC_$conferenceId",
                timeStamp.toLong()
            )
        }
        val conversations = ArrayList<Conversation>()
        val participants = ArrayList<Participant>()
        val messages = ArrayList<Message>()
        // Each AttendeeChat becomes one Conversation row, one Message row from its lastMessage,
        // and one row per participant. The conversation's conference and conversation ids are
        // copied onto the message and the participants so that the child rows point at their
        // conversation.
        for (chat in response.getMyConversations.attendeeChat) {
            val conversation = Conversation(
                chat.conferenceId,
                chat.conversationId,
                chat.owner,
                chat.lastMessage.messageId,
                chat.lastMessage.sentDateTime,
                chat.isRead
            )
            chat.lastMessage.conferenceId = conversation.conferenceId
            chat.lastMessage.conversationId = conversation.conversationId
            for (participant in chat.participants) {
                participant.conversationId = conversation.conversationId
                participant.conferenceId = conversation.conferenceId
            }
            conversations.add(conversation)
            messages.add(chat.lastMessage)
            participants.addAll(chat.participants)
        }
        // With no chats the DAO is never touched; the timestamp above may still have been stored.
        if (conversations.isEmpty()) {
            return
        }
        val chatDao = appSyncChatRepository.appDatabase.conversationDao()
        // The three inserts are separate DAO calls, made in the order conversations, participants,
        // messages.
        chatDao.insertConversations(conversations)
        chatDao.insertParticipants(participants)
        chatDao.insertMessages(messages)
    }

    /**
     * Works on the parsed getConversationById result in a new IO scope. Messages are stamped and
     * inserted, the timestamp is stored when updateTimeStamp is set, and Result.Empty is then
     * posted as the finished signal when progress was shown.
     */
    fun handleMyConversationByIdApiRespponse(
        data: GetMsgByConvIdQlResponse?,
        updateTimeStamp: Boolean,
        showProgress: Boolean
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            if (data != null) {
                val attendeeChat = data.getConversationById.attendeeChat
                // The ViewModel's current conversationId is left as it is: the request carried it,
                // and a conversation opened since the request (or a detail screen that cleared it)
                // is kept.
                attendeeChat.messages.forEach {
                    // The conversation id comes from the response, but the conference id comes
                    // from this ViewModel's conferenceId field.
                    it.conversationId = attendeeChat.conversationId
                    it.conferenceId = conferenceId
                }

                // An empty message list skips the insert but can still store the timestamp below.
                if (!attendeeChat.messages.isNullOrEmpty()) {
                    appSyncChatRepository.appDatabase.conversationDao().insertMessages(attendeeChat.messages)
                }

                if (updateTimeStamp) {
                    val timeStamp = data.getConversationById.meta.timeStamp
                    val conversationId = attendeeChat.conversationId
                    val key = "TIME_STAMP_MY_QL_CONVERSATION_DETAIL_$conversationId"
                    // The key uses the conversation id from the response, which matches the key
                    // that getConversationById reads for that conversation.
                    saveTimestamp(timeStamp.toLong(), appSyncChatRepository.sharedPreferencesUtil, key)
                }
            }

            // Empty is posted even when data was null, so a shown loader always ends once this
            // runs.
            if (showProgress) {
                updateMyConversationApiStatus(Result.Empty(Any()))
            }
        }
    }

    /**
     * Delete message
     *
     * @param messageId
     */
    fun deleteMessage(
        messageId: String
    ) {
        // Reads the current conferenceId and conversationId fields. conferenceId.toInt() narrows
        // the Long, so the default -1L is sent as -1. RequestDate uses the current UTC time with a
        // literal 'Z' suffix.
        val graphQlVariable: Map<String, Any> = mapOf(
            "ConferenceId" to conferenceId.toInt(),
            "ConversationId" to conversationId,
            "MessageId" to messageId,
            "RequestDate" to utcDateInISO("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            "IsDeleted" to true
        )
        // Both callbacks receive messageId, so the result can be matched to the message the user
        // deleted.
        Amplify.API.mutate(
            SimpleGraphQLRequest<String>(
                "mutation deleteMessage(\$ConferenceId: Int!, \$ConversationId: String!, \$MessageId: String!, \$IsDeleted: Boolean!, \$RequestDate: String) { deleteMessage(input: {ConferenceId: \$ConferenceId, ConversationId: \$ConversationId, MessageId: \$MessageId, IsDeleted: \$IsDeleted, RequestDate: \$RequestDate}) { Meta { LanguageCode TimeStamp } AttendeeChat { ConferenceId ConversationId Owner Messages { Content IsReadForReceiver IsReadForSender MessageType MessageId Isdeleted Sender SentDateTime } } ConferenceId ConversationId }}",
                graphQlVariable,
                String::class.java,
                GsonVariablesSerializer(),
            ),
            DeleteMessageCallback(this, messageId) as Consumer<GraphQLResponse<String>>,
            MessageErrorCallback(this, messageId) as Consumer<ApiException>
        )
    }

    /**
     * Get all conversations app sync
     *
     * @param conferenceId
     * @param showProgress
     * @param errorCode
     */
    fun getAllConversationsAppSync(
        conferenceId: Long,
        showProgress: Boolean,
        errorCode: Int
    ) {
        val queryStart: String
        val variable: Map<String, Any>

        // This is the conference-wide key that saveMyConversations writes when updateTimeStamp is
        // true.
        val key =
            "TIME_STAMP_MY_ALL_CONVERSATIONS_APPSYNC_$conferenceId"
        val timeStamp = PreferencesManager.getLongOrZero(appSyncChatRepository.sharedPreferencesUtil, key)

        if (showProgress) {
            updateAllConversationApiStatus(Result.Loading)
        }

        // A value above 0 selects the incremental form with TimeStamp as a String. Otherwise the
        // query asks without it, as getConversationById does.
        if (timeStamp > 0L) {
            variable = mapOf(
                "ConferenceId" to conferenceId,
                "TimeStamp" to timeStamp.toString()
            )
            queryStart =
                "query getMyConversations(\$ConferenceId: Int, \$TimeStamp: String) { getMyConversations(ConferenceId: \$ConferenceId, TimeStamp: \$TimeStamp) { "
        } else {
            variable = mapOf(
                "ConferenceId" to conferenceId
            )
            queryStart =
                "query getMyConversations(\$ConferenceId: Int) { getMyConversations(ConferenceId: \$ConferenceId) { "
        }
        val query = queryStart +
            "AttendeeChat { IsRead Owner ConversationId ConferenceId LastMessage { Content IsReadForReceiver IsReadForSender Isdeleted SentDateTime Sender MessageType MessageId } Participants { AttendeeId IsActive Id}}Meta { LanguageCode TimeStamp }}}"

        // The response lambda starts an IO coroutine, so Moshi parsing and the Room writes run off
        // the callback thread.
        Amplify.API.query(
            SimpleGraphQLRequest<String>(
                query,
                variable,
                String::class.java,
                GsonVariablesSerializer()
            ),
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    if (response.hasErrors()) {
                        // The lambda given to handleErrors repeats this exact call with the same
                        // conference, progress flag and error code.
                        appsyncErrorHandler.handleErrors("getAllConversationsAppSync", response.errors) {
                            getAllConversationsAppSync(conferenceId, showProgress, errorCode)
                        }
                    } else {
                        try {
                            // Moshi's fromJson returns null for a JSON null body, and
                            // saveMyConversations then returns without writing.
                            val data = AttendeeRequests.moshi.adapter(MyConversationsQLResponse::class.java)
                                .fromJson(response.data)
                            saveMyConversations(conferenceId, data, true)
                            // Only the shown-progress path reports completion; a silent refresh
                            // posts no status when it succeeds.
                            if (showProgress) {
                                // Short pause before the list reports that loading has finished
                                delay(1000L)
                                updateAllConversationApiStatus(Result.Empty(Any()))
                            }
                        } catch (e: Exception) {
                            // A parse failure or a DAO failure ends here. The status becomes Error
                            // only if progress was shown.
                            e.printStackTrace()
                            if (showProgress) {
                                updateAllConversationApiStatus(Result.Error)
                            }
                        }
                    }
                }
            }, EmptyApiErrorConsumer.INSTANCE as Consumer<ApiException>
        )
    }

    /**
     * Get unread count stats
     *
     * @param conferenceId
     * @param errorCode
     */
    fun getUnreadCountStats(
        conferenceId: Int,
        errorCode: Int
    ) {
        try {
            val variable: Map<String, Any> = mapOf(
                "ConferenceId" to conferenceId
            )

            // The result is handed to ChatMessageCountConsumer together with the conference id and
            // error code; transport errors go to NoOpErrorConsumer.
            Amplify.API.mutate(
                SimpleGraphQLRequest<String>(
                    "query getUnreadCountStats(\$ConferenceId: Int!) { getUnreadCountStats(ConferenceId: \$ConferenceId) { AttendeeId ConferenceId UnReadCount }}",
                    variable,
                    String::class.java,
                    GsonVariablesSerializer(),
                ),
                ChatMessageCountConsumer(
                    this,
                    conferenceId,
                    errorCode,
                ) as Consumer<GraphQLResponse<String>>, NoOpErrorConsumer.INSTANCE as Consumer<ApiException>
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Send message
     *
     * @param sendMessageData
     */
    fun sendMessage(
        sendMessageData: SendMessageData
    ) {
        // Loading is posted before either branch, so both createConversation and sendMessage start
        // from the same state.
        updateSendMessageApiStatus(Result.Loading)

        // An empty conversationId selects createConversation, with this message as its first
        // content and the single attendee as participant; any other value sends into that
        // conversation.
        if (conversationId.isEmpty()) {
            val graphQlVariable: Map<String, Any> = mapOf(
                "ConferenceId" to conferenceId.toInt(),
                "Content" to sendMessageData.message,
                "Participants" to arrayOf(sendMessageData.attendeeIntegrationId),
                "RequestDate" to utcDateInISO("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            Amplify.API.mutate(
                SimpleGraphQLRequest<String>(
                    "mutation createConversation(\$ConferenceId: Int, \$Content: String, \$Participants: [String], \$RequestDate: String) { createConversation(input: {ConferenceId: \$ConferenceId, Content: \$Content, Participants: \$Participants, RequestDate: \$RequestDate}) { AttendeeChat { ConferenceId ConversationId LastMessage { Content IsReadForReceiver IsReadForSender MessageType MessageId Isdeleted Sender SentDateTime } Messages { Content IsReadForReceiver IsReadForSender MessageType MessageId Isdeleted Sender SentDateTime } Owner Participants {IsActive Id AttendeeId } } Meta {LanguageCode TimeStamp }} }",
                    graphQlVariable,
                    String::class.java,
                    GsonVariablesSerializer(),
                ),
                CreateConversationCallback(
                    this,
                    sendMessageData
                ) as Consumer<GraphQLResponse<String>>,
                SendFailureOrLatchConsumer(
                    this,
                    sendMessageData,
                    0
                ) as Consumer<ApiException>
            )
        } else {
            // The id is captured before the async call, so SendMessageCallback gets the
            // conversation the message went to even if the field changes before the response
            // arrives.
            val currentConversationId = conversationId
            val graphQlVariable: Map<String, Any> = mapOf(
                "ConferenceId" to conferenceId.toInt(),
                "ConversationId" to currentConversationId,
                "Content" to sendMessageData.message,
                "RequestDate" to utcDateInISO("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            Amplify.API.mutate(
                SimpleGraphQLRequest<String>(
                    "mutation sendMessage(\$ConferenceId: Int, \$ConversationId: String, \$Content: String, \$RequestDate: String) { sendMessage(input: {ConferenceId: \$ConferenceId, ConversationId: \$ConversationId, Content: \$Content, RequestDate: \$RequestDate}) { AttendeeChat { ConferenceId ConversationId Messages { Content IsReadForReceiver IsReadForSender MessageType MessageId Isdeleted Sender SentDateTime } Owner } Meta { LanguageCode TimeStamp } ConferenceId ConversationId }}",
                    graphQlVariable,
                    String::class.java,
                    GsonVariablesSerializer(),
                ),
                SendMessageCallback(
                    this,
                    sendMessageData,
                    currentConversationId
                ) as Consumer<GraphQLResponse<String>>,
                ChatSendFailureConsumer(
                    this,
                    sendMessageData
                ) as Consumer<ApiException>
            )
        }
    }

    var isLoaded = false
    var isRefreshing = false
    /** The chat list opened its first conversation once (app/agenda/UiStateCallback). */
    @JvmField var chatOpened = false
    /**
     * lateinit: reading it before setMyProfile completes throws
     * UninitializedPropertyAccessException. chatListFragmentOnViewCreated and the block analytics
     * both read it.
     */
    lateinit var myProfile: MyProfileApiResponse.BasicProfile

    var conversations: LiveData<List<ConversationListModel>>? = null
    /**
     * -1L until initLocalConversation sets it, and every request here reads it.
     */
    var conferenceId: Long = -1L
    /**
     * Empty means no conversation is open. sendMessage then creates one, and syncConversations
     * skips the detail refresh.
     */
    var conversationId: String = ""
    var selectedAttendeeId: String? = "-1"
    var attendeeConversationId: String? = "-1"
    var selectedIndex: Int = -1

    suspend fun setMyProfile(conferenceId: Long) {
        withContext(Dispatchers.IO) {
            // A missing profile falls back to an empty BasicProfile, so the lateinit is always set
            // once this returns.
            myProfile = profileRepository.getBasicProfile(conferenceId) ?: MyProfileApiResponse.BasicProfile()
        }
    }

    var allConversationsStatus = MutableLiveData<Result<Any>>()
    var myConversationStatus = MutableLiveData<Result<Any>>()
    var searchKeyword = MutableLiveData<Result<String>>()
    var deleteMessageStatus = SingleLiveEvent<Result<Any>>()
    /** Status of the unread-count request (UnreadCountStatusUpdate publishes it). */
    @JvmField
    val unreadMessageCountApiStatus = MutableLiveData<Result<String>>()
    var blockStatus = SingleLiveEvent<Result<Any>>()
    var sendMessageStatus = SingleLiveEvent<Result<Any>>()

    /**
     * setValue on LiveData must run on the main thread. Launching on Dispatchers.Main lets Amplify
     * callbacks and IO coroutines call this from any thread.
     */
    fun updateAllConversationApiStatus(result: Result<Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            allConversationsStatus.value = result
        }
    }

    fun updateMyConversationApiStatus(result: Result<Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            myConversationStatus.value = result
        }
    }

    /**
     * With isShowProgress true the mutation runs. Otherwise errorCode is taken as an outcome
     * already known: -1 gives Success(messageId), 9999 gives Cancelled, and any other value gives
     * Error. Example: (false, 9999, "m1") posts Cancelled without any request.
     */
    fun deleteMessageWithStatus(isShowProgress: Boolean, errorCode: Int, messageId: String) {
        if (isShowProgress) {
            deleteMessage(messageId)
        } else {
            when (errorCode) {
                -1 -> {
                    updateDeleteMessageApiStatus(Result.Success(messageId))
                }

                9999 -> {
                    updateDeleteMessageApiStatus(Result.Cancelled)
                }

                else -> {
                    updateDeleteMessageApiStatus(Result.Error)
                }
            }
        }
    }

    fun updateDeleteMessageApiStatus(result: Result<Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            deleteMessageStatus.value = result
        }
    }

    /**
     * Uses the same errorCode mapping as deleteMessageWithStatus. Success carries the pair
     * (attendeeId, isToBlock), so observers know which attendee and which direction.
     */
    fun blockUnblockAttendeeWithStatus(
        isShowProgress: Boolean,
        errorCode: Int,
        attendeeId: String,
        isToBlock: Boolean
    ) {
        if (isShowProgress) {
            blockUnblockAttendee(
                attendeeId = attendeeId,
                isBlocked = isToBlock
            )
        } else {
            when (errorCode) {
                -1 -> {
                    updateBlockUnBlockApiStatus(Result.Success(attendeeId to isToBlock))
                }

                9999 -> {
                    updateBlockUnBlockApiStatus(Result.Cancelled)
                }

                else -> {
                    updateBlockUnBlockApiStatus(Result.Error)
                }
            }
        }
    }

    fun updateBlockUnBlockApiStatus(result: Result<Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            blockStatus.value = result
        }
    }

    /**
     * A successful mutation posts Empty with the same pair, not Success. Observers therefore tell
     * a live result apart from one replayed through blockUnblockAttendeeWithStatus.
     */
    fun blockUnblockAttendee(
        attendeeId: String,
        isBlocked: Boolean,
    ) {
        val graphQlVariable: Map<String, Any> = mapOf(
            "ConferenceId" to conferenceId.toInt(),
            "AttendeeId" to attendeeId,
            "IsBlocked" to isBlocked,
            "RequestDate" to utcDateInISO("yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
        Amplify.API.mutate(
            SimpleGraphQLRequest<String>(
                "mutation blockAttendee(\$ConferenceId: Int, \$IsBlocked: Boolean, \$AttendeeId: String, \$RequestDate: String) { blockAttendee(input: {ConferenceId: \$ConferenceId, IsBlocked: \$IsBlocked, AttendeeId: \$AttendeeId, RequestDate: \$RequestDate}) { AttendeeId IsBlocked Meta {LanguageCode TimeStamp }ConferenceId } }",
                graphQlVariable,
                String::class.java,
                GsonVariablesSerializer(),
            ),
            { response ->
                if (response.hasErrors()) {
                    // The lambda retries the same attendee and direction.
                    appsyncErrorHandler.handleErrors("blockUnblockAttendee", response.errors) {
                        blockUnblockAttendee(attendeeId, isBlocked)
                    }
                } else {
                    // The status is posted before the analytics coroutine, so the UI does not wait
                    // for the attendee name lookup.
                    updateBlockUnBlockApiStatus(Result.Empty(attendeeId to isBlocked))
                    // Track the block/unblock action for analytics
                    CoroutineScope(Dispatchers.IO).launch {
                        val event = AnalyticsEvent.ATTENDEE_NETWORKING
                        event.category = AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_ATTENDEE_CHAT.value
                        event.eventAction =
                            (if (isBlocked) AnalyticsAction.BLOCK_ATTENDEE else AnalyticsAction.UNBLOCK_ATTENDEE).value
                        // myProfile must already be set here, because this runs on every
                        // successful block or unblock.
                        val attendeeIds = listOf(myProfile.id.toString(), attendeeId)
                        val selfName = "${myProfile.firstname} ${myProfile.lastname}"
                        val attendeeName = appSyncChatRepository.appDatabase.attendeeDao().getAttendeeName(conferenceId, attendeeId)
                        // searchText is this ViewModel's lowercased property, not a value passed
                        // to this method.
                        postTransactionalAnalytics(
                            event,
                            searchText,
                            entityTitle = listOf(selfName, attendeeName.toString()).joinToString(),
                            additionalInfo = attendeeIds
                        )
                    }
                }
            },
            BlockAttendeeErrorCallback(
                this,
                attendeeId,
                isBlocked
            ) as Consumer<ApiException>
        )
    }

    /**
     * Uses the same errorCode mapping as deleteMessageWithStatus. Success carries the
     * SendMessageData, so the screen can tell which message it was.
     */
    fun sendMessageWithStatus(
        isShowProgress: Boolean,
        errorCode: Int,
        sendMessageData: SendMessageData
    ) {
        if (isShowProgress) {
            sendMessage(sendMessageData)
        } else {
            when (errorCode) {
                -1 -> {
                    updateSendMessageApiStatus(Result.Success(sendMessageData))
                }

                9999 -> {
                    updateSendMessageApiStatus(Result.Cancelled)
                }

                else -> {
                    updateSendMessageApiStatus(Result.Error)
                }
            }
        }
    }

    fun updateSendMessageApiStatus(result: Result<Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            sendMessageStatus.value = result
        }
    }

    var searchText: String = ""
        set(value) {
            // Stored lowercased in the device locale, so "Ana" is read back as "ana".
            field = value.lowercase(Locale.getDefault())
        }

    /**
     * Overwrites the message's conference id with the ViewModel's and its conversation id with the
     * argument, then inserts it as a one-element list.
     */
    fun saveMessageInDb(objectMessage: Message, conversationId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            objectMessage.conferenceId = conferenceId
            objectMessage.conversationId = conversationId
            val dbList = listOf(objectMessage)

            appSyncChatRepository.appDatabase.conversationDao().insertMessages(dbList)
        }
    }

    fun chatListFragmentOnViewCreated() {
        // conferenceId and myProfile must both be set before this runs, and myProfile.id is sent
        // as a String.
        val graphQlVariable: Map<String, Any> = mapOf(
            "ConferenceId" to conferenceId.toInt(),
            "AttendeeId" to myProfile.id.toString()
        )

        // The handle is stored so it can be reached later; a second call replaces the stored
        // handle with the new one.
        myConversationsSubscription = Amplify.API.subscribe(
            SimpleGraphQLRequest<String>(
                "subscription myConversations(\$AttendeeId: String, \$ConferenceId: Int) { myConversations(AttendeeId: \$AttendeeId, ConferenceId: \$ConferenceId) { AttendeeChat { IsRead Owner ConversationId ConferenceId LastMessage { Content IsReadForReceiver IsReadForSender Isdeleted SentDateTime Sender MessageType MessageId } Participants { AttendeeId IsActive Id}}Meta { LanguageCode TimeStamp }}}",
                graphQlVariable,
                String::class.java,
                GsonVariablesSerializer(),
            ),
            MyConversationsSubscribedConsumer.INSTANCE as Consumer<String>,
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    if (response.hasErrors()) {
                        // Errors in a pushed event are only logged, and nothing is saved.
                        Log.i("ChatVM", "All conversations Subscription has errorrs")
                    } else {
                        try {
                            val subscriptionResponse =
                                AttendeeRequests.moshi.adapter(MyConversationsQLSubscriptionResponse::class.java)
                                    .fromJson(response.data)
                            val attendeeChat = subscriptionResponse?.myConversations?.attendeeChat
                            // A null attendeeChat becomes an empty list, and saveMyConversations
                            // then returns before any DAO call.
                            val chats = if (attendeeChat != null) listOf(attendeeChat) else emptyList()
                            // Reuse the query response model so the subscription data is stored the same way
                            val converted = MyConversationsQLResponse(
                                MyConversationsQLResponse.Response(attendeeChat = chats)
                            )
                            // false keeps the stored list timestamp unchanged for single pushed
                            // conversations.
                            saveMyConversations(conferenceId, converted, false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            },
            AllConversationsErrorConsumer.INSTANCE as Consumer<ApiException>,
            SubscriptionCompletedLogger.instance
        )
    }

    /** Toast text and conversation-created flag for the detail screen. */
    val statusA = MutableLiveData<String>()
    /**
     * Set by openConversation to whether the conversation was just created.
     */
    val statusC = MutableLiveData<Boolean>()
    var myAttendeeId: String = "-1"
    var sendJob: Job? = null

    /** A conversation with attendeeId exists now (isNew: just created); the detail screen binds it. */
    fun openConversation(
        conferenceId: Long,
        attendeeId: String,
        showProgress: Boolean,
        myName: String,
        myId: String,
        searchText: String,
        isNew: Boolean
    ) {
        selectedAttendeeId = attendeeId
        // postValue lets this run from any thread, and the observer receives the value on the main
        // thread.
        statusC.postValue(isNew)
    }

    /** Refreshes the conversation list and, when one is open, its messages. */
    fun syncConversations(conferenceId: Long, refresh: Boolean, showProgress: Boolean) {
        // The list refresh is always silent, with errorCode 1. The open conversation is refreshed
        // only when conversationId is set, showing progress only if both refresh and showProgress
        // are true. Example: (id, true, false) gives getConversationById(false, 1).
        getAllConversationsAppSync(conferenceId, false, 1)
        if (conversationId.isNotEmpty()) {
            getConversationById(refresh && showProgress, 1)
        }
    }

    /** The conference's conversations as Room holds them, for the list. */
    fun initLocalConversation(conferenceId: Long) {
        // conferenceId is set first, so later requests use it.
        this.conferenceId = conferenceId
        // The Room LiveData is created only on the first call; later calls change conferenceId but
        // keep observing the first conference.
        if (conversations == null) {
            conversations = appSyncChatRepository.appDatabase.conversationDao().observeConversations(conferenceId)
        }
    }

    fun blockAttendee(attendeeId: String, isToBlock: Boolean) {
        // Passing true always runs the mutation, and the errorCode 0 is not read on that path.
        blockUnblockAttendeeWithStatus(true, 0, attendeeId, isToBlock)
    }

    /**
     * attendeeIntegrationId becomes the single entry in Participants when createConversation runs;
     * selfIntegrationId is not read in this class.
     */
    data class SendMessageData(
        val message: String,
        val attendeeIntegrationId: String,
        val selfIntegrationId: String
    )
}

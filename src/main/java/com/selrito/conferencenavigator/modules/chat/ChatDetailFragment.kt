package com.selrito.conferencenavigator.modules.chat

import app.chat2.AttendeeSearchAdapter
import app.chat.ChatPopupMenuHandler
import app.chat.HandleMessagesJob
import app.chat.LoadMessagesJob
import app.chat2.MessagesAdapter
import app.chat.ReportEmailIntentJob
import app.common.AnalyticsHelper
import app.common.AnalyticsEventType
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.SelritoBaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile
import com.xomodigital.selrito.R
import app.binding.ChatBinding
import network.shared.AgendaEvent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import repository.AppServices
import app.util2.NetworkInfoChecker
import app.util2.AppConstants
import app.util2.getLocalizedString
import app.util2.hideKeyboard
import app.util2.hideKeyboardFromView
import app.util2.isActivityActive
import app.util2.isNetworkAvailable

class ChatDetailFragment : SelritoBaseFragment(), AppConstants.Listener {

    companion object Factory {
        fun newInstance(attendeeId: String, conferenceId: Long, conferenceCode: String): ChatDetailFragment {
            val fragment = ChatDetailFragment()
            fragment.arguments = Bundle().apply {
                putLong("CONFERENCE_ID", conferenceId)
                putString("CONFERENCE_CODE", conferenceCode)
                putString("ATTENDEE_ID", attendeeId)
            }
            return fragment
        }
    }

    lateinit var binding: ChatBinding
    private var connected = false

    internal var adapter: MessagesAdapter? = null

    private var searchAdapter: AttendeeSearchAdapter? = null

    private var connectivityMonitor: NetworkInfoChecker? = null

    private var attendeeUnavailableText: String? = null
    private var resumeConversationText: String? = null
    private var reportText: String? = null
    private var blockText: String? = null
    private var unblockText: String? = null
    private var unblockConfirmationText: String? = null
    private var blockConfirmationText: String? = null
    private var chatDisabledText: String? = null

    private var internetRetryCount = 0

    lateinit internal var myAttendeeId: String
    lateinit internal var attendeeProfile: AppSyncAttendeeProfile
    lateinit private var currentUserProfile: AppSyncAttendeeProfile

    val viewModel: ChatViewModel by sharedViewModel()

    val chatService: AppServices by inject()

    private val blockMenuItemId = 1
    private val reportMenuItemId = 2

    /** The message popup's delete entry (ChatPopupMenuHandler, MessageMenuItemClickListener). */
    @JvmField val menuItemId = 1

    /** Two panes (list beside detail) when the host chat screen is on a tablet. */
    private val isTwoPane: Boolean
        get() = (activity as? ChatActivity)?.isTablet == true

    private var conversationLiveData: LiveData<List<ConversationDetailModel>>? = null

    override fun getScreenName(): String {
        return ""
    }

    override fun initContent() {
    }

    /**
     * Placeholder values so that lateinit reads before onCreate and before the profiles load never
     * throw. "-1" is the "no attendee" marker checked throughout.
     */
    init {
        myAttendeeId = "-1"
        attendeeProfile = AppSyncAttendeeProfile()
        currentUserProfile = AppSyncAttendeeProfile()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chat_detail,
            parent,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE").orEmpty()
            chatService.conferenceId = conferenceId
            attendeeProfile.attendeeId = it.getString("ATTENDEE_ID", "-1")
        }
        // "-1" marks a missing recipient. When the argument is absent, the recipient falls back to
        // the id held in the shared view model.
        if (attendeeProfile.attendeeId == "-1") {
            attendeeProfile.attendeeId = viewModel.myAttendeeId
        }

        context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityMonitor = NetworkInfoChecker(connectivityManager)

            attendeeUnavailableText = it.getLocalizedString(R.string.attendee_unavailable)
            resumeConversationText = it.getLocalizedString(R.string.unblock_user_resume_conversation)
            reportText = it.getLocalizedString(R.string.report)
            blockText = it.getLocalizedString(R.string.block)
            unblockText = it.getLocalizedString(R.string.unblock)
            blockConfirmationText = it.getLocalizedString(R.string.block_confirmation_message)
            unblockConfirmationText = it.getLocalizedString(R.string.unblock_confirmation_message)
            chatDisabledText = it.getLocalizedString(R.string.attendee_chat_disable_current)
        }

        viewLifecycleOwnerLiveData.observe(this, Observer { owner -> owner?.lifecycleScope?.launchWhenStarted {
            val settingRepository = viewModel.appSyncChatRepository
            val currentCode = settingRepository.getUserId()
            // If the profile is null, the last known profile is kept, but the UI state is still
            // refreshed so the current user's admin-block status is reapplied.
            settingRepository.appDatabase.attendeeDao().getAttendeeProfileLive(conferenceId,
                currentCode).observe(viewLifecycleOwner, Observer { profile ->
                if (profile != null) {
                    currentUserProfile = profile
                }
                updateUiState()
            })

            viewModel.statusA.observe(viewLifecycleOwner, Observer { message ->
                if (!message.isNullOrEmpty()) {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            })

            // The block mutation's answer (attendee id to blocked): the menu and the input follow it.
            viewModel.blockStatus.observe(viewLifecycleOwner, Observer { result ->
                val (attendeeId, blocked) = (result as? Result.Empty<*>)?.value as? Pair<*, *> ?: return@Observer
                if (attendeeId == attendeeProfile.attendeeId) {
                    attendeeProfile.blockedByMe = blocked == true
                    updateUiState()
                }
            })

            // Once a conversation exists, its messages are bound, it is selected in the two-pane
            // list, and a CNM_INITIATE_CONVERSATION event is logged. The conference id and code
            // are included only when they are set (id not -1, code not empty).
            viewModel.statusC.observe(viewLifecycleOwner, Observer { isCreated ->
                CoroutineScope(Dispatchers.Main).launch {
                    if (isCreated) {
                        loadMessagesFromDbLiveData()
                        showChatList(viewModel.conversationId)

                        val rootContext = binding.root.context
                        val bundle = Bundle()
                        if (conferenceId != -1L) {
                            bundle.putLong("conference_id", conferenceId)
                        }
                        if (conferenceCode.isNotEmpty()) {
                            bundle.putString("conference_code", conferenceCode)
                        }
                        val eventType = AnalyticsEventType.CNM_INITIATE_CONVERSATION
                        Log.d("events", eventType.eventType)
                        AnalyticsHelper.logEvent(bundle, rootContext, eventType.eventType)
                    }
                }
            })
        } })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared with the activity, so a conversation id left over from an
        // earlier screen is cleared here. loadMessagesFromDbLiveData then observes nothing until a
        // new id is set.
        viewModel.conversationId = ""
        connected = connectivityMonitor?.currentState?.isConnected() ?: false

        CoroutineScope(Dispatchers.Main).launch {
            if (!isTwoPane) {
                val activity = activity
                if (activity is ChatActivity) {
                    val appbar = activity.binding.appBar
                    appbar.binding.imgSearch.visibility = View.GONE
                }
            }
            viewModel.setMyProfile(conferenceId)

            initAttendee(attendeeProfile.attendeeId)
            // This must run after fetchMyProfile, because myAttendeeId is passed to the adapter
            // below and checked before sending. While it is still "-1", send does nothing except
            // clear the input.
            myAttendeeId = viewModel.myProfile.id.toString()

            val myProfile = viewModel.myProfile
            val myName = (if (myProfile.lastname.isBlank()) "" else ".${myProfile.lastname}") + ' ' + myProfile.firstname
            myName.lowercase(Locale.getDefault())

            val toText = context?.getLocalizedString(R.string.to)
            binding.txtTo.text = if (!toText.isNullOrBlank()) "$toText:" else ""

            binding.etAttendeeSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    chatService.searchQuery.value = editable?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.messageInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    CoroutineScope(Dispatchers.Main).launch {
                        updateUiState()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.messageSendButton.setOnClickListener {
                val text = binding.messageInput.text
                if (!text.isNullOrBlank()) {
                    // The input is cleared even when either id is still "-1" and the message is
                    // not sent.
                    if (attendeeProfile.attendeeId != "-1" && myAttendeeId != "-1") {
                        sendMessage(ChatViewModel.SendMessageData(text.toString(), attendeeProfile.attendeeId, myAttendeeId))
                    }
                    binding.messageInput.text.clear()
                }
            }

            val todayText = context?.getLocalizedString(R.string.today) ?: ""
            val yesterdayText = context?.getLocalizedString(R.string.yesterday) ?: ""
            val readText = context?.getLocalizedString(R.string.read) ?: ""
            val sentText = context?.getLocalizedString(R.string.sent) ?: ""
            val deletedText = context?.getLocalizedString(R.string.message_deleted) ?: ""

            binding.etAttendeeSearch.hint = context?.getLocalizedString(R.string.please_enter_value) ?: ""
            binding.txtNotInternet.text = context?.getLocalizedString(R.string.currently_off_line) ?: ""

            // The list is drawn newest-first. That is why "bottom" is position 0 here and in
            // scrollToBottom.
            // A long-press on one's own message offers to delete it.
            val messagesAdapter = MessagesAdapter(myAttendeeId, todayText, deletedText, readText, sentText, yesterdayText,
                ChatPopupMenuHandler(this@ChatDetailFragment) as (String, View) -> Unit)
            adapter = messagesAdapter
            binding.chatRecyclerView.adapter = messagesAdapter
            binding.chatRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.chatRecyclerView.scrollToPosition(0)
            // When the list gets shorter, usually because the keyboard opened, it jumps back to
            // the newest message so the message stays visible.
            binding.chatRecyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) {
                    scrollToBottom()
                }
            }

            binding.imgMore.setOnClickListener {
                val imgMore = binding.imgMore
                context?.let { ctx ->
                    val menu = PopupMenu(ctx, imgMore)
                    // The label is chosen each time the menu opens, so it follows the latest
                    // blockedByMe value. The confirmation dialog asks for the opposite of the
                    // current state.
                    menu.menu.add(0, blockMenuItemId, 0, if (attendeeProfile.blockedByMe) unblockText else blockText)
                    menu.menu.add(0, reportMenuItemId, 0, reportText)
                    menu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            blockMenuItemId -> {
                                val blocked = attendeeProfile.blockedByMe
                                AlertDialog.Builder(ctx)
                                    .setMessage(if (blocked) unblockConfirmationText else blockConfirmationText)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        viewModel.blockAttendee(attendeeProfile.attendeeId, !blocked)
                                    }
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .show()
                            }
                            reportMenuItemId -> lifecycleScope.launch { ReportEmailIntentJob(this@ChatDetailFragment).run() }
                        }
                        true
                    }
                    menu.show()
                }
            }

            updateMoreButton()
        }

        viewModel.conversations?.observe(viewLifecycleOwner, Observer {
            loadMessagesFromDbLiveData()
        })

        // This is a full sync. A reconnect in onStateChange runs a non-forced sync instead.
        refreshMessages(true)
    }

    override fun onStart() {
        super.onStart()
        // An empty or null result hides the search list. Otherwise a new adapter is built for each
        // result set.
        chatService.conversations.observe(viewLifecycleOwner, Observer { attendees ->
            CoroutineScope(Dispatchers.Main).launch {
                if (attendees.isNullOrEmpty()) {
                    binding.recyclerViewSearch.visibility = View.GONE
                } else {
                    binding.recyclerViewSearch.visibility = View.VISIBLE
                    showSearchResults(attendees)
                }
            }
        })

        // Listeners are registered in onStart and removed in onStop, so events only arrive while
        // the screen is started. Errors from registering twice or unregistering something never
        // registered are caught and printed, not thrown.
        connectivityMonitor?.addListener(this)
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()

        connectivityMonitor?.removeListener(this)
        try{
            EventBus.getDefault().unregister(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        try {
            hideKeyboardFromView(binding.messageInput)
            activity?.let { hideKeyboard(it) }
        }catch(e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
        // The pending send is cancelled when the fragment is destroyed. Clearing the reference
        // keeps the shared view model from holding the finished job.
        viewModel.sendJob?.cancel()
        viewModel.sendJob = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        // Event types 122 and 123 reload the current attendee
        when (event.code) {
            // These types trigger a reload of the profile only when a recipient is set.
            122, 123 ->
                if (attendeeProfile.attendeeId != "-1") {
                    initAttendee(attendeeProfile.attendeeId)
                }
            else -> {
            }
        }
    }

    /**
     * internetRetryCount works as a flag: any disconnect sets it to 1, and the next connect runs
     * one non-forced sync and resets it to 0.
     */
    override fun onStateChanged(newState: AppConstants.State) {
        CoroutineScope(Dispatchers.Main).launch {
            connected = newState.isConnected()

            Log.e("Chat detail", "internet count : ${internetRetryCount}, connected = ${connected}")

            if(connected){
                binding.txtNotInternet.visibility = View.GONE
                if (internetRetryCount > 0){
                    refreshMessages(false)
                    internetRetryCount = 0
                }
            }else{
                internetRetryCount = 1
                binding.txtNotInternet.visibility = View.VISIBLE
            }
            updateUiState()
        }
    }

    /**
     * The conversation LiveData is observed at most once per fragment view. Later calls do nothing
     * while it is observed, and nothing happens while the id is empty or the view is gone.
     */
    internal fun loadMessagesFromDbLiveData() {
        CoroutineScope(Dispatchers.Main).launch {
            if (view == null) return@launch

            val vm = viewModel
            if (conversationLiveData?.hasObservers() != true && vm.conversationId.isNotEmpty()) {
                val conversationId = vm.conversationId

                conversationLiveData = vm.appSyncChatRepository.appDatabase.conversationDao()
                    .observeMessages(conversationId)

                // Each emission replaces the whole adapter contents and re-checks whether the
                // "more" button applies.
                conversationLiveData?.observe(viewLifecycleOwner, Observer { messages ->
                    binding.messageLoader.visibility = View.GONE
                    lifecycleScope.launch { HandleMessagesJob(this@ChatDetailFragment, messages).run() }
                })
            }

        }
    }

    @SuppressLint("SetTextI18n")
    internal fun initAttendee(attendeeId: String) {
        binding.messageLoader.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            when {
                attendeeId == "-1" -> {
                    withContext(Dispatchers.Main) {
                        scrollToBottom()
                    }
                }
                else -> {
                    val attendee = chatService.getAttendeeProfile(
                        conferenceId,
                        attendeeId
                    )
                    // If the lookup returns null, the previous profile is kept, though its id is
                    // still written to the view model.
                    if (attendee != null) {
                        attendeeProfile = attendee
                        withContext(Dispatchers.Main) {
                            binding.txtAttendeeName.text = attendeeProfile.name
                        }
                    }

                    withContext(Dispatchers.Main) {
                        scrollToBottom()
                    }

                    // The selected recipient's id is stored in the view model. onCreate reads it
                    // back as the fallback recipient.
                    viewModel.myAttendeeId = attendeeProfile.attendeeId
                    // The conversation already held with this attendee (on a fresh device only the
                    // synced list knows it): its messages are fetched, followed and shown.
                    if (viewModel.conversationId.isEmpty()) LoadMessagesJob(this@ChatDetailFragment, true, true).run()
                }
            }

            withContext(Dispatchers.Main) {
                binding.etAttendeeSearch.requestFocus()
                updateUiState()
            }
        }
    }

    /**
     * The scroll is posted so it runs after pending layout. The check for a view skips calls made
     * after the view is destroyed.
     */
    internal fun scrollToBottom() {
        if (view != null) {
            Handler(Looper.getMainLooper()).post {
                binding.chatRecyclerView.scrollToPosition(
                    0
                )
            }
        }
    }

    internal fun refreshMessages(refresh: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.syncConversations(conferenceId, refresh, true)
        }
    }

    /**
     * Input and send stay disabled unless a recipient is chosen (attendeeId is not "-1"), the
     * device is online, the recipient is active, not blocked by admin or by me, not in
     * do-not-disturb, and the current user is not blocked by admin. Send also needs non-empty
     * text.
     */
    internal fun updateUiState() {
        val sessionActive = attendeeProfile.attendeeId != "-1"

        val isAttendeeEnabled =
            attendeeProfile.isActive &&
                    !attendeeProfile.blockedByAdmin &&
                    !attendeeProfile.blockedByMe && !attendeeProfile.doNotDisturb

        val isCurrentUserBlockedByAdmin = currentUserProfile.blockedByAdmin

        binding.messageInput.isEnabled =
            sessionActive && connected && isAttendeeEnabled && !isCurrentUserBlockedByAdmin
        binding.messageSendButton.isEnabled =
            sessionActive && connected &&
                    (binding.messageInput.editableText?.toString()?.length ?: 0) > 0 &&
                    isAttendeeEnabled && !isCurrentUserBlockedByAdmin
        binding.attachmentButton.isEnabled = sessionActive && connected && isAttendeeEnabled

        // The search field is for picking a recipient, so it is usable only while no recipient is
        // set.
        binding.etAttendeeSearch.isEnabled = !sessionActive

        if (sessionActive) {
            binding.etAttendeeSearch.visibility = View.GONE
            binding.recyclerViewSearch.visibility = View.GONE
        } else {
            binding.etAttendeeSearch.visibility = View.VISIBLE
            binding.recyclerViewSearch.visibility = View.VISIBLE
        }

        // The banner shows for any unavailable recipient of an active session, or whenever the
        // current user is blocked by admin, even with no recipient chosen. The order of the
        // branches picks one message: an inactive recipient wins over the admin block on the
        // current user, which wins over do-not-disturb, recipient admin block and my own block.
        if (!isAttendeeEnabled && sessionActive || isCurrentUserBlockedByAdmin) {
            when {
                !attendeeProfile.isActive ->
                    binding.txtAttendeeNotAvailable.text = attendeeUnavailableText
                isCurrentUserBlockedByAdmin ->
                    binding.txtAttendeeNotAvailable.text = chatDisabledText
                attendeeProfile.doNotDisturb || attendeeProfile.blockedByAdmin ->
                    binding.txtAttendeeNotAvailable.text = attendeeUnavailableText
                attendeeProfile.blockedByMe ->
                    binding.txtAttendeeNotAvailable.text = resumeConversationText
            }
            binding.txtAttendeeNotAvailable.visibility = View.VISIBLE
        } else {
            binding.txtAttendeeNotAvailable.visibility = View.GONE
        }
    }


    /**
     * Block and report only make sense once there is at least one message. The button stays
     * INVISIBLE rather than GONE, so the layout does not shift.
     */
    internal fun updateMoreButton() {
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount > 0) {
            binding.imgMore.visibility = View.VISIBLE
            binding.imgMore.isEnabled = true
        } else {
            binding.imgMore.visibility = View.INVISIBLE
            binding.imgMore.isEnabled = false
        }
    }

    internal fun showChatList(conversationId: String) {
        // This only applies in two-pane mode, and only when the list fragment with tag
        // "CHAT_LIST_FRAGMENT" is present.
        if (isTwoPane) {
            val activity = activity
            if (activity is ChatActivity) {
                if (activity.isActivityActive()) {
                    val fragment =
                        activity.supportFragmentManager.findFragmentByTag("CHAT_LIST_FRAGMENT")
                    if (fragment is ChatListFragment) {
                        fragment.selectConversation(conversationId)
                    }
                }
            }
        }
    }

    private fun showSearchResults(attendees: List<AppSyncAttendeeProfile>) {
        CoroutineScope(Dispatchers.Main).launch {
            val attendeeAdapter = AttendeeSearchAdapter { attendee ->
                initAttendee(attendee.attendeeId)
            }
            attendeeAdapter.submitList(attendees)
            searchAdapter = attendeeAdapter
            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
            binding.recyclerViewSearch.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewSearch.adapter = attendeeAdapter
        }
    }

    private fun sendMessage(sendMessageData: ChatViewModel.SendMessageData) {
        context?.let {

            // When offline, the message is silently dropped. The input has already been cleared by
            // the send button.
            if(requireContext().isNetworkAvailable()) {
                viewModel.sendMessage2(sendMessageData)
            }
        }
    }

}

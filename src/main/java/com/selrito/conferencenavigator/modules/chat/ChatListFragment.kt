/*
 * Shows the conversations for one conference in a RecyclerView, backed by the shared
 * ChatViewModel. onCreate reads the conference and integration arguments and starts a fetch.
 * onViewCreated then loads the profile, builds the adapter and observes conversation rows from the
 * local database, reusing the LiveData already cached on the view model. A network listener,
 * active between onStart and onStop, triggers a refetch when connectivity returns after a loss.
 * When allowLandscape is set, selectConversation moves the highlighted row and keeps the view
 * model's selected index in step with the adapter.
 */
package com.selrito.conferencenavigator.modules.chat

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.SelritoBaseFragment
import app.binding.RecyclerLoaderBinding
import app.chat2.ConversationListAdapter
import app.common.TrackingScreen
import app.agenda.callbacks.ObserverDispatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util2.AppConstants
import app.util2.NetworkInfoChecker
import app.util2.getLocalizedString
import app.util2.hideKeyboard
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationListModel
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatListFragment : SelritoBaseFragment(), AppConstants.Listener {
    /**
     * Scoped to the host activity through Koin, so the cached conversations LiveData,
     * selectedIndex and subscription outlive this fragment's view.
     */
    val viewModel: ChatViewModel by sharedViewModel()
    private lateinit var conversationAdapter: ConversationListAdapter
    lateinit var binding: RecyclerLoaderBinding
    private var networkMonitor: NetworkInfoChecker? = null
    // Set once connectivity is lost, so the conversations are reloaded on reconnect
    private var disconnectedState = 0
    @JvmField var conversations: List<ConversationListModel> = ArrayList()
    /**
     * "-1" means no conversation to open; openChatActivity and the argument fallback both rely on
     * it.
     */
    @JvmField var integrationId = "-1"

    companion object {
        fun newInstance(conferenceId: Long, conferenceCode: String, integrationId: String) = ChatListFragment().apply {
            arguments = Bundle().apply {
                putLong("CONFERENCE_ID", conferenceId)
                putString("CONFERENCE_CODE", conferenceCode)
                putString("INTEGRATION_ID", integrationId)
            }
        }
    }

    /**
     * Does nothing when integrationId is "-1" or the host is not a ChatActivity.
     */
    fun openChatActivity(activity: FragmentActivity?, integrationId: String) {
        if (integrationId != "-1") {
            if (activity is ChatActivity) {
                activity.showChatDetail(integrationId, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkMonitor = NetworkInfoChecker(connectivityManager)
        }

        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
            integrationId = it.getString("INTEGRATION_ID") ?: "-1"
        }
        // Passes true on this first load, whereas the reconnect path in onStateChanged passes
        // false.
        viewModel.getAllConversationsAppSync(viewModel.conferenceId, true, 1)
    }

    override fun initContent() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays visible until the first list emission hides it.
        binding.loader.visibility = View.VISIBLE
        val deleteMessage = context?.getLocalizedString(R.string.message_deleted) ?: ""
        // This scope is tied to the view lifecycle, so the block is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setMyProfile(conferenceId)
            viewModel.chatListFragmentOnViewCreated()
            // Built only after setMyProfile, because it needs myProfile.id. Until then the
            // lateinit adapter is unset, so selectConversation must not run before this point.
            conversationAdapter =
                ConversationListAdapter(viewModel.myProfile.id.toString(), viewModel.selectedIndex, allowLandscape, deleteMessage, ObserverDispatcher(this@ChatListFragment, 2))
            binding.recyclerView?.adapter = conversationAdapter
            binding.recyclerView?.layoutManager = LinearLayoutManager(context)

            // Reuses the LiveData cached on the view model so a recreated view does not open a
            // second database query. The observer is tied to this view's lifecycle and is dropped
            // when the view is destroyed.
            viewLifecycleOwnerLiveData.value?.let { owner ->
                (viewModel.conversations
                    ?: viewModel.appSyncChatRepository.appDatabase.conversationDao().observeConversations(conferenceId)
                        .also { viewModel.conversations = it })
                    .observe(owner, Observer { list ->
                        conversations = list
                        binding.loader.visibility = View.GONE
                        conversationAdapter.submitList(list)
                    })
            }

            viewLifecycleOwnerLiveData.value?.let { owner ->
                viewModel.allConversationsStatus.observe(owner, Observer { status ->
                    app.agenda.UiStateCallback(this@ChatListFragment, 1).invoke(status)
                })
            }
        }
    }

    /**
     * Example: old id at index 2, new id at index 5, selectedIndex 2. Rows 2, 2 and 5 are
     * refreshed, selectedIndex becomes 5, and the list scrolls to 5.
     */
    fun selectConversation(conversationId: String) {
        if (allowLandscape) {
            val oldId = viewModel.attendeeConversationId
            viewModel.attendeeConversationId = conversationId
            if (conversations.isNotEmpty()) {
                val oldPosition = conversations.indexOfFirst { it.conversation.conversationId == oldId }
                val newPosition =
                    conversations.indexOfFirst { it.conversation.conversationId == viewModel.attendeeConversationId }
                conversationAdapter.selectedPosition = newPosition
                // The stored index is refreshed separately, since it can differ from the old id's
                // current position after the list changes.
                if (viewModel.selectedIndex != -1) {
                    conversationAdapter.notifyItemChanged(viewModel.selectedIndex, true)
                }
                if (oldPosition != -1) {
                    conversationAdapter.notifyItemChanged(oldPosition, true)
                }
                if (newPosition != -1) {
                    conversationAdapter.notifyItemChanged(newPosition, true)
                }
                viewModel.selectedIndex = newPosition
                binding.recyclerView?.scrollToPosition(newPosition)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be set here, because onViewCreated reads binding.loader immediately.
        binding = DataBindingUtil.inflate<RecyclerLoaderBinding>(
            inflater,
            R.layout.fragment_chat_list,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors from hiding the keyboard are printed and swallowed so teardown continues.
        try {
            activity?.let {
                hideKeyboard(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the view model's conversation subscription together with this view.
        viewModel.myConversationsSubscription?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onStop, so connectivity callbacks arrive only while the
        // fragment is started.
        networkMonitor?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        networkMonitor?.removeListener(this)
    }

    override fun onStateChanged(state: AppConstants.State) {
        val connected = state.isConnected()
        // Example: going offline sets the flag to 1. The next connected state refetches and resets
        // it to 0, so later connected events do not refetch again.
        if (connected && disconnectedState > 0) {
            viewModel.getAllConversationsAppSync(viewModel.conferenceId, false, 1)
            viewModel.chatListFragmentOnViewCreated()
            disconnectedState = 0
        } else if (!connected) {
            disconnectedState = 1
        }
    }

    override fun getScreenName(): String = TrackingScreen.SCREEN_CHAT_INBOX.screenName
}

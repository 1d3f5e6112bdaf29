/*
 * Hosts the conference chat screen: it reads conference and attendee extras, chooses between the
 * opt-in panel and the chat list, and shows chat detail fragments. Setup in onCreate runs only
 * while the view model's conferenceId is -1L; after that, values are copied back from the view
 * model. The opt-in button saves the preference and observes the result with optinObserver, which
 * runs optinCheck on IO. optinCheck switches to Main before showOptinResult touches views. Detail
 * fragments share the tag CHAT_DETAIL_FRAGMENT, and any existing one is removed before a new one
 * is committed.
 */
package com.selrito.conferencenavigator.modules.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.xomodigital.selrito.R
import app.binding.ChatOptInBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.AnalyticsCategory
import app.util2.getLocalizedString
import app.util2.hideKeyboard
import app.util2.isActivityActive
import app.util2.isNetworkAvailable

class ChatActivity : SelritoBaseActivity() {

    val chatViewModel: ChatViewModel by viewModel()
    lateinit var binding: ChatOptInBinding
    /**
     * "-1" means no attendee was passed; onBackPressed uses it to choose between normal back
     * handling and finishing outright.
     */
    var attendeeId = "-1"
    /**
     * Filled by initTermsUrl; termsSpan falls back to the localized terms URL when this is null or
     * blank.
     */
    private var termsUrl: String?  = null
    /**
     * Assigned in onCreate and used by loadChats, so calling loadChats before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var optinObserver: Observer<Any?>
    var listLoaded = false
    /**
     * Read by onBackPressed on phones: false restores the app bar icon container, true shows the
     * new-chat icon instead.
     */
    var showingDetail = false
    var showingList = false
    /** Tablets show the list and the detail side by side (R.bool.portrait_only is false there). */
    val isTablet: Boolean
        get() = !resources.getBoolean(R.bool.portrait_only)
    /**
     * Copied from the FROM_GAPPBAR extra; when true, onCreate opens a conversation built from the
     * user's own profile.
     */
    private var fromGappbar = false
    companion object Launcher {
        /**
         * JvmOverloads gives Java callers overloads without the trailing attendeeId and
         * fromGappbar defaults; these extra keys must match the ones onCreate reads.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, conferenceId: Long?, conferenceCode: String?,
                         attendeeId: String? = "-1", fromGappbar: Boolean = false): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("CONFERENCE_ID", conferenceId)
            intent.putExtra("CONFERENCE_CODE", conferenceCode)
            intent.putExtra("ATTENDEE_ID", attendeeId)
            intent.putExtra("FROM_GAPPBAR",fromGappbar)
            return intent
        }
    }

    /**
     * With attendeeId "-1", default back handling runs first (popping a back-stacked detail
     * fragment if there is one), then the phone app bar is reset; an activity opened for one
     * attendee simply finishes.
     */
    override fun onBackPressed() {
        if (attendeeId == "-1") {
            super.onBackPressed()
            if (!isTablet) {
                if(!showingDetail) {
                    binding.appBar.binding.iconContainer.visibility = View.VISIBLE
                    binding.appBar.binding.newChatContainer.visibility = View.GONE
                } else {
                    binding.appBar.showNewChatIcon()
                }
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        supportActionBar?.hide()
        binding.appBar.showBackIcon()
        binding.appBar.setBackClick { onBackPressed() }
        binding.appBar.showNewChatIcon()
        binding.appBar.setNewChatClick { showChatDetail("-1", true) }

        // A -1L conference id in the view model means setup has not run; the view model survives
        // configuration changes, so a recreated activity takes the else branch.
        if (chatViewModel.conferenceId == -1L) {
            CoroutineScope(Dispatchers.Main).launch {
                binding.loader.visibility = View.VISIBLE
                // Conference id and code come from the intent unless a deep link gave them;
                // then the values already on the activity are kept and copied into the view
                // model.
                if (!isFromDeeplinkGetConferenceId()) {
                    // Bundle.getLong returns 0, not -1, when extras exist but lack the key; the ?:
                    // default applies only when there are no extras at all, and getBoolean below
                    // behaves the same way with false.
                    conferenceId = intent?.extras?.getLong("CONFERENCE_ID") ?: -1
                    conferenceCode = intent?.extras?.getString("CONFERENCE_CODE") ?: ""
                }
                attendeeId = intent?.extras?.getString("ATTENDEE_ID") ?: "-1"
                fromGappbar = intent?.extras?.getBoolean("FROM_GAPPBAR") ?: false
                chatViewModel.conferenceId = conferenceId
                // searchText carries the conference code, which the else branch reads back into
                // conferenceCode.
                chatViewModel.searchText = conferenceCode
                chatViewModel.setMyProfile(conferenceId)
                if (fromGappbar) {
                    val displayName = "${chatViewModel.myProfile.firstname} ${chatViewModel.myProfile.lastname}"
                    chatViewModel.openConversation(chatViewModel.conferenceId, "",
                        false, displayName, chatViewModel.myProfile.id.toString(),
                        chatViewModel.searchText, false)
                }
                // Networking on shows the chat list; off shows the opt-in (and fetches the terms URL).
                chatViewModel.isNetworkingEnabledLive(conferenceId, chatViewModel.getCurrentConferenceCode()
                ).observe(this@ChatActivity) {
                    app.agenda.callbacks.ActionHandler(this@ChatActivity, null, 1).invoke(it)
                }
            }
        } else {
            conferenceId = chatViewModel.conferenceId
            conferenceCode = chatViewModel.searchText
            attendeeId = intent?.extras?.getString("ATTENDEE_ID") ?: "-1"
        }

        // The emitted value is ignored; every emission launches a fresh IO coroutine running
        // optinCheck.
        optinObserver = Observer<Any?> {
            CoroutineScope(Dispatchers.IO).launch { optinCheck() }
        }
        // Offline taps only show a message and leave the opt-in panel in place; online taps hide
        // it behind the loader until optinCheck reports.
        binding.btnOptIn.setOnClickListener {
            if (isNetworkAvailable(this)) {
                binding.loader.visibility = View.VISIBLE
                binding.layoutOptin.visibility = View.GONE
                loadChats()
            } else {
                showTitledMessage(getLocalizedString(this, R.string.currently_off_line))
            }
        }
    }

    fun loadChats () {
        // Observing with optinObserver runs optinCheck, which shows the chat list when the
        // conference is downloaded.
        chatViewModel.saveOptinPreference(conferenceId, conferenceCode,
            true, AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_ATTENDEE_CHAT_LIST).observe(this, optinObserver)
    }

    /**
     * With confirm true (the new-chat icon passes "-1" and true), the call stops when offline;
     * with confirm false it proceeds without a network check. selectedAttendeeId is reset to "-1"
     * before the fragment is built.
     */
    fun showChatDetail(attendeeId: String, confirm: Boolean) {
        if(!isNetworkAvailable(this) && confirm){
            showTitledMessage(getLocalizedString(this, R.string.currently_off_line))
            return
        }
        chatViewModel.selectedAttendeeId = "-1"
        // On tablets the detail replaces whatever fills the side container.
        if (isTablet) {
            if (isActivityActive(this)) {
                val tagDetail = supportFragmentManager.findFragmentByTag("CHAT_DETAIL_FRAGMENT")
                if (tagDetail != null) supportFragmentManager.beginTransaction().remove(tagDetail)
                    .commitAllowingStateLoss()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container_chat_detail,
                        ChatDetailFragment.newInstance(attendeeId, conferenceId, conferenceCode),
                        "CHAT_DETAIL_FRAGMENT")
                    .commitAllowingStateLoss()
            }
        } else {
            // On phones the detail is added over the list container and put on the back stack, so
            // the super call in onBackPressed removes it.
            if (isActivityActive(this)) {
                val tagList = supportFragmentManager.findFragmentByTag("CHAT_DETAIL_FRAGMENT")
                if (tagList != null) supportFragmentManager.beginTransaction().remove(tagList)
                    .commitAllowingStateLoss()
                supportFragmentManager.beginTransaction().add(R.id.container_chat_list,
                    ChatDetailFragment.newInstance(attendeeId, conferenceId, conferenceCode),
                    "CHAT_DETAIL_FRAGMENT").addToBackStack(null)
                    .setCustomAnimations( R.anim.slide_in_from_left, R.anim.slide_out_to_left)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Hides the loader and the chat list, shows the opt-in panel, and shows the app bar icon
     * container while hiding the new-chat container.
     */
    fun showChatList() {
        binding.loader.visibility = View.GONE
        binding.appBar.binding.iconContainer.visibility = View.VISIBLE
        binding.appBar.binding.newChatContainer.visibility = View.GONE
        binding.containerChatList.visibility = View.GONE
        binding.layoutOptin.visibility = View.VISIBLE
    }

    /**
     * Reads the URL through the given activity's view model and stores it on this instance; it
     * suspends, so it must run inside a coroutine.
     */
    suspend fun initTermsUrl(context: ChatActivity) {
        this.termsUrl = context.chatViewModel.getTermsAndConditionsUrl()
    }

    val termsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // A missing URL is replaced by the localized one and saved, so later clicks skip this
            // branch.
            if (termsUrl.isNullOrBlank()) {
                termsUrl = getLocalizedString(this@ChatActivity, R.string.url_terms_and_conditions)
            }
            startActivity(SelritoWebViewActivity.createIntent(this@ChatActivity,
                termsUrl ?: "", conferenceId, null))
        }

        // Without a super call the span gets neither an underline nor the link colour.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /** Runs the opt-in check again on IO (the retry of app/agenda/callbacks/DeferredLaunchAction). */
    fun retryOptinCheck() {
        CoroutineScope(Dispatchers.IO).launch { optinCheck() }
    }

    /**
     * Both callers launch this on Dispatchers.IO for the download check; views may change only on
     * the main thread, hence the switch.
     */
    private suspend fun optinCheck() {
        val downloaded = chatViewModel.isConferenceDownloaded(conferenceId, this)
        withContext(Dispatchers.Main){
            showOptinResult(downloaded)
        }
    }

    /**
     * On false only the error message appears, so a loader shown by the opt-in button stays
     * visible.
     */
    private fun showOptinResult(success: Boolean) {
        if(success) {
            binding.loader.visibility = View.GONE
            binding.layoutOptin.visibility = View.GONE
            binding.containerChatList.visibility = View.VISIBLE
        } else {
            showTitledMessage(getLocalizedString(this, R.string.common_error))
        }
    }

    /**
     * hideKeyboard is wrapped so that a failure there still lets super.onDestroy run.
     */
    override fun onDestroy() {
        try {
            hideKeyboard(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}

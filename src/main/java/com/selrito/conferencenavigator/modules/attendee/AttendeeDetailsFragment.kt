/*
 * Shows one attendee's profile in a data-bound layout, with a send-message button whose visibility
 * follows networking settings, chat permission and the attendee's conversations. Arguments written
 * by newInstance are read back in onCreate, and onCreateView inflates the binding. onViewCreated
 * then launches main-thread coroutines that read the networking flags, may start a profile refresh
 * observed by ProfileStateObserver, load and bind the profile, render supplemental profiles and
 * watch conversation ids. These coroutines and observers share the profile, networkingEnabled and
 * chatEnabled fields, and each of them calls updateSendButton again whenever one of those values
 * changes. The scroll offset is saved into viewModel.lastRequestId in onSaveInstanceState and
 * scrolled back to later.
 */
package com.selrito.conferencenavigator.modules.attendee

import app.util2.joinWithSeparator

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ads.ProfileCompanyView
import app.attendee.callbacks.ProfileStateObserver
import app.base.SelritoBaseFragment
import app.binding.FragmentAttendeeProfileBinding
import app.common.TrackingScreen
import app.profile.ProfileDetailResource
import app.profile.ProfileViewModel
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import com.selrito.conferencenavigator.modules.chat.ChatActivity
import com.selrito.conferencenavigator.modules.chat.ChatViewModel
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttendeeDetailsFragment : SelritoBaseFragment() {

    /**
     * Its lastRequestId holds the saved scroll offset of the profile scroll view, with -1 treated
     * as nothing saved.
     */
    val viewModel by viewModel<ProfileViewModel>()

    private val chatViewModel by viewModel<ChatViewModel>()

    /**
     * Kept as "-1" when the arguments carry no ATTENDEE_ID.
     */
    private var attendeeId: String = "-1"
    /**
     * Never reassigned in the code shown, so updateSendButton always passes false for it.
     */
    private var selectedTags: List<String>? = emptyList()
    /**
     * Written both by the LiveData observer and by the loading coroutine, so whichever runs last
     * decides.
     */
    private var networkingEnabled: Boolean = false

    /** The loading dialog of the profile refresh (ProfileStateObserver shows and dismisses it). */
    @JvmField
    var progressDialog: Dialog? = null

    private lateinit var binding: FragmentAttendeeProfileBinding
    /**
     * Stays null until fetchAttendeeProfile returns; until then updateSendButton only shows the
     * divider.
     */
    private var profile: AttendeeApiResponseAppSync.AppSyncAttendeeProfile? = null
    private var chatEnabled: Boolean = false

    companion object {
        /**
         * The keys written here must match the ones onCreate reads back.
         */
        fun newInstance(
            attendeeId: String,
            conferenceId: Long,
            conferenceCode: String,
        ): AttendeeDetailsFragment {
            val fragment = AttendeeDetailsFragment()
            val args = Bundle()
            args.putString("ATTENDEE_ID", attendeeId)
            args.putLong("CONFERENCE_ID", conferenceId)
            args.putString("CONFERENCE_CODE", conferenceCode)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Copies the attendee id into the base fragment's extras under "attendee_id", a different key
     * from the argument key.
     */
    override fun initContent() {
        extras.putString("attendee_id", attendeeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the defaults stay; a missing CONFERENCE_ID reads as 0 from getLong.
        arguments?.let {
            attendeeId = it.getString("ATTENDEE_ID") ?: attendeeId
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // binding is only assigned in onCreateView, so the guard avoids an uninitialized lateinit
        // if state is saved without a view. For example, scrollY 480 is stored and later scrolled
        // back to.
        if (::binding.isInitialized) viewModel.lastRequestId = binding.scrollView.scrollY
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null emission counts as disabled.
        viewModel.isNetworkingEnabledLive(
            conferenceId,
            viewModel.getCurrentConferenceCode()
        ).observe(viewLifecycleOwner) { enabled ->
            networkingEnabled = enabled == true
            // updateSendButton is a suspend function, so each caller launches a coroutine to run
            // it.
            CoroutineScope(Dispatchers.Main).launch {
                updateSendButton(profile)
            }
        }
        // Runs alongside the loading coroutine, so the button can be evaluated before or after the
        // profile arrives.
        CoroutineScope(Dispatchers.Main).launch {
            // Attendee-to-attendee networking (chat) allowed for this attendee in this conference.
            chatEnabled = viewModel.isAttendeeNetworkingAllowed(conferenceId, viewModel.getCurrentConferenceCode()) == true
            updateSendButton(profile)
        }
        CoroutineScope(Dispatchers.Main).launch {
            networkingEnabled =
                viewModel.isNetworkingEnabled(conferenceId, viewModel.getCurrentConferenceCode())
            // The refresh starts only when the view model has no cached response and networking is
            // on. It also needs a network connection and a live view lifecycle, because observe
            // uses viewLifecycleOwner.
            if (viewModel.profileResponse == null && networkingEnabled) {
                activity?.let { activity ->
                    if (activity.isNetworkAvailable() && viewLifecycleOwnerLiveData.value != null) {

                        ProfileDetailResource(
                            viewModel.repository, conferenceId, attendeeId
                        ).getResult()
                            .observe(viewLifecycleOwner,
                                ProfileStateObserver(this@AttendeeDetailsFragment, activity)::invoke)
                    }
                }
            }

            // Runs whether or not a refresh was started above.
            profile = viewModel.fetchAttendeeProfile(conferenceId, attendeeId)
            updateSendButton(profile)

            // binding is already set here because this coroutine is launched from onViewCreated,
            // which runs after onCreateView.
            binding.setProfile(profile)


            // The name line joins job title and company with the localized "at" string, and is
            // skipped when the fragment has no context.
            context?.let { context ->
                binding.nameText.text = joinWithSeparator(
                    profile?.jobTitle,
                    profile?.company,
                    getLocalizedString(context, R.string.at),
                    false
                )
                binding.subtitleText.text = getLocalizedString(context, R.string.about)
            }
            // Applies the profile binding immediately instead of on the next frame.
            binding.executePendingBindings()

            renderSupplementalProfiles(
                viewModel.repository.database.attendeeDao().getSupplementalProfiles(conferenceId, attendeeId)
            )
            // The saved scroll is only restored when a cached response exists, landscape is
            // allowed and an offset other than -1 was saved. The scroll runs 1000 ms later on the
            // main looper.
            if (viewModel.profileResponse != null) {
                // restore the saved scroll position
                if (allowLandscape && viewModel.lastRequestId != -1) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.scrollView.scrollTo(0, viewModel.lastRequestId)
                    }, 1000)
                }
            }
            // Skipped if the view is already gone. Otherwise every change in this attendee's
            // conversation ids re-evaluates the button, and "-1" is used as the id when the
            // profile is null.
            viewLifecycleOwnerLiveData.value?.let {
                chatViewModel.appSyncChatRepository.appDatabase.conversationDao().observeConversationIds(
                    conferenceId,
                    profile?.attendeeId ?: "-1"
                ).observe(it) {
                    CoroutineScope(Dispatchers.Main).launch {
                        updateSendButton(profile)
                    }
                }

            }
        }
    }

    /**
     * Must run on the main thread because it changes views.
     */
    private suspend fun updateSendButton(
        profile: AttendeeApiResponseAppSync.AppSyncAttendeeProfile?,
    ) {
        // Returns when detached, since the button text and click handler both need a context.
        context ?: return
        // When there is no profile or networking is off, the divider is shown and the button is
        // left as it was.
        if (profile == null || !networkingEnabled) {
            binding.divider.visibility = View.VISIBLE
            return
        }
        binding.divider.visibility = View.GONE

        // The view model decides visibility from the conference, the profile, the tag flag and
        // both networking flags.
        val chatVisible = viewModel.getChatButtonVisibility(
            conferenceId,
            profile,
            !selectedTags.isNullOrEmpty(),
            networkingEnabled,
            chatEnabled,
        )


        if (chatVisible) {
            binding.button.visibility = View.VISIBLE
            binding.button.text = context?.run { getLocalizedString(this, R.string.send_message) }
            // The click opens ChatActivity for the conference with this profile's attendeeId.
            binding.button.setOnClickListener {
                context?.let { context ->
                    context.startActivity(
                        ChatActivity.Launcher.createIntent(
                            context,
                            conferenceId,
                            conferenceCode,
                            profile.attendeeId
                        )
                    )
                }
            }
        } else {
            binding.button.visibility = View.GONE
        }

    }


    /** Scrolls back to the offset saved in the view model (the profile observer calls it). */
    fun restoreScroll() {
        binding.scrollView.scrollTo(0, viewModel.lastRequestId)
    }

    /**
     * Clears the layout first, so repeated calls do not duplicate views, and a null list leaves it
     * empty.
     */
    fun renderSupplementalProfiles(supplementalProfiles: List<MyProfileApiResponse.SupplementalProfile>?) {
        context?.let { context ->
            binding.layout.removeAllViews()
            supplementalProfiles?.let { profiles ->
                profiles.forEachIndexed { index, profile ->
                    val profileView = ProfileCompanyView(context).apply {
                        setData(profile)
                        binding?.imageView?.visibility = View.GONE
                        setEditClickListener(null)
                    }
                    binding.layout.addView(profileView)
                    // Separators go between items only; for example, 3 profiles give 3 views and 2
                    // separators.
                    if (index != profiles.size - 1) {
                        val spacing = resources.getDimensionPixelSize(R.dimen.dp_10)
                        this@AttendeeDetailsFragment.context?.let {
                            val view = View(it).apply {
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        it, R.color.whiteTwo
                                    )
                                )
                                // Each separator is one spacing tall, with a top margin of twice
                                // the spacing.
                                layoutParams =
                                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing).apply {
                                        setMargins(0, spacing * 2, 0, 0)
                                    }
                            }
                            binding.layout.addView(view)
                        }

                    }
                }
            }
        }
    }

    /**
     * Screen name reported for tracking this screen.
     */
    override fun getScreenName(): String {
        return TrackingScreen.SCREEN_ATTENDEE_DETAIL.screenName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This must happen before onViewCreated, whose coroutines and observers use binding.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attendee_profile,
            container,
            false
        )

        return binding.root
    }

}

/*
 * Shows up to three list pages (attendees, speakers and bravano) in a ViewPager2 with a TabLayout,
 * and keeps a page only while its LiveData flag from ProfileViewModel is true. onViewCreated
 * subscribes to the three flags. Each emission stores its Boolean and calls setupTabs, which
 * builds the pages once all three flags are known and afterwards hands later changes to
 * refreshTabs, either at once or deferred to onResume. Pages sit in fragmentList in the fixed
 * order attendees, speakers, bravano, so a tab index means different pages for different enabled
 * sets. openTab and trackTabScreen map an index back to a page by checking the same flag
 * combinations. The pager adapter reads that same list by reference, so each insertion or removal
 * is followed by notifyDataSetChanged.
 */
package networking

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment
import com.xomodigital.selrito.R

import app.base.SelritoBaseFragment
import app.binding.TabsSimpleBinding
import app.common.AnalyticsHelper
import app.common.TrackingScreen
import app.profile.ProfileViewModel
import app.util2.ApiEndpoints
import app.util2.ListType
import com.google.android.material.tabs.TabLayoutMediator
import androidx.lifecycle.Observer
import app.util2.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NetworkingFragment : SelritoBaseFragment() {

    /**
     * Injected by Koin. Supplies the three enabled flags, the conference code, questionCount and
     * the saved page index responseCount.
     */
    val viewModel: ProfileViewModel by viewModel()

    /**
     * Assigned in onCreateView, so it is null before the view exists; callers either check it or
     * assert it.
     */
    @JvmField var binding: TabsSimpleBinding? = null
    /**
     * Ordered (fragment, title) pairs whose list position is the tab index. It is shared by
     * reference with NetworkingPagerAdapter, and entries are matched by pair equality (same
     * fragment instance and same title string) in tabContains and in the removals.
     */
    @JvmField val fragmentList = ArrayList<Pair<Fragment, String>>()
    private var attendeeFragment: AttendeeListFragment? = null
    private var speakerFragment: SpecialistListFragment? = null
    private var exhibitorFragment: ExhibitorListFragment? = null
    /**
     * Together with speakerEnabled and exhibitorEnabled, null means the flag has not arrived yet.
     * setupTabs returns early until all three are non-null.
     */
    @JvmField var attendeeEnabled: Boolean? = null
    private var speakerEnabled: Boolean? = null
    private var exhibitorEnabled: Boolean? = null
    /**
     * Set when setupTabs defers a refresh. onResume runs refreshTabs once and clears it.
     */
    private var resumePending = false

    /**
     * Derived in onViewCreated from viewModel.questionCount being above zero.
     */
    private var deeplinkPending = false
    /**
     * Read from the arguments in onCreate and forwarded to each child page through
     * conferenceBundle.
     */
    private var deeplinkAction: String? = null
    /**
     * Set true by refreshTabs on insertions, and on removals depending on the selected position.
     * Nothing in this class resets it.
     */
    @JvmField var pageChanged = false
    companion object {}

    override fun getScreenName(): String {
        return ""
    }


    /**
     * Inserts at index 0 so attendees is always the first page when present.
     */
    private fun addAttendeeTab() {
        attendeeFragment = AttendeeListFragment().also { fragment ->
            fragment.setArguments(conferenceBundle())
        }
        fragmentList.add(0, Pair<Fragment, String>(attendeeFragment!!, getLocalizedString(requireContext(), R.string.attendees)))



    }

    /**
     * Appends, so bravano ends up last as long as it is added after the other two, which is the
     * order both setupTabs and refreshTabs follow.
     */
    private fun addExhibitorTab() {
        exhibitorFragment = ExhibitorListFragment().also { fragment ->
            fragment.setArguments(conferenceBundle())
        }
        fragmentList.add(Pair<Fragment, String>(exhibitorFragment!!, getLocalizedString(requireContext(), R.string.bravano)))
    }

    /**
     * With atEnd true the position is ignored and the page is appended. Otherwise it is inserted,
     * e.g. position 1 on [attendees, bravano] gives [attendees, speakers, bravano].
     */
    private fun addSpeakerTab(position: Int, atEnd: Boolean) {
        speakerFragment = SpecialistListFragment().also { fragment ->
            fragment.setArguments(conferenceBundle())
        }

        if (atEnd) {
            fragmentList.add(Pair<Fragment, String>(speakerFragment!!, getLocalizedString(requireContext(), R.string.speakers)))
        } else {
            fragmentList.add(position, Pair<Fragment, String>(speakerFragment!!, getLocalizedString(requireContext(), R.string.speakers)))
        }
    }

    override fun initContent() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_networking, container, false)

        return binding?.root
    }

    /**
     * Re-tracks the visible tab every time the fragment resumes, then applies a refresh that
     * setupTabs deferred.
     */
    override fun onResume() {
        super.onResume()
        // tracking
        if (binding != null) {
            // getTabAt returns null when there are no tabs yet, and trackTabScreen ignores a null
            // tab.
            trackTabScreen(binding!!.tabLayout.getTabAt(binding!!.tabLayout.selectedTabPosition))
        }

        // tabs
        if (resumePending) {
            refreshTabs()
        }
        resumePending = false
    }

    /**
     * Called on every flag emission. The first complete call with a view and no adapter builds the
     * pager; later calls only adjust the existing page list.
     */
    fun setupTabs() {
        val attendee = attendeeEnabled ?: return
        val exhibitor = exhibitorEnabled ?: return
        val speaker = speakerEnabled ?: return

        // Either there is no view, or the pager was already built, so only the diff in refreshTabs
        // applies.
        if (binding == null || binding?.viewPager?.adapter != null) {
            // Refreshes immediately when the global selectedAgendaTab is one of this screen's list
            // types or when allowLandscape is false. Otherwise the refresh waits for onResume.
            if (ApiEndpoints.selectedAgendaTab == ListType.ATTENDEE ||
                ApiEndpoints.selectedAgendaTab == ListType.EXHIBITOR ||
                ApiEndpoints.selectedAgendaTab == ListType.SPEAKER ||
                !allowLandscape
            ) {
                refreshTabs()
            } else {
                resumePending = true
            }
            return
        }

        // Starts empty so the add order alone fixes the layout. For example, attendee false,
        // speaker true and exhibitor true gives [speakers, bravano].
        fragmentList.clear()
        // Without a context no pages are added, and the adapter below is created with zero items.
        if (context != null) {
            if (attendee) {
                addAttendeeTab()
            }

            if (speaker) {
                addSpeakerTab(0, true)
            }

            if (exhibitor) {
                addExhibitorTab()
            }
        }

        // binding is non-null here because the branch above returns when it is null.
        binding!!.viewPager.let { viewPager ->
            // adapter
            viewPager.adapter = NetworkingPagerAdapter(fragmentList)

            // setup
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so pages change only through tab taps or setCurrentItem.
            viewPager.isUserInputEnabled = false
            // Keeps up to two pages on each side of the current one, so with three tabs every page
            // stays created.
            viewPager.offscreenPageLimit = 2

            // mediator
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, TabTitleBinder(this)).attach()

            // listener for tracking
            binding?.tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))

            // handle pending deeplink or restore the selected tab
            if (!deeplinkPending) {
                handleDeeplink(deeplinkAction!!)
            } else {

                deeplinkAction = ""
                deeplinkPending = false
                // Clears the stored action and flag, then restores the page at the index kept in
                // viewModel.responseCount.
                if (context != null) {

                    // select tab
                    binding!!.viewPager.setCurrentItem(viewModel.responseCount)
                }
            }
        }
    }

    //region OPEN TAB
    private fun openAttendeeTab(handleSelection: Boolean) {
        // Records the list type globally before touching the child; setupTabs later reads this
        // value to decide whether to refresh immediately.
        ApiEndpoints.setSelectedAgendaTab(ListType.ATTENDEE)
        findAttendeeFragment()?.selectFirstAttendee(handleSelection)
    }

    private fun openSpeakerTab(handleSelection: Boolean) {
        ApiEndpoints.setSelectedAgendaTab(ListType.SPEAKER)
        findSpeakerFragment()?.handleInitialSelection(handleSelection)
    }

    private fun openExhibitorTab(handleSelection: Boolean) {
        ApiEndpoints.setSelectedAgendaTab(ListType.EXHIBITOR)
        findExhibitorFragment()?.restoreSelection(handleSelection)
    }

    /**
     * Index meaning depends on which tabs are enabled, e.g. with speakers disabled index 1 is
     * bravano; requests outside the enabled range are ignored.
     */
    fun openTab(select: Int, handleSelection: Boolean) {
        // Every flag is compared with == true or == false, so if any flag is still null the outer
        // else runs and nothing opens. Example: attendee false, speaker true, exhibitor true and
        // select 1 opens bravano.
        when {
            attendeeEnabled == true && speakerEnabled == true && exhibitorEnabled == true -> when (select) {
                0 -> openAttendeeTab(handleSelection)
                1 -> openSpeakerTab(handleSelection)
                2 -> openExhibitorTab(handleSelection)
                else -> {}
            }

            attendeeEnabled == true && speakerEnabled == true && exhibitorEnabled == false -> when (select) {
                0 -> openAttendeeTab(handleSelection)
                1 -> openSpeakerTab(handleSelection)
                else -> {}
            }

            attendeeEnabled == true && speakerEnabled == false && exhibitorEnabled == true -> when (select) {
                0 -> openAttendeeTab(handleSelection)
                1 -> openExhibitorTab(handleSelection)
                else -> {}
            }

            attendeeEnabled == false && speakerEnabled == true && exhibitorEnabled == true -> when (select) {
                0 -> openSpeakerTab(handleSelection)
                1 -> openExhibitorTab(handleSelection)
                else -> {}
            }

            // a single tab is opened whatever the requested index
            attendeeEnabled == true && speakerEnabled == false && exhibitorEnabled == false ->
                openAttendeeTab(handleSelection)

            attendeeEnabled == false && speakerEnabled == true && exhibitorEnabled == false ->
                openSpeakerTab(handleSelection)

            attendeeEnabled == false && speakerEnabled == false && exhibitorEnabled == true ->
                openExhibitorTab(handleSelection)

            else -> {}
        }
    }
    //endregion

    //region TRACKING
    fun trackTabScreen(tab: TabLayout.Tab?) {
        // A null tab, such as one from getTabAt before tabs exist, is ignored.
        if (tab == null) {
            return
        }
        val activity = getActivity() ?: return

        // get screen name
        var screenName = ""
        // Index-to-screen mapping mirrors openTab. For an unmapped index, a null flag or all flags
        // false, screenName stays empty and is still reported.
        val tabIndex = tab.position
        val attendee = attendeeEnabled
        val speaker = speakerEnabled
        val exhibitor = exhibitorEnabled
        if (attendee == true && speaker == true && exhibitor == true) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_ATTENDEE_LIST.getScreenName()
                1 -> screenName = TrackingScreen.SCREEN_SPEAKER_LIST.getScreenName()
                2 -> screenName = TrackingScreen.SCREEN_EXHIBITOR_LIST.getScreenName()
                else -> {}
            }
        } else if (attendee == true && speaker == true && exhibitor == false) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_ATTENDEE_LIST.getScreenName()
                1 -> screenName = TrackingScreen.SCREEN_SPEAKER_LIST.getScreenName()
                else -> {}
            }
        } else if (attendee == true && speaker == false && exhibitor == true) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_ATTENDEE_LIST.getScreenName()
                1 -> screenName = TrackingScreen.SCREEN_EXHIBITOR_LIST.getScreenName()
                else -> {}
            }
        } else if (attendee == false && speaker == true && exhibitor == true) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_SPEAKER_LIST.getScreenName()
                1 -> screenName = TrackingScreen.SCREEN_EXHIBITOR_LIST.getScreenName()
                else -> {}
            }
        } else if (attendee == true && speaker == false && exhibitor == false) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_ATTENDEE_LIST.getScreenName()
                else -> {}
            }
        } else if (attendee == false && speaker == true && exhibitor == false) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_SPEAKER_LIST.getScreenName()
                else -> {}
            }
        } else if (attendee == false && speaker == false && exhibitor == true) {
            when (tabIndex) {
                0 -> screenName = TrackingScreen.SCREEN_EXHIBITOR_LIST.getScreenName()
                else -> {}
            }
        }

        // Reports the screen view, then an event carrying the conference id and code that onCreate
        // took from the arguments.
        AnalyticsHelper.trackScreen(activity, screenName)

        val bundle = Bundle()
        bundle.putLong("conference_id", conferenceId)
        bundle.putString("conference_code", conferenceCode)

        AnalyticsHelper.trackEvent(activity, bundle, screenName)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the conference fields keep whatever value they already had and
        // deeplinkAction stays null. The keys match those written by conferenceBundle.
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE") ?: ""
            // The two-argument getString returns "" when the key is absent.
            deeplinkAction = it.getString("DEEPLINK_ACTION", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launch on Dispatchers.Main queues the block to run later on the main thread, in a scope
        // created here rather than one bound to the view lifecycle.
        CoroutineScope(Dispatchers.Main).launch {

            if (context != null) {
                // The count is consumed once: it is reset to 0 so later views of this screen read
                // it as zero.
                deeplinkPending = viewModel.questionCount > 0
                if (deeplinkPending) {
                    viewModel.questionCount = 0 // reset after processing the question count
                }

                // data observing
                viewModel.isSpeakerListEnabled(conferenceId).observe(viewLifecycleOwner, Observer { speakerEnabled = it == true; setupTabs() })
                // Like the speaker observer above, each observer turns a null value into false,
                // stores it and calls setupTabs. Emission order does not matter because setupTabs
                // waits for all three flags.
                viewModel.isExhibitorListEnabled(conferenceId).observe(viewLifecycleOwner, Observer { exhibitorEnabled = it == true; setupTabs() })
                // This flag is looked up with the view model's current conference code rather than
                // the conference code from the arguments.
                viewModel.isNetworkingEnabledLive(conferenceId, viewModel.getCurrentConferenceCode()).observe(viewLifecycleOwner, Observer { attendeeEnabled = it == true; setupTabs() })
            }
        }
    }

    //region HELPERS
    private fun conferenceBundle(): Bundle {
        // Builds a new Bundle for each child, using the same keys onCreate reads, with a null
        // action sent as "".
        val args = Bundle()
        args.putLong("CONFERENCE_ID", conferenceId)
        args.putString("CONFERENCE_CODE", conferenceCode)
        args.putString("DEEPLINK_ACTION", deeplinkAction ?: "")
        return args
    }

    /**
     * Uses the cached field first. If it is null, as in a newly created instance of this fragment,
     * it scans the child fragments; the last match wins and is cached.
     */
    private fun findAttendeeFragment(): AttendeeListFragment? {
        if (attendeeFragment == null) {
            // find fragment
            childFragmentManager.fragments.let {
                for (fragment in it) {
                    if (fragment is AttendeeListFragment) {
                        attendeeFragment = fragment
                    }
                }
            }
        }
        return attendeeFragment
    }

    /**
     * Same lookup and caching as findAttendeeFragment, for the bravano page.
     */
    private fun findExhibitorFragment(): ExhibitorListFragment? {
        if (exhibitorFragment == null) {
            // find fragment
            childFragmentManager.fragments.let {
                for (fragment in it) {
                    if (fragment is ExhibitorListFragment) {
                        exhibitorFragment = fragment
                    }
                }
            }
        }
        return exhibitorFragment
    }

    /**
     * Same lookup and caching as findAttendeeFragment, for the speakers page.
     */
    private fun findSpeakerFragment(): SpecialistListFragment? {
        if (speakerFragment == null) {
            // find fragment
            childFragmentManager.fragments.let {
                for (fragment in it) {
                    if (fragment is SpecialistListFragment) {
                        speakerFragment = fragment
                    }
                }
            }
        }
        return speakerFragment
    }

    /**
     * An empty action does nothing. Otherwise DeeplinkNavigation is posted on the main looper with
     * this fragment and the action, to run after 500 ms.
     */
    fun handleDeeplink(deeplinkAction: String) {
        // handle deeplink actions
        if (deeplinkAction.length > 0) {
            Handler(Looper.getMainLooper()).postDelayed(DeeplinkNavigation(this, deeplinkAction), 500)
        }
    }

    /**
     * Needed after every list change because the adapter holds the same list and has no other way
     * to learn of edits.
     */
    private fun notifyPager() {
        binding?.viewPager?.adapter?.notifyDataSetChanged()
    }

    /**
     * The has-flags and selectedPosition are read once before any edit, so every branch below
     * reasons about the layout as it was when the call began.
     */
    private fun refreshTabs() {
        val selectedPosition = binding?.viewPager?.currentItem
        val hasAttendees = tabContains(attendeeFragment, R.string.attendees)
        val hasBravano = tabContains(exhibitorFragment, R.string.bravano)
        val hasSpeakers = tabContains(speakerFragment, R.string.speakers)

        if (attendeeEnabled == true) {
            // APPEARED
            if (!hasAttendees) {
                pageChanged = true
                addAttendeeTab()
                notifyPager()
                // Inserting at index 0 shifts every other tab right by one, so the current item is
                // moved forward to keep the same page showing, e.g. bravano at 1 become 2.
                if (selectedPosition != null && (hasBravano || hasSpeakers)) {
                    binding?.viewPager?.setCurrentItem(selectedPosition + 1) // next tab
                }
            }
        } else if (attendeeEnabled == false) {
            // DISAPPEARED
            if (hasAttendees) {
                // Attendees is always at index 0, so removing that index drops it. Example:
                // [attendees, speakers, bravano] with 2 selected becomes [speakers, bravano] with
                // 1 selected, which is still bravano.
                fragmentList.removeAt(0)
                if (selectedPosition != 0) {
                    pageChanged = true
                }
                notifyPager()
                if (selectedPosition != null && (hasBravano || hasSpeakers)) {
                    binding?.viewPager?.setCurrentItem(selectedPosition - 1) // previous tab
                }
            }
        }

        if (speakerEnabled == true) {
            // APPEARED
            if (!hasSpeakers) {
                // The speakers page goes right after attendees when attendees is enabled,
                // otherwise first.
                pageChanged = true
                if (attendeeEnabled == true) {
                    addSpeakerTab(1, false)
                } else {
                    addSpeakerTab(0, false)
                }
                notifyPager()
                // Shifts only when bravano was selected right after the insertion point. Example:
                // [attendees, bravano] with 1 selected gives [attendees, speakers, bravano] with 2
                // selected.
                if (selectedPosition != null && ((hasAttendees && hasBravano && selectedPosition == 1) ||
                    (!hasAttendees && hasBravano && selectedPosition == 0))
                ) {
                    binding?.viewPager?.setCurrentItem(selectedPosition + 1) // next tab
                }
            }
        } else if (speakerEnabled == false) {
            // DISAPPEARED
            if (hasSpeakers) {
                // The removal matches by pair equality, so the title must equal the string stored
                // when the page was added.
                fragmentList.remove(Pair<Fragment, String>(speakerFragment as Fragment, getLocalizedString(requireContext(), R.string.speakers)))
                if (hasAttendees && selectedPosition != 1) {
                    pageChanged = true
                } else if (!hasAttendees && selectedPosition != 0) {
                    pageChanged = true
                }
                notifyPager()
                // Steps back one page when a later page was selected. Example: [attendees,
                // speakers, bravano] with 2 selected becomes [attendees, bravano] with 1 selected.
                if (selectedPosition != null &&
                    !(attendeeEnabled == true && selectedPosition == 0) &&
                    !(attendeeEnabled == false && exhibitorEnabled == true && selectedPosition == 0)
                ) {
                    binding?.viewPager?.setCurrentItem(selectedPosition - 1) // previous tab
                }
            }
        }

        // The plain else treats a null exhibitor flag as disabled, whereas a null attendee or
        // speaker flag changes nothing.
        if (exhibitorEnabled == true) {
            // APPEARED
            if (!hasBravano) {
                pageChanged = true
                // Appended at the end, so no selected page needs to shift.
                addExhibitorTab()
                notifyPager()
            }
        } else {
            // DISAPPEARED
            if (hasBravano) {
                fragmentList.remove(Pair<Fragment, String>(exhibitorFragment as Fragment, getLocalizedString(requireContext(), R.string.bravano)))
                if (hasAttendees && hasSpeakers && selectedPosition != 2) {
                    pageChanged = true
                } else if ((hasAttendees || hasSpeakers) && selectedPosition != 1) {
                    pageChanged = true
                }
                notifyPager()
            }
        }
    }

    /**
     * Rebuilds the pair with the current localized title. A null fragment means the page was never
     * added.
     */
    private fun tabContains(fragment: Fragment?, titleId: Int): Boolean {
        if (fragment == null) {
            return false
        }
        val pairToMatch = Pair<Fragment, String>(fragment, getLocalizedString(requireContext(), titleId))
        return fragmentList.contains(pairToMatch)
    }
    //endregion

    //region ADAPTERS
    inner class NetworkingPagerAdapter(private val fragmentList: List<Pair<Fragment, String>>) : FragmentStateAdapter(this@NetworkingFragment) {
        /**
         * Returns the stored instance instead of a new fragment, so the list owns the page
         * fragments.
         */
        override fun createFragment(position: Int): Fragment {
            val tab = fragmentList[position]
            return tab.first
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Reports whether any current entry has the given id, which lets the adapter discard
         * fragments whose entries were removed.
         */
        override fun containsItem(itemId: Long): Boolean {
            return fragmentList.firstOrNull { it.hashCode().toLong() == itemId } != null
        }

        /**
         * The id comes from the pair's hash, so it follows the entry rather than its position.
         * When attendees is inserted at 0, the other pages keep their ids and their fragments.
         */
        override fun getItemId(position: Int): Long {
            return fragmentList[position].hashCode().toLong()
        }
    }
    //endregion
}

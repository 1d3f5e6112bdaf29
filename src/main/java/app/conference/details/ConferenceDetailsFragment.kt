/*
 * Shows one conference's details: a header filled from a live database query, and one tab per info
 * section loaded from stored metadata. On wide layouts the tabs are a list of names; otherwise
 * they are ViewPager2 pages kept in step with a TabLayout and previous/next buttons. sectionTitles
 * is the shared index: list rows, pager pages, tab labels, analytics names and deep-link matching
 * all use the same position. Arguments are read in onCreate, and the view must be inflated before
 * the metadata coroutine, scrollToSection or onResume tracking touch binding.
 */
package app.conference.details

import app.agenda.TabNavigationRunnable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.SelritoBaseFragment
import app.agenda.callbacks.ModuleSupplier
import app.agenda.callbacks.NavigationClickListener
import app.agenda.callbacks.ScreenRegistrar
import com.selrito.conferencenavigator.datamodels.ConferenceResponse.ConferenceMetaData
import com.google.android.material.tabs.TabLayout
import com.xomodigital.selrito.R
import app.common.AnalyticsHelper
import app.common.TrackingScreen
import conference.ConferenceDetailsViewModel
import app.binding.ConferenceBaseBinding
import agenda.detail.TabsNameAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.markdown.MarkdownViewFragment
import navigation.NextNavigationClickListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util2.formatRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.util2.AgendaSetting
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import java.util.Locale

class ConferenceDetailsFragment : SelritoBaseFragment() {

    /**
     * The property getter would compile to getViewModel() and clash on the JVM with the explicit
     * function below, so it is renamed.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: ConferenceDetailsViewModel by viewModel()

    fun getViewModel(): ConferenceDetailsViewModel = viewModel

    lateinit var binding: ConferenceBaseBinding

    /**
     * Filled in the same order as metaDataList, so position i is the title of page i. It is
     * cleared and refilled each time the view is created.
     */
    @JvmField val sectionTitles = ArrayList<String>()
    /**
     * Chooses which screen name getScreenName reports; it is only set through setRegistered.
     */
    private var registered = false

    fun setRegistered(registered: Boolean) {
        this.registered = registered
    }

    /** All info tabs of the conference, before the empty ones and the survey tab are filtered out. */
    var allConferenceTabs: List<ConferenceMetaData> = emptyList()

    val isLandscape: Boolean get() = allowLandscape

    /**
     * Stays null until the metadata coroutine finishes, and then holds only the tabs that will be
     * shown.
     */
    var metaDataList: List<ConferenceMetaData>? = null

    @JvmField var deeplinkAction: String? = null
    private var conferenceMetaData: List<ConferenceMetaData>? = null

    companion object Factory {
        /**
         * A null deeplinkAction is stored as an empty string, which later means "no deep link".
         */
        fun newInstance(conferenceId: Long, conferenceCode: String?, fromHome: Boolean, deeplinkAction: String?): ConferenceDetailsFragment {
            val fragment = ConferenceDetailsFragment()
            val args = Bundle()
            args.putLong("CONFERENCE_ID", conferenceId)
            args.putString("CONFERENCE_CODE", conferenceCode)
            args.putBoolean("FROM_HOME", fromHome)
            args.putString("DEEPLINK_ACTION", deeplinkAction ?: "")
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their existing values, and deeplinkAction stays null.
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE", "")
            deeplinkAction = it.getString("DEEPLINK_ACTION", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the main dispatcher in a new scope, not in one of the fragment's lifecycle
        // scopes.
        CoroutineScope(Dispatchers.Main).launch { checkRegistrationStatus() }

        // Track the tab that is currently selected
        val tabLayout = binding.tabLayout
        // selectedTabPosition is -1 when nothing is selected, and TabLayout.getTabAt returns null
        // for an out-of-range index, so nothing is tracked in that case.
        val selectedTab = if (tabLayout != null) tabLayout.getTabAt(tabLayout.selectedTabPosition) else null
        trackTabSelection(selectedTab)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conference_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Fetch Conference Details
        viewModel.repository.database.conferenceDao().getConferenceLive(conferenceId).observe(viewLifecycleOwner, Observer { conference ->
            if (conference != null) {
                // Each emission of the live query rewrites the header; a null conference leaves
                // the old text in place.
                binding.txtTitle?.text = conference.title
                binding.txtWhenActive?.text = formatRange(conference.startUTC, conference.endUTC)
                binding.txtWhereActive?.text = conference.location
            }
        })

        // This scope is tied to viewLifecycleOwner, so it is cancelled when the view is destroyed
        // while metadata loads.
        viewLifecycleOwner.lifecycleScope.launch {

            // Without clearing, a second view creation for the same fragment would append the
            // titles again and break the title-to-page alignment.
            sectionTitles.clear()

            // Load the metadata on the IO dispatcher
            metaDataList = withContext(Dispatchers.IO) {
                // Both the query and the needToShowFeedbackTab check run on the IO dispatcher. For
                // example, a tab with empty content, onClick "x" and empty onClickBehavior is
                // dropped, while one with empty content and both click fields set is kept.
                allConferenceTabs = viewModel.repository.database.conferenceDao().getConferenceMetaData(conferenceId)
                // A tab is kept if it has content, or both an onClick and an onClickBehavior; the
                // survey tab only while feedback is due.
                allConferenceTabs
                    .filter { !(it.content.isEmpty() && (it.onClick.isEmpty() || it.onClickBehavior.isEmpty())) }
                    .filter { it.featureId != AgendaSetting.CONFERENCE_SURVEY.value || viewModel.needToShowFeedbackTab(conferenceId) }
            }

            // Add section titles to the list
            for (data in metaDataList.orEmpty()) {
                sectionTitles.add(data.section)
            }

            //Put the First Tab as selected
            if (sectionTitles.isNotEmpty()) {
                // Records the first title as the selected tab before any user interaction, so the
                // stored choice matches page 0.
                sessionStore?.setSelectedInfoTab(sectionTitles[0])

            }

            //Configure the Tabs Adapter
            if (allowLandscape) {
                binding.recyclerView?.setHasFixedSize(true)
                // A click stores the position in viewModel.count and then redraws the highlight
                // from that value, so count is what the list treats as selected.
                val adapter = TabsNameAdapter(this@ConferenceDetailsFragment.sectionTitles) { _, position ->
                    viewModel.count = position
                    binding.viewPager?.currentItem = position
                    refreshSelectedItem()
                }
                binding.recyclerView?.adapter = adapter
                refreshSelectedItem()
            } else if (context != null && activity != null) {
                // Set up the ViewPager2 adapter
                val adapter = MetaDataPagerAdapter(requireActivity(), this@ConferenceDetailsFragment.sectionTitles, metaDataList.orEmpty())
                // The adapter gets the same title list and the filtered metadata, so page count
                // and page content share one order.
                binding.viewPager?.adapter = adapter
                binding.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // With swiping off, the page only changes through the tabs, the buttons or
                // scrollToSection.
                binding.viewPager?.isUserInputEnabled = false // Disable swipe

                binding.viewPager?.offscreenPageLimit = 1

                // Set up the tab layout with ViewPager2
                TabLayoutMediator(binding.tabLayout!!, binding.viewPager!!) { tab, position ->
                    tab.text = this@ConferenceDetailsFragment.sectionTitles[position] // Set the title of each tab
                }.attach()

                // Tab selection listener
                binding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {

                        trackTabSelection(tab)

                        // A null tab maps to -1, which hides both buttons in the else branch below
                        // instead of indexing sectionTitles.
                        val position = tab?.position ?: -1
                        if (position > -1) {
                            // Get the fragment of the selected page
                            var selectedFragment: Fragment? = null
                            try {
                                // This lookup relies on FragmentStateAdapter tagging its pages "f"
                                // plus the item id. That id equals the position here because
                                // getItemId is not overridden. It searches this fragment's child
                                // manager, where the pages live, and can return null; a null
                                // result only skips the offline check.
                                selectedFragment = childFragmentManager.findFragmentByTag("f$position")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Stores the selection and sends the click event even when the page
                            // fragment was not found.
                            val selectedTitle = this@ConferenceDetailsFragment.sectionTitles[position]
                            sessionStore?.setSelectedInfoTab(selectedTitle)
                            viewModel.postInfoTabClickAnalytics(selectedTitle, conferenceId, conferenceCode)

                            //Only handle offline mode on Markdown Content fragments
                            if (selectedFragment != null) {
                                if (selectedFragment is MarkdownViewFragment) {
                                    // The offline dialog is shown only for a Markdown page that
                                    // reports its content as shown, and only when a context is
                                    // still attached.
                                    if (selectedFragment.contentShown) {
                                        val context = context
                                        if (context != null) {
                                            val hasNetwork = context.isNetworkAvailable()
                                            if (!hasNetwork) {
                                                // Show offline message
                                                showErrorDialog(
                                                    context.getLocalizedString(R.string.currently_off_line),
                                                    null,
                                                    null,
                                                    false
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            if (!allowLandscape) {

                                updateNavigationButtons(position)
                            }

                        } else {

                            if (!allowLandscape) {
                                binding.prevButton?.visibility = View.GONE
                                binding.nextButton?.visibility = View.GONE
                            }
                        }
                    }

                    // Unselection is tracked with the same screen name as selection, so a switch
                    // sends events for both the old tab and the new one.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        trackTabSelection(tab)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })

            }


            // Any non-empty action schedules the tab jump 500 ms later on the main looper.
            if (deeplinkAction!!.isNotEmpty()) {

                // Navigate to the deep-linked section after a short delay
                val delayedTask = TabNavigationRunnable(
                    this@ConferenceDetailsFragment,
                    deeplinkAction!!,
                    1
                )
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(delayedTask, 500)

            }
            binding.prevButton?.setOnClickListener(
                NavigationClickListener(
                    this@ConferenceDetailsFragment,
                    1
                )
            )
            binding.nextButton?.setOnClickListener(
                NextNavigationClickListener(
                    this@ConferenceDetailsFragment,
                    1
                )
            )

            // Update the navigation buttons based on the current tab position
            updateNavigationButtons(binding.viewPager?.currentItem ?: -1)
        }
    }

    /**
     * Moves the list highlight to viewModel.count. Both the old row and the new row are notified
     * so each one rebinds with the new selectedIndex; if the indices are equal, nothing is
     * redrawn.
     */
    fun refreshSelectedItem() {
        val recyclerView = binding.recyclerView

        val adapter = recyclerView?.adapter

        if (allowLandscape && adapter != null && adapter is TabsNameAdapter) {
            val newItemIndex = viewModel.count
            val currentItemIndex = adapter.selectedIndex

            if (newItemIndex != currentItemIndex) {
                // Update the selected index in the adapter
                adapter.selectedIndex = newItemIndex

                // Notify the adapter about the item changes to refresh the UI
                adapter.notifyItemChanged(currentItemIndex)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
        }
    }

    /**
     * Shows or hides the previous and next buttons for a page index and ignores -1. With three
     * titles, position 0 hides previous, position 2 hides next and position 1 shows both. A single
     * title hides both. Because the single-title case is checked first, position 0 never meets the
     * last-index branch there.
     */
    private fun updateNavigationButtons(position: Int) {

        if (position != -1) {

            if (sectionTitles.size == 1) {

                binding.prevButton?.visibility = View.GONE
                binding.nextButton?.visibility = View.GONE


            } else {
                when (position) {
                    0 -> {
                        binding.prevButton?.visibility = View.GONE // Hide previous button for the first item
                        binding.nextButton?.visibility = View.VISIBLE
                    }

                    sectionTitles.size - 1 -> {
                        binding.nextButton?.visibility = View.GONE // Hide next button for the last item
                        binding.prevButton?.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.prevButton?.visibility = View.VISIBLE
                        binding.nextButton?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Returns without doing anything until the binding has been inflated.
     */
    fun scrollToSection(deepLink: String) {

        if (::binding.isInitialized) {

            var selectedTabIndex = 0 // Default to the first tab

            // Links that are empty or begin with "info" fall back to tab 0. Other links have every
            // "/info/" removed and are compared with titles that are lower-cased and have their
            // spaces removed. For example, "/info/VenueMap" becomes "VenueMap", which matches the
            // title "Venue Map" because both become "venuemap".
            if (!deepLink.startsWith("info/") && !deepLink.startsWith("info") && deepLink.isNotEmpty()) {
                // Clean up the deep link to make it consistent with what we show in the tab
                val parsedLink = deepLink.replace("/info/", "")

                // Find the index of the tab that corresponds to the deep link
                val index = sectionTitles.indexOfFirst {
                    it.lowercase(Locale.ROOT).replace(" ", "") == parsedLink.lowercase(Locale.ROOT)
                }

                if (index != -1) {
                    selectedTabIndex = index // Set to the found index if the tab is found
                }
            }

            if (allowLandscape) {
                // A smooth scroll is followed 250 ms later by an immediate scroll to the same row,
                // so the list still lands on that row if the smooth scroll falls short.
                binding.recyclerView?.smoothScrollToPosition(selectedTabIndex)
                val delayedTask = Runnable { binding.recyclerView?.scrollToPosition(selectedTabIndex) }
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(delayedTask, 250)
            } else {
                // Set the current item of the ViewPager2
                binding.viewPager?.currentItem = selectedTabIndex
            }
        }
    }

    /**
     * Does nothing for a null tab or a detached fragment. Otherwise it sends a screen view and an
     * event named after the tab, with the conference id and code attached.
     */
    private fun trackTabSelection(tab: TabLayout.Tab?) {

        if (tab != null) {

            val activity = activity ?: return

            val screenName = sectionTitles[tab.position]
            val trackedScreenName = screenName.lowercase(Locale.getDefault()).let {
                // The checks run in order on the lower-cased title, so "Agenda & Speakers" maps to
                // the agenda screen. A title with no known keyword keeps its case and only has its
                // spaces replaced, so "Venue Map" becomes "TAB_Venue_Map".
                when {
                    it.contains("agenda") -> {
                        TrackingScreen.TAB_AGENDA.screenName
                    }

                    it.contains("speaker") -> {
                        TrackingScreen.TAB_SPEAKER.screenName
                    }

                    it.contains("exhibitor") -> {
                        TrackingScreen.TAB_EXHIBIOTR.screenName
                    }

                    it.contains("feedback") -> {
                        TrackingScreen.TAB_FEEDBACK.screenName
                    }

                    else -> {
                        "TAB_${screenName.replace(" ", "_")}"
                    }
                }
            }

            AnalyticsHelper.trackScreen(activity, trackedScreenName)

            val bundle = Bundle().apply {
                putLong("conference_id", conferenceId)
                putString("conference_code", conferenceCode)
            }

            AnalyticsHelper.trackEvent(activity, bundle, trackedScreenName)
        }
    }

    /**
     * Registers pages in this fragment's child manager and ties them to the view lifecycle, which
     * is why onTabSelected searches childFragmentManager for them.
     */
    inner class MetaDataPagerAdapter(
        activity: FragmentActivity,
        var titles: List<String>,
        var metaData: List<ConferenceMetaData>
    ) : FragmentStateAdapter(this@ConferenceDetailsFragment.childFragmentManager, this@ConferenceDetailsFragment.viewLifecycleOwner.lifecycle) {

        /**
         * The page count comes from titles, so metaData must have at least as many entries for
         * createFragment to index it safely.
         */
        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment {
            // Create a MarkdownViewFragment to display the content for each tab
            val metaDataFragment = metaData[position] // Access the metadata for the current position
            return MarkdownViewFragment.newInstance(
                metaDataFragment,
                conferenceId,
                conferenceCode
            )
        }
    }

    override fun initContent() {
    }

    /**
     * Reports the registered variant only after setRegistered(true) has been called.
     */
    override fun getScreenName(): String =
        if (registered) {
            TrackingScreen.SCREEN_CONFERENCE_DETAIL_REGISTERED
        } else {
            TrackingScreen.SCREEN_CONFERENCE_DETAIL
        }.screenName
}

/*
 * Shows the full conference list and reloads it whenever the search term or the filters change.
 * onCreateView inflates the binding. onViewCreated then wires up the header, footer, recycler view
 * and adapter, and observes the view model's conference list, the selected filters and the
 * repository's conference filter groups. The search dialog and the filter sheet are opened by
 * companion helpers; they hand a term or filter choices back to the view model, and then
 * getAllConferences is called again. Between onStart and onStop the fragment is subscribed on the
 * default EventBus, so an AgendaEvent with code 115 can refresh the adapter's registered ids.
 */
package com.selrito.conferencenavigator.modules.conference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.SelritoBaseFragment
import app.binding.ConferenceListBindingBase
import app.feedback.ui.ConferenceClearCallback
import app.feedback.ui.ConferenceListAdapter
import app.feedback.ui.ConferenceListCallback
import app.feedback.ui.ConferenceSearchClearCallback
import app.feedback.ui.DataCallback
import app.feedback.ui.FilterCategoryCallback
import app.common.AnalyticsHelper
import app.common.TrackingScreen
import app.ads.BottomSideSpacingDecoration
import app.conference.list.ConferenceListViewModel
import app.conference.list.FilterOptionsCoroutine
import agenda.FilterParentChildObject
import app.ui.ResponseHandler
import app.util2.FilterType
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse
import app.agenda.FilterBottomSheetFragment
import app.agenda.SearchDialogFragment
import com.selrito.conferencenavigator.datamodels.search.SearchResponse.SearchApiResponse
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllConferencesFragment : SelritoBaseFragment(),
    FilterBottomSheetFragment.FilterApplyListener {

    /**
     * Filter choices last applied from the sheet; each new sheet gets them as savedFilters, so it
     * reopens with the same selection.
     */
    var filterOptions = mutableListOf<FilterParentChildObject>()
    lateinit var binding: ConferenceListBindingBase
    /**
     * Set only when a sheet is shown, or when onCreate finds a restored one; reading it before
     * either happens throws UninitializedPropertyAccessException.
     */
    lateinit var filterBottomSheetFragment: FilterBottomSheetFragment

    val viewModel: ConferenceListViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show loading indicator immediately
        binding.loader.visibility = View.VISIBLE
        setupSwipeRefresh(binding.swipeRefreshLayout, "Conferences.json") { ConferenceClearCallback(this).invoke() }
        // The load is requested before the observers below are attached; LiveData hands its latest
        // value to an observer once that observer becomes active, so the result is not lost.
        viewModel.getAllConferences()
        val mHeader = binding.navigationFullHeaderDiv
        val mFooter = binding.navigationFullDiv
        mFooter.updateVisibility()
        // With no context the title stays null, and the caption is set to null, which shows as
        // empty text.
        val titel = context?.let { getLocalizedString(it, R.string.all_conferences) }
        mHeader.binding.caption.text=titel
        mHeader.binding.leftIcon.setOnClickListener { showFilterSheet(this) }
        mHeader.binding.rightIcon.setOnClickListener { showSearchDialog(this) }
        val recyclerView = binding.recyclerView
        // A tap opens the conference (ConferenceListCallback's kind 0).
        val adapter = ConferenceListAdapter(false, ConferenceListCallback(this, 0) as (ConferenceApiResponse.Conference) -> Unit)
        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(BottomSideSpacingDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.conferences_decoration_height)))
        
        mFooter.setClickListeners(
            { showFilterSheet(this) },
            { ConferenceSearchClearCallback(this).invoke() },
            { showSearchDialog(this) },
            { showSearchDialog(this) },
            { FilterCategoryCallback(this).invoke(it) }
        )
        
        // DataCallback kind 0 renders the list: footer, title, empty state, then the submit.
        viewModel.allConferencesLiveData.observe(viewLifecycleOwner) { DataCallback(this, 0).invoke(it) }
        val filters = viewModel.selectedFilters
        filters.observe(viewLifecycleOwner) { mFooter.setFilters(it.toList(), false) }

        // The conference filter groups (ResponseHandler's all-conferences branch builds them).
        viewModel.repository.getFilters(FilterType.FILTER_TYPE_CONFERRNCE,conferenceId).observe(
            viewLifecycleOwner
        ) { ResponseHandler(this, savedInstanceState, 1).invoke(it) }

    }

    companion object {
        /**
         * Does nothing while the fragment has no context, so the dialog is never shown from a
         * detached fragment.
         */
        fun showSearchDialog(ui: AllConferencesFragment) {
            if (ui.context != null) {
                val context = ui.requireContext()
                val searchTilel = getLocalizedString(context,
                   R.string.search_conferences)
                // The dialog opens with the current search term, the localized title and this
                // fragment's conferenceCode as arguments.
                val searchTearm = ui.viewModel.searchText
                val conferenceReference = ui.conferenceCode


                val searchDailogsheet = SearchDialogFragment()
                val args = Bundle()
                args.putString("SEARCH_TERM", searchTearm)
                args.putString("SEARCH_TITLE", searchTilel)
                args.putString("CONFERENCE_CODE", conferenceReference)
                searchDailogsheet.arguments = args
                searchDailogsheet.listener = object : SearchDialogFragment.SearchDialogListener {
                    // Search results sent by the dialog are not used here; only
                    // onSearchTermSubmitted changes the list.
                    override fun onSearchResults(term: String, results: ArrayList<SearchApiResponse>, fromCache: Boolean) {}

                    // A submitted term filters the conference list.
                    override fun onSearchTermSubmitted(term: String) {
                        // The term is stored in the view model and shown on the footer before the
                        // reload is requested.
                        ui.viewModel.setSearchText(term)
                        ui.binding.navigationFullDiv.setSearchTerm(term)
                        ui.viewModel.getAllConferences()
                    }
                }

                searchDailogsheet.show(
                    ui.childFragmentManager,
                    "SearchFrag"
                )
            }
        }

        /**
         * Each call builds a new sheet and replaces the one held in filterBottomSheetFragment;
         * onApply reaches this fragment through the listener.
         */
        fun showFilterSheet(ui: AllConferencesFragment) {
            ui.filterBottomSheetFragment =
                FilterBottomSheetFragment.newInstance(FilterType.FILTER_TYPE_CONFERRNCE,-1L)
            ui.filterBottomSheetFragment.listener = ui
            ui.filterBottomSheetFragment.setLastSearchTerm(ui.viewModel.searchText)
            // With isCancelable false, back presses and taps outside the sheet do not dismiss it,
            // so it closes through its own controls.
            ui.filterBottomSheetFragment.isCancelable = false
            ui.filterBottomSheetFragment.savedFilters = ui.filterOptions
            ui.filterBottomSheetFragment.show(
                ui.childFragmentManager,
                "filterBottomSheetFragment"
            )
        }
    }

    override fun initContent() {
        // Nothing to do here
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored by the child fragment manager under the same tag gets this fragment as
        // its listener again, so its onApply lands on the current fragment instance.
        if (childFragmentManager.findFragmentByTag("filterBottomSheetFragment") != null) {
            filterBottomSheetFragment = childFragmentManager.findFragmentByTag(
                "filterBottomSheetFragment"
            ) as FilterBottomSheetFragment
            filterBottomSheetFragment.listener = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resources.getDimensionPixelSize(R.dimen.past_conferences_decoration_height)
        resources.getDimensionPixelSize(R.dimen.conferences_decoration_height)
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_all_conferences, container, false
        )
        return binding.root
    }

    /**
     * The choices go to viewModel.filterItems and are turned into filter options for
     * FilterOptionsCoroutine. fullyLoaded is then set from whether any parent filter exists,
     * loadState may change, and the list reloads. Example: a non-empty parentFilterList with
     * loadState -1 sets loadState to 0. An empty one with loadState 0 clears all filters before
     * the reload.
     */
    override fun onApply(choices: MutableList<FilterParentChildObject>, filterchanged: Boolean) {
        filterOptions = choices
        val viewModel = viewModel
        viewModel.filterItems = filterOptions
        val options = viewModel.buildFilterOptions()
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Main).launch(block = FilterOptionsCoroutine(viewModel, options, null) as suspend CoroutineScope.() -> Unit)
        viewModel.fullyLoaded = options.parentFilterList.isNotEmpty()
        if(viewModel.loadState==-1&&viewModel.fullyLoaded){viewModel.loadState=0}
        // Filters are cleared only when no parent filter remains and loadState is 0; in any other
        // state of loadState, an empty set leaves the view model's filters untouched.
        if(viewModel.fullyLoaded.not()){if(viewModel.loadState==0){viewModel.clearAllFilters()} }
        viewModel.getAllConferences()

    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        activity?.let {
            AnalyticsHelper.trackScreen(it, TrackingScreen.SCREEN_ALL_CONFERENCE_LIST.screenName)
        }
        // The cached conferences are emptied and fetched again on every resume. On the first show
        // this follows the request already made in onViewCreated.
        viewModel.allConferences.clear()
        viewModel.getAllConferences()
    }

    override fun getScreenName() = TrackingScreen.SCREEN_ALL_CONFERENCES_LIST.screenName

    override fun onStart() {
        super.onStart()
        // Registration lasts only while the fragment is started, so events posted while it is
        // stopped are not received. Pairing it with onStop keeps each start to a single
        // registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        // Every other event code is ignored.
        if (event.code == 115) {
            val scope = CoroutineScope(context = Dispatchers.Main)
            scope.launch {
                // The coroutine runs after the event is delivered, so it stops if the fragment has
                // lost its context by then.
                if (context == null) return@launch
                // A null result from getSavedSessionIds is treated as no saved ids.
                val savedSessionIds = viewModel.getSavedSessionIds() ?: emptyList()
                val adapter = binding.recyclerView.adapter as ConferenceListAdapter
                adapter.registeredIds = savedSessionIds
                // Emptying the pool means no pooled holder bound with the old ids gets reused;
                // notifyDataSetChanged then rebinds the rows with the new registeredIds.
                binding.recyclerView?.recycledViewPool?.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registered ids are set before the list is submitted, so rows bind with the current state.
     * Launched by DataCallback kind 0 for a non-empty list.
     */
    class ConferenceListUpdateCoroutine(
        private val fragment: AllConferencesFragment,
        private val items: List<ConferenceApiResponse.Conference>,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // As in onMessageEvent, a null result becomes an empty list, so the adapter never
            // holds null ids.
            val savedSessionIds = fragment.viewModel.getSavedSessionIds() ?: emptyList()
            val adapter = fragment.binding.recyclerView.adapter as ConferenceListAdapter
            adapter.registeredIds = savedSessionIds
            adapter.submitList(items)
            // Forces every row to rebind with the new registeredIds, including rows that
            // submitList leaves unchanged.
            adapter.notifyDataSetChanged()
        }
    }
}

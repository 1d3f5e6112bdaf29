/*
 * Shows a full-height bottom sheet where the user picks tags in each filter category, then passes
 * the chosen tags and a "matches only" flag to whatever listener was set. The arguments that
 * newInstance writes are read in onCreate into fields and into the view model. onCreateView
 * inflates the binding, and onViewCreated builds the adapter and wires the buttons. The working
 * list filterObjects is rebuilt from savedFilters when it is empty, then handed to the adapter and
 * counted by the view model. The toggle and the clear buttons re-run that count. Saved state
 * stores filterObjects, which comes back into savedFilters on restore.
 */
package app.agenda

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import agenda.FilterParentChildObject
import agenda.FilterViewModel
import agenda.detail.FilterParentAdapter
import app.binding.ListScreenBinding
import app.ui.UpdateCheckHandler
import app.util2.FilterType
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterBottomSheetFragment() : BottomSheetDialogFragment() {

    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Source for rebuilding filterObjects when that list is empty; it is refilled from the saved
     * bundle in onViewStateRestored.
     */
    var savedFilters: MutableList<FilterParentChildObject> = mutableListOf()
    private var lastSearchTerm = ""
    @JvmField var filterType = FilterType.FILTER_TYPE_AGENDA
    /**
     * Working list shown by the adapter and handed to the listener; clearAll replaces it with the
     * list it is given.
     */
    var filterObjects: MutableList<FilterParentChildObject> = mutableListOf()
    private lateinit var filterListAdapter: FilterParentAdapter
    lateinit var binding: ListScreenBinding
    var showMatchesOnly = false
    var isMyAgenda = false
    var listener: FilterApplyListener? = null
    private var pendingUpdate = false
    /**
     * Optional id list passed to every result count; null is sent as an empty list.
     */
    var searchList: ArrayList<Long>? = null
    var nativeSearch = true
    
    val viewModel: FilterViewModel by viewModel()

    companion object FilterBottomSheetCompanion {

        // Create a new instance of the fragment with the provided data
        fun newInstance(
            filterType: FilterType, conferenceId: Long, isMyAgenda: Boolean = false,
            searchList: LongArray? = null,
            nativeSearch: Boolean = true
        ): FilterBottomSheetFragment {
            // These keys are read back in onCreate; a null searchList stays null there because
            // getLongArray returns null for it.
            val fragment = FilterBottomSheetFragment().apply {
                val args = Bundle()
                args.putSerializable("FILTER_TYPE", filterType)
                args.putLong("CONFERENCE_ID", conferenceId)
                args.putBoolean("IS_MY_AGENDA", isMyAgenda)
                args.putLongArray("SEARCH_LIST", searchList)
                args.putBoolean("NATIVE_SEARCH", nativeSearch)
                arguments = args

            }
            return fragment
        }
    }

    fun setLastSearchTerm(lastSearchTerm: String) {
        this.lastSearchTerm = lastSearchTerm
    }

    /**
     * Submits the data to the list, refreshes the filter result count in the VM and hides the loader.
     * @param list data list to be submitted to the list and checked by the VM.
     */

    private suspend fun submitFilters(list: List<FilterParentChildObject>) {
        // The adapter and the view model both receive the same list. Without a context the count
        // is skipped, but the loader is still hidden.
        filterListAdapter.submitList(list)
        context?.let {
            viewModel.checkFilterResultNumber(
                list, showMatchesOnly,
                isMyAgenda, searchList ?: emptyList(), it, nativeSearch
            )
        }
        binding.loader.visibility = View.GONE
    }


    private fun setFilterScreenData() {
        CoroutineScope(Dispatchers.Main).launch {
            // Each saved object is copied with its own selectedTags list, so changing the
            // selection does not touch the saved objects. The tagList instance is shared, so the
            // sorts below reorder the same lists, for example display orders 3, 1, 2 become 1, 2,
            // 3.
            if (filterObjects.isEmpty()) {
                val list = mutableListOf<FilterParentChildObject>()
                savedFilters.forEach {
                    list.add(
                        FilterParentChildObject(
                            it.parentCategory,
                            it.tagList,
                            it.selectedTags?.toMutableList(),
                            it.isExpanded
                        )
                    )
                }

                // Sort tags to match their intended display order
                savedFilters.forEach {
                    if (it.tagList.size > 1) {
                        it.tagList.sortBy { tag -> tag.displayOrder }
                    }
                }

                filterObjects = list
                filterObjects.forEach {
                    if (it.tagList.size > 1) {
                        it.tagList.sortBy { tag -> tag.displayOrder }
                    }
                }
            }

            // Show or hide based on contentContainer
            binding.contentContainer.visibility =
                if (filterObjects.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Called even for an empty list, so the loader is hidden and a count still runs.
            submitFilters(filterObjects)
        }
    }

    interface FilterApplyListener {
        fun onApply(filterObjects: MutableList<FilterParentChildObject>, showMatchesOnly: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a FILTER_TYPE argument; without one the cast of null to FilterType throws.
        filterType = arguments?.getSerializable("FILTER_TYPE") as FilterType
        isMyAgenda = arguments?.getBoolean("IS_MY_AGENDA", false) ?: false
        searchList = arguments?.getLongArray("SEARCH_LIST")?.toCollection(ArrayList())
        viewModel.filterType = filterType
        // A missing id becomes 0 through the default; checkNotNull only fails when there is no
        // arguments bundle at all.
        viewModel.conferenceId = checkNotNull(arguments?.getLong("CONFERENCE_ID", 0L))
        // With a bundle but no key the value is true, and with no bundle at all it is false.
        nativeSearch = arguments?.getBoolean("NATIVE_SEARCH", true) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Pass the last search text to the view model when the fragment is not being recreated
        if (savedInstanceState == null) {
            // The term must be set through setLastSearchTerm before the sheet is shown for it to
            // reach the view model here.
            viewModel.lastSearchTerm = lastSearchTerm
        }
        // Dispatchers.Main posts the launched body to a later main-thread turn, so it runs after
        // filterListAdapter is assigned below.
        setFilterScreenData()
        binding.loader.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.VISIBLE

        // Sort tags to match their intended display order
        filterObjects.forEach {
            if (it.tagList.size > 1) {
                it.tagList.sortBy { tag -> tag.displayOrder }
            }
        }

        filterListAdapter = FilterParentAdapter(
            UpdateCheckHandler(
                this@FilterBottomSheetFragment, 1
            )
        )
        binding.itemList.adapter = filterListAdapter
        // The observer is tied to the fragment's own lifecycle rather than the view's.
        viewModel.searchResults.observe(this, ::setViewState)

        // set label
        val title = when (filterType) {
            FilterType.FILTER_TYPE_AGENDA -> {
                context?.let { getLocalizedString(it, R.string.filter_sessions) }
            }

            FilterType.FILTER_TYPE_EXHIBITOR -> {
                context?.let { getLocalizedString(it, R.string.filter_bravano) }
            }

            FilterType.FILTER_TYPE_SPECIALIST -> {
                context?.let { getLocalizedString(it, R.string.filter_speakers) }
            }

            FilterType.FILTER_TYPE_ATTENDEE -> {
                context?.let { getLocalizedString(it, R.string.filter_attendees) }
            }

            FilterType.FILTER_TYPE_CONFERRNCE -> {
                context?.let { getLocalizedString(it, R.string.filter_conferences) }
            }
        }

        binding.footerText.text = title
        // Builds new parent objects with empty selections and makes them the working list. It then
        // refreshes the count, but neither notifies the listener nor dismisses.
        binding.iconView.setOnClickListener { view ->
            CoroutineScope(Dispatchers.Main).launch {
                // Clear all selected tags
                val clearedList = filterObjects.map { parent ->
                    FilterParentChildObject(parent.parentCategory, parent.tagList, mutableListOf(), parent.isExpanded)
                }.toMutableList()

                clearAll(clearedList, filterType)
                viewModel.checkFilterResultNumber(
                    clearedList,
                    showMatchesOnly,
                    isMyAgenda,
                    searchList ?: emptyList(),
                    view.context,
                    nativeSearch
                )
            }
        }


        binding.cancelButton.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // Clears the selections in place, then reports the empty selections to the
                // listener, so the opening screen receives no active tags.
                clearAll(filterObjects, filterType, showMatchesOnly)
                submitSelectedTags(filterObjects, filterType, showMatchesOnly)
                dismiss()
            }
        }

        binding.submitButton.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // Reports the current selections and the toggle state, then closes the sheet.
                submitSelectedTags(filterObjects, filterType, showMatchesOnly)
                dismiss()
            }
        }

        // Find the bottom sheet view
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        // Throws if the dialog has no design_bottom_sheet view.
        behavior = BottomSheetBehavior.from(checkNotNull(bottomSheet))

        behavior.isHideable = true

        behavior.apply {
            skipCollapsed = true
            dialog?.window?.let {
                // A listener on the outside area replaces its default handling of outside touches
                dialog?.window!!.decorView
                    .findViewById<View>(com.google.android.material.R.id.touch_outside)
                    ?.setOnClickListener { }

                // The state callback is registered only when the dialog has a window.
                val bottomSheetCallback = SheetStateCallback(this@FilterBottomSheetFragment)
                behavior.addBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet_list_dialog, container, false)
        binding.submitButton.text = context?.let { getLocalizedString(it, R.string.apply_all) }
        binding.cancelButton.text = context?.let { getLocalizedString(it, R.string.clear_all) }
        binding.titleText.text = context?.let { getLocalizedString(it, R.string.filter_option_is_not_available) }
        binding.closeIcon.setOnClickListener {
            // Finishes the host activity, not just the sheet.
            requireActivity().finish()
        }

        // onSaveInstanceState casts this manager back to LinearLayoutManager to read the first
        // visible item.
        binding.itemList.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    private fun setViewState(state: Any) {
        //Nothing to do.
    }

    /** Clears the selected tags of every category in the sheet. */
    private fun clearAll(list: MutableList<FilterParentChildObject>, type: FilterType, matchesOnly: Boolean = showMatchesOnly) {
        // Each parent gets a fresh empty selection list. The same list becomes filterObjects, and
        // a copy of it is what goes to the adapter.
        list.forEach { it.selectedTags = mutableListOf() }
        filterObjects = list
        filterListAdapter.submitList(list.toList())
    }

    /** Hands the selected tags and the "matches only" choice to the list that opened the sheet. */
    private fun submitSelectedTags(list: MutableList<FilterParentChildObject>, type: FilterType, matchesOnly: Boolean) {
        listener?.onApply(list, matchesOnly)
    }

    override
    fun onResume() {
        super.onResume()
        // Only the agenda and exhibitor types offer the matches toggle and the close icon.
        if (filterType == FilterType.FILTER_TYPE_AGENDA || filterType == FilterType.FILTER_TYPE_EXHIBITOR) {
            val matchText = context?.let {
                getLocalizedString(
                    it,
                    if (filterType == FilterType.FILTER_TYPE_AGENDA) R.string.show_my_session_matches_only else R.string.show_my_exhibitor_matches_only
                )
            }
            binding.toggleSwitch.text = matchText
            binding.toggleSwitch.textOff = matchText
            binding.toggleSwitch.textOn = matchText
            // On the my agenda view both the toggle and the cross are hidden, otherwise both are shown
            binding.toggleSwitch.visibility =
                if (isMyAgenda) View.GONE else View.VISIBLE
            binding.closeIcon.visibility =
                if (isMyAgenda) View.GONE else View.VISIBLE


            // Set before this resume attaches its listener, so restoring the checked state here
            // does not start a count from this listener.
            binding.toggleSwitch.isChecked = showMatchesOnly
            binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                showMatchesOnly = isChecked
                CoroutineScope(Dispatchers.Main).launch {
                    context?.let {
                        viewModel.checkFilterResultNumber(
                            filterObjects, showMatchesOnly,
                            isMyAgenda, searchList ?: emptyList(), it, nativeSearch
                        )
                    }
                }
            }
        } else {
            binding.toggleSwitch.visibility =
                View.GONE
            binding.closeIcon.visibility =
                View.GONE
        }
    }

    // Save the filter objects and the list position
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the key that onViewStateRestored reads into savedFilters; the elements
        // must be Parcelable.
        outState.putParcelableArrayList(
            "FILTER_OBJECTS",
            ArrayList(filterObjects)
        ) // Save the filter objects
        val layoutManager = binding.itemList.layoutManager as LinearLayoutManager
        // LinearLayoutManager returns -1 here when no item is visible.
        val position = layoutManager.findFirstVisibleItemPosition()
        outState.putInt("SAVED_RECYCLER_VIEW_POS", position)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Throws if the sheet view is missing. Matching the parent's height makes the sheet
            // fill the screen.
            val layoutParams = bottomSheet!!.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // Set the BottomSheetBehavior
            val behavior = BottomSheetBehavior.from(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A peek height equal to the screen height keeps the sheet at full height even in a
            // collapsed state.
            behavior.peekHeight = resources.displayMetrics.heightPixels
            view?.requestLayout()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // The double-bang assertion relies on the bundle having been written by
            // onSaveInstanceState, which always stores this key.
            savedFilters = it.getParcelableArrayList("FILTER_OBJECTS")!!
            val layoutManager = binding.itemList.layoutManager as LinearLayoutManager
            // The restorer runs two seconds later on the main looper and gets the whole saved
            // bundle along with the layout manager.
            Handler(Looper.getMainLooper()).postDelayed(
                ScrollPositionRestorer(savedInstanceState, this, layoutManager),
                2000
            )
        }
    }
}

/*
 * Shows a full-height bottom-sheet search dialog that takes a title, an initial term and a
 * conference code from its arguments and enables the search button only once the typed text has
 * non-blank content. On submit, the title is matched against localized strings to pick a search
 * scope and an analytics event. The term then either goes straight to listener (conference search
 * inside a parent fragment, or no network) or is sent as a SearchQuery whose LiveData this
 * fragment observes. A connectivity checker built in onCreate is registered in onStart and removed
 * in onStop, and while registered its callbacks toggle an offline banner.
 */
package app.agenda

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ads.ViewClickListener
import app.agenda.callbacks.FragmentClickListener
import app.agenda.callbacks.PlaybackClickListener
import app.binding.SearchFragmentBinding
import org.koin.android.ext.android.get
import app.home.ZipSyncViewModel
import app.repository.SearchQuery
import app.util2.AnalyticsEvent
import app.util2.ApiEndpoints
import app.util2.AppConstants
import app.util2.NetworkInfoChecker
import app.util2.SearchScope
import app.util2.ShowKeyboardRunnable
import app.util2.getLocalizedString
import app.util2.hideKeyboardFromView
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.datamodels.search.SearchResponse.SearchApiResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xomodigital.selrito.R

class SearchDialogFragment: BottomSheetDialogFragment(), AppConstants.Listener {

    companion object {
        /**
         * Stores the three values under the keys that onCreate reads back; a null title or term
         * leaves onCreate's defaults in place.
         */
        fun newInstance(title: String?, term: String?, code: String): SearchDialogFragment {
            val searchDialog = SearchDialogFragment()

            val args = Bundle()
            args.putString("SEARCH_TERM", term)
            args.putString("SEARCH_TITLE", title)
            args.putString("CONFERENCE_CODE", code)

            searchDialog.arguments = args

            return searchDialog
        }
    }
    interface SearchDialogListener {
        fun onSearchResults(term: String, results: ArrayList<SearchApiResponse>, fromCache: Boolean)
        fun onSearchTermSubmitted(term: String)
    }

    interface DismissListener {
        fun onDismiss()
    }

    interface NetworkModeChangeListener {
        fun onModeChanged()
    }

    var listener: SearchDialogListener? = null
    var dismissListener: DismissListener? = null
    var networkModeChangeListener: NetworkModeChangeListener? = null
    private lateinit var behavior: BottomSheetBehavior<View>
    private var searchTerm = ""
    private var searchTitle = ""
    lateinit var binding: SearchFragmentBinding
    private var connectivityObserver: NetworkInfoChecker? = null
    private var conferenceCode = ""

    /**
     * Resolved from Koin lazily, so the lookup happens on the first getSearchService call rather
     * than when the fragment is built.
     */
    private val service: ZipSyncViewModel by lazy { get<ZipSyncViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or the sheet style is not applied.
        setStyle(STYLE_NORMAL, R.style.BootomSheetStyle)

        // The localized generic search label is only the default; a non-null SEARCH_TITLE argument
        // replaces it just below.
        if (context != null) {
            searchTitle = getLocalizedString(requireContext(), R.string.search)
        }

        arguments?.let {
            val titleArg = it.getString("SEARCH_TITLE")
            searchTitle = titleArg ?: searchTitle

            searchTerm = it.getString("SEARCH_TERM") ?: searchTerm
            conferenceCode = it.getString("CONFERENCE_CODE") ?: conferenceCode
        }

        // Without a context the checker stays null, and the safe calls in onStart and onStop then
        // do nothing.
        context?.let {
            val connectivityManager =
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityObserver = NetworkInfoChecker(connectivityManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and set only here, so submitSearch, onStateChanged and onDestroy
        // depend on this having run.
        binding = DataBindingUtil.inflate<SearchFragmentBinding>(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }
// This event is triggered soon after onCreateView().
// Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hideable with skipCollapsed means dragging the sheet down hides it instead of stopping
        // at the collapsed height.
        behavior = BottomSheetBehavior.from(dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet))
        behavior.isHideable = true
        behavior.skipCollapsed = true

        binding.titleText.text = searchTitle
        binding.hintText.text = context?.let {   getLocalizedString(it, R.string.search_term_hint) }
        binding.searchEditText.hint = context?.let { getLocalizedString(it, R.string.search_terms) }
        binding.searchEditText.setText(searchTerm)
        // Puts the cursor after the prefilled term.
        binding.searchEditText.setSelection(searchTerm.length)
        // The initial check only tests emptiness and runs before the watcher is attached, so a
        // prefilled "  " leaves the button enabled until the first edit.
        binding.searchButton.isEnabled = searchTerm.isNotEmpty()
        binding.searchButton.text = context?.let { getLocalizedString(it, R.string.search) }
        binding.closeImage.setOnClickListener(ViewClickListener(this, 1))
        binding.offlineMode.imgClose.setOnClickListener(FragmentClickListener(this, 1))
        binding.searchButton.setOnClickListener(PlaybackClickListener(this, 1))

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only text fails the blank check: "  " trims to "", so the button is
                // disabled; a null editable also gives false through == true.
                binding.searchButton.isEnabled = editable?.let { it.isNotEmpty() && !it.trim().isBlank() }  == true
            }
        })

        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))

        // Make the container behind the sheet transparent
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // The runnable is posted to the main thread 250 ms later, after this setup has finished.
        Handler(Looper.getMainLooper()).postDelayed(ShowKeyboardRunnable(this, 1), 250)
    }

    /**
     * Gives access to the lazily resolved view model that submitSearch uses for analytics and the
     * repository.
     */
    fun getSearchService(): ZipSyncViewModel {
        return service
    }

    override fun onDestroy() {
        super.onDestroy()

        // binding may never have been set if the view was not created, and reading an unset
        // lateinit throws, so failures are caught and printed.
        try {
            hideKeyboardFromView(binding.searchEditText)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun submitSearch() {
        // Surrounding whitespace is dropped, so "  cats " is submitted and logged as "cats".
        val term = binding.searchEditText.text.toString().trim()

        // Stays null when no title matches or for conference search inside a parent fragment, and
        // SearchQuery then gets "" as its type.
        var searchScope: SearchScope? = null

        // If the fragment is detached there is no context, and the whole submission is skipped.
        context?.let { ctx ->
            when (searchTitle) {
                getLocalizedString(ctx, R.string.search_attendees) -> {
                    searchScope = SearchScope.ATTENDEE
                    getSearchService().postTransactionalAnalytics(AnalyticsEvent.ATTENDEE_SEARCH_CLICK, conferenceCode, transactionDescription = term)
                }
                getLocalizedString(ctx, R.string.search_specialists) -> {
                    searchScope = SearchScope.SPEAKER
                    getSearchService().postTransactionalAnalytics(AnalyticsEvent.SPEAKER_SEARCH_CLICK, conferenceCode, transactionDescription = term)
                }
                getLocalizedString(ctx, R.string.search_bravano) -> {
                    searchScope = SearchScope.EXHIBITOR
                    getSearchService().postTransactionalAnalytics(AnalyticsEvent.EXHIBITOR_SEARCH_CLICK, conferenceCode, transactionDescription = term)
                }
                getLocalizedString(ctx, R.string.search_sessions) -> {
                    searchScope = SearchScope.AGENDA
                    getSearchService().postTransactionalAnalytics(AnalyticsEvent.AGENDA_SEARCH_CLICK, conferenceCode, transactionDescription = term)
                }
                getLocalizedString(ctx, R.string.search_conferences) -> {
                    // With no parent fragment this counts as a global search with GLOBAL scope;
                    // inside a parent only the conference event is logged and no scope is set.
                    if(parentFragment==null) {
                        searchScope = SearchScope.GLOBAL
                        getSearchService().postTransactionalAnalytics(AnalyticsEvent.GLOBAL_SEARCH_CLICK, conferenceCode, transactionDescription = term)
                    } else {
                        getSearchService().postTransactionalAnalytics(AnalyticsEvent.CONFERENCE_SEARCH_CLICK, conferenceCode, transactionDescription = term)
                    }
                }
            }

            // Only conference search inside a parent fragment skips the query; it returns even
            // when listener is null, which leaves the dialog open.
            when (searchTitle) {
                getLocalizedString(ctx, R.string.search_conferences) -> {
                    // if on the search conference page, bypass the search API and simply return to the conferenes search fragment
                    if(parentFragment!=null) {
                        // Copying the mutable property into a local lets the call inside let use
                        // it without a null check.
                        val listener = listener
                        listener?.let {
                            listener.onSearchTermSubmitted(term)
                            hideKeyboardAndDismiss()
                        }

                        return
                    }
                }
            }

            // The fragment is the lifecycle owner, so the observer stops receiving results once it
            // is destroyed.
            if (isNetworkAvailable(ctx)) {
                SearchQuery(
                        getSearchService().baseRepository,
                        searchScope?.type?.toString() ?: "",
                        conferenceCode,
                        term
                ).execute().observe(this@SearchDialogFragment, SearchResultObserver(this))
            } else {
                // Offline, the raw term goes to the listener; with no listener nothing happens and
                // the dialog stays open.
                listener?.let {
                    it.onSearchTermSubmitted(term)
                    hideKeyboardAndDismiss()
                }
            }
        }
    }

    fun hideKeyboardAndDismiss() {
        hideKeyboardFromView(binding.searchEditText)
        // Dismissing while allowing state loss avoids the exception a normal dismiss throws once
        // instance state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()

        // This forces the bottom sheet to be fully displayed when opening it.
        dialog?.let {
            // The sheet is set to the full parent height with a peek height equal to the screen
            // height, so it opens fully expanded.
            val sheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            sheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(sheet).peekHeight = resources.displayMetrics.heightPixels
            view?.requestLayout()

            // Registration here is paired with removal in onStop, so offline-banner updates arrive
            // only while the fragment is started.
            connectivityObserver?.addListener(this)
        }
    }

    /**
     * The state argument is ignored; the network is checked again here, and test mode always hides
     * the offline banner.
     */
    override fun onStateChanged(state: AppConstants.State) {
        context?.let {
            if (!isNetworkAvailable(it) && !ApiEndpoints.isTestMode) {
                binding.offlineMode.txtOfflineText.text = getLocalizedString(it, R.string.offline_message)
                binding.offlineMode.container.visibility = View.VISIBLE
            } else {
                binding.offlineMode.container.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Unregistering stops callbacks from touching the binding while the fragment is stopped.
        connectivityObserver?.removeListener(this)
    }
}

/*
 * Shows one conference's detail screen. It reads the conference id, code and an optional deep-link
 * action from the launching intent, sets up the shared app bar and hosts a
 * ConferenceDetailsFragment. The location icon depends on three asynchronous sources: the
 * way-finding flag, the MAPS assets and the conference maps. These fill hasLocation, campusUrl and
 * conferenceAssets, which updateLocationButton and openWayFinding then read. Search opens a dialog
 * that hands a submitted term to GlobalSearchActivity, and going back brings the conference list
 * forward.
 */
package com.selrito.conferencenavigator.modules.conference

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.agenda.SearchDialogFragment
import app.binding.AppBarBinding
import app.common.AppUtils
import app.conference.details.ConferenceDetailsFragment
import app.ui.MapsDialogFragment
import app.util2.CalendarPermissionStatus
import app.util2.loadImage
import app.util2.RemoteConfigKey
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.search.SearchResponse
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConferenceDetailActivity : SelritoBaseActivity()
{
    lateinit var binding: AppBarBinding
    /**
     * Stays null until the MAPS assets LiveData first emits, and updateLocationButton treats null
     * differently from an empty list.
     */
    private var conferenceAssets : List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>? =null
    /**
     * Mirrors the way-finding flag observed in onCreate. It stays false until the first emission,
     * so until then openWayFinding falls through to the maps dialog.
     */
    private var hasLocation = false
    private var deeplinkAction = ""
    /**
     * Stays empty until the remote config lookup in onCreate finishes, and openWayFinding needs it
     * non-blank to open the web view.
     */
    private var campusUrl: String = ""
    private var searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
    /**
     * Fine and coarse location are requested together, and either one granted is enough to retry
     * openWayFinding. That method then reads the permission status again rather than relying on
     * this result.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.any { it }) {
                openWayFinding()
            }
        }

    /**
     * Reopens the conference list with the same id and code extras that
     * ConferenceListActivity.createIntent writes. REORDER_TO_FRONT brings an existing list
     * instance forward instead of stacking a new one.
     */
    override fun onBackPressed() {

        val conferenceId = conferenceId
        val conferenceCode = conferenceCode
        val deepLinkUri: String = ""

        val intent = Intent(this, ConferenceListActivity::class.java)
        intent.putExtra("CONFERENCE_ID", conferenceId)
        intent.putExtra("CONFERENCE_CODE", conferenceCode)
        if (deepLinkUri.isNotEmpty()) {
            intent.putExtra("deep_link_uri", deepLinkUri)
        }
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conference_detail)

        // -1 and an empty string are the defaults for missing extras, and a -1 id is checked below
        // before any fragment is added.
        conferenceId = intent?.extras?.getLong("CONFERENCE_ID", -1) ?: -1
        conferenceCode = intent?.extras?.getString("CONFERENCE_CODE", "") ?: ""
        deeplinkAction = intent?.extras?.getString("DEEPLINK_ACTION", "") ?: ""

        binding.appBar.setConferenceId(conferenceId)
        binding.appBar.setSearchClick { showSearchDialog("") }
        binding.appBar.setAllConferenceClick { onBackPressed() }
        binding.appBar.showAllConferenceIcon()
        binding.appBar.showFeedbackIcon()
        binding.appBar.showSearchIcon()
        binding.appBar.binding.actionContainer.visibility = View.VISIBLE
        // Each emission sets hasLocation at once but refreshes the button only after the campus
        // URL has been fetched. That way both values are current when updateLocationButton runs.
        viewModel.isWayFindingEnabled(conferenceId).observe(this) { isEnabled ->
            hasLocation = isEnabled
            // The campus URL decides whether way-finding opens in a web view
            CoroutineScope(Dispatchers.Main).launch {
                campusUrl = viewModel.baseRepository.getConfigValue(
                    RemoteConfigKey.WAY_FINDING_CAMPUS_URL.value,
                ) ?: ""
                updateLocationButton()
            }
        }
        val assetsLiveData = viewModel.getConferenceAssetsLive(conferenceId, "MAPS")

        assetsLiveData.observe(this) { assets ->
            conferenceAssets = assets
            updateLocationButton()
        }
        // Runs alongside the observers above. Like updateLocationButton it sets the icon's
        // visibility and click handler, so whichever of the two runs later takes effect.
        CoroutineScope(Dispatchers.Main).launch {
            val maps = viewModel.getConferenceMaps(conferenceId)
            if (maps.isEmpty())
                binding.appBar.hideLocationIcon()
            else
            {
                binding.appBar.showLocationIcon()
                binding.appBar.setLocationClick { openWayFinding() }
            }
        }

        // With no usable id there is nothing to load, so either dialog button closes the activity.
        if (conferenceId == -1L) {
            showAlertDialog(getLocalizedString(this, R.string.common_error), { finish() }, { finish() })
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.today_fragment_container,
                    ConferenceDetailsFragment.newInstance(
                        conferenceId,
                        conferenceCode,
                        false,
                        deeplinkAction,
                    ), "ConferenceDetailsFragment",
                )
                commitAllowingStateLoss()
            }
        }
        // Cleared after it has been handed to the fragment, so the action is passed on only once.
        deeplinkAction = ""
    }
    override fun onResume()
    {
        super.onResume()

        // Runs on every resume, so the user image and count badge are refreshed each time the
        // screen returns to the foreground.
        loadImage(
            settings.getImagePath(),
            binding.appBar.getUserImage(),
            this,
        )
        binding.appBar.updateCountBadge()
        binding.appBar.setActivity(this)
    }

    /**
     * Hides the icon only when the assets have loaded as an empty list and way-finding is off. For
     * example, assets [] with hasLocation false hides it, while null assets (not loaded yet) or
     * hasLocation true show it wired to openWayFinding.
     */
    fun updateLocationButton()
    {
        if (conferenceAssets?.isEmpty() == true && !hasLocation) {
            binding.appBar.hideLocationIcon()
        } else {
            binding.appBar.showLocationIcon()
            binding.appBar.setLocationClick { openWayFinding() }
        }
    }

    // Opens the campus way-finding page when available, otherwise the maps dialog
    private fun openWayFinding()
    {
        // Way-finding enabled with a blank campusUrl still takes the else branch and opens
        // MapsDialogFragment.
        if (hasLocation && campusUrl.isNotBlank()) {
            when (AppUtils.getLocationPermissionStatus(this)) {
                CalendarPermissionStatus.GRANTED -> {
                    AppUtils.onLocationPermissionGranted(this)
                    startActivity(SelritoWebViewActivity.createIntent(this, campusUrl, conferenceId, null))
                }
                CalendarPermissionStatus.DENIED -> AppUtils.onLocationPermissionDenied(this, false)
                // Once the user answers, the launcher callback calls this method again if any
                // location permission was granted.
                CalendarPermissionStatus.CAN_ASK -> locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            }
        } else {
            MapsDialogFragment.newInstance(conferenceId).show(supportFragmentManager, "dialog")
        }
    }

    private fun showSearchDialog(query: String)
    {
        // The dialog receives this screen's conference code. The app bar's search click passes an
        // empty query, so the dialog opens blank.
        val searchDialog = SearchDialogFragment.newInstance(
            getLocalizedString(this, R.string.search_conferences),
            query,
            conferenceCode,
            )
        searchDialog.listener = object : SearchDialogFragment.SearchDialogListener
        {
            override fun onSearchResults(
                searchTerm: String,
                results: ArrayList<SearchResponse.SearchApiResponse>,
                hasMoreResults: Boolean
            )
            {
            }
            // A submitted term leaves the dialog and opens the full search screen for this
            // conference through searchLauncher.
            override fun onSearchTermSubmitted(searchTerm: String) {
                val intent = GlobalSearchActivity.IntentFactory.buildNativeSearchIntent(
                    this@ConferenceDetailActivity,
                    conferenceId,
                    conferenceCode,
                    searchTerm
                )

                searchLauncher.launch(intent)
            }
        }
        searchDialog.show(supportFragmentManager, "SearchFrag")

    }

}

package com.selrito.conferencenavigator.modules.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.MainTabsBinding
import app.common.AppUtils
import app.home.DeeplinkLaunchHandler
import app.home.FeedbackDeeplinkJob
import app.home.HandleOptinDialogJob
import app.home.HomeInitUiJob
import app.home.WelcomeScreenJob
import app.home.startSessionDeeplink
import app.home.startSpeakerDeeplink
import app.home.ZipSyncViewModel
import app.ui.MapsDialogFragment
import app.util2.AgendaSetting
import app.util2.CalendarPermissionStatus
import app.util2.ConferenceTab
import app.util2.SyncStatus
import app.util2.PreferencesManager
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment
import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment
import com.xomodigital.selrito.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home screen of one conference: app bar, and the info / agenda / who's here tabs.
 * The start screen, the conference list and settings open it; the home jobs in app/home and
 * modules/home do its work (HomeInitUiJob, HandleGappBarCoroutine,
 * TabPagerSetupCoroutine, HomeSetupCallback, the ad, opt-in and welcome jobs).
 */
class HomeActivity : SelritoBaseActivity() {

    lateinit var binding: MainTabsBinding

    @JvmField var pagerAdapter: HomePagerAdapter? = null
    @JvmField var moduleStates: HashMap<Long, Boolean> = HashMap()
    @JvmField var tabFeatures: HashMap<Long, Boolean> = HashMap()
    @JvmField var openAgendaOnStart = false
    @JvmField var defaultedToInfoTab = false
    @JvmField var deeplinkPending = false
    @JvmField var feedbackPending = false
    /** The session link being handed to the agenda (the session link's tablet branch). */
    @JvmField var sessionCode = ""
    /** The agenda settings (AgendaSetting values) a session link is checked against. */
    @JvmField val agendaSettings: HashMap<Long, Boolean> = HashMap()
    var tabs: List<HomePagerAdapter.TabItem> = emptyList()
    var tabsMediator: TabLayoutMediator? = null
    var isTabbed = true
    var isFromDeeplink = false
    var deeplinkUri = ""
    var interstitialShown = false
    var welcomeShown = false
    var downloadResult = false
    var wayFindingUrl = ""
    var currentTabName = "INFO"
    var pendingAction = ""
    var isAgendaReady = true
    var isTabSwitching = false
    var isTabReloading = false
    var isPendingReload = false
    var skipAgendaReload = false
    @JvmField var conferenceAssets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>? = null
    @JvmField var assetsRequested = false
    @JvmField var flagEnabled = false
    @JvmField var firstConditionMet = false
    @JvmField var secondConditionMet = false
    var networkingAllowed = false
    var attendeeActive = false
    /** Whether opening the conference syncs it from the network (set from the connection when the screen opens). */
    @JvmField var refreshOption = false

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { updateLocationState() }

    @JvmField
    val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { updateLocationState() }

    companion object HomeActivityCompanion {
        /** The companion under the name the Java callers use. */
        @JvmField
        val Companion = this

        /**
         * Syncs conference [conferenceId] (its package when not on the device yet, when [forceRefresh]);
         * the home screen is set up when the sync reports (syncStatus).
         */
        @JvmStatic
        fun refreshConference(activity: HomeActivity, conferenceId: Long, forceRefresh: Boolean) {
            activity.viewModel.checkConferenceZipData(activity.conferenceCode, conferenceId, forceRefresh, activity,
                activity.intent.getStringExtra("RESYNC_TAG") ?: "")
        }

        /** The tabs of the home screen before the conference's features are known. */
        @JvmStatic
        suspend fun getTabsList(activity: HomeActivity): List<HomePagerAdapter.TabItem> =
            withContext(Dispatchers.Main) { activity.loadTabs() }

        /**
         * [openAgendaOnStart] opens the agenda tab first; [deeplinkUri] is handled once the home
         * screen is set up.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            conferenceId: Long,
            openAgendaOnStart: Boolean = false,
            conferenceCode: String = "",
            deeplinkUri: String? = null,
            goKey: String? = null
        ): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra("CONFERENCE_ID", conferenceId)
                putExtra("CONFERENCE_CODE", conferenceCode)
                putExtra("OPEN_AGENDA", openAgendaOnStart)
                if (!deeplinkUri.isNullOrEmpty()) putExtra("deep_link_uri", deeplinkUri)
                if (!goKey.isNullOrEmpty()) putExtra("GO_KEY", goKey)
            }
        }

        @JvmStatic
        fun refreshHome(activity: HomeActivity) {
            activity.setupHome()
        }

        @JvmStatic
        fun updateHome(activity: HomeActivity) {
            activity.showTab(activity.currentTabName, false)
        }

        /** Attendee list and chat both on: the chat icon shows. */
        @JvmStatic
        fun checkConditions(activity: HomeActivity) {
            activity.binding.appBar.binding.btnMenu.visibility =
                if (activity.firstConditionMet && activity.secondConditionMet) View.VISIBLE else View.GONE
        }

        /** Way finding switched on or off: its URL is loaded, or cleared. */
        @JvmStatic
        fun onFlagChanged(activity: HomeActivity) {
            if (activity.flagEnabled) {
                activity.lifecycleScope.launch {
                    HandleGappBarCoroutine.WayFindingUrlCoroutine(activity, activity.conferenceId).run()
                }
            } else {
                activity.wayFindingUrl = ""
                activity.updateWayFinding()
            }
        }

        /** The conference maps changed: the location icon follows them. */
        @JvmStatic
        fun onItemsChanged(activity: HomeActivity) {
            activity.assetsRequested = true
            activity.updateWayFinding()
        }

        /** The app bar's location icon: the campus way-finding page when there is one, else the maps. */
        @JvmStatic
        fun onActionClick(activity: HomeActivity) {
            if (activity.wayFindingUrl.isBlank()) {
                MapsDialogFragment.newInstance(activity.conferenceId).show(activity.supportFragmentManager, "dialog")
                return
            }
            when (AppUtils.getLocationPermissionStatus(activity)) {
                CalendarPermissionStatus.GRANTED -> activity.startActivity(
                    SelritoWebViewActivity.createIntent(activity, activity.wayFindingUrl, activity.conferenceId, null)
                )
                CalendarPermissionStatus.DENIED -> AppUtils.onLocationPermissionDenied(activity, false)
                CalendarPermissionStatus.CAN_ASK -> activity.permissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }

        @JvmStatic
        fun showAllConferences(activity: HomeActivity) {
            activity.startActivity(
                ConferenceListActivity.createIntent(activity, activity.conferenceId, activity.conferenceCode)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        conferenceId = intent.getLongExtra("CONFERENCE_ID", -1L)
        conferenceCode = intent.getStringExtra("CONFERENCE_CODE") ?: ""
        deeplinkUri = intent.getStringExtra("deep_link_uri") ?: ""
        openAgendaOnStart = intent.getBooleanExtra("OPEN_AGENDA", false)
        isFromDeeplink = deeplinkUri.isNotEmpty()
        binding.appBar.setActivity(this)
        binding.appBar.showAllConferenceIcon()
        binding.loader.visibility = View.VISIBLE
        // The conference's package is synced first (downloaded when it is not on the device), then
        // the user's profile of it, and then the home screen is set up from what was stored.
        viewModel.syncStatus.observe(this, object : Observer<SyncStatus> {
            override fun onChanged(value: SyncStatus) {
                if (value == SyncStatus.LOADING) return
                viewModel.syncStatus.removeObserver(this)
                lifecycleScope.launch {
                    try {
                        viewModel.fetchMyApis(value == SyncStatus.SUCCESS, conferenceId, this@HomeActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    HomeInitUiJob(this@HomeActivity, conferenceId, conferenceCode)()
                }
            }
        })
        refreshOption = isNetworkAvailable(this)
        refreshConference(this, conferenceId, refreshOption)
    }

    // The conference list brings an open home forward (REORDER_TO_FRONT) with the picked conference:
    // the home restarts with the new intent so onCreate reads that conference, as
    // ConferenceListActivity.onNewIntent does.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    /** Way finding switched on: the way-finding URL is loaded (a coroutine body, as ConferenceListCallback starts it). */
    class FlagCoroutine(private val activity: HomeActivity, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
            suspend { HandleGappBarCoroutine.WayFindingUrlCoroutine(activity, activity.conferenceId).run() }
                .startCoroutineUninterceptedOrReturn(continuation)
    }

    fun sessionViewModel(): ZipSyncViewModel = viewModel

    fun preferencesManager(): PreferencesManager? = settings

    val appPreferences: PreferencesManager? get() = settings

    /** The tabs before the conference's features are known: the info tab alone. */
    fun loadTabs(): List<HomePagerAdapter.TabItem> =
        listOf(HomePagerAdapter.TabItem(ConferenceTab.INFO, "", null))

    /** Home set up: the welcome sheet first, then the next screen. */
    fun setupHome() {
        if (!welcomeShown) {
            lifecycleScope.launch { WelcomeScreenJob(this@HomeActivity, conferenceId, false)() }
        }
    }

    /** After the interstitial ad: the networking opt-in, then the conference. */
    fun upcomingMeetingConference(conferenceId: Long) {
        interstitialShown = true
        lifecycleScope.launch { HandleOptinDialogJob(this@HomeActivity, conferenceId).run() }
    }

    fun continueWithConference(conferenceId: Long, action: String) {
        pendingAction = ""
        if (action.isNotEmpty()) handleDeeplink(action, false)
    }

    /** Opens the pending deep link, if any. */
    fun showNextScreen() {
        if (deeplinkUri.isNotEmpty()) {
            val uri = deeplinkUri
            deeplinkUri = ""
            // A link (https://portal.example/{conference code}/session/501) names the conference
            // first: the action is what follows its code.
            val codeAt = if (conferenceCode.isEmpty()) -1 else uri.indexOf("/$conferenceCode/", ignoreCase = true)
            handleDeeplink(if (codeAt >= 0) uri.substring(codeAt + conferenceCode.length + 1) else uri, false)
        }
    }

    /** Opens what a link's action names: a session, speaker or exhibitor, the feedback, or an info section. */
    fun handleDeeplink(deeplinkAction: String, keepExisting: Boolean) {
        pendingAction = if (keepExisting) deeplinkAction else ""
        when {
            deeplinkAction.startsWith("/session/") -> lifecycleScope.launch {
                // A session opens when the conference has an agenda (the personal or the full one).
                for (setting in listOf(AgendaSetting.AGENDA_MYAGENDA, AgendaSetting.AGENDA_FULL))
                    agendaSettings[setting.value] = viewModel.baseRepository.checkConferenceAccess(conferenceId, setting.value) == true
                startSessionDeeplink(deeplinkAction)
            }
            deeplinkAction.startsWith("/speaker/") -> lifecycleScope.launch { startSpeakerDeeplink(deeplinkAction, keepExisting) }
            deeplinkAction.startsWith("/exhibitor/") -> {
                // The exhibitor list's state is the link's consent (DeeplinkLaunchHandler).
                val enabled = viewModel.isExhibitorListEnabled(conferenceId)
                enabled.observe(this, object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        enabled.removeObserver(this)
                        DeeplinkLaunchHandler(this@HomeActivity, deeplinkAction, keepExisting).invoke(value)
                    }
                })
            }
            deeplinkAction.startsWith("/feedback") -> lifecycleScope.launch { FeedbackDeeplinkJob(this@HomeActivity, this@HomeActivity)() }
            else -> {
                // The info tab, and its section once the tab's page is there (what DeeplinkOrPhotoTask's
                // info case runs; that task stays out with its profile-photo case).
                showTab(ConferenceTab.INFO.name, false)
                deeplinkPending = true
                Handler(Looper.getMainLooper()).postDelayed({
                    deeplinkPending = false
                    pagerAdapter?.findConferenceFragment()?.scrollToSection(deeplinkAction)
                }, 500)
            }
        }
    }

    /** Selects the tab named [tabName] ("INFO", "AGENDA", "WHOS_HERE"). */
    fun showTab(tabName: String, reload: Boolean) {
        val position = pagerAdapter?.items?.indexOfFirst { it.tabId.name == tabName } ?: -1
        if (position < 0) return
        isTabSwitching = !reload
        binding.viewPager.setCurrentItem(position, false)
        selectTab(tabName)
    }

    fun selectTab(tabName: String) {
        currentTabName = tabName
    }

    fun showInfoTab() {
        selectTab("INFO")
    }

    /** The agenda first selected (until reminderChecked): the welcome sheet, once a day (WelcomeScreenJob). */
    fun showAgendaSetup() {
        viewModel.reminderChecked = true
        lifecycleScope.launch { WelcomeScreenJob(this@HomeActivity, conferenceId, true)() }
    }

    fun updateWayFinding() {
        if (wayFindingUrl.isEmpty() && conferenceAssets.isNullOrEmpty()) binding.appBar.hideLocationIcon()
        else binding.appBar.showLocationIcon()
    }

    /** Opens the conference-wide search with [searchTerm]. */
    fun search(searchTerm: String) {
        startActivity(
            Intent().setClassName(this, "com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchActivity")
                .putExtra("CONFERENCE_ID", conferenceId)
                .putExtra("CONFERENCE_CODE", conferenceCode)
                .putExtra("SEARCH_TERM", searchTerm)
        )
    }

    /** The app bar's location icon: the way-finding page when there is one, else the maps dialog. */
    fun onLocationClick() {
        if (wayFindingUrl.isNotBlank()) startActivity(com.selrito.conferencenavigator.SelritoWebViewActivity.createIntent(this, wayFindingUrl, conferenceId, null))
        else app.ui.MapsDialogFragment.newInstance(conferenceId).show(supportFragmentManager, "dialog")
    }

    fun updateLocationState() {
        updateWayFinding()
    }

    fun enableLocationFeatures() {
        markLocationServicesAsked()
    }

    fun onMyAgendaRefreshDone() {
        skipAgendaReload = false
    }

    /**
     * The tablet layout's who's-here detail pane (sideContainer) shows [fragment]; null empties
     * it. Phones have no pane: the lists open detail screens there instead.
     */
    private fun showWhosHereDetail(fragment: Fragment?) {
        val pane = binding.sideContainer ?: return
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment != null) transaction.replace(pane.id, fragment)
        else supportFragmentManager.findFragmentById(pane.id)?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    fun openAttendeeTab(attendeeId: String) =
        showWhosHereDetail(AttendeeDetailsFragment.newInstance(attendeeId, conferenceId, conferenceCode))

    /** No attendee to show: the pane is emptied. */
    fun resetToAttendees() = showWhosHereDetail(null)

    fun showEmptyDetails() = showWhosHereDetail(null)

    fun showSpecialistDetails(speakerId: Long, showFullScreen: Boolean) =
        showWhosHereDetail(SpecialistDetailsFragment.newInstance(speakerId, conferenceId, conferenceCode, showFullScreen))

    fun showExhibitorDetail(exhibitorId: Long, pendingRefresh: Boolean) =
        showWhosHereDetail(ExhibitorDetailsFragment.newInstance(exhibitorId, conferenceId, conferenceCode, false))

    fun clearExhibitorDetail() = showWhosHereDetail(null)

    /** Back to the exhibitor categories: the who's-here tab with no exhibitor open. */
    fun openCategories() {
        clearExhibitorDetail()
        showTab(ConferenceTab.WHOS_HERE.name, false)
    }
}

/*
 * Hosts two child agenda lists, tagged "fullAgenda" and "myAgenda", and switches which one is
 * visible. onCreate reads the conference id, code, deep link and home mode from the arguments.
 * onViewCreated then picks the first list from the saved date index, the deep link, lastResultCode
 * and allowLandscape. Between onStart and onStop, EventBus AgendaEvent messages can switch lists
 * or pass on a deep link, and network state callbacks refresh the offline banner. Two LiveData
 * access checks each launch an IO coroutine that rereads access and shows or hides the matching
 * list on the main thread.
 */
package app.home.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.agenda.AgendaListFragment
import app.agenda.handleDeeplink
import app.agenda.sessionExistsInList
import agenda.DateIndexViewModel
import app.agenda.callbacks.AgendaReloadAction
import app.ads.MultiActionClickListener
import app.base.SelritoBaseFragment
import app.binding.AgendaButtonBinding
import app.home.ZipSyncViewModel
import app.repository.AgendaDeepLinks
import app.util2.ApiEndpoints
import app.util2.AppConstants
import app.util2.AgendaSetting
import app.util2.ListType
import app.util2.NetworkInfoChecker
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodayAgendaFragment : SelritoBaseFragment(), AppConstants.Listener {
    /**
     * Starts empty and is replaced from the arguments in onCreate. A 127 event sets it and then
     * clears it, and onViewCreated clears it when a date index was saved. New child lists receive
     * its current value as DEEPLINK_ACTION.
     */
    var deepLinkAction: String? = ""
    lateinit var binding: AgendaButtonBinding
    /**
     * Stays null unless onCreate had both arguments and a context, and the ?. calls in onStart and
     * onStop then do nothing.
     */
    private var networkMonitor: NetworkInfoChecker? = null

    val agendaViewModel by viewModel<DateIndexViewModel>()

    /** Opened as the home screen's agenda tab ("fromHome"). */
    @JvmField var isHomeMode = false

    val conferenceViewModel by sharedViewModel<ZipSyncViewModel>()

    /** The agenda is the home screen's current page (the pager resumes only that page). */
    val isSelectedTab: Boolean get() = isResumed

    fun vm(): ZipSyncViewModel = conferenceViewModel

    /** The agenda lists that exist load again. */
    fun loadAgendaInBackground() {
        refreshAgendaFragments(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getLong gives 0 when the key is absent, and the string reads fall back to "". These
            // values are passed on to each child list created in showAgendaTab.
            conferenceId = it.getLong("CONFERENCE_ID")
            conferenceCode = it.getString("CONFERENCE_CODE", "")
            deepLinkAction = it.getString("DEEPLINK_ACTION", "")
            isHomeMode = it.getBoolean("fromHome", false)
            // With no context here there is no monitor, so the banner is refreshed only in
            // onResume.
            context?.let { runCtx ->
                val connectivityManager =
                    runCtx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                networkMonitor = NetworkInfoChecker(connectivityManager)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today_agenda, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so network callbacks and EventBus events arrive only while the
        // fragment is started.
        networkMonitor?.addListener(this)
        EventBus.getDefault().register(this)

    }
    override fun onStop() {
        super.onStop()
        networkMonitor?.removeListener(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler touch binding and childFragmentManager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgendaEvent) {
        // Code 101 only switches to the full list. Code 127 carries a path in message. Any other
        // code is ignored.
        if(event.code == 101){
            binding.agendaButton?.clickFullAgenda()
        }
        else  if(event.code == 127){
            // A message that is neither exactly "/agenda" nor accepted by AgendaDeepLinks.matches
            // is dropped without changing the screen.
            if(event.message == "/agenda" || AgendaDeepLinks.matches(event.message)) {
                deepLinkAction = event.message

                // If the full list is found by tag, it receives the path directly. The field is
                // then reset so later child lists are not created with this path.
                binding.agendaButton?.clickFullAgenda()
                val fragmentView = childFragmentManager.findFragmentByTag("fullAgenda")
                if (fragmentView != null) {
                    (fragmentView as AgendaListFragment).handleDeeplink(deepLinkAction?:"", true)
                }
                deepLinkAction =""
            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.agendaButton.setFullAgendaFunction { AgendaReloadAction(this, 1).invoke() }
        binding.agendaButton.setMyAgendaFunction { MyAgendaAction(this).invoke() }
        binding.agendaHeader.container.setOnClickListener(MultiActionClickListener(this, 3))

        // A date index of -1 means no agenda tab was selected before
        if(agendaViewModel.dateIndex == -1)
        {
            // The prefix check is case-sensitive, so "/agenda..." links open the full list even if
            // they also contain "/myevents". Otherwise My Agenda needs both conditions. Example:
            // an empty link with allowLandscape true and lastResultCode 0 shows neither list.
            if(deepLinkAction != null && deepLinkAction!!.startsWith("/agenda", false)){
                showFullAgenda()
            }
            else if(deepLinkAction == null || deepLinkAction!!.isBlank() || deepLinkAction!!.contains("/myevents", false) || !allowLandscape){
                if(conferenceViewModel.lastResultCode == 1 || !allowLandscape)
                    showMyAgenda()
            }
        }
        else
        {
            // A restored screen ignores the launch link. Index 0 shows My Agenda only when
            // lastResultCode is 1, index 1 shows the full list, and any other index shows nothing
            // here.
            deepLinkAction =""
            if(agendaViewModel.dateIndex == 0)
            {
                if(conferenceViewModel.lastResultCode == 1){
                    showMyAgenda()
                }
            }
            else if(agendaViewModel.dateIndex == 1)
            {
                showFullAgenda()
            }
        }

        // Each emission starts a coroutine and ignores the emitted value, because syncFullAgenda
        // rereads access itself. The coroutine runs in the fragment's lifecycleScope, not the
        // view's.
        conferenceViewModel.baseRepository.checkConferenceAccessLive(
            conferenceViewModel.zipSyncStarted,
            AgendaSetting.AGENDA_FULL.value
        ).observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.IO) {
                syncFullAgenda()
            }
        }
        conferenceViewModel.baseRepository.checkConferenceAccessLive(
            conferenceViewModel.zipSyncStarted,
            AgendaSetting.AGENDA_MYAGENDA.value
        ).observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.IO) {
                syncMyAgenda()
            }
        }
    }

    fun updateOfflineBanner() {
        context?.let {
            // The banner is shown only when there is no network and test mode is off, and hidden
            // otherwise. With a null context, visibility is left unchanged.
            if (!it.isNetworkAvailable() && !ApiEndpoints.isTestMode) {
                binding.agendaHeader.txtOfflineText.text =
                    getLocalizedString(it, R.string.offline_message)
                binding.agendaHeader.root.visibility = View.VISIBLE
            } else {
                binding.agendaHeader.root.visibility = View.GONE
            }
        }
    }

    fun showFullAgenda()
    {
        // These can be called before onCreateView sets binding, where reading the lateinit field
        // would throw.
        if (this::binding.isInitialized) {
            ApiEndpoints.setSelectedAgendaTab(ListType.FULL_AGENDA)
            binding.agendaButton?.clickFullAgenda()
        }
    }

    fun showMyAgenda()
    {
        if (this::binding.isInitialized) {
            ApiEndpoints.setSelectedAgendaTab(ListType.MY_AGENDA)
            // My Agenda is opened by clicking secondButton, so the same listener as a user tap
            // runs.
            binding.agendaButton?.let { it.binding.secondButton.performClick() }
        }
    }

    fun showAgendaTab(tabText: String) {
        // childFragmentManager throws when the fragment is not attached.
        if (!isAdded) return
        try {
            // The hides use commit(), which throws once state is saved. The catch prints the error
            // and still lets the requested tab be shown.
            if (childFragmentManager.findFragmentByTag("fullAgenda")
                    != null
            ) {
                childFragmentManager.beginTransaction().hide(
                    childFragmentManager.findFragmentByTag(
                        "fullAgenda"
                    )!!
                ).commit()
            }
            if (childFragmentManager.findFragmentByTag("myAgenda") != null) {
                childFragmentManager.beginTransaction().hide(
                    childFragmentManager.findFragmentByTag(
                        "myAgenda"
                    )!!
                ).commit()
            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }

        val fragment = childFragmentManager.findFragmentByTag(tabText)
        val transaction =
            if (fragment != null) {
                childFragmentManager.beginTransaction().show(
                    fragment
                )
            } else {
                // Any tag other than "fullAgenda" builds a My Agenda list. Example: "myAgenda"
                // gives isMyAgenda true. The list is added to R.id.framelayout under that tag and
                // on a back stack entry of the same name.
                val listType = tabText != "fullAgenda"
                val fragment = AgendaListFragment()
                val args = Bundle()
                args.putBoolean("isMyAgenda", listType)
                args.putBoolean("isTodayScreen", true)
                args.putLong("CONFERENCE_ID", conferenceId)
                args.putString("CONFERENCE_CODE", conferenceCode)
                args.putString("DEEPLINK_ACTION", deepLinkAction?:"")

                fragment.arguments = args

                childFragmentManager.beginTransaction().add(
                    R.id.framelayout, fragment,
                    tabText
                ).addToBackStack(tabText)
            }
        // Allowing state loss lets the switch happen after state is saved, but then it may not
        // survive a restore.
        transaction.commitAllowingStateLoss()

    }

    override fun onResume() {
        super.onResume()
        // Network changes while stopped are not delivered, so the banner is rechecked on each
        // resume.
        updateOfflineBanner()
    }


    /**
     * A null access result counts as enabled. Example: null from checkConferenceAccess shows the
     * full list. The UI update switches to Main.
     */
    suspend fun syncFullAgenda() {
        val isEnabled = conferenceViewModel.baseRepository.checkConferenceAccess(
            conferenceViewModel.zipSyncStarted,
            AgendaSetting.AGENDA_FULL.value
        ) ?: true
        if (isEnabled)
            withContext(Dispatchers.Main) { FullAgendaShowUpdate(this@TodayAgendaFragment).invokeSuspend() }
        else withContext(Dispatchers.Main) { FullAgendaHideUpdate(this@TodayAgendaFragment).invokeSuspend() }
    }

    /**
     * Same rule as syncFullAgenda: null means enabled, and the update runs on Main.
     */
    private suspend fun syncMyAgenda() {
        val isEnabled = conferenceViewModel.baseRepository.checkConferenceAccess(
            conferenceViewModel.zipSyncStarted,
            AgendaSetting.AGENDA_MYAGENDA.value
        ) ?: true
        if (isEnabled)
            withContext(Dispatchers.Main) { MyAgendaShowUpdate(this@TodayAgendaFragment).invokeSuspend() }
        else withContext(Dispatchers.Main) { MyAgendaHideUpdate(this@TodayAgendaFragment).invokeSuspend() }
    }

    /**
     * Returns false when the fragment is detached, when no "myAgenda" child exists, or when that
     * child is not an AgendaListFragment.
     */
    suspend fun myAgendaExists(sessionId: Long): Boolean {
        if (!isAdded) return false
        val myAgendaFragment = childFragmentManager.findFragmentByTag("myAgenda") as? AgendaListFragment
        return myAgendaFragment?.sessionExistsInList(sessionId) ?: false
    }

    companion object {
        suspend fun handleGoLive(todayAgendaFragment: TodayAgendaFragment) {
            // Runs the go-live check on the Default dispatcher, and the caller suspends until it
            // finishes.
            withContext(Dispatchers.Default) {
                GoLiveDeeplinkCheck(todayAgendaFragment).invokeSuspend()
            }
        }

        fun refreshAgendaFragments(todayAgendaFragment: TodayAgendaFragment) {
            // Both existing lists restore their position with true. Any exception is printed. A
            // failure on myAgenda skips the full list, because both share one try.
            try {
                val myAgenda =todayAgendaFragment.childFragmentManager.findFragmentByTag("myAgenda")
                if (myAgenda != null) {
                    (myAgenda as AgendaListFragment).restoreAgendaPosition(true)
                }
                val agendaList =todayAgendaFragment.childFragmentManager.findFragmentByTag("fullAgenda")
                if (agendaList != null) {
                    (agendaList as AgendaListFragment).restoreAgendaPosition(true)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onStateChanged(state: AppConstants.State) {
        // Every network state change reruns the banner check, whatever the state is.
        updateOfflineBanner()
    }

    override fun getScreenName(): String {
        return ""
    }
    override fun initContent() {
    }
}

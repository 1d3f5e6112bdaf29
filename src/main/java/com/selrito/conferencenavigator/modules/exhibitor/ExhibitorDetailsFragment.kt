package com.selrito.conferencenavigator.modules.exhibitor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import agenda.AgendaViewModel
import agenda.detail.AgendaListDetailAdapter
import app.ads.EmailAndListHandler
import app.agenda.ViewStateCallback
import app.home.BaseViewModel
import app.util2.getFilePath
import agenda.detail.DocumentsListAdapter
import app.exhibitor.listeners.PeerInsightClickHandler
import app.exhibitor.listeners.PeerInsightsAdapter
import app.util2.ConfigKey
import app.util2.RemoteConfigKey
import app.util2.UrlPlaceholder
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import kotlinx.coroutines.launch
import app.base.SelritoBaseFragment
import app.binding.ExhibitorDetailsBinding
import app.bravano.ExhibitorProductAdapter
import app.exhibitor.listeners.ExhibitorCallback
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * One exhibitor: name, booth (with way-finding), website, description, meeting and contact links,
 * documents, featured products and a note. Hosted by ExhibitorDetailsActivity on phones; the
 * exhibitor LiveData is bound by ExhibitorCallback kind 0.
 */
class ExhibitorDetailsFragment : SelritoBaseFragment() {

    lateinit var binding: ExhibitorDetailsBinding
    val viewModel: ExhibitorViewModel by viewModel()

    @JvmField var exhibitorId = -1L
    @JvmField var selectedName = ""
    @JvmField var hasWebUrl = false
    @JvmField var fromActivity = false
    @JvmField val mapLocations = ArrayList<Any>()
    @JvmField var featuredProductsAdapter: ExhibitorProductAdapter? = null
    @JvmField val documentExtensions = listOf(".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt")
    @JvmField var relatedSessionsAdapter: AgendaListDetailAdapter? = null
    @JvmField var peerInsightsAdapter: PeerInsightsAdapter? = null
    private var relatedSessions: LiveData<List<AppointmentEntity>>? = null
    /** Set once a downloaded document was opened (ViewStateCallback case 1 opens it only once). */
    @JvmField var documentOpened = false

    /** The agenda's view model: the related sessions' rows ask it for access and add or remove them from the agenda. */
    val agendaManager: AgendaViewModel by viewModel()

    override fun getScreenName(): String = ""

    override fun initContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            exhibitorId = it.getLong("EXHIBITOR_ID", -1L)
            conferenceId = it.getLong("CONFERENCE_ID", -1L)
            conferenceCode = it.getString("CONFERENCE_CODE").orEmpty()
            fromActivity = it.getBoolean("FROM_ACTIVITY")
        }
        viewModel.setConferenceId(conferenceId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getBravanoLiveData(listOf(exhibitorId), conferenceId)
            .observe(viewLifecycleOwner, FunctionObserver { exhibitors ->
                (ExhibitorCallback(this, 0) as (Any?) -> Any?).invoke(exhibitors)
                (exhibitors as List<*>?)?.firstOrNull()?.let { onExhibitorLoaded(it as ExhibitorApiResponse.Exhibitor) }
            })
        viewModel.downloadDocumentLiveData.observe(viewLifecycleOwner, FunctionObserver(ViewStateCallback(this, 1) as (Any?) -> Any?))
    }

    /** The exhibitor's related sessions (EmailAndListHandler fills their list) and its peer insights. */
    private fun onExhibitorLoaded(exhibitor: ExhibitorApiResponse.Exhibitor) {
        relatedSessions?.removeObservers(viewLifecycleOwner)
        relatedSessions = agendaManager.getSessionsByIds(exhibitor.relatedAppointments).also {
            it.observe(viewLifecycleOwner, FunctionObserver(EmailAndListHandler(this, 1) as (Any?) -> Any?))
        }
        viewLifecycleOwner.lifecycleScope.launch { inflatePeerInsights(exhibitor.peerInsights) }
    }

    /** Lists the peer insights (hidden when there are none); a tap opens one through the portal URL of the configuration. */
    private suspend fun inflatePeerInsights(peerInsights: List<ExhibitorApiResponse.Exhibitor.PeerInsight>) {
        if (peerInsights.isEmpty()) {
            binding.peerInsightLayout.visibility = View.GONE
            return
        }
        val urlTemplate = viewModel.exhibitorRepository.getConfigValue(ConfigKey.PEER_INSIGHT_URL.value)
        if (view == null) return
        binding.peerInsightLayout.visibility = View.VISIBLE
        val adapter = peerInsightsAdapter ?: PeerInsightsAdapter(PeerInsightClickHandler(urlTemplate, this) as (String, Long, String) -> Unit).also {
            peerInsightsAdapter = it
            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
            binding.recyclerPeerInsights.layoutManager = LinearLayoutManager(context)
            binding.recyclerPeerInsights.adapter = it
        }
        adapter.submitList(peerInsights)
    }

    /** Whether the document was downloaded into the conference's folder. */
    fun fileExists(fileName: String, conferenceId: Long): Boolean =
        File(getFilePath(context, fileName, conferenceId)).exists()

    /** Shows a document's download state on its row: the badge turns to stored once the file is saved. */
    fun updateDownloadState(document: BaseViewModel.DownloadDocument) {
        val adapter = binding.assetsContainer.adapter as? DocumentsListAdapter ?: return
        // The download's conferenceId carries the document's asset id (BaseViewModel.downloadDocument).
        val index = adapter.documents.indexOfFirst { it.id == document.conferenceId }
        if (index == -1) return
        adapter.documents[index].exist = document.source == BaseViewModel.DownloadSource.FileSource
        adapter.notifyItemChanged(index)
    }

    fun viewDocument(uri: Uri?) {
        if (uri == null) return
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Touches reach the note editor so it can close its keyboard on a tap elsewhere. */
    fun dispatchTouch(event: MotionEvent) {
        if (::binding.isInitialized && event.action == MotionEvent.ACTION_DOWN) {
            binding.noteView.clearFocus()
        }
    }

    fun openMapOrWebView(url: String) {
        context?.let { startActivity(SelritoWebViewActivity.createIntent(it, url, conferenceId, null)) }
    }

    /** Observer over a plain function, as the helpers hand their lambdas to LiveData. */
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    /** Shows the meeting-request and contact-us links of the exhibitor, each opening its web page. */
    class MeetingButtonsCoroutine(
        private val fragment: ExhibitorDetailsFragment,
        private val exhibitor: ExhibitorApiResponse.Exhibitor,
        continuation: Continuation<*>?,
    ) : kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            if (fragment.view == null) return Unit
            val ref = Ref.ObjectRef<String>()
            val contactUsRef = Ref.ObjectRef<String>()
            // Each link opens its conference setting's page (the meeting page for this exhibitor), or the website when unset; the links take taps once both are read.
            scope.launch {
                ref.element = fragment.viewModel.exhibitorRepository.getConferenceSetting(fragment.conferenceId, RemoteConfigKey.EXHIBITOR_MEETING_URL.value)
                    ?.replace(UrlPlaceholder.EXHIBITOR_MEETING_URL.value, exhibitor.id.toString())
                contactUsRef.element = fragment.viewModel.exhibitorRepository.getConferenceSetting(fragment.conferenceId, RemoteConfigKey.EXHIBITOR_CONTACT_US_URL.value)
                fragment.binding.txtLinkMeetExhibitor.setOnClickListener { openMeetingRequest(fragment, exhibitor, ref) }
                fragment.binding.txtLinkContactUsExhibitor.setOnClickListener { openContactUs(fragment, exhibitor, contactUsRef) }
            }
            return Unit
        }

        companion object {
            @JvmStatic
            fun openMeetingRequest(fragment: ExhibitorDetailsFragment, exhibitor: ExhibitorApiResponse.Exhibitor, ref: Ref.ObjectRef<String>?) {
                fragment.openMapOrWebView(ref?.element ?: exhibitor.website)
            }

            @JvmStatic
            fun openContactUs(fragment: ExhibitorDetailsFragment, exhibitor: ExhibitorApiResponse.Exhibitor, ref: Ref.ObjectRef<String>?) {
                fragment.openMapOrWebView(ref?.element ?: exhibitor.website)
            }
        }
    }

    /** Marks the booth text as a way-finding link once way-finding is on for the conference. */
    class WayFindingUrlCoroutine(
        private val fragment: ExhibitorDetailsFragment,
        private val booth: String,
        continuation: Continuation<*>?,
    ) : kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            if (fragment.view == null) return Unit
            fragment.binding.boothsText.isClickable = fragment.hasWebUrl && booth.isNotEmpty()
            return Unit
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(exhibitorId: Long, conferenceId: Long, conferenceCode: String, fromActivity: Boolean) =
            ExhibitorDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXHIBITOR_ID", exhibitorId)
                    putLong("CONFERENCE_ID", conferenceId)
                    putString("CONFERENCE_CODE", conferenceCode)
                    putBoolean("FROM_ACTIVITY", fromActivity)
                }
            }
    }
}

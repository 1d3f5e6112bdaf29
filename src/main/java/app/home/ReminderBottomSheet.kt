/*
 * Bottom sheet that shows a conference's title, date range and today's operating hours, and offers
 * share, event-pass and dismiss actions. It also writes the date it was shown into preferences.
 * onCreate reads the conference id, onCreateView inflates the binding and stores the date, and
 * onViewCreated sets up the sheet behavior and loads data on the main thread. It then runs the
 * paid or unpaid check before revealing the content. The event-pass button hands off to
 * EventPassFetcher on an IO coroutine, which reports failures back through showErrorDialog.
 */
package app.home

import app.util2.formatRange

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import agenda.detail.ReminderAdapter
import app.binding.ExhibitorDetailBindingBase
import app.util2.PreferencesManager
import app.util2.formatLocalDate
import app.util2.getLocalizedString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xomodigital.selrito.R
import conference.ConferenceDetailsViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReminderBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: ExhibitorDetailBindingBase
    private lateinit var behavior: BottomSheetBehavior<View>
    private var bottomSheetView: View? = null
    /**
     * Stays -1 until onCreate reads CONFERENCE_ID from the arguments.
     */
    var conferenceId = -1L
    val viewModel: ConferenceDetailsViewModel by viewModel()
    val preferences: PreferencesManager by inject()
    /**
     * Invoked from onDestroy, so it fires whenever the fragment is destroyed, not only when the
     * user taps dismiss.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Shows a non-cancelable dialog whose only button is the negative cancel one. Nothing is shown
     * if the fragment has no activity.
     */
    fun showErrorDialog(message: String) {
        // Get context from activity
        activity?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)
            builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(getLocalizedString(ctx, R.string.cancel),
                    DismissDialogListener()
                )
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * The unpaid check runs on the caller's dispatcher, and only the chosen job is run on Main.
     */
    private suspend fun handleReminderResult() {
        val unPaid = viewModel.checkIfConferenceUnPaid(conferenceId)
        if (unPaid) {
            withContext(Dispatchers.Main) {
                SetUnpaidConferenceJob(this@ReminderBottomSheet).run()
            }
        } else {
            withContext(Dispatchers.Main) {
                SetQrViewJob(this@ReminderBottomSheet).run()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reminder_bottom_sheet_list_dialog,
            container,
            false
        )
        val now = Calendar.getInstance().time
        val currentDate =  formatLocalDate(now, "yyyy-MM-dd")
        // valuesPrefs may be null, in which case nothing is stored.
        val editPrefs = preferences.valuesPrefs?.edit()
        // set value
        editPrefs?.putString("WELCOME_REMINDER_$conferenceId", currentDate)
        // Apply the changes
        editPrefs?.apply()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Launched on Main, so it runs after onStart returns. bottomSheetView and behavior are
            // only set in onViewCreated's coroutine, hence the null and isInitialized guards.
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                if (::behavior.isInitialized) {
                    // A peek height equal to the screen height, together with skipCollapsed, keeps
                    // the sheet fully expanded.
                    behavior.peekHeight = resources.displayMetrics.heightPixels
                }
                view?.requestLayout() // Ensure changes are applied
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ReminderAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val emptyTextLocalStr = getLocalizedString(binding.emptyText.context, R.string.visit_registration)
        binding.emptyText.text = emptyTextLocalStr
        val dismissStr = binding.actionButton.context?.let { getLocalizedString(it, R.string.dismiss) }
        binding.actionButton.text = dismissStr
        CoroutineScope(Dispatchers.Main).launch {
            (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
            // This is the dialog's internal sheet container. The !! throws if the dialog is absent
            // or has no view with this id.
            bottomSheetView = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            behavior = BottomSheetBehavior.from(bottomSheetView!!)
            behavior.isHideable = false // Disable swipe-to-dismiss
            behavior.skipCollapsed = true
            // getConference may return null; the title then becomes null and the heading falls
            // back to an empty string.
            val conference = viewModel.repository.getConference(conferenceId)
            binding.titleText.text = conference?.title
            val notificationsItem = viewModel.repository.database.conferenceDao().getTodayOperatingHours(conferenceId)
            binding.headingText.text = conference?.let {
                formatRange(
                    start = it.startUTC,
                    end = it.endUTC,
                )
            } ?: ""
            adapter.submitList(notificationsItem)
            // Suspends until the job has run, so the loader stays visible and the content stays
            // hidden until then.
            handleReminderResult()
            binding.scrollView.visibility = View.VISIBLE
            binding.loader.visibility = View.GONE
            // Listeners are attached only after loading finishes, so earlier taps on these buttons
            // do nothing.
            binding.secondIcon.setOnClickListener {
                shareVisitProgramme(conferenceId)
            }
            // Set the click listener for the action button
            binding.actionButton.setOnClickListener {
                dismiss()
            }
            binding.firstIcon.setOnClickListener {
                fetchEventPass()
            }
        }
    }

    /** Asks the backend for the event pass and opens it in the wallet (see [EventPassFetcher]). */
    fun fetchEventPass() {
        val progressDialog = Ref.ObjectRef<AlertDialog?>()
        // Returns without fetching when the fragment is not attached.
        val ctx = context ?: return
        // This scope is not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch { EventPassFetcher(this@ReminderBottomSheet, progressDialog, ctx).run() }
    }

    /** The QR pass tapped with the wallet button shown: the pass goes to the wallet. */
    fun handleGoogleWallet() {
        fetchEventPass()
    }

    /** Shares the conference's visit programme (its title and dates) as text. */
    fun shareVisitProgramme(conferenceId: Long) {
        // Reads the bound views, giving the title, then the date range on the next line, as filled
        // in by onViewCreated.
        val text = binding.titleText.text.toString() + "\n" + binding.headingText.text.toString()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .putExtra("CONFERENCE_ID", conferenceId)
        startActivity(Intent.createChooser(send, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent, so a bundle without CONFERENCE_ID sets
        // the id to 0, not -1.
        arguments?.let {
            this.conferenceId = it.getLong("CONFERENCE_ID")
        }
    }

    override fun onDestroy() {
        dismissCallback?.invoke()
        super.onDestroy()
    }

    companion object
}

/*
 * Shows a bottom sheet that asks the user to opt into attendee networking for one conference, with
 * the message's terms-and-conditions text set bold and underlined. onCreate reads the conference
 * id and code from the arguments and builds the observer. onViewCreated records the one-time
 * display, sets up the sheet's behavior, and wires the button. A button tap saves the opt-in
 * through the view model and feeds the returned LiveData to that observer. The observer resets the
 * attendee sync status and checks the download, then either dismisses the sheet or shows an error.
 * onCreate must run before any tap, because the observer is lateinit.
 */
package app.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.xomodigital.selrito.R
import app.ads.TypefaceSpan
import app.binding.ActionBinding
import app.home.ZipSyncViewModel
import app.util2.AnalyticsCategory
import app.util2.FunctionType
import app.util2.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttendeeOptinBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Injected lazily by Koin; every step below goes through this one instance.
     */
    val viewModel: ZipSyncViewModel by viewModel()
    private lateinit var binding: ActionBinding
    /**
     * Replaced in onCreate only when arguments exist; it is taken from the FunctionType enum, not
     * from the arguments.
     */
    private var functionId: Long = -999
    /**
     * Stays -1 when there are no arguments or no CONFERENCE_ID entry, and every later call then
     * gets -1.
     */
    private var conferenceId: Long = -1
    private var conferenceCode: String = ""
    private var joinText: String = ""
    /**
     * Written on the main thread from the coroutine launched in onViewCreated.
     */
    private var sessionKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments every field keeps its default, including an empty joinText.
        arguments?.run {
            conferenceId = getLong("CONFERENCE_ID", conferenceId)
            functionId = FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.getFunctionId()
            joinText = context?.getLocalizedString(R.string.join_attendee_list) ?: ""
            conferenceCode = getString("CONFERENCE_CODE", "") ?: ""
        }
        // Acts on the opt-in LiveData's answer (LOADING is skipped): the sheet closes once the
        // conference is downloaded (re-sending the opt-in from here looped without end).
        optinObserver = object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Values that are not a Resource go on as well, because the safe cast gives null
                // and the comparison is false.
                if ((value as? app.util2.Resource<*>)?.status == app.util2.LoadState.LOADING) return
                // Launched on its own and not awaited, so the download check below may finish
                // first.
                CoroutineScope(Dispatchers.IO).launch {
                    syncAttendeeTime()
                }
                activity?.let { fragmentActivity ->
                    (fragmentActivity as? SelritoBaseActivity)?.let { baseActivity ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs off the main thread because the check needs I/O; the activity
                            // captured above supplies the context even if the fragment has detached.
                            val isConferenceDownloaded = viewModel.isConferenceDownloaded(conferenceId, fragmentActivity)
                            withContext(Dispatchers.Main) {
                                // Stops the sheet from being dismissed or the message from being
                                // shown after the fragment has been removed.
                                if (!isAdded) return@withContext
                                if (isConferenceDownloaded) {
                                    dismiss()
                                } else {
                                    baseActivity.showTitledMessage(fragmentActivity.getLocalizedString(R.string.common_error))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes false for this conference's CONFERENCE_ATTENDEE_SYNC_TIME entry through the
     * repository.
     */
    private suspend fun syncAttendeeTime() {
        viewModel.baseRepository.setSyncStatus(conferenceId, false, "CONFERENCE_ATTENDEE_SYNC_TIME")

    }

    private lateinit var behavior: BottomSheetBehavior<View>
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_optin, container, false)
        // onViewCreated later overwrites this with joinText, which holds the same string unless
        // the context was null in onCreate.
        binding.secondaryText.text = binding.secondaryText.context.getLocalizedString(R.string.join_attendee_list)
        binding.button.text = binding.button.context.getLocalizedString(R.string.opt_in)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the sheet lookup, so the display is recorded even when that lookup returns
        // early.
        viewModel.handleOneTimeOptinDisplay(conferenceId, functionId)
        // Without the sheet view the method stops here, and the text, spans and click listeners
        // are never set.
        val dialogView = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        CoroutineScope(Dispatchers.Main).launch {
            sessionKey = viewModel.getTermsAndConditionsUrl()
        }
        behavior = BottomSheetBehavior.from<View>(dialogView)
        // Together with skipCollapsed, dragging down hides the sheet instead of leaving it
        // collapsed.
        behavior.isHideable = true
        behavior.skipCollapsed = true
        binding.secondaryText.text = joinText

        // Text (+ optional link)
        var optinMessage = context?.getLocalizedString(R.string.attendee_optin_message) ?: ""
        // Custom optin message may present an alternate Text for Terms and Conditions link
        // This needs to be applied first since it changes the optinMessage length
        val termsConditionsName = "{opt_in_terms_conditions_value}"

        var termsConditionTextValue = ""
        // Used only when the placeholder is found; otherwise the value stays empty and the span
        // block is skipped.
        var termLinkIndex = -1

        // Custom optin message may present an alternate Text for Terms and Conditions link
        if (optinMessage.contains(termsConditionsName)) {
            termsConditionTextValue = context?.getText(R.string.opt_in_terms_conditions_value) as String
            // Taken before the replacement; the text ahead is unchanged, so this is where the new
            // text starts. For example, "Read {opt_in_terms_conditions_value} now" gives index 5,
            // and a value "Terms" then spans 5 to 10.
            termLinkIndex = optinMessage.indexOf(termsConditionsName, ignoreCase = true)
            optinMessage = optinMessage.replace(termsConditionsName, termsConditionTextValue)
        }

        // Build span text
        val spanText = SpannableString(optinMessage)
        val boldTypeface = context?.let { ResourcesCompat.getFont(it, R.font.font_bold) }
        // Make T&Cs text bold and clickable
        if (termsConditionTextValue != "") {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                }

                // Overrides without calling super, so the link is underlined but keeps the text's
                // normal color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }

            val boldSpan = TypefaceSpan(boldTypeface)

            // Both spans cover the same range; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of them.
            spanText.setSpan(boldSpan, termLinkIndex, termLinkIndex + termsConditionTextValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(clickableSpan, termLinkIndex, termLinkIndex + termsConditionTextValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Needed so the ClickableSpan receives taps.
        binding.primaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.primaryText.text = spanText

        binding.icon.setOnClickListener {
            dismiss()
        }

        binding.button.setOnClickListener {
            // Each tap saves again and attaches the observer to a newly returned LiveData.
            observeOptinStatus()
        }
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    fun observeOptinStatus() {
        // Bound to the view lifecycle, so observation ends when the view is destroyed.
        viewModel.saveOptinPreference(conferenceId, conferenceCode, true, AnalyticsCategory.NETWORKING_OPTIN_CATEGORY_CONFERENCE_DETAIL).observe(viewLifecycleOwner, optinObserver)
    }

    private lateinit var optinObserver: Observer<Any?>

    override fun onDestroy() {
        // The caller's callback runs before the fragment finishes its own teardown.
        onDestroyAction?.invoke()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialogView = dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            dialogView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from<View>(dialogView)
            // Setting the peek height to the screen height and the height to MATCH_PARENT makes
            // the sheet open at full height.
            behavior.peekHeight = resources.displayMetrics.heightPixels
            view?.requestLayout()
        }
    }

    /**
     * Set by whoever shows the sheet; when null, onDestroy does nothing extra.
     */
    var onDestroyAction: (() -> Unit)? = null

    companion object
}

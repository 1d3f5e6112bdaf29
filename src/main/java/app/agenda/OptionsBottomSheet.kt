/*
 * Shows a bottom sheet dialog with a localized title, a description and a close button that
 * dismisses it. onCreateView inflates the binding and fills its texts. onViewCreated clears the
 * container background, makes the sheet hideable with the collapsed state skipped, and swallows
 * outside taps. onStart, which runs after both, stretches the sheet to full height and opens it
 * expanded.
 */
package app.agenda

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.R
import app.binding.MessageBinding
import app.util2.getLocalizedString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置窗口背景色
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        // The !! throws if the dialog or its design_bottom_sheet view is missing.
        behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.isHideable = true
        behavior.skipCollapsed = true
        dialog?.window?.apply {
            // Intercepts taps outside the sheet
            decorView.findViewById<View>(R.id.touch_outside)?.setOnClickListener { }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MessageBinding =
            DataBindingUtil.inflate(
                inflater, com.xomodigital.selrito.R.layout.fragment_bottom_sheet_about_profile_matches,
                container, false
            )

        // When the fragment has no context, orEmpty leaves the text blank instead of null.
        binding.titleText.text =
            context?.getLocalizedString(com.xomodigital.selrito.R.string.about_profile_match).orEmpty()
        binding.bodyText.text =
            context?.getLocalizedString(com.xomodigital.selrito.R.string.about_profile_match_description).orEmpty()

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            dialog!!.findViewById<View>(R.id.design_bottom_sheet)?.apply {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // A peek height equal to the screen height in pixels means even the collapsed
                // position shows the whole full-height sheet.
                behavior.peekHeight =
                    this@OptionsBottomSheet.resources.displayMetrics.heightPixels
                // Inside apply, view resolves to the fragment's view; requesting layout lets the
                // changed height take effect.
                view?.requestLayout()
            }
        }
    }
}

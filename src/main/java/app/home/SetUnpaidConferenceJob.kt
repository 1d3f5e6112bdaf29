/*
 * Switches the reminder sheet to its unpaid state by showing the conference's unpaid message in
 * countText and hiding both icons.
 */
package app.home

import android.view.View
import android.widget.TextView

class SetUnpaidConferenceJob (val sheet: ReminderBottomSheet){
    private var unpaidText: TextView? = null
    suspend  fun run(){
        unpaidText = sheet.binding.countText
        unpaidText?.text = sheet.viewModel.getConferenceUnPaidMessage(sheet.conferenceId, sheet.context)
        sheet.binding.countText.visibility = View.VISIBLE
        // These are the icons that SetQrViewJob fills.
        sheet.binding.thirdIcon.visibility = View.GONE
        sheet.binding.firstIcon.visibility = View.GONE
    }
}

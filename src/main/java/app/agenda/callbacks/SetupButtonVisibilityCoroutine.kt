/*
 * Works out the session details screen's tag, buttons, content area and hint line from the
 * fragment's appointment, myAppointment and isInMyAgenda values. The first pass sets tagText,
 * secondButton and contentLayout, and the second sets hintText. The two passes share only
 * isArrPendingApproval. The hint pass is an ordered chain where the first matching case wins. In
 * one case the hint text is not set here but filled later by setSessionStatus on a coroutine.
 */
package app.agenda.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.xomodigital.selrito.R
import app.util2.ApprovalStatus
import app.util2.CancelReason
import app.util2.SessionAvailability
import app.util2.getLocalizedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Sets which action buttons, tag and hint text the session details screen shows.
fun SessionDetailsFragment.setupButtonVisibility() {


    // Needs an explicit false for the workflow flag, so null does not count. The status match is
    // case-sensitive, and a null status gives false.
    val isArrPendingApproval = (appointment?.isARR == true &&
            myAppointment?.enableAcceptDeclineWorkflow == false &&
            myAppointment?.userAppStatus?.status.equals(ApprovalStatus.PENDING.value, ignoreCase = false))

    // A null flag also goes to the else branch.
    if (myAppointment?.enableAcceptDeclineWorkflow == true) {

        // A null isPrivateAppointment fails the false check, so the tag is hidden.
        if (appointment?.isPrivateAppointment == false
            && myAppointment?.userAppStatus?.status.equals(ApprovalStatus.PENDING.value, ignoreCase = false)) {
            binding.tagText.visibility = View.VISIBLE
        } else {
            binding.tagText.visibility = View.GONE
        }

        binding.secondButton.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

    } else {

        // Only an explicit false for all three values hides both views. Any null falls through to
        // the lock check below.
        if (myAppointment?.enableAcceptDeclineWorkflow == false
            && appointment?.isPrivateAppointment == true
            && myAppointment?.display == false) {
            binding.tagText.visibility = View.GONE
            binding.secondButton.visibility = View.GONE
        } else {

            // A locked appointment hides the tag even when isArrPendingApproval is true.
            if (myAppointment?.lockedForView == true) {
                binding.tagText.visibility = View.GONE
                binding.secondButton.visibility = View.GONE
            } else {
                if (isArrPendingApproval) {
                    binding.tagText.visibility = View.VISIBLE
                } else {
                    binding.tagText.visibility = View.GONE
                }

                binding.secondButton.visibility = View.VISIBLE
            }
        }

        // Set after the inner branches, so contentLayout is hidden in every case where the
        // workflow flag is not true.
        binding.contentLayout.visibility = View.GONE

    }


    val capacity = appointment?.capacity
    val isArr = appointment?.isARR

    // If the fragment has no context, hintText keeps whatever state it had before.
    context?.let { context ->

        if (isArrPendingApproval && isArr == true) {

            // User applied, hide hint text
            binding.hintText.visibility = View.GONE

        } else {

            // First lets check for exclusive
            if (!isInMyAgenda && !appointment?.sessionAttribute.isNullOrEmpty()) {

                // Checked first. A session not in the agenda with a non-empty sessionAttribute
                // shows the Exclusive hint even when it is an ARR session that is approved or
                // full.
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = context.getLocalizedString(R.string.Exclusive)

            } else if (isArr == true && myAppointment?.userAppStatus?.status.equals(ApprovalStatus.APPROVED.value, ignoreCase = false)) {

                // Approved for ARR
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = context.getLocalizedString(R.string.registered)

            } else if (isArr == true && !isArrPendingApproval && !isInMyAgenda
                && (capacity == SessionAvailability.AVAILABLE.value
                        || capacity == SessionAvailability.LIMITED_CAPACITY.value)) {

                // The text is filled in by a coroutine on the view model scope.
                binding.hintText.visibility = View.VISIBLE
                // If viewModel is null, the hint is visible but its text stays as it was.
                // Otherwise the text is set only after this function returns.
                viewModel?.viewModelScope?.launch(Dispatchers.Main) {
                    setSessionStatus(this@setupButtonVisibility)
                }

            } else if (capacity == SessionAvailability.FULL.value) {

                // Reached by a non-ARR session with a FULL capacity value, or by an ARR session
                // that is in the agenda or not yet approved.
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = context.getLocalizedString(R.string.registration_full)

            } else if (capacity == SessionAvailability.CLOSED.value) {

                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = context.getLocalizedString(R.string.registration_closed)

            } else {

                // Declined attendance shows a hint unless the user cancelled it.
                if (!isInMyAgenda && myAppointment?.userAppStatus?.status.equals(ApprovalStatus.DECLINED.value, ignoreCase = false)
                    && !myAppointment?.userAppStatus?.statusLocalizedKey.equals(CancelReason.USER_CANCELLED.value, ignoreCase = false)) {

                    // Declined
                    binding.hintText.visibility = View.VISIBLE
                    // A declined status whose localized key equals USER_CANCELLED falls to the
                    // branch below and hides the hint.
                    binding.hintText.text = context.getLocalizedString(R.string.registration_declined)

                } else {
                    // Also reached when the session is in the agenda.
                    binding.hintText.visibility = View.GONE
                }
            }
        }
    }
}

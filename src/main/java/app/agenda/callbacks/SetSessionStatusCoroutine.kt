/*
 * On the IO dispatcher, finds the entitlement rule for the session's appointment type and checks
 * it against the user's appointment status. It does nothing when the appointment or the rule is
 * null.
 */
package app.agenda.callbacks

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setSessionStatus(fragment: SessionDetailsFragment) {
    withContext(Dispatchers.IO) {
        fragment.appointment?.let { appointment ->
            fragment.viewModel.getEntitlementRule(fragment.conferenceId, appointment.appointmentTypeId)?.let { rule ->
                fragment.checkEntitlements(rule, fragment.myAppointment?.userAppStatus?.status)
            }
        }
    }
}

/*
 * Finds the entitlement rule for the adapter's start time and this appointment's type, then passes
 * it to the view holder to load the registration status.
 */
package agenda.detail

import agenda.detail.AgendaAdapter.AgendaItemViewHolder
import android.content.Context
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.AccessRules.EntitlementRules

class AgendaEntitlementCoroutine(private val adapter: AgendaAdapter, private val appointment: AppointmentEntity, private val viewHolder: AgendaItemViewHolder, private val context: Context?) {
    suspend fun run() {

        val entitlementRule: EntitlementRules? = adapter.statusResolver?.getEntitlementRule(
            adapter.startTime, appointment.appointmentTypeId)

        // With no resolver or no rule the row is left untouched; once a rule is found, context
        // must be non-null.
        entitlementRule?.let { rule ->

            viewHolder.
                loadRegistrationStatus(
                    appointment,
                    context!!,
                    rule)

        }

    }
}

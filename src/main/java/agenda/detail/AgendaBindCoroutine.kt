/*
 * Runs the entitlement lookup and status loading for one agenda row on the IO dispatcher.
 */
package agenda.detail

import agenda.detail.AgendaAdapter.AgendaItemViewHolder
import android.content.Context
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AgendaBindCoroutine(private val adapter: AgendaAdapter, private val appointment: AppointmentEntity, private val viewHolder: AgendaItemViewHolder, private val context: Context?) {
    /**
     * Suspends the caller until AgendaEntitlementCoroutine has finished on IO.
     */
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        AgendaEntitlementCoroutine(adapter, appointment, viewHolder, context).run() }
}

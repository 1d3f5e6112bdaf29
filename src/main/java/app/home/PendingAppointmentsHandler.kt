package app.home

import android.content.Context
import androidx.lifecycle.Observer
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Once the conference's sessions are loaded, collects those still waiting for the user's feedback
 * into [pendingAppointments] and posts them (see pendingAppointmentsFeedback).
 */
class PendingAppointmentsHandler(
    private val viewModel: BaseViewModel,
    private val conferenceId: Long,
    private val pendingAppointments: MutableList<AppointmentEntity>,
    private val context: Context?
) : Observer<List<AppointmentEntity>?> {
    override fun onChanged(value: List<AppointmentEntity>?) {
        CoroutineScope(Dispatchers.IO).launch {
            pendingAppointmentsFeedback(viewModel, conferenceId, pendingAppointments, context, emptyList())
        }
    }
}

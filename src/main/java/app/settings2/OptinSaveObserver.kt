package app.settings2

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.util2.LoadState
import app.util2.Resource
import app.util2.getErrorMessage
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.launch

/**
 * Observes the attendee-networking opt-in save started by [AttendeeOptinListener]: a saved choice
 * resets the attendee sync time ([OptinCallContinuation]); a failed one is shown to the user.
 * [kind] is not read.
 */
class OptinSaveObserver(private val activity: SelritoSettingsActivity, private val kind: Int) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        when (resource?.status) {
            LoadState.SUCCESS -> activity.lifecycleScope.launch { OptinCallContinuation(activity).invoke() }
            LoadState.ERROR -> AlertDialog.Builder(activity)
                .setMessage(getErrorMessage(activity, resource.code, resource.message))
                .setPositiveButton(getLocalizedString(activity, R.string.ok), null)
                .show()
            else -> {}
        }
    }
}

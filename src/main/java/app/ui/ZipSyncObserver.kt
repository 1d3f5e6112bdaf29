package app.ui

import androidx.lifecycle.Observer
import com.selrito.conferencenavigator.StartupActivity
import com.xomodigital.selrito.R
import app.util2.getLocalizedString

/**
 * Waits for the all-conferences package to be downloaded and stored: then startup goes on; on
 * failure an error with retry (download again) shows.
 */
class ZipSyncObserver(
    private val activity: StartupActivity,
    private val zipUrl: String,
    private val packageTag: String
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.checkIfAllPackageNeedsToFetched()
        } else {
            StartupActivity.showErrorWithRetry(
                activity,
                getLocalizedString(activity, R.string.common_error),
                UpdateZipAction(activity, zipUrl, packageTag)
            )
        }
    }
}

package app.settings2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity
import kotlinx.coroutines.launch

/**
 * The settings screen's terms-and-conditions text: opens the terms page the global config names.
 */
class TermsClickListener(private val activity: SelritoSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.lifecycleScope.launch {
            val url = activity.viewModel2.getTermsAndConditionsUrl()
            if (!url.isNullOrEmpty()) {
                AppUtils.openUrl(url, activity)
            }
        }
    }
}

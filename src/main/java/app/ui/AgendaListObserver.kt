/*
 * Routes one callback by index. Index 0 hands the value, as a KoinApplication, to
 * MainApplication.configure. Any other index treats the value as a nullable Exhibitor list for a
 * SessionDetailsFragment and hides the list section when that list is empty. Otherwise it shows
 * the section and fills the list: through exhibitorListCoroutine the first time, or by refilling
 * the existing adapter later.
 */
package app.ui

import android.view.View
import com.selrito.conferencenavigator.MainApplication
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse.Exhibitor
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import agenda.detail.ExhibitorAdapter
import app.agenda.callbacks.exhibitorListCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication

class AgendaListObserver(
    @JvmField val owner: Any?,
    @JvmField val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> MainApplication.configure(owner as MainApplication, value as KoinApplication)
            else -> {
                val fragment = owner as SessionDetailsFragment
                val bravano = value as List<Exhibitor>?
                if (bravano == null || bravano.isEmpty()) {
                    fragment.binding.sessionList.visibility = View.GONE
                    fragment.binding.timeText.visibility = View.GONE
                    fragment.binding.divider3.visibility = View.GONE
                } else {
                    // The adapter and the coroutine get their own copy, not the list that was
                    // passed in.
                    val exhibitorList = ArrayList(bravano)
                    // A null context means the fragment is not attached, so the update is dropped.
                    if (fragment.context != null) {
                        fragment.binding.sessionList.visibility = android.view.View.VISIBLE
                        fragment.binding.timeText.visibility = android.view.View.VISIBLE
                        // The first delivery has no adapter yet, so one is built on the main
                        // dispatcher. Later deliveries reuse it.
                        if (fragment.binding.sessionList.adapter == null) {
                            CoroutineScope(context = Dispatchers.Main).launch {
                                exhibitorListCoroutine(fragment, exhibitorList)
                            }
                        } else {
                            (fragment.binding.sessionList.adapter as ExhibitorAdapter).apply {
                                // Clearing before addAll replaces the rows instead of appending
                                // them, and notifyDataSetChanged then redraws every row.
                                this.bravano.clear()
                                this.bravano.addAll(elements = exhibitorList)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}

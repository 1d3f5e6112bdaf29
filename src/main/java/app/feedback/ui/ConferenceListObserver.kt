/*
 * Hides the loader whenever the observed conference list changes, then shows either the recycler
 * filled with the new list or, for an empty list, the li view instead. The fragment's binding must
 * already be created when onChanged runs.
 */
package app.feedback.ui

import android.view.View
import androidx.lifecycle.Observer
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference
import com.selrito.conferencenavigator.modules.conference.UpcomingPastConferencesFragment

class ConferenceListObserver(val conferenceFragment: UpcomingPastConferencesFragment) :
    Observer<List<Conference>> {
    override fun onChanged(t: List<Conference>) {
        if (t.isNotEmpty()) {
            conferenceFragment.binding.loader.visibility = View.GONE
            (conferenceFragment.binding.recycler.adapter as ConferenceListAdapter).submitList(t)
            conferenceFragment.binding.recycler.visibility = View.VISIBLE
            conferenceFragment.binding.li.visibility = View.GONE
        } else {
            conferenceFragment.binding.loader.visibility = View.GONE
            conferenceFragment.binding.recycler.visibility = View.GONE
            conferenceFragment.binding.li.visibility = View.VISIBLE
        }
    }
}

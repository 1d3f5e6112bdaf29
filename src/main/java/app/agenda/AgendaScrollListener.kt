/*
 * Hides the scroll-to-top button when the list moves vertically. On every scroll callback it
 * checks on an IO thread whether go-live is active for the fragment's conference, then posts a
 * ScrollPositionUpdater to the main looper half a second later.
 */
package app.agenda

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgendaScrollListener(
    private val fragment: AgendaListFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0)
            fragment.binding.scrollToTopButton.visibility = View.GONE

        // Each callback creates a new unscoped coroutine and a new delayed runnable, and nothing
        // cancels the earlier ones.
        CoroutineScope(Dispatchers.IO).launch {
            val agendaViewModel = fragment.getAgendaViewModel()
            val isGoLiveActive = agendaViewModel.isGoLiveForConference(fragment.conferenceId)
            withContext(Dispatchers.Main) {
                val timerHandler = Handler(Looper.getMainLooper())
                val timerRunnable = ScrollPositionUpdater(fragment, layoutManager, isGoLiveActive)
                timerHandler.postDelayed(timerRunnable, 500)
            }
        }
    }
}

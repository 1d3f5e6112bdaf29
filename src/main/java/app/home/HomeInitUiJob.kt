package app.home

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.RelativeLayout
import android.view.View
import com.selrito.conferencenavigator.modules.home.HandleGappBarCoroutine
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.selrito.conferencenavigator.modules.home.HomePagerAdapter
import com.selrito.conferencenavigator.modules.home.TabPagerSetupCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Performs the UI portion of conference initialization for [HomeActivity].
 *
 */
internal class HomeInitUiJob(
    private val activity: HomeActivity,
    private val conferenceId: Long,
    private val confCode: String,
) {
    /**
     * Populate UI state for the given [conferenceId]/[confCode].
     *
     * - Persists the conference in the background and stores the download result.
     * - Seeds the Crashlytics `conf_code` key.
     * - Loads the tabs when [HomeActivity.isTabbed] and sizes the app bar to half the screen width.
     * - Starts the interstitial ad if not shown yet and the gApp bar, then sets up the tab pager on the main thread.
     * - Finishes the home setup and schedules a follow-up after a 1s delay.
     */
    suspend operator fun invoke() {
        val conferenceRepository = activity.viewModel.homeRepository
        // Persisting is launched and not awaited, so the steps below may run before it completes.
        CoroutineScope(Dispatchers.IO).launch {
            persistConference(
                conferenceId,
                conferenceRepository,
            )
        }
        // downloadResponse is awaited, unlike persistConference above.
        activity.downloadResult = activity.viewModel.downloadResponse(conferenceId)
        activity.viewModel.baseRepository.sendLippChannelHit(true)

        FirebaseCrashlytics.getInstance().setCustomKey("conf_code", confCode)
        if (activity.isTabbed) {
            activity.tabs = activity.loadTabs()

            val layoutParams = activity.binding.appBar.layoutParams as RelativeLayout.LayoutParams
            // Any null along this chain leaves the app bar width unchanged.
            val displayMetrics: DisplayMetrics? = activity.binding.root.context?.resources?.displayMetrics
            val width = displayMetrics?.widthPixels
            if (width != null) {
                // Integer division; a 1081 px wide screen gives 540.
                layoutParams.width = width / 2
                activity.binding.appBar.layoutParams = layoutParams
            }
        }
        // Interstitial runs on IO only once; interstitialShown gates repeats.
        if (!activity.interstitialShown) {
            CoroutineScope(Dispatchers.IO).launch {
                HandleInterstitialAdJob(activity, conferenceId, confCode).run()
            }
        }
        CoroutineScope(Dispatchers.Main).launch {
            HandleGappBarCoroutine(activity, conferenceId, confCode).run()
        }

        val tabs = Ref.ObjectRef<List<HomePagerAdapter.TabItem>>()
        tabs.element = activity.tabs
        // Pager setup must finish on the main thread before setupHome runs.
        withContext(Dispatchers.Main) {
            TabPagerSetupCoroutine(activity, tabs, confCode).run()
        }

        activity.setupHome()
        // The follow-up runs 1000 ms later on the main looper, even if the activity has finished
        // in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            // The loader is hidden and the divider under the tabs shown.
            activity.binding.loader.visibility = View.GONE
            activity.binding.divider.visibility = View.VISIBLE
        }, 1000)
    }
}

/** Remembers [conferenceId] as the conference last opened, with the time it was opened. */
private fun persistConference(conferenceId: Long, repository: HomeRepository) {
    repository.sharedPreferencesUtil2.putLong("PERSISTED_CONFERENCE", conferenceId)
    repository.sharedPreferencesUtil2.setPersistedConferenceFetchedTime(System.currentTimeMillis())
}

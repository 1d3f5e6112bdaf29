/*
 * Opens an exhibitor named by a deeplink from the home screen, and wraps that work as a suspend
 * function of a coroutine scope. When consent is not false, the exhibitor id comes from the path,
 * the pager moves to page 2, and the exhibitor is shown in place or in its own activity if the
 * database marks it as displayed. When consent is false, the user gets a titled message or the
 * first pager page, depending on whether the link came from search.
 */
package app.home

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun HomeActivity.startExhibitorDeeplink(
    consentIsGiven: Boolean?,
    deeplinkPath: String,
    isFromSearchScope: Boolean
) {
    // A missing base context ends the link with no navigation.
    if (baseContext == null)
        return
    // A null consent is treated as given.
    if (consentIsGiven != false) {
        val data: List<String> = deeplinkPath.split("/")
        // The third slash-separated segment is the id: "a/exhibitor/42" gives 42; a missing or
        // non-numeric segment throws.
        val exhibitorId: Long = data[2].toLong()
        val exhibitorAvailable =
            viewModel.homeRepository.database.exhibitorDao().isExhibitorDisplayed(conferenceId, exhibitorId)
        // The pager switches even when the exhibitor is not displayed.
        binding.viewPager?.currentItem = 2
        if (isFromSearchScope)
            pagerAdapter?.findWhosHereFragment()
                ?.handleDeeplink(deeplinkPath)
        if (exhibitorAvailable)
            // When rotation is allowed the detail is shown inside this activity instead of a new
            // one.
            if (rotationAllowed)
                showExhibitorDetail(exhibitorId, true)
            else
                startActivity(
                    ExhibitorDetailsActivity.newIntent(
                        this,
                        exhibitorId,
                        conferenceId,
                        conferenceCode
                    )
                )
    } else {
        if (isFromSearchScope) {
            showTitledMessage()
        } else {
            binding.viewPager?.currentItem = 0
        }
    }
}

/**
 * The coroutine [DeeplinkLaunchHandler] launches once the exhibitor list's state is known: the
 * exhibitor link with that state as its consent (the last argument is the launch's continuation).
 */
class ExhibitorDeeplinkCoroutine(
    private val home: HomeActivity,
    private val consentIsGiven: Boolean?,
    private val deeplinkPath: String,
    private val isFromSearchScope: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the stored values are passed through.
     */
    override suspend fun invoke(scope: CoroutineScope) = home.startExhibitorDeeplink(consentIsGiven, deeplinkPath, isFromSearchScope)
}

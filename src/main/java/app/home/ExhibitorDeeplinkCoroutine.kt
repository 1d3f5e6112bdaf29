package app.home

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity

/**
 * A null consent is treated as given; only an explicit false takes the refusal branch.
 */
private suspend fun HomeActivity.startExhibitorDeeplink(
    consentIsGiven: Boolean?,
    deeplinkPath: String,
    isFromSearchScope: Boolean
) {
    if (baseContext == null)
        return
    if (consentIsGiven != false) {
        val data: List<String> = deeplinkPath.split("/")
        // Expects a path like "x/y/42" with the id in the third segment; fewer segments or a
        // non-numeric id throw out of this function.
        val exhibitorId: Long = data[2].toLong()
        val exhibitorAvailable =
            viewModel.homeRepository.networkApiSource.exhibitorDao().isExhibitorAvailable(exhibitorId, conferenceId)
        // Switches to the third pager page before any detail view opens.
        binding.viewPager?.currentItem = 2
        if (isFromSearchScope)
            homePagerAdapter?.findWhosHereFragment()
                ?.handleDeeplink(deeplinkPath)
        // Details open only when the exhibitor exists for this conference; otherwise the user is
        // left on the pager page.
        if (exhibitorAvailable)
            if (rotationAllowed)
                handleExhibitor(exhibitorId, true)
            else
                startActivity(
                    ExhibitorDetailsActivity.createIntent(
                        this,
                        exhibitorId,
                        conferenceId,
                        conferenceCode
                    )
                )
    } else {
        // Refusal from search shows a message; otherwise the user returns to the first page.
        if (isFromSearchScope) {
            showTitledMessage()
        } else {
            binding.viewPager?.currentItem = 0
        }
    }
}

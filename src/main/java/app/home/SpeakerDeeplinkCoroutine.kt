/*
 * Opens a speaker named by a deeplink: its id comes from the path, the pager moves to page 2, a
 * search link is forwarded to the who's-here fragment, and a displayed speaker is shown in place
 * or in its own activity.
 */
package app.home

import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity

internal suspend fun HomeActivity.startSpeakerDeeplink(
    deeplinkPath: String,
    isFromSearchScope: Boolean
) {
    val data: List<String> = deeplinkPath.split("/")
    // The third segment is the specialist id; a missing or non-numeric segment throws.
    val exhibitorId: Long = data[2].toLong()
    val speakerAvailable =
        viewModel.homeRepository.database.specialistDao().isSpecialistDisplayed(conferenceId, exhibitorId)
    binding.viewPager?.currentItem = 2
    if (isFromSearchScope)
        pagerAdapter?.findWhosHereFragment()
            ?.handleDeeplink(deeplinkPath)
    if (speakerAvailable)
        // In-place details are used when rotation is allowed.
        if (rotationAllowed)
            showSpecialistDetails(exhibitorId, true)
        else
            startActivity(
                SpecialistDetailsActivity.companion.createIntent(
                    this,
                    exhibitorId,
                    conferenceId,
                    conferenceCode
                )
            )
}

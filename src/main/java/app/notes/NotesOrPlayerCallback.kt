/*
 * Applies an emitted value to the target it was built with: an entity ID list sets the speaker
 * notes fragment's empty or filled layout, and a picture-in-picture enter event clears the player
 * view's pending flag. The target must be of the type that kind selects, or its cast throws.
 */
package app.notes

import android.view.View
import com.bitmovin.player.api.event.PlayerEvent
import com.selrito.conferencenavigator.modules.notes.NotesListActivity
import com.selrito.conferencenavigator.modules.notes.NotesSpeakerListFragment
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 handles the speaker notes list, any other kind a picture-in-picture enter event
internal class NotesOrPlayerCallback(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(obj: Any?) {
        if (kind == 0) {
            val fragment = target as NotesSpeakerListFragment
            // A null value counts as an empty list.
            val entityIds: List<Nothing> = (obj as List<Nothing>?) ?: emptyList()
            fragment.entityIds = entityIds
            // With no IDs, the title text replaces the container, and the activity count update
            // and population are skipped.
            if (entityIds.isEmpty()) {
                fragment.binding.rsTitleText.setVisibility(View.VISIBLE)
                fragment.binding.rsContainer.setVisibility(View.GONE)
            } else {
                val activity = fragment.getActivity()
                if (activity is NotesListActivity) {
                    activity.selectedSpeakerCount = fragment.entityIds.size
                    activity.updateShareButton()
                }
                fragment.binding.rsContainer.setVisibility(View.VISIBLE)
                fragment.binding.rsTitleText.setVisibility(View.GONE)
                // Population is launched on the main dispatcher after the container has been made
                // visible.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.populateFromEntityIds()
                }
            }
            return
        }
        val playerView = target as CustomPlayerView
        obj as PlayerEvent.PictureInPictureEnter
        playerView.isPendingPIP = false
    }
}

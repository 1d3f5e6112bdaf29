/*
 * Carries two untyped parameters whose meaning depends on mode and casts them inside run. A mode
 * paired with the wrong parameter types fails there with a ClassCastException.
 */
package app.feedback.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.view.get
import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

// Mode 0 scrolls the feedback list to a question; any other mode saves a captured photo
class UiRunnable(val param1: Any?, val param2: Any?, val mode: Int) :
    Runnable
{
    override fun run()
    {
        if (mode == 0)
        {
            val fragment = param1 as ConferenceFeedbackFragment
            val initialIndex = param2 as Ref.IntRef

            // The target adds the recycler's y inside the scroll view to the child's own y, so a
            // recycler at 200 with a child at 450 scrolls to 650.
            val recyclerY = fragment.binding.recyclerView.y
            fragment.binding.scrollView.smoothScrollTo(
                0,
                (fragment.binding.recyclerView[initialIndex.element].y + recyclerY).toInt()
            )
        }
        else
        {
            val data = param1 as Intent?
            val activityContext = param2 as ProfileEditActivity

            // The bitmap stored under the extras key "data" is inserted into the media store with
            // the current time in milliseconds as its title, and the returned string is parsed as
            // its Uri.
            val imagePath = MediaStore.Images.Media.insertImage(
                (activityContext.contentResolver),
                data?.extras?.get("data") as Bitmap,
                System.currentTimeMillis().toString(),
                null
            )
            val selectedImageUri = Uri.parse(imagePath)
            // takePictureCoroutine runs in a new IO scope that is not tied to the activity's
            // lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                activityContext.takePictureCoroutine(selectedImageUri)
            }
        }
    }
}

/*
 * Lets the user crop an image given by the "URI" extra and returns the cropped image to the
 * caller. The crop button checks that the crop frame lies inside the image, then runs a
 * CropBitmapTask on a background thread. Its result comes back through the CropCallback registered
 * in onCreate, so that listener must be added before any crop starts. On success the bitmap is
 * saved as a PNG under filesDir, and its path is returned with RESULT_OK. Any failure shows an
 * error dialog and leaves the activity open.
 */
package com.selrito.conferencenavigator.imagecrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.xomodigital.selrito.R

import app.binding.CropBinding
import app.util2.getLocalizedString

import java.io.File
import java.io.FileOutputStream

import app.imagecrop.ui.CropBitmapTask
import app.imagecrop.ui.CropCallback

class ImageCropActivity : SelritoBaseActivity() {

    private lateinit var binding: CropBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the extras or the key are absent.
        conferenceId = intent?.extras?.getLong("CONFERENCE_ID", -1) ?: -1
        supportActionBar?.hide()
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.statusBarColor = ContextCompat.getColor(window.context, R.color.crop_statusbar_color)

        val uri = intent.extras?.getString("URI", "") ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_crop)

        binding.firstImage.setOnClickListener { onBackPressed() }
        binding.secondImage.setOnClickListener {
            cropImage()
        }
        binding.cropLayout.setUri(Uri.parse(uri))
        binding.cropLayout.listeners.add(object : CropCallback {
            override fun onSuccess(bitmap: Bitmap) {

                val basePath = filesDir.path + "/" + "tempImage"
                val tempImageFolder = File(basePath)
                if (!tempImageFolder.exists()) {
                    tempImageFolder.mkdirs()
                }
                // Every successful crop writes to this same file, replacing the previous one.
                val path = basePath + File.separator + "temp.png"

                try {
                    val imageFile = File(path)
                    val fos = FileOutputStream(imageFile)
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showError(e.localizedMessage ?: "")
                    // Returning here skips setResult and finish, so the user can retry the crop.
                    return
                }

                val intent = Intent()
                // The data is a bare file path parsed as a Uri, with no scheme, so the caller has
                // to treat it as a path.
                intent.data = Uri.parse(path)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onFailure(e: Exception) {
                showError(e.localizedMessage ?: "")
            }
        })
    }

    fun cropImage() {
        // When the frame extends past the image, a localized error is shown and no crop task
        // starts.
        if (binding.cropLayout.isCropOutsideImage()) {
            showError(getLocalizedString(this,R.string.image_is_off_the_frame))
            return
        }

        binding.cropLayout.let { cropLayout ->

            if (cropLayout.isCropOutsideImage()) {
                Log.w("CropLayout", "Image is off of the frame.")
                return
            }

            try {
                var cropRect: RectF?  = null
                val actRect = cropLayout.cropRect
                actRect?.also {
                    cropRect = it
                }
                cropRect?.let {
                    val postHandler = Handler(Looper.getMainLooper())
                    val rect = Rect()
                    // getHitRect gives the image view's bounds in its parent's coordinates, which
                    // the task receives together with the crop rectangle.
                    cropLayout.imageView?.getHitRect(rect)
                    // This cast throws if the drawable is not a BitmapDrawable, and the catch
                    // below passes that exception to the listeners' onFailure.
                    val bmpDrawable = cropLayout.imageView.getDrawable() as BitmapDrawable
                    val bitmap: Bitmap = bmpDrawable.getBitmap()
                    val task = CropBitmapTask(bitmap, rect, it, postHandler, cropLayout)
                    // The crop runs off the main thread, and the task is given a main-looper
                    // Handler.
                    Thread { task.invoke() }.start()
                }
            } catch (e: Exception) {
                cropLayout.listeners.forEach {
                    it.onFailure(e)
                }
            }
        }
    }


    /**
     * Shows a localized error dialog whose only button dismisses it.
     */
    fun showError(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getLocalizedString(this, R.string.error))
        builder.setMessage(message).setNegativeButton(getLocalizedString(this, R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

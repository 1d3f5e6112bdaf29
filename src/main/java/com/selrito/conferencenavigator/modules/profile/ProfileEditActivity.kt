/*
 * Edits the user's name, job title, company and profile photo. onCreate fills the labels, shows
 * the stored photo and loads the profile for the conference id from the intent into the inputs.
 * Picking camera or gallery in a string list dialog launches that app. Its result callback sends
 * the image through a size check. The image then either shows an error or goes to the system crop
 * action, whose result leads to uploadProfileImage. The result launchers are properties, so they
 * are registered while the activity is constructed, before it starts, as the Activity Result API
 * requires.
 */
package com.selrito.conferencenavigator.modules.profile

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.xomodigital.selrito.R
import app.binding.ProfileEditBindingBase
import org.koin.android.ext.android.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import app.profile.GalleryResultCallback
import app.profile.PhotoPermissionClickListener
import app.profile.ProgressDialogObserver
import app.profile.ProfileEditResultCallback
import app.profile.ProfileViewModel
import app.profile.CameraResultCallback
import app.util2.applyWindowFlags
import app.util2.getLocalizedString
import app.util2.loadImage

class ProfileEditActivity : SelritoBaseActivity() ,StringListDialogFragment.StringListListener {

    /**
     * Resolved from Koin on first use; the synchronized lazy makes concurrent first accesses share
     * one instance.
     */
    private val profileViewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.get()
    }
    /**
     * Set in onCreate; loadProfileImage and the launches that fill the inputs depend on it, so
     * they must not run before onCreate.
     */
    lateinit var binding: ProfileEditBindingBase

    companion object{
        /**
         * Equals the position that onItemSelected treats as the camera.
         */
        const val CAMERA_SOURCE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply { applyWindowFlags()}
        binding = DataBindingUtil.setContentView(this , R.layout.activity_edit_profile)
        // The details are those of the conference the profile screen shows (-1: outside a conference).
        conferenceId = intent.getLongExtra("CONFERENCE_ID", -1L)
        binding.headingText.text = this.getLocalizedString(R.string.my_details)
        binding.photoLabelText.text = this.getLocalizedString(R.string.photo)
        binding.userNameInput.hint = this.getLocalizedString(R.string.name)
        binding.jobTitleInput.hint = this.getLocalizedString(R.string.title)
        binding.companyInput.hint = this.getLocalizedString(R.string.company)
        // A missing settings object or image path is passed as an empty path.
        loadImage(this.settings?.imagePath ?: "", binding.profileImage, this, true)
        // Fills the inputs once the profile arrives on the main thread; the name joins first and
        // last with a space, so "Ana" and "Lee" show as "Ana Lee".
        CoroutineScope(Dispatchers.Main).launch {
            val profile = profileViewModel.getMyProfile(this@ProfileEditActivity.conferenceId)
            binding.userNameInput.setText("${profile.firstname} ${profile.lastname}")
            binding.jobTitleInput.setText(profile.jobTitle)
            binding.companyInput.setText(profile.company)
            // Applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }

        binding.profileImage.setOnClickListener(PhotoPermissionClickListener(this))
        // Runs SelritoBaseActivity's onBackPressed through the helper below.
        binding.backButton.setOnClickListener { callSuperOnBackPressed() }

    }

    /**
     * Each launcher pairs a contract with a callback that receives this activity, so results come
     * back to the methods here.
     */
    var cropLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileEditResultCallback(this))

    var editResultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditResultCallback(this))

    var takePictureLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this))

    var galleryLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultCallback(this))

    /**
     * Requests several permissions at once and passes the granted map to PermissionResultCallback.
     */
    val permissionsLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))


    override fun onItemSelected(position: Int) {
        when (position) {
            0 -> {
                // Camera
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With no camera app on the device, resolveActivity returns null and nothing is
                // launched or shown.
                if (intent.resolveActivity(packageManager) != null) {
                    takePictureLauncher.launch(intent)
                }
            }
            1 -> {
                // Gallery
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryLauncher.launch(intent)
            }
        }
    }

    private fun callSuperOnBackPressed() = super.onBackPressed()

    // Checks the picked image, then handles the outcome on the main thread
    fun galleryResultCoroutine(uriReturn: Uri?){
        // large is null only when no uri came back; the size check runs on the calling thread, and
        // only the outcome moves to the main thread.
        val large = uriReturn?.let { profileViewModel.isFileTooLarge(it, this@ProfileEditActivity) }
        CoroutineScope(Dispatchers.Main).launch {
            galleryResultErrorCoroutine(large,uriReturn )
        }
    }

    // Checks the captured image, then handles the outcome on the main thread
    fun takePictureCoroutine( uri : Uri?){
        val large = uri?.let { profileViewModel.isFileTooLarge(it, this@ProfileEditActivity) }
        CoroutineScope(Dispatchers.Main).launch {
            takePictureErrorCoroutine(large, uri)
        }
    }

    private fun galleryResultErrorCoroutine(large: Boolean?, uriReturn: Uri?){
        // null means no image (gallery error), true means too large, and false goes on to
        // cropping.
        when(large){
            null -> {
                this.showTitledMessage(
                    this.getLocalizedString(R.string.gallery_error),
                    {},
                    {}
                )
            }
            true -> {
                this.showTitledMessage(
                    this.getLocalizedString(R.string.profile_image_upload_error),
                    {},
                    {}
                )
            }
            false -> {
                if (uriReturn != null) this.startCrop(uriReturn)
            }
        }
    }

    private fun takePictureErrorCoroutine(large : Boolean?, uri : Uri?){
        // A null uri makes large null, which matches no branch, so a capture with no image shows
        // nothing.
        when{
            large == false && uri != null -> {
                this.startCrop(uri)
            }
            large == false -> {
                this.showTitledMessage(
                    this.getLocalizedString(R.string.cant_save_image_for_crop),
                    {},
                    {}
                )
            }
            large == true -> {
                this.showTitledMessage(
                    this.getLocalizedString(R.string.profile_image_upload_error),
                    {},
                    {}
                )
            }
        }
    }

    private fun startCrop(uri: Uri){
        try {
            // The extras ask the crop app for a square (1:1) selection and for the cropped image
            // to come back in the result.
            val cropIntent = Intent("com.android.camera.action.CROP").apply {
                setDataAndType(uri, "image/*")
                putExtra("crop", "true")
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
                putExtra("return-data", true)
            }
            cropLauncher.launch(cropIntent)
        } catch (_: ActivityNotFoundException) {
            // Launching throws when no app handles the crop action, so the user gets a short toast
            // instead.
            Toast.makeText(this, "your device doesn't support the crop action!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Uploads the image at the uri as a Base64 PNG, with the upload's progress dialog; an image
     * that can't be decoded is not uploaded. ProfileEditResultCallback calls it with the crop.
     */
    fun uploadProfileImage(uri: Uri) {
        val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri)) ?: return
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // The dialog observer starts with an empty reference.
        val observer = ProgressDialogObserver(Ref.ObjectRef<Any>(), this)
        // Each upload observes a new LiveData tied to this activity's lifecycle, so updates stop
        // when the activity is destroyed.
        profileViewModel.getProfileLiveData(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT))
            .observe(this) { observer.invoke(it) }
    }

    /** Shows the stored profile photo; ProgressDialogObserver calls it after an upload. */
    fun loadProfileImage() = loadImage(this.settings?.imagePath ?: "", binding.profileImage, this, true)
}

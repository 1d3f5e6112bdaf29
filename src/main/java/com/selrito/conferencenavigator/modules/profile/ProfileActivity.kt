/*
 * Shows the user's profile for one conference: name, job title and company, photo, supplemental
 * profiles, required-question progress, and the notes, feedback and settings entries. onCreate
 * reads the conference id and code from the intent and loads profile data in a main-thread
 * coroutine. That coroutine then shows or hides each section, depending on whether a conference id
 * was given and on several remote and conference settings. A photo change goes from camera
 * permission or gallery pick, through a size check, to ImageCropActivity, then to the upload, and
 * finally back to setProfileImage. The edit and feedback launchers and onResume refresh the photo
 * and feedback state, and the click handlers read flags and profileEditUrl that the onCreate
 * coroutine sets.
 */
package com.selrito.conferencenavigator.modules.profile

import app.feedback.ui.ConferenceListCallback
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable

import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.common.TrackingScreen
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import com.selrito.conferencenavigator.imagecrop.ImageCropActivity
import com.selrito.conferencenavigator.modules.notes.NotesListActivity
import com.xomodigital.selrito.R
import app.binding.ProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import app.ads.ProfileCompanyView
import app.util2.ExhibitorDataType
import app.util2.Resource
import app.util2.LoadState
import app.util2.RemoteConfigKey
import app.util2.AgendaSetting
import app.ads.MenuClickListener
import app.util2.joinWithSeparator
import app.util2.loadImage
import app.util2.getErrorMessage
import app.profile.ProfileEditClickListener
import app.profile.ProfileViewModel
import app.common.AppUtils
import java.io.ByteArrayOutputStream
import app.profile.SwitchClickListener

class ProfileActivity : SelritoBaseActivity(), StringListDialogFragment.StringListListener {

    companion object {
        /**
         * Id and code extras are added only when non-null, and onCreate reads a missing id as -1L
         * and a missing code as an empty string; the deep-link flag is always put.
         */
        fun createIntent(context: Context, conferenceId: Long?, conferenceCode: String? , fromFeedbackDeepLink: Boolean): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            conferenceId?.let {
                intent.putExtra("CONFERENCE_ID", it)
            }
            conferenceCode?.let {
                intent.putExtra("CONFERENCE_CODE", it)
            }
            intent.putExtra("FROM_FEEDBACK_DEEP_LINK", fromFeedbackDeepLink)
            return intent
        }

        /**
         * The edit button (ProfileEditClickListener): the user's details and photo in
         * ProfileEditActivity; back here the photo is shown again.
         */
        @JvmStatic
        fun handleEditClick(activity: ProfileActivity) {
            // The result goes to editProfileLauncher, which refreshes the photo and feedback state
            // whatever result code comes back.
            activity.editProfileLauncher.launch(Intent(activity, ProfileEditActivity::class.java)
                .putExtra("CONFERENCE_ID", activity.conferenceId).putExtra("CONFERENCE_CODE", activity.conferenceCode))
        }
    }

    /**
     * Koin's inject() is a lazy delegate, so the view model is resolved on first use; every method
     * here reaches data through it or its repository.
     */
    val profileViewModel: ProfileViewModel by inject()

    /**
     * Assigned at the start of onCreate; any method that touches the views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding
    /**
     * Set by showNativeProfileFragment; while it is null, the Save button does nothing.
     */
    @JvmField var nativeProfileFragment: NativeProfileFragment? = null
    /**
     * Shared by uploadProfileImage and fetchMyNativeProfile; null means no dialog is tracked, and
     * fetchMyNativeProfile relies on that to avoid opening a second one.
     */
    @JvmField var progressDialog: Dialog? = null
    /**
     * These four flags keep their defaults until the onCreate coroutine sets them; the feedback
     * row is shown only when showFeedbackSection is true and the other two are false.
     */
    var showFeedbackSection = false
    var cameraImageUri: Uri? = null
    var fromFeedbackDeepLink = false
    var showSupplementalSection = true
    var isFeedbackHidden = true
    /**
     * Stays empty until the onCreate coroutine reads MY_PROFILE_EDIT_URL; a blank value makes
     * edits go to the details editor instead of the web editor.
     */
    var profileEditUrl: String = ""
    /**
     * Replaced by the repository's user id in onCreate and used as the user key for the
     * supplemental-profile DAO query.
     */
    var profileTabId: String = "-1"
    /**
     * Filled on the IO dispatcher in onCreate from the view model's supplemental profiles for the
     * conference.
     */
    val supplementalProfiles = ArrayList<MyProfileApiResponse.SupplementalProfile>()

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the activity is started; this one ignores the result and refreshes on any
     * return, cancel included.
     */
    var editProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setProfileImage()
        observeFeedbackState()
    }

    /**
     * With SHOW_NATIVE_PROFILE set, the screen switches from the supplemental list to the native
     * question form. Otherwise the web editor opens if an edit URL exists. With neither, the
     * details editor (ProfileEditActivity) opens.
     */
    fun applyNativeProfileState() {
        val showNativeProfile = profileViewModel.repository.remoteConfigManager.remoteConfig.getBoolean("SHOW_NATIVE_PROFILE")
        if (showNativeProfile) {
            binding.nativeProfileButton.visibility = View.VISIBLE
            showNativeProfileFragment()
            binding.profileSupplementalProfileContainer.visibility = View.GONE
            binding.nativeProfileQuestionListContainer.visibility = View.VISIBLE
            binding.supplementalProfileHeader.visibility= View.GONE
            binding.clChanges.visibility = View.VISIBLE
            // For example, 3 of 5 required questions answered shows the error. This branch never
            // hides it; observeProfileStatusList does.
            if (profileViewModel.countCompletedRequiredQuestions() < profileViewModel.countRequiredQuestions()) {
                binding.txtError.visibility = View.VISIBLE
            }
            // Save starts unclickable and grey each time the form is opened.
            disableEditButton()
        } else if (profileEditUrl.isNotBlank()) {
            openEditProfileWeb()
        } else {
            handleEditClick(this)
        }
    }

    /** The crop (a plain file path) is uploaded; a cancelled crop only shows the photo again. */
    var cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.data?.path
        // A RESULT_OK that carries no data also falls back to showing the current photo.
        if (result.resultCode == Activity.RESULT_OK && path != null) uploadProfileImage(path) else setProfileImage()
    }

    /**
     * Uploads the image file as a Base64 PNG, as ProfileEditActivity.uploadProfileImage does, with
     * a progress dialog; the stored photo is shown once it is uploaded.
     */
    fun uploadProfileImage(path: String) {
        // decodeFile yields null for an unreadable or non-image file; the method then returns with
        // no dialog and no message.
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // Each call observes a new LiveData, tied to this activity's lifecycle.
        profileViewModel.getProfileLiveData(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)).observe(this) { upload ->
            val resource = upload as Resource<*>
            if (resource.status == LoadState.LOADING) {
                progressDialog = AppUtils.createProgressDialog(this, getLocalizedString(this, R.string.please_wait)).also { it.show() }
            } else {
                progressDialog?.dismiss()
                progressDialog = null
                // Any final state other than SUCCESS shows the resource message, or the common
                // error text when there is none.
                if (resource.status == LoadState.SUCCESS) setProfileImage()
                else showTitledMessage(resource.message ?: getLocalizedString(this, R.string.common_error), {}, {})
            }
        }
    }

    /**
     * Returning from the survey web view re-observes pending feedback, so the count reflects
     * anything just submitted.
     */
    var feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        observeFeedbackState()
    }

    var photoGalleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled pick does nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            // The size check runs on the IO dispatcher, and the outcome is handled on the main
            // thread because it shows dialogs or starts an activity.
            CoroutineScope(Dispatchers.IO).launch {
                // The picked image is checked before it is handed to the cropper
                val hasImageError = uri?.let { selectedUri -> profileViewModel.isFileTooLarge(selectedUri, this@ProfileActivity) }
                CoroutineScope(Dispatchers.Main).launch {
                    // null arises when the result carries no URI, and it gets its own gallery
                    // error; false goes on to cropping, and true means the file is too large.
                    if (hasImageError == null) {
                        showTitledMessage(getLocalizedString(this@ProfileActivity, R.string.gallery_error), {}, {})
                    } else if (hasImageError == false) {
                        uri?.let { selectedUri ->
                            launchImageCrop(this@ProfileActivity, selectedUri)
                        }
                    } else if (hasImageError == true) {
                        showTitledMessage(getLocalizedString(this@ProfileActivity, R.string.profile_image_upload_error), {}, {})
                    }
                }
            }
        }
    }

    var takePictureResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Unlike the gallery path, a null check result (no cameraImageUri) shows no message here.
        if (it.resultCode == Activity.RESULT_OK) {
            CoroutineScope(Dispatchers.IO).launch {
                val hasImageError = cameraImageUri?.let { uri -> profileViewModel.isFileTooLarge(uri, this@ProfileActivity) }
                CoroutineScope(Dispatchers.Main).launch {
                    if (hasImageError == false) {
                        // cameraImageUri is read again on the main thread; the message below is
                        // for it being null at that point.
                        val uri = cameraImageUri
                        if (uri != null) {
                            launchImageCrop(this@ProfileActivity, uri)
                        } else {
                            showTitledMessage(getLocalizedString(this@ProfileActivity, R.string.cant_save_image_for_crop), {}, {})
                        }
                    } else if (hasImageError == true) {
                        showTitledMessage(getLocalizedString(this@ProfileActivity, R.string.profile_image_upload_error), {}, {})
                    }
                }
            }
        }
    }

    /**
     * The context only serves as the Intent's source. The result always goes to this activity's
     * cropImageLauncher, which uploads the crop.
     */
    fun launchImageCrop(context: Context, uri: Uri) {
        val imageUri = uri.toString()
        val conferenceId = conferenceId
        context.apply {
            val intent = Intent(this, ImageCropActivity::class.java).apply {
                putExtra("URI", imageUri)
                putExtra("CONFERENCE_ID", conferenceId)
            }
            cropImageLauncher.launch(intent)
        }
    }

    /**
     * Positions follow the list built in showPhotoSourceDialog; position 2 (Cancel) matches no
     * branch, so nothing is launched.
     */
    override fun onItemSelected(position: Int) {
        when (position) {
            0 -> { // Camera
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
            1 -> { // Gallery
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also { pickIntent ->
                    pickIntent.resolveActivity(packageManager)?.also {
                        photoGalleryResultLauncher.launch(pickIntent)
                    }
                }
            }

        }
    }

    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it[Manifest.permission.CAMERA] == true) {
            // The camera app saves its photo at cameraImageUri (the app's FileProvider address of
            // a cache file). Its result goes to takePictureResultLauncher, which crops that photo.
            // If the permission is denied, nothing happens.
            cameraImageUri = androidx.core.content.FileProvider.getUriForFile(this@ProfileActivity, "com.xomodigital.selrito.provider", java.io.File(cacheDir, "camera.jpg"))
            // The capture always goes to the same camera.jpg in the cache directory, so each photo
            // overwrites the previous one.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            takePictureResultLauncher.launch(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later step in onCreate and in the launchers works through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        val intentData = intent

        fromFeedbackDeepLink = intentData?.extras?.getBoolean("FROM_FEEDBACK_DEEP_LINK")?: false
        if (fromFeedbackDeepLink)
            // The loader covers the screen while the deep link may auto-open feedback; the
            // coroutine below hides it.
            binding.messageLoader.visibility = View.VISIBLE

        binding.myNote.text = getLocalizedString(this, R.string.my_notes)
        binding.btnEditProfile.text = getLocalizedString(this, R.string.edit_conference_profile)

        // Dispatchers.Main posts the body, so it runs after onCreate returns and the listeners
        // below are already attached. A click before it finishes sees the default field values.
        CoroutineScope(Dispatchers.Main).launch() {
            // A missing id (no extras, or createIntent without a conference id) reads as -1L.
            conferenceId = intentData?.extras?.getLong("CONFERENCE_ID", -1L)?: -1L
            conferenceCode = intentData?.extras?.getString("CONFERENCE_CODE")?: ""
            logScreenEvent(TrackingScreen.SCREEN_MY_PROFILE)
            // This user id is the key for the DAO query further down.
            profileTabId = profileViewModel.repository.getUserId()
            val basicProfile = profileViewModel.getMyProfile(conferenceId)

            // The view model call runs on the IO dispatcher, and execution returns to the main
            // thread before any view is touched.
            withContext(Dispatchers.IO) {
                supplementalProfiles.addAll(profileViewModel.getSupplementalProfiles(conferenceId))
            }

            binding.txName.text = "${basicProfile.firstname} ${basicProfile.lastname}"
            binding.txDesignation.text = joinWithSeparator(basicProfile.jobTitle, basicProfile.company, ",", true)
            binding.executePendingBindings()
            binding.txtMyNotes.text = getLocalizedString(this@ProfileActivity, R.string.my_notes)
            binding.txtFeedback.text = getLocalizedString(this@ProfileActivity, R.string.feedback)
            binding.txtSettings.text = getLocalizedString(this@ProfileActivity, R.string.settings)
            binding.txtSave.text = getLocalizedString(this@ProfileActivity, R.string.save)
            binding.btnDiscardChanges.text = getLocalizedString(this@ProfileActivity, R.string.discard_changes)
            binding.txtError.text = getLocalizedString(this@ProfileActivity, R.string.required_question_error_message)

            // -1L stands for no conference. Only with a real id are the edit URL, feedback flags,
            // supplemental list and settings expansion used.
            if (conferenceId != -1L) {

                val editUrl = profileViewModel.repository.getConferenceSetting(conferenceId, RemoteConfigKey.MY_PROFILE_EDIT_URL.value)
                    ?: ""
                profileEditUrl = editUrl

                // A null answer counts as no feedback section.
                showFeedbackSection = profileViewModel.canShowFeedback(conferenceId)?: false

                showSupplementalSection = profileViewModel.shouldShowSupplementalSection(conferenceId)

                // The access result is negated, and a null result hides feedback; for example,
                // access true gives isFeedbackHidden false.
                isFeedbackHidden = profileViewModel.repository.checkConferenceAccess(
                    conferenceId,
                    AgendaSetting.FEEDBACK.value,
                )?.not()?: true

                binding.imgSettings.visibility = View.VISIBLE
                // For example, feedback allowed, no supplemental section and access granted shows
                // the row; any other combination hides it.
                if(showFeedbackSection && !showSupplementalSection && !isFeedbackHidden)
                    binding.llFeedback.visibility = View.VISIBLE
                else
                    binding.llFeedback.visibility = View.GONE
                binding.llSettings.visibility = View.VISIBLE

                // performClick runs llFeedback's listener, which is already set because this body
                // runs after onCreate, so openFeedbackPage starts. The loader lingers one second
                // to cover the transition, and the flag is cleared after use.
                if (fromFeedbackDeepLink && !showSupplementalSection && showFeedbackSection && !isFeedbackHidden) {
                    binding.llFeedback.performClick()
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.messageLoader.visibility = View.GONE
                    },1000)
                    fromFeedbackDeepLink = false
                }
                else {
                    binding.messageLoader.visibility = View.GONE
                }
                observeFeedbackState()
                // This local list, read from the attendee DAO for this conference and user id, is
                // what gets rendered; it shadows the field.
                val supplementalProfiles = profileViewModel.repository.database.attendeeDao()
                    .getSupplementalProfiles(conferenceId, profileTabId)
                renderSupplementalProfiles(supplementalProfiles)

                // With native profiles on, the button stays hidden here and appears only once
                // applyNativeProfileState runs from the Complete button.
                val showNativeProfile = profileViewModel.repository.remoteConfigManager.remoteConfig.getBoolean("SHOW_NATIVE_PROFILE")
                if (showNativeProfile) {
                    binding.nativeProfileButton.visibility = View.GONE
                } else {
                    binding.nativeProfileButton.visibility = View.VISIBLE
                }
                updateCompletionProgress()
            } else {
                // Without a conference, the edit button, notes, loader, feedback row, expanded
                // settings panel and completion card are hidden, and only the settings entry
                // stays.
                binding.btnEditProfile.visibility = View.GONE
                binding.myNote.visibility = View.GONE
                binding.messageLoader.visibility = View.GONE

                binding.imgSettings.visibility = View.VISIBLE
                binding.llFeedback.visibility = View.GONE
                binding.llSettings.visibility = View.VISIBLE
                binding.roundedCorners.visibility = View.GONE
                binding.clProfileCompletion.visibility = View.GONE
                updateCompletionProgress()
            }
        }

        // Both this link and the notes banner below open the notes list on the Appointment tab.
        binding.myNote.setOnClickListener {
            openNotesListForAppointments()
        }

        binding.nativeProfileButton.setOnClickListener {
            fetchMyNativeProfile()
        }

        binding.imageEditButton.setOnClickListener {
            showPhotoSourceDialog()
        }

        binding.llMyNotes.setOnClickListener {
            openNotesListFromBanner()
        }

        binding.swipeRefreshLayout.apply {
            isEnabled = true
            context?.let { ctxt ->
                setColorSchemeColors(
                    ContextCompat.getColor(
                        ctxt,
                        R.color.bloodOrange
                    )
                )
            }
            // Pull-to-refresh reloads the native profile; fetchMyNativeProfile skips its dialog
            // while the spinner is showing.
            setOnRefreshListener {
                fetchMyNativeProfile()
            }
        }

        binding.imgSettings.setOnClickListener {
            // rowExpanded is read before toggling. If the panel is visible, a tap hides it, shows
            // settings and the feedback row under the usual three flags, and hides the completion
            // card; a second tap reverses this.
            val rowExpanded = binding.roundedCorners.visibility == View.VISIBLE
            binding.roundedCorners.visibility = if (rowExpanded) View.GONE else View.VISIBLE
            binding.txtSettings.apply {
                if (binding.roundedCorners.visibility == View.VISIBLE) {
                    // setPadding takes raw pixels, so 80 is not scaled for screen density.
                    setPadding(80, 0, 0, 0)
                } else {
                    setPadding(0, 0, 0, 0)
                }
            }
            binding.llFeedback.visibility = if (rowExpanded && showFeedbackSection && !showSupplementalSection && !isFeedbackHidden) View.VISIBLE else View.GONE
            binding.llSettings.visibility = if (rowExpanded) View.VISIBLE else View.GONE
            binding.clProfileCompletion.visibility = if (!rowExpanded) View.VISIBLE else View.GONE
        }

        binding.llFeedback.setOnClickListener {
            openFeedbackPage()
        }
        // The pending count opens the feedback list (SwitchClickListener's kind 0).
        binding.txtPendingFeedbackCount.setOnClickListener(SwitchClickListener(this, 0))

        binding.llSettings.setOnClickListener(MenuClickListener(this, 3))

        // Opens the native question form, the web editor or the details editor, chosen by
        // applyNativeProfileState.
        binding.btnComplete.setOnClickListener {
            applyNativeProfileState()
        }

        // Only switches the view back to the supplemental list; the fragment and its answers are
        // left as they are.
        binding.btnDiscardChanges.setOnClickListener {
            observeProfileStatusList()
        }

        binding.btnSave.setOnClickListener {
            // While no native form has been created, the fragment is null and the tap does
            // nothing.
            nativeProfileFragment?.saveProfile()
        }
    }

    fun openNotesListFromBanner() {
        val conferenceId = conferenceId
        val conferenceCode = conferenceCode.toString()
        val tabName = ExhibitorDataType.Appointment.value

        // Builds the same intent as openNotesListForAppointments: the conference id, the code as a
        // string, and the Appointment tab.
        Intent(this@ProfileActivity, NotesListActivity::class.java).also {
            it.putExtra("CONFERENCE_ID", conferenceId)
            it.putExtra("CONFERENCE_CODE", conferenceCode)
            it.putExtra("SELECTED_TAB", tabName)
            startActivity(it)
        }
    }

    fun openNotesListForAppointments() {
        val conferenceId = conferenceId
        val conferenceCode = conferenceCode.toString()
        val selectedTabToStart = ExhibitorDataType.Appointment.value
        Intent(this, NotesListActivity::class.java)
            .also {
                it.putExtra("CONFERENCE_ID", conferenceId)
                it.putExtra("CONFERENCE_CODE", conferenceCode)
                it.putExtra("SELECTED_TAB", selectedTabToStart)
                startActivity(it)
            }
    }

    fun openEditProfileWeb() {
        // When offline, only a message is shown and no analytics event is logged.
        if (isNetworkAvailable(this)) {
            val conferenceId = conferenceId
            val conferenceCode = conferenceCode
            val bundle = Bundle().apply {
                // The sentinels from onCreate (-1L and an empty code) are left out of the
                // analytics bundle.
                if (conferenceId != -1L) putLong("conference_id", conferenceId)
                if (conferenceCode.isNotEmpty()) putString("conference_code", conferenceCode)
            }
            val profileEditUrlEventType = AnalyticsEventType.CNM_SUPP_PROFILE_EDIT
            Log.d("events", profileEditUrlEventType.eventType)
            AnalyticsHelper.logEvent(bundle, this, profileEditUrlEventType.eventType)
            val intent = SelritoWebViewActivity.createIntent(
                this@ProfileActivity,
                profileEditUrl,
                conferenceId
            )
            // Launched through editProfileLauncher, so returning from the web editor refreshes the
            // photo and feedback state.
            editProfileLauncher.launch(intent)
        } else {
            showTitledMessage(getLocalizedString(this, R.string.currently_off_line), {}, {})
        }
    }

    fun showNativeProfileFragment() {
        val conferenceId = conferenceId
        // A new fragment is created on every call, with the conference id as its argument,
        // replacing any earlier one in the container.
        nativeProfileFragment = NativeProfileFragment().apply {
            val bundle = Bundle()
            bundle.putLong("CONFERENCE_ID", conferenceId)
            arguments = bundle
        }

        supportFragmentManager.beginTransaction().apply {
            nativeProfileFragment?.let {
                replace(R.id.native_profile_question_list_container, it, "NativeProfileFragment")
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // though the change can then be lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeProfileStatus() {
        // Each emission of the repository's profile LiveData recomputes the progress ring and
        // completion labels.
        val supplementalLiveData = profileViewModel.repository.getMyProfile(conferenceId, this)

        supplementalLiveData.observe(this) {
            updateCompletionProgress()
        }
    }

    /**
     * The edit button opens the web editor when the list is empty and an edit URL exists, and the
     * details editor (ProfileEditActivity, through ProfileEditClickListener) otherwise.
     */
    fun renderSupplementalProfiles(list: List<MyProfileApiResponse.SupplementalProfile>) {
        // Old rows are cleared first, so rendering again does not duplicate them.
        binding.profileSupplementalProfileContainer.removeAllViews()
        // Only an empty list with an edit URL sends the button to the web editor; the other two
        // cases behave alike.
        if (list.isEmpty()) {
            if (!profileEditUrl.isBlank()) {
                binding.btnEditProfile.visibility = View.VISIBLE
                binding.btnEditProfile.setOnClickListener { openEditProfileWeb() }
            } else {
                binding.btnEditProfile.visibility = View.VISIBLE
                binding.btnEditProfile.setOnClickListener(ProfileEditClickListener(this))
            }
        } else {
            binding.btnEditProfile.visibility = View.VISIBLE
            binding.btnEditProfile.setOnClickListener(ProfileEditClickListener(this))
        }

        list.forEachIndexed { index, supplementalProfile ->
            val statusView = ProfileCompanyView(this)
            statusView.setData(supplementalProfile)
            binding.profileSupplementalProfileContainer.addView(statusView)
            // Dividers go only between rows, so three profiles get two dividers, each dp_10 tall
            // with twice that as top margin.
            if (index != list.lastIndex) {
                val space = resources.getDimensionPixelSize(R.dimen.dp_10)
                val divider = View(this)
                divider.setBackgroundColor(ContextCompat.getColor(this, R.color.whiteTwo))
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // width
                    space                             // height = space between items
                )
                params.setMargins(0, space * 2, 0, 0)  // (left, top, right, bottom)
                divider.layoutParams = params
                binding.profileSupplementalProfileContainer.addView(divider)
            }
        }
    }

    fun observeProfileStatusList() {
        // Reverses the native branch of applyNativeProfileState: the question form, save bar,
        // error and native button are hidden, and the supplemental list returns.
        binding.nativeProfileQuestionListContainer.visibility = View.GONE
        binding.profileSupplementalProfileContainer.visibility = View.VISIBLE
        binding.supplementalProfileHeader.visibility= View.VISIBLE
        binding.clChanges.visibility = View.GONE
        binding.txtError.visibility = View.GONE
        binding.nativeProfileButton.visibility = View.GONE
    }

    fun showPhotoSourceDialog() {
        if (isNetworkAvailable(this)) {
            val array = ArrayList<String>()
            // The order of these entries must match the positions handled in onItemSelected.
            array.add(0, getLocalizedString(this, R.string.take_a_photo))
            array.add(1, getLocalizedString(this, R.string.camera_roll))
            array.add(2, getLocalizedString(this, R.string.cancel))

            StringListDialogFragment.companion.newInstance(array).show(this@ProfileActivity.supportFragmentManager, "dialog")
        } else {
            showTitledMessage(getString(R.string.currently_off_line), {}, {})
        }
    }

    fun openFeedbackPage() {
        val conferenceId = conferenceId
        CoroutineScope(Dispatchers.Main).launch {
            // The survey URL is read on the IO dispatcher; a missing setting gives an empty URL,
            // which is still launched.
            val feedbackUrl = withContext(Dispatchers.IO) {
                profileViewModel.repository.getConferenceSetting(conferenceId, RemoteConfigKey.CONFERENCE_SURVEY_URL.value) ?: ""
            }

            val intent = SelritoWebViewActivity.createIntent(
                this@ProfileActivity,
                feedbackUrl,
                conferenceId
            )
            // The return lands in feedbackLauncher, which refreshes the pending feedback count.
            feedbackLauncher.launch(intent)
        }
    }

    fun setProfileImage() {
        // viewModelScope can outlive this activity, so the isFinishing and isDestroyed check keeps
        // the image load off a closing screen.
        profileViewModel.viewModelScope.launch(Dispatchers.Main) {
            // The stored image path, or an empty string when there is none; the full name is
            // passed to loadImage along with it.
            val profileImageUrl = settings.imagePath ?: ""
            val profileInfo = profileViewModel.getMyProfile(conferenceId)
            if (!isFinishing && !isDestroyed) {
                loadImage(
                    profileImageUrl,
                    binding.profileImageView,
                    this@ProfileActivity,
                    false,
                    "${profileInfo.firstname} ${profileInfo.lastname}",
                    true
                )
            }
        }
    }

    fun observeFeedbackState() {
        // Each emission also recomputes the completion progress.
        profileViewModel.getPendingAppointments(conferenceId, this).observe(
            this
        ) {
            updateCompletionProgress()
            // The feedback entry's count of sessions (and the survey) still owing feedback, as the app bar shows it.
            ConferenceListCallback(this, 2).invoke(it)
        }
    }

    fun fetchMyNativeProfile() {
        CoroutineScope(Dispatchers.Main).launch {
            val requestBody = PostMyNativeProfileRequest()
            val source: LiveData<Resource<GetMyNativeProfileResponse>> = profileViewModel.repository.observeMyNativeProfile(conferenceId, requestBody, true, true)
            source.observe(this@ProfileActivity, Observer {
                when(it.status) {
                    LoadState.LOADING -> {
                        // No dialog opens during a pull-to-refresh, because the spinner already
                        // shows progress, nor while one is already tracked.
                        if (!binding.swipeRefreshLayout.isRefreshing && progressDialog == null) {
                            progressDialog = Dialog(this@ProfileActivity)
                            progressDialog?.setCancelable(false)
                            progressDialog?.let {
                                it.show()
                                it.setContentView(R.layout.progress_layout)
                            }
                        }
                    }
                    LoadState.SUCCESS -> {
                        if (progressDialog?.isShowing == true)
                            progressDialog?.dismiss()
                        progressDialog = null
                        binding.swipeRefreshLayout.isRefreshing = false
                        // The form is rebuilt only when it is on screen, so it shows the fresh
                        // data; otherwise nothing is created.
                        val existingFragment = nativeProfileFragment
                        if (existingFragment != null && existingFragment.isVisible) {
                            supportFragmentManager.beginTransaction()
                                .remove(existingFragment)
                                .commitAllowingStateLoss()
                            showNativeProfileFragment()
                        }
                    }
                    LoadState.ERROR -> {
                        if (progressDialog?.isShowing == true)
                            progressDialog?.dismiss()
                        progressDialog = null
                        binding.swipeRefreshLayout.isRefreshing = false
                        // getErrorMessage builds the text from the error code and message in the
                        // resource.
                        showTitledMessage(getErrorMessage(this@ProfileActivity, it.errorCode, it.message), {}, {})
                    }
                }
            })
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only on touch-down, a tap outside the focused text field clears its focus and hides the
        // keyboard; the raw coordinates and the global rect are both in screen space.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so taps still reach their views.
        return super.dispatchTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to the screen, so the photo and pending feedback
        // stay current.
        setProfileImage()
        observeFeedbackState()
    }

    fun updateCompletionProgress() {
        val totalQuestions = profileViewModel.countRequiredQuestions()
        val attemptedQuestions = profileViewModel.countCompletedRequiredQuestions()

        binding.roundedSectionProgress.apply {
            answeredQuestions = attemptedQuestions
            totalSections = totalQuestions
            // For example, 5 required and 3 answered gives 2 as the secondary value, and the
            // labels stay at Complete.
            secondaryValue = totalQuestions - attemptedQuestions
            invalidate()
        }
        binding.txtProfileCompletionDesc.text = getLocalizedString(this, R.string.profile_completion_description)
        // Both counts must be equal and non-zero: 0 of 0 still shows Complete, not completed.
        if (attemptedQuestions == totalQuestions && totalQuestions != 0) {
            binding.btnComplete.text = getLocalizedString(this, R.string.edit)
            binding.txtProfileCompletion.text = getLocalizedString(this, R.string.profile_completed)
        } else {
            binding.btnComplete.text = getLocalizedString(this, R.string.complete)
            binding.txtProfileCompletion.text = getLocalizedString(this, R.string.profile_completion)
        }
    }

    fun disableEditButton() {
        // The Save button is the one made unclickable and grey here.
        binding.btnSave.let { button ->
            button.isClickable = false
            button.background = resources.getDrawable(R.drawable.btn_fill_grey, null)
        }
    }
}

package serviceNow

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ads.NavigationClickListener
import app.ads.SettingsClickListener
import app.binding.SendFeedbackBaseBinding
import app.home.BaseViewModel
import app.home.ZipSyncViewModel
import app.profile.SwitchClickListener
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.CreateServiceNowResponse
import com.selrito.conferencenavigator.datamodels.ServiceNowRequest
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response
import java.io.File

/**
 * The About screen's ServiceNow report dialog. The user describes the issue, may attach a picture
 * and sends it: a ticket is created at the ServiceNow endpoint the remote config names (relative
 * to the app's API base URL), then the app's log file and the picture are attached to it.
 */
class ServiceNowDialog : DialogFragment() {

    interface ResultListener {
        fun onPermissionResult(success: Boolean)
    }

    var listener: ResultListener? = null
    lateinit var binding: SendFeedbackBaseBinding
    val viewModel: Lazy<ZipSyncViewModel> = viewModel()
    var conferenceId: Long = -1L
    var conferenceCode: String = ""
    var submitUrl: String = ""
    var attachmentUrl: String = ""
    var firstName: String? = null
    var fallbackItemId: String? = null
    var catalogItemId: String? = null
    var userName: String? = null
    var uploadInProgress = false

    /** The attached picture's content Uri, as text; null while nothing is attached. */
    var draftDescription: String? = null

    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            ImagePermissionResultCallback(this).onActivityResult(granted)
        }

    @JvmField
    val fileChooserLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                draftDescription = uri.toString()
                binding.txtAttachedFileName.text = uri.lastPathSegment
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_service_now_dialog, container, false)
        conferenceId = arguments?.getLong("CONFERENCE_ID", -1L) ?: -1L
        conferenceCode = arguments?.getString("CONFERENCE_CODE") ?: ""
        val remoteConfig = viewModel.value.baseRepository.remoteConfigManager.remoteConfig
        submitUrl = remoteConfig.getString("SERVICE_NOW_SUBMIT_URL")
        attachmentUrl = remoteConfig.getString("SERVICE_NOW_ATTACHMENT_URL")
        fallbackItemId = remoteConfig.getString("SERVICE_NOW_FALLBACK_ITEM_ID")
        binding.txtTitle.text = requireContext().getLocalizedString(R.string.report_issue)
        binding.txtDescription.text = requireContext().getLocalizedString(R.string.report_issue_description)
        binding.txtAttachAFile.text = requireContext().getLocalizedString(R.string.attach_a_file)
        binding.tvSend.text = requireContext().getLocalizedString(R.string.report)
        binding.btnCloseFilter.setOnClickListener(SwitchClickListener(this, 1))
        binding.txtAttachAFile.setOnClickListener(SettingsClickListener(this, 2))
        binding.btnSend.setOnClickListener(NavigationClickListener(this, 3))
        return binding.root
    }

    /** Hides the loader once the report is done, whatever its outcome. */
    fun notifyDismissed() {
        lifecycleScope.launch(Dispatchers.Main) { LoaderVisibilityCoroutine(false, this@ServiceNowDialog, null).invokeSuspend(Unit) }
    }

    /**
     * Attaches the log file (unless [onlyDraft]) and the picture at [picturePath] to the ticket
     * [sysId] of [table], then closes the dialog.
     */
    suspend fun uploadAttachment(sysId: String, table: String, logFile: File?, picturePath: String?, onlyDraft: Boolean) {
        val api = getViewModel(this).networkApiSource
        withContext(Dispatchers.IO) {
            val files = listOfNotNull(if (onlyDraft) null else logFile, picturePath?.takeIf { it.isNotEmpty() }?.let { File(it) })
            for (file in files.filter { it.exists() }) {
                val part = MultipartBody.Part.createFormData("uploadFile", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                api.uploadServiceNowAttachment(attachmentUrl, table.toRequestBody(), sysId.toRequestBody(), part).execute()
            }
        }
        notifyDismissed()
        dismiss()
    }

    companion object {
        fun newInstance(conferenceId: Long, conferenceCode: String): ServiceNowDialog =
            ServiceNowDialog().apply {
                arguments = Bundle().apply {
                    putLong("CONFERENCE_ID", conferenceId)
                    putString("CONFERENCE_CODE", conferenceCode)
                }
            }

        @JvmStatic
        fun getViewModel(dialog: ServiceNowDialog): BaseViewModel = dialog.viewModel.value

        /** The send button: with a description, shows the loader and sends the report. */
        @JvmStatic
        fun onActionButtonClick(dialog: ServiceNowDialog) {
            val description = dialog.binding.etDescription.text?.toString().orEmpty()
            if (description.isBlank()) return
            val context = dialog.requireContext().applicationContext
            dialog.lifecycleScope.launch(Dispatchers.Main) {
                LoaderVisibilityCoroutine(true, dialog, null).invokeSuspend(Unit)
                val profile = runCatching { dialog.viewModel.value.getMyProfile(dialog.conferenceId) }.getOrNull()
                dialog.firstName = profile?.firstname
                // The ticket's caller and opener are the signed-in user; its conference is the one
                // the screen was opened for, else the open conference.
                dialog.userName = dialog.viewModel.value.getUserId()
                dialog.catalogItemId = dialog.userName
                if (dialog.conferenceCode.isEmpty()) dialog.conferenceCode = dialog.viewModel.value.getCurrentConferenceCode()
                sendServiceNowDataCoroutine(dialog, description, context)
            }
        }
    }
}

/** Creates the ServiceNow ticket at [url] (relative to the API base URL) with [request]. */
suspend fun BaseViewModel.serviceNowData(
    url: String,
    request: ServiceNowRequest.CreateServiceNowRequest
): Response<CreateServiceNowResponse> = withContext(Dispatchers.IO) {
    networkApiSource.createServiceNowTicket(url, request).execute()
}

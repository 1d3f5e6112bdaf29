/*
 * Files a ServiceNow request from a ServiceNowDialog, then attaches a log file and a draft file to
 * the created record. When the dialog has a context, device and sync details are first gathered
 * and passed to LogAppender on the IO dispatcher. A successful response with a body marks the
 * upload as in progress and picks the attachments, while a failure dismisses the dialog. In either
 * case the listener receives the final uploadInProgress value.
 */
package serviceNow

import android.content.Context
import android.net.Uri
import app.common.LogAppender
import app.home.getDeviceAndApiSyncDetails
import app.home.ZipSyncViewModel
import app.util2.getFilePathFromUri
import app.util2.getLogFile
import com.selrito.conferencenavigator.datamodels.CreateServiceNowResponse
import com.selrito.conferencenavigator.datamodels.ServiceNowRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun sendServiceNowDataCoroutine(
    serviceNowDialog: ServiceNowDialog,
    deviceEmail: String,
    mContext: Context
) {
    if (serviceNowDialog.context != null) {
        val dialogContext = serviceNowDialog.context
        val deviceInfoData = withContext(Dispatchers.IO) {
            (serviceNowDialog.viewModel.value as ZipSyncViewModel).getDeviceAndApiSyncDetails(
                serviceNowDialog.conferenceId,
                serviceNowDialog.context,
                serviceNowDialog.conferenceCode
            )
        }

        // invokeSuspend is awaited here, so the request below is only sent after LogAppender
        // returns.
        withContext(Dispatchers.IO) {
            LogAppender(
                dialogContext,
                deviceInfoData,
                null
            ).invokeSuspend(Unit)
        }
    }

    val baseViewModel = ServiceNowDialog.getViewModel(serviceNowDialog)
    val submitUrl = serviceNowDialog.submitUrl
    val serviceNowData = createServiceNowData(
        serviceNowDialog.conferenceCode,
        serviceNowDialog.firstName,
        serviceNowDialog.fallbackItemId,
        serviceNowDialog.catalogItemId,
        serviceNowDialog.userName,
        deviceEmail,
    )

    val response: Response<CreateServiceNowResponse> = baseViewModel.serviceNowData(
        submitUrl,
        serviceNowData
    )

    val responseBody = response.body()

    if (
        response.isSuccessful &&
        responseBody != null
    ) {
        // Set to true once the create call succeeds. For example, with no log file and an empty
        // draftDescription, the dialog is dismissed below but the listener still receives true.
        serviceNowDialog.uploadInProgress = true
        val sysId = responseBody.serviceNowResponse?.sysId
        val type = response.body()?.serviceNowResponse?.table

        val logFile = getLogFile(mContext)

        // Both sysId and table come from the response and are required to attach anything. A
        // present log file is sent with the draft path, and false is passed last.
        if (logFile != null &&
            !sysId.isNullOrEmpty() &&
            !type.isNullOrEmpty()
        ) {
            serviceNowDialog.uploadAttachment(
                sysId,
                type,
                logFile,
                serviceNowDialog.draftDescription?.let { getFilePathFromUri(Uri.parse(it), mContext) },
                false
            )
        } else if (!serviceNowDialog.draftDescription.isNullOrEmpty() &&
            !sysId.isNullOrEmpty() &&
            !type.isNullOrEmpty()
        ) {
            // Reached only without a log file: the draft path alone is sent, and true is passed
            // last.
            serviceNowDialog.uploadAttachment(
                sysId,
                type,
                null,
                serviceNowDialog.draftDescription?.let { getFilePathFromUri(Uri.parse(it), mContext) },
                true
            )
        }
        // Nothing to attach: close right away
        if (logFile == null && serviceNowDialog.draftDescription.isNullOrEmpty()) {
            // Only the log file and the draft decide dismissal. With either present, the dialog
            // stays open here even if a missing sysId or type skipped both uploads.
            serviceNowDialog.notifyDismissed()
            serviceNowDialog.dismiss()
        }
    } else {
        // An error status or an empty body means nothing is uploaded.
        serviceNowDialog.uploadInProgress = false
        serviceNowDialog.notifyDismissed()
        serviceNowDialog.dismiss()
    }
    serviceNowDialog.listener?.onPermissionResult(serviceNowDialog.uploadInProgress)
}

/**
 * Example: firstName "Ana" with code "ABC" gives "Ana User Initiated issue reported in ABC", and a
 * null or empty code drops the suffix. A null firstName appears as "null". deviceEmail fills two
 * argument positions.
 */
fun createServiceNowData(
    conferenceCode: String?,
    firstName: String?,
    fallbackItemId: String?,
    catalogItemId: String?,
    userName: String?,
    deviceEmail: String
): ServiceNowRequest.CreateServiceNowRequest {
    return ServiceNowRequest.CreateServiceNowRequest(
        ServiceNowRequest.CreateServiceNowRequest.Variables(
            conferenceCode,
            if (conferenceCode.isNullOrEmpty()) {
                "$firstName User Initiated issue reported"
            } else {
                "$firstName User Initiated issue reported in $conferenceCode"
            },
            deviceEmail,
            fallbackItemId,
            catalogItemId,
            userName,
            deviceEmail,
        )
    )
}

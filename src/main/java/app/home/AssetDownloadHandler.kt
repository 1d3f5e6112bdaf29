/*
 * Handles the result of an asset lookup for one document file: on success it takes the first asset
 * in the response and either reports a failure or saves the asset and starts its download. An
 * asset is rejected when its source is blank or its response code is not 200, and then nothing is
 * saved or downloaded. A DocumentDownloadCallback built from the same constructor values receives
 * the download outcome. On an error result it reports a document failure to the view model, and
 * any other load state is ignored.
 */
package app.home

import android.content.Context
import com.selrito.conferencenavigator.datamodels.AssetsApiResponse
import java.net.URLDecoder
import app.common.ErrorLogger
import app.util2.LoadState
import app.util2.Resource
import app.util2.formatDate
import org.koin.core.context.GlobalContext

class AssetDownloadHandler(
    private val viewModel: BaseViewModel,
    private val conferenceId: Long,
    private val conferenceCode: String,
    private val parentKey: String?,
    private val documentId: Long,
    private val documentName: String,
    private val fileId: Long,
    private val documentExtn: String,
    private val fileName: String,
    private val context: Context,
    private val openAfterDownload: Boolean
) : (Resource<*>) -> Unit {

    override operator fun invoke(resource: Resource<*>) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                // A successful result is assumed to carry an AssetsApiResponse; only its first
                // entry is used.
                val assets = resource.data as AssetsApiResponse
                // An empty response list reports nothing and starts no download.
                if (assets.response.isNotEmpty()) {
                    val asset = assets.response[0]
                    // For example, a response code of 404 takes this branch even when a source URL
                    // is present.
                    if (asset.source.isBlank() || asset.responsecode != 200L) {
                        viewModel.reportDocumentFailure(
                            documentName,
                            fileId,
                            resource.message,
                            resource.code,
                            parentKey,
                            documentExtn,
                            fileName
                        )
                        ErrorLogger.reportError(context, asset.source, "Empty Source Url", asset.responsecode.toString())
                        return
                    }
                    // A null parentKey is stored as an empty string, and the source is saved still
                    // URL-encoded.
                    viewModel.saveAssetData(
                        conferenceId,
                        conferenceCode,
                        parentKey ?: "",
                        asset.assetId,
                        asset.source
                    )
                    // The callback is built before the decoding below, so its separate source
                    // argument keeps the encoded URL.
                    val callback = DocumentDownloadCallback(
                        viewModel,
                        documentName,
                        fileId,
                        parentKey,
                        documentExtn,
                        fileName,
                        asset,
                        openAfterDownload,
                        conferenceCode,
                        asset.source,
                        context
                    )
                    // Decoding turns escapes such as "%20" into their characters, so the download
                    // uses the plain URL.
                    asset.source = URLDecoder.decode(asset.source, "UTF-8")
                    // If the lazy file manager has no value, no download starts and the callback
                    // is never invoked; the last argument joins the two ids as text, so documentId
                    // 12 and fileId 7 give "127".
                    viewModel.fileManagerLazy.value?.downloadFile(
                        asset.source,
                        formatDate(GlobalContext.get().get<Context>(), documentId),
                        documentName,
                        true,
                        callback,
                        documentId.toString() + fileId
                    )
                }
            }
            // Failures carry the result's message and code to the view model unchanged.
            LoadState.ERROR -> {
                viewModel.reportDocumentFailure(
                    documentName,
                    fileId,
                    resource.message,
                    resource.code,
                    parentKey,
                    documentExtn,
                    fileName
                )
            }
            else -> {}
        }
    }
}

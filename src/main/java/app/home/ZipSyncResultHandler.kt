/*
 * Maps each state of a conference package fetch onto the owner's sync status. On success it passes
 * the package source to zipManager, which downloads and unzips a single-conference zip into
 * internalDirectoryPath. A ZipImportCallback carries the refresh flag, context and resync tag.
 */
package app.home

import android.content.Context
import app.common.ZipManager
import app.util2.SyncStatus
import app.util2.Resource
import app.util2.LoadState
import com.selrito.conferencenavigator.datamodels.PackageApiResponse

class ZipSyncResultHandler (val owner: ZipSyncViewModel, val internalDirectoryPath: String, val conferenceId: Long, val forceRefresh: Boolean, val context: Context, val resyncTag: String){
    operator fun invoke(result: Resource<*>){
        when (result.status) {
            LoadState.LOADING -> {
                owner.setSyncStatus(SyncStatus.LOADING)
            }

            LoadState.SUCCESS -> {
                // A success result without data is treated as an error.
                result.data?.let { packageApiResponse ->
                    val source = (packageApiResponse as PackageApiResponse).source
                    owner.zipManager.downloadAndUnzip(
                        internalDirectoryPath,
                        ZipManager.ZipType.SINGLE_CONFERENCE_ZIP,
                        conferenceId,
                        source,
                        ZipImportCallback(owner, forceRefresh, context, resyncTag)
                    )
                } ?: run {
                    owner.setSyncStatus(SyncStatus.ERROR)
                }
            }

            LoadState.ERROR -> {
                owner.setSyncStatus(SyncStatus.ERROR)
            }
        }
    }
}

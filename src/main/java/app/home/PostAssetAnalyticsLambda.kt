/*
 * Posts an asset-view analytics record. When the item name is missing and the item is not a video,
 * the name is first taken from the conference's asset list. Every network step runs synchronously
 * with execute and swallows exceptions, so a failed lookup leaves the name empty and nothing is
 * posted.
 */
package app.home

import app.util2.MaterialType
import app.util2.formatUtcDateWithDefaults
import com.selrito.conferencenavigator.datamodels.AssetAnalytics
import com.selrito.conferencenavigator.datamodels.AssetsApiResponse
import retrofit2.Call

suspend fun BaseViewModel.PostAssetAnalyticsLambda(
			item_name: String?,
			item_type: String,
			vm: BaseViewModel,
			conferenceId: Long,
			item_id: Long,
			item_category: String
    ) {
        var itemName = item_name
        // fetch the source URL if it's a  material not a video
        if (itemName.isNullOrEmpty() && item_type != MaterialType.VIDEO.value) {
            // Declared outside the try so that a failure while creating the call leaves it null,
            // and the safe call below then skips execute.
            var call: Call<AssetsApiResponse>? = null
            try {
                call = vm.repository.getNetworkApiSource().getAssetsUrl(listOf(conferenceId))
            } catch (e: java.lang.Exception) {
            }
            val response = try {
                call?.execute()
            } catch (e: java.lang.Exception) {
                null
            }
            if (response != null && response.a.v) {
                // Only the first asset's source is used; an empty list or a missing body yields an
                // empty name, which skips the post below.
                itemName = response?.b?.response?.firstOrNull()?.source ?: ""
            }
        }
        if (!itemName.isNullOrEmpty()) {
            val itemId = item_id.toString()
            val conferenceCode = vm.currentConferenceCode
            val eventOccursTime = formatUtcDateWithDefaults(timePattern = "MM/dd/yyyy HH:mm:ss a")
            val body = AssetAnalytics(
					conferenceCode,
					item_type,
					item_category,
					eventOccursTime,
					itemId,
					itemName
			)
            try {
               vm.repository.getNetworkApiSource().postAssetAnalytics(body).execute()
            } catch (e: java.lang.Exception) {
            }
        }
    }

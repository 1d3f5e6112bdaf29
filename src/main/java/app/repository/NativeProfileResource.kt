/*
 * Loads the user's native profile from the network on every request and stores the result. No
 * cached value is read first. createCall builds the request from the conference's stored sync
 * time. After the response arrives, saveCallResult either hands the whole response to the
 * repository or merges its answers into the locally stored questions and rewrites them. The merge
 * reads and writes the same question objects, so their order of steps matters.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import network.shared.ApiResponse
import network.shared.AbsentLiveData
import network.shared.NetworkBoundResource
import utils.CommonUtils

class NativeProfileResource(
    private val skipMerge: Boolean,
    private val repository: BaseRepository,
    private val conferenceId: Long,
    private val fullRefresh: Boolean,
    private val request: PostMyNativeProfileRequest) : NetworkBoundResource<GetMyNativeProfileResponse, GetMyNativeProfileResponse>() {
    /**
     * Sends the stored sync time for the conference, or 0L when fullRefresh is set; for example, a
     * stored value of 5000 with fullRefresh true sends 0.
     */
    override fun createCall(): LiveData<ApiResponse<GetMyNativeProfileResponse>> {
        val excludeEntities = arrayOf("Post Registration Key")
        val serverSyncTimestamp = repository.getMyNativeProfileSyncTime(conferenceId)
        val syncTimestamp = if (fullRefresh) 0L else serverSyncTimestamp
        // The questions' texts are asked for in the device's language.
        val languageCode = CommonUtils.getLanguageCode()
        return repository.networkApiSource.getMyNativeProfileLiveData(conferenceId, request, excludeEntities, languageCode, syncTimestamp)
    }

    /**
     * Uses AbsentLiveData instead of a database query, so nothing is read locally before the
     * network call.
     */
    override fun loadFromDb(): LiveData<GetMyNativeProfileResponse> {
        return AbsentLiveData()
    }

    /**
     * Returns true unconditionally; with isNetworkRequired also true, every load goes to the
     * network.
     */
    override fun shouldFetch(data: GetMyNativeProfileResponse?): Boolean {
        return true
    }

    override fun saveCallResult(item: GetMyNativeProfileResponse) {
        if (skipMerge) {
            // Passes the response's meta timestamp along with the whole response.
            repository.saveMyNativeProfile(item, conferenceId, item.meta.timestamp)
        } else {
            // Only questions already stored locally survive the merge, so remote questions without
            // a local id match are dropped.
            val currentProfile = repository.getMyNativeProfileQuestions(conferenceId).toMutableList()
            currentProfile.forEach { question ->
                item.response.forEach { resp ->
                    resp.questions.forEach { remoteQ ->
                        if (question.id == remoteQ.id) {
                            // An empty remote answer list leaves the local answers untouched
                            // instead of clearing them.
                            if (remoteQ.userQuestionResponse.isNotEmpty()) {
                                question.userQuestionResponse = remoteQ.userQuestionResponse.toMutableList()
                                // Each copied answer takes the externalRefId and parentResponseId of
                                // the response value whose id matches its responseId.
                                question.responseValues.forEach { current ->
                                    question.userQuestionResponse.forEach {
                                        //Multi-select, has values for each option id, assign id corresponding to the latest response
                                        if (current.id == it.responseId) {
                                            it.externalRefId = current.externalRefId
                                            it.parentResponseId = current.parentResponseId
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Deletes the conference's questions before inserting the merged list, so the stored
            // set is exactly currentProfile.
            repository.database.questionsDao().deleteQuestions(conferenceId)
            repository.database.questionsDao().insertQuestions(currentProfile.toList())
        }
    }

    override fun isNetworkRequired(): Boolean {
        return true
    }
}

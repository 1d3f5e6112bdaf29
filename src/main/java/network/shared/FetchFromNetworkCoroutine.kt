/*
 * Handles one network response for a NetworkBoundResource and publishes the matching Resource. A
 * success is saved first, then either published directly or followed by re-reading the database.
 * An empty response re-reads the database. An error republishes the given data source tagged with
 * the error. All LiveData changes run on the main thread.
 */
package network.shared

import androidx.lifecycle.LiveData
import app.util2.LoadState
import app.util2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores or reports the network response, then updates the resource's result on the main thread.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T, R> fetchFromNetwork(
    response: ApiResponse<*>,
    networkBoundResource: NetworkBoundResource<T, R>,
    shouldSave: Boolean,
    dataSource: LiveData<T>
) {
    when(response) {
        is ApiSuccessResponse -> {
            // Runs on the caller's dispatcher, which is IO when called from requestFromNetwork, so
            // the save happens before any switch to Main.
            networkBoundResource.saveCallResult(response.body as R)
            if(shouldSave) {
                withContext(Dispatchers.Main) {
                    // The response body itself is published, cast to T. This branch therefore
                    // relies on the request and result types matching at runtime.
                    networkBoundResource.result.value = Resource(LoadState.SUCCESS, response.body as T, null)
                }
            } else{
                withContext(Dispatchers.Main) {
                    // Every emission of this fresh database source, including ones caused by later
                    // saves, publishes a success.
                    networkBoundResource.result.addSource(networkBoundResource.loadFromDb()) { newData: T ->
                        networkBoundResource.setValue(
                            Resource.success(newData)
                        )
                    }
                }
            }
        }
        is ApiEmptyResponse -> {
            // An empty body has nothing to save, so the current database contents are shown as
            // success.
            withContext(Dispatchers.Main) {
                networkBoundResource.result.addSource(networkBoundResource.loadFromDb()) { newData: T ->
                    networkBoundResource.setValue(Resource.success(newData))
                }
            }
        }
        is ApiErrorResponse -> {
            withContext(Dispatchers.Main) {
                // Errors keep showing the previous database data alongside the error message and
                // its code.
                networkBoundResource.result.addSource(dataSource) { newData: T ->
                    networkBoundResource.setValue(
                        Resource(LoadState.ERROR, newData, response.errorMessage, response.errorCode)
                    )
                }
            }
        }
    }
}

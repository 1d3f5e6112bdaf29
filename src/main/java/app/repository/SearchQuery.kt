/*
 * Wraps one search request in a MediatorLiveData. execute publishes LOADING at once and starts the
 * request in the device's language. It then replaces that value with the first response it
 * receives. Each execute call builds a new mediator and a new request.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util2.LoadState
import app.util2.Resource
import com.selrito.conferencenavigator.datamodels.search.SearchResponse
import network.shared.ApiErrorResponse
import network.shared.ApiSuccessResponse
import java.util.Locale

/**
 * One search request (GET /Mobile/v1/search) as a LiveData of its Resource: LOADING, then SUCCESS or ERROR.
 */
class SearchQuery(
    private val repository: BaseRepository,
    private val searchType: String,
    private val conferenceCode: String,
    private val term: String
) {
    fun execute(): LiveData<Resource<SearchResponse>> {
        val result = MediatorLiveData<Resource<SearchResponse>>()
        // This value is set before addSource, so an observer sees LOADING before any response
        // arrives.
        result.value = Resource(LoadState.LOADING, null, null, null)
        // Locale.getDefault().language is the language code of the current default locale, for
        // example "en".
        val source = repository.networkApiSource.getSearchResult(searchType, conferenceCode, term, Locale.getDefault().language)
        result.addSource(source) { response ->
            result.removeSource(source)
            // A response that is neither a success nor an error maps to SUCCESS with null data.
            result.value = when (response) {
                is ApiSuccessResponse -> Resource(LoadState.SUCCESS, response.body, null, null)
                is ApiErrorResponse -> Resource(LoadState.ERROR, null, response.errorMessage, response.errorCode)
                else -> Resource(LoadState.SUCCESS, null, null, null)
            }
        }
        return result
    }
}

/*
 * Gets the user's registered conferences from the network or the local database and passes them to
 * StartupActivity.storeConferences. On the network path a successful body is saved to the
 * repository first. Any thrown exception becomes an error response, so one success check covers
 * both outcomes, and a failure shows an error with a retry on the main thread.
 */
package app.ui

import com.selrito.conferencenavigator.StartupActivity
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import app.util2.getErrorMessage

suspend fun StartupActivity.startupRegisteredConferencesCoroutine(networkCall: Boolean) {
    if (networkCall) {
        val repository = getMainViewModel().repository
        val response: Response<MyConferencesApiResponse> = try {
            // Without a stored timestamp, 0 is sent.
            val timestamp = getMainViewModel().sharedPreferencesUtil.getLong("TIME_STAMP_MY_CONFERENCE", 0L)
            val result = repository.networkApiSource.getMyConferencesDataWoLiveData(timestamp).execute()
            if (result.raw().isSuccessful) {
                val body = result.body()
                if (body != null) {
                    repository.saveMyConferences(body)
                }
            }
            result
        } catch (e: Exception) {
            // The exception's message, or an empty text, becomes the body of a 503 error response.
            retrofitError(e)
        }

        if (response.raw().isSuccessful) {
            StartupActivity.storeConferences(this, response.body()?.registeredConferences)
        } else {
            withContext(Dispatchers.Main) {
                val activity = this@startupRegisteredConferencesCoroutine
                val message = getErrorMessage(activity, response.code().toString(), response.message())
                // Retry restarts the fetch with the same networkCall value, which is true here.
                StartupActivity.showErrorWithRetry(activity, message) { StartupActivity.fetchRegisteredConferences(activity, networkCall) }
            }
        }
    } else {
        StartupActivity.storeConferences(this, getMainViewModel().repository.database.conferenceDao().getRegisteredConferences())
    }
}

/** A failed call (no response at all) as an error response carrying the failure's message. */
private fun <T> retrofitError(e: Exception): Response<T> =
    Response.error(503, (e.message ?: "").toResponseBody())

package app.ui

import com.selrito.conferencenavigator.StartupActivity
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import utils.getErrorMessage
import utils.retrofitError

suspend fun StartupActivity.startupRegisteredConferencesCoroutine(networkCall: Boolean) {
    if (networkCall) {
        val repository = mainViewModel.repository
        val response: Response<MyConferencesApiResponse> = try {
            val timestamp = repository.sharedPreferencesUtil.getLong("TIME_STAMP_MY_CONFERENCE", 0L)
            val result = repository.networkApiSource.getMyConferencesDataWoLiveData(timestamp).execute()
            if (result.raw().isSuccessful) {
                val body = result.body()
                if (body != null) {
                    repository.saveMyConferences(body)
                }
            }
            result
        } catch (e: Exception) {
            retrofitError(e)
        }

        if (response.raw().isSuccessful) {
            storeConferences(response.body()?.registeredConferences)
        } else {
            withContext(Dispatchers.Main) {
                val activity = this@startupRegisteredConferencesCoroutine
                val message = getErrorMessage(activity, response.code().toString(), response.message())
                activity.showErrorWithRetry(message) { activity.getMyConferences(networkCall) }
            }
        }
    } else {
        storeConferences(mainViewModel.repository.database.conferenceDao().getRegisteredConferences())
    }
}

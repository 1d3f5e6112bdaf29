/*
 * Combines a local database source and a network call into one observable Resource stream.
 * Subclasses supply the database source, the fetch decision, the call and the save. The flow
 * starts in init, so these abstract methods are called before subclass properties are initialized.
 * Network responses are passed to fetchFromNetwork.
 */
package network.shared

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util2.LoadState
import app.util2.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NetworkBoundResource<ResultType, RequestType>() {

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    @MainThread
    abstract fun isNetworkRequired(): Boolean

    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    /**
     * This is the single stream every source feeds into. getResult and asLiveData both expose it.
     */
    @JvmField
    val result = MediatorLiveData<Resource<ResultType>>()

    init {
        // Queued with postValue, like every later update through setValue, so values arrive on the
        // main thread in posting order.
        result.postValue(Resource(LoadState.LOADING, null, null))
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            setValue(Resource.loading(data))
            // The first database emission is enough to decide; detaching stops later emissions
            // (each save) from re-triggering a fetch.
            result.removeSource(dbSource)
            // When this returns true, cached data becomes success only if shouldFetch declines.
            // When false, the database is shown as success at once, and the network is still
            // queried and its result saved.
            if (isNetworkRequired()) {
                if (shouldFetch(data)) {
                    requestFromNetwork(dbSource)
                } else {
                    result.addSource(loadFromDb()) { newData ->
                        setValue(Resource.success(newData))
                    }
                }
            }else {
                result.addSource(loadFromDb()) { newData ->
                    setValue(Resource.success(newData))
                }
                requestFromNetwork(dbSource)
            }
        }
    }

    fun getResult(): LiveData<Resource<ResultType>> {
        return result
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result
    @MainThread
    fun setValue(newValue: Resource<ResultType>) {
        // Equal values, by Resource's equals, are not posted again. The check reads result.value,
        // which excludes values still queued.
        if (result.value != newValue) {
            result.postValue(newValue)
        }
    }

    // Waits for the call's response and handles it off the main thread
    private fun requestFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // The source is removed on its first emission, so each call's response is handled once,
        // then processed in an IO coroutine.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            CoroutineScope(Dispatchers.IO).launch {
                fetchFromNetwork(response, this@NetworkBoundResource, isNetworkRequired(), dbSource)
            }
        }
    }

}

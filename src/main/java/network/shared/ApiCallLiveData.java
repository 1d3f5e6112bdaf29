/*
 * Turns one Retrofit call into a LiveData that holds a single ApiResponse. The call is enqueued
 * only on the first move to active, guarded by the started flag, so later observers and
 * re-activations reuse the posted value instead of repeating the request. The Retrofit callbacks
 * map each outcome to one of three response kinds: success with a body and link header, empty, or
 * error with a message and code. Error bodies are parsed through ErrorParser, and when reading or
 * parsing fails the HTTP status code becomes the error code. Results are delivered with postValue,
 * so the callback may run on any thread.
 */
package network.shared;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.base.BaseErrorContract;
import com.selrito.conferencenavigator.datamodels.base.Response;

import com.selrito.conferencenavigator.datamodels.util.ErrorParser;

import okhttp3.ResponseBody;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LiveData that enqueues the wrapped call the first time it becomes active
 * and posts the result as an ApiResponse.
 */
public final class ApiCallLiveData extends LiveData<ApiResponse<Object>> {

    public final Call<Object> call;
    /**
     * Becomes true at the first activation and is never reset, so each instance runs its call at
     * most once.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public ApiCallLiveData(Call<Object> call) {
        this.call = call;
    }

    @Override
    public final void onActive() {
        super.onActive();
        // Only the first activation gets past this check, because compareAndSet tests and sets the
        // flag in one atomic step.
        if (started.compareAndSet(false, true)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call,
                              retrofit2.Response<Object> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    okhttp3.Response rawResponse = response.raw();
                    ApiResponse<Object> apiResponse;
                    if (rawResponse.isSuccessful()) {
                        Object body = response.body();
                        // A 2xx response with a null body, or any 204, becomes an empty response.
                        // Otherwise the body is kept and the raw link header is passed to
                        // ApiSuccessResponse for parsing.
                        apiResponse = body != null && rawResponse.code() != 204 ?
                                // Success with a body
                                new ApiSuccessResponse<Object>(body,
                                                               response.raw().headers().get("link")) :
                                // No content
                                new ApiEmptyResponse<Object>();
                    } else {
                        // Failure, possibly with an error body returned by the server
                        ResponseBody errorBody = response.errorBody();
                        String errorJson;
                        if (errorBody != null) {
                            try {
                                // string() consumes the error body, so it can be read only this
                                // once.
                                errorJson = errorBody.string();
                            } catch (java.io.IOException e) {
                                // An unreadable body counts as an empty one.
                                errorJson = null;
                            }
                        } else {
                            errorJson = null;
                        }
                        // A null or zero-length error body skips parsing and falls back to the
                        // HTTP status code.
                        if (errorJson != null && errorJson.length() != 0) {
                            //  Parsing Error
                            try {
                                BaseErrorContract baseErr =
                                        ErrorParser.INSTANCE.parseErrorJson(errorJson);

                                // Each step from the parsed object to its response and then its
                                // error tolerates null, so a partial error JSON still yields an
                                // error response with defaults.
                                Response error_response = baseErr == null ?
                                        null : baseErr.getResponse();

                                Response.Error error =
                                        error_response == null ?
                                                null :
                                                error_response.getError();

                                // Error description
                                String errorDescription = error == null ?
                                        null :
                                        error.getErrorDescription();
                                // A missing description becomes "" and a missing code becomes
                                // "-1". For example, JSON that parses but has no error object
                                // gives ApiErrorResponse("", "-1").
                                if (errorDescription == null) {
                                    errorDescription = "";
                                }

                                // Error code
                                String code = error == null ?
                                        null : error.getCode();
                                if (code == null) {
                                    code = "-1";
                                }
                                apiResponse = new ApiErrorResponse<>(errorDescription, code);

                            } catch (Exception e) {
                                // Any parsing failure falls back to an empty message with the HTTP
                                // status as the code. For example, a 500 response with malformed
                                // JSON gives ("", "500").
                                e.printStackTrace();
                                apiResponse = new ApiErrorResponse<>("", String.valueOf(response.raw().code()));
                            }
                        } else {
                            apiResponse = new ApiErrorResponse<>("", String.valueOf(response.raw().code()));
                        }
                    }
                    postValue(apiResponse);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    throwable.printStackTrace();
                    // An UnknownHostException maps to code "9999" with no message. Any other
                    // failure keeps the throwable's message, or "" if it has none, with code "-1".
                    postValue(throwable instanceof UnknownHostException ?
                            // Host could not be resolved, e.g. no internet connection
                            (ApiResponse<Object>) new ApiErrorResponse("", "9999") :
                            // Unspecified error
                            new ApiErrorResponse(throwable.getMessage() != null ?
                                                         throwable.getMessage() : "", "-1"));

                }
            });
        }
    }
}

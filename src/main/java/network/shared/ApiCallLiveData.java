package network.shared;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.base.BaseErrorContract;
import com.selrito.conferencenavigator.datamodels.base.Response;
import com.selrito.conferencenavigator.datamodels.util.ErrorParser;

import gr.h0_2;
import gr.i0_2;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import pt.b_2;
import pt.d_2;
import pt.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LiveData that enqueues the wrapped call the first time it becomes active
 * and posts the result as an ApiResponse.
 */
public final class ApiCallLiveData extends LiveData<ApiResponse<Object>> {

    public final b_2<Object> call;
    /**
     * The call is enqueued only on the first activation. Later activations send nothing new and
     * only redeliver the last posted value.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public ApiCallLiveData(b_2<Object> call) {
        this.call = call;
    }

    @Override
    public final void onActive() {
        super.onActive();
        if (started.compareAndSet(false, true)) {
            call.r0(new d_2<Object>() {
                @Override
                public void a(b_2<Object> call,
                              z_2<Object> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");

                    h0_2 rawResponse = response.a;
                    ApiResponse<Object> apiResponse;
                    // A null body or a 204 gives ApiEmptyResponse even on success.
                    if (rawResponse.v) {
                        Object body = response.b;
                        apiResponse = body != null && rawResponse.k != 204 ?
                                // Success with a body
                                new ApiSuccessResponse<Object>(body,
                                                               response.a.m.b("link")) :
                                // No content
                                new ApiEmptyResponse<Object>();
                    } else {
                        // Failure, possibly with an error body returned by the server
                        i0_2 errorBody = response.c;
                        String errorJson;
                        if (errorBody != null) {
                            errorJson = errorBody.string();
                        } else {
                            errorJson = null;
                        }
                        // A missing or empty error body falls back to the response's numeric code
                        // with an empty message.
                        if (errorJson != null && errorJson.length() != 0) {
                            //  Parsing Error
                            try {
                                // The body shape is response.error.{errorDescription, code}. Any
                                // missing level gives the defaults below.
                                BaseErrorContract baseErr =
                                        ErrorParser.INSTANCE.parseErrorJson(errorJson);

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
                                // "-1".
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
                                // If parsing throws, the error falls back to the response's
                                // numeric code, the same as an empty body.
                                e.printStackTrace();
                                apiResponse = new ApiErrorResponse<>("", String.valueOf(response.a.k));
                            }
                        } else {
                            apiResponse = new ApiErrorResponse<>("", String.valueOf(response.a.k));
                        }
                    }
                    // postValue is used because it works from whichever thread runs the callback.
                    postValue(apiResponse);
                }

                @Override
                public void b(b_2<Object> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    throwable.printStackTrace();
                    // Code "9999" marks a host that could not be resolved. Every other failure
                    // uses "-1" with the throwable's message, or "" when there is none.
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

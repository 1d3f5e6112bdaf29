/*
 * Adapts a Retrofit call into an ApiCallLiveData that runs the call when it is first observed;
 * responseType tells Retrofit which body type to convert.
 */
package network.shared;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ApiCallAdapter<R> implements CallAdapter<R, Object> {

    public final Type responseType;

    public ApiCallAdapter(Type type) { responseType = type; }

    @Override
    public final Object adapt(Call<R> call) {
        return new ApiCallLiveData((Call<Object>) call);
    }

    @Override
    public final Type responseType() { return responseType; }
}

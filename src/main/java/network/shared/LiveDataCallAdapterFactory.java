/*
 * Lets Retrofit serve interface methods declared as LiveData<ApiResponse<T>>: it unwraps the two
 * type levels and returns an ApiCallAdapter for T. Return types that are not LiveData are
 * declined, and malformed LiveData types are rejected with an exception.
 */
package network.shared;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Retrofit call adapter factory for calls returning a LiveData of ApiResponse.
 */

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                             Retrofit retrofit) {
        ParameterizedType parameterizedType;
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Returning null lets Retrofit try other factories for return types that are not LiveData.
        if (!Intrinsics.areEqual(getRawType(returnType), LiveData.class)) {
            return null;
        }

        // The first type argument of LiveData must have ApiResponse as its raw type, or the method
        // is rejected.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(getRawType(innerType), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be a resource");
        }
        // A raw ApiResponse has no body type to extract, so it is rejected.
        if (innerType instanceof ParameterizedType) {
            parameterizedType = (ParameterizedType) innerType;
        } else {
            parameterizedType = null;
        }
        if (parameterizedType == null) {
            throw new IllegalArgumentException("resource must be parameterized");
        }

        // For LiveData<ApiResponse<User>>, bodyType is User, which Retrofit's converter then
        // produces.
        Type bodyType = getParameterUpperBound(0, parameterizedType);
        Intrinsics.checkNotNull(bodyType);
        return new ApiCallAdapter<Object>(bodyType);
    }

}

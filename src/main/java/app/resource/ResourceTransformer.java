package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import engine.Resource;

/**
 * The interface for classes that can transform Resources into other resources.
 *
 * @param <T> The type of resource that will be transformed.
 */
public interface ResourceTransformer<T> extends Key {

    /**
     * Transforms the given Resource.
     *
     * @param resource  The resource to transform.
     * @param outWidth  The ideal width of the transformed resource.
     * @param outHeight The ideal height of the transformed resource.
     * @return The transformed resource.
     */
    @NonNull Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                   int outWidth, int outHeight);
}

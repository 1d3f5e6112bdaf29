/*
 * A FileEncoder for Resource values that also reports which EncodeStrategy applies for the given
 * Options.
 */
package app.resource;

import androidx.annotation.NonNull;

import engine.Resource;

public interface SourceEncoder<T> extends FileEncoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}

package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import java.io.IOException;

/**
 * Decodes data of type T into resources of type Z.
 *
 * @param <T> The type of the original data.
 * @param <Z> The type of the decoded resource.
 */
public interface Decoder<T, Z> {
    /**
     * Reports whether decode can handle this source with these options; it is declared to throw
     * IOException, so implementations may read source to decide.
     */
    boolean canDecode(@NonNull T source, @NonNull Options options)
            throws IOException;

    /**
     * Decodes a resource of type T into a resource of type Z.
     *
     * @param source The data to decode the resource from.
     * @param width  The width in pixels of the desired resource.
     * @param height The height in pixels of the desired resource.
     * @param options The set of options to apply when decoding.
     * @return A new resource containing the decoded resource, or null.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source,
                       int width,
                       int height,
                       @NonNull Options options)
            throws IOException;
}

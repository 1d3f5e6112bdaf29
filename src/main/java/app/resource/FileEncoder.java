package app.resource;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes values of type T into a file, with options carrying encoding settings.
 */
public interface FileEncoder<T> {

    /**
     * Writes the given data to the given file.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}

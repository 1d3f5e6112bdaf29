/*
 * Persists one DRM session blob in a single file through an AtomicFile. save writes a record of a
 * version int (0), a length int and the Base64-encoded bytes, read parses that record back and
 * decodes it, and clear goes through save with null. The plain File and the AtomicFile share one
 * path, so read checks existence on the File before opening a stream through the AtomicFile.
 * IOExceptions in either direction escape as undeclared checked exceptions via throwUnchecked.
 */
package com.bitmovin.player.core.drm;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import ne.AtomicFile;
import ne.Util;

/**
 * Represents a serialized DRM session.
 */
public class DrmFileStore {
    private final File file;
    private final AtomicFile cache;

    public DrmFileStore(File file) {
        this.file = file;
        this.cache = new AtomicFile(file);
    }

    /**
     * Clears the stored DRM session.
     */
    public void clear() {
        this.save(null);
    }

    /**
     * Returns the stored DRM session or null if none is stored.
     */
    @Nullable
    public byte[] read() {
        // A missing file means nothing is stored, so null is returned without opening any stream.
        if (file.exists()) {
            InputStream stream = null;
            try {
                stream = cache.c();
                DataInputStream dataInputStream = new DataInputStream(stream);
                int version = dataInputStream.readInt();

                // save only ever writes version 0, so a larger version is rejected rather than
                // misparsed.
                if (version > 0) {
                    throw new IOException("Unsupported drm file version: " + version);
                } else {
                    int length = dataInputStream.readInt();
                    byte[] data = new byte[length];

                    // A short read leaves the payload incomplete, so it is reported as an invalid
                    // file.
                    if (length != dataInputStream.read(data)) {
                        throw new IOException("Invalid drm file");
                    }

                    // Flags 0 is Base64.DEFAULT, the same flags save uses to encode.
                    return Base64.decode(data, 0);
                }
            } catch (IOException exception) {
                throw throwUnchecked(exception);
            } finally {
                Util.g(stream);
            }
        } else {
            return null;
        }
    }

    /**
     * Stores the given DRM session, or clears it if null is given.
     */
    public void save(@Nullable byte[] data) {
        if (data == null) {
            cache.a();
        } else {
            DataOutputStream dataOutputStream = null;
            try {
                dataOutputStream = new DataOutputStream(cache.d());
                // The order is version 0, then the encoded length, then the encoded bytes, and
                // read expects exactly this order.
                dataOutputStream.writeInt(0);
                byte[] encodedData = Base64.encode(data, 0);
                dataOutputStream.writeInt(encodedData.length);
                dataOutputStream.write(encodedData);
                // Completes the atomic write.
                dataOutputStream.close();
                cache.b.delete();
            } catch (Throwable throwable) {
                Util.g(dataOutputStream);
                throw throwUnchecked(throwable);
            }
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        // Generic erasure makes the cast unchecked, so a checked exception is thrown without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // throwUnchecked(e); the method never returns normally.
        throw (T) throwable;
    }
}

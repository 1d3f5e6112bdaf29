/*
 * Wraps a non-null byte array as a recyclable resource whose size is the array length, so a
 * 1,024-byte array reports 1024. get returns that same array every time, and recycle leaves it as
 * is.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import app.resource.RecyclableResource;

import java.util.Objects;

public final class ByteArrayResource implements RecyclableResource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}

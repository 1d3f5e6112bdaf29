/*
 * Image-type reader for one parser that reads from a ParcelFileDescriptorRewinder. Each call calls
 * the rewinder's a() to open a FileInputStream on its descriptor, wraps it in a pooled buffered
 * stream and asks the parser for the type. In finally it releases the stream and calls a() again.
 * c_2.e casts its type reader to this class and calls it once per parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import d4.ByteArrayPool;

import j4.PooledBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ByteArrayPool b;

    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ByteArrayPool byteArrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = byteArrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream inputStream = null;
        try {
            // The buffered stream draws its buffer from the shared ByteArrayPool b.
            inputStream = new PooledBufferedInputStream(new FileInputStream(this.a.a().getFileDescriptor()), this.b);
            return imageHeaderParser.c(inputStream);
        } finally {
            if (inputStream != null) {
                // Only released if construction succeeded; it stays null when opening the
                // descriptor throws.
                inputStream.release();
            }
            // Called even when the parser throws, so it runs after every attempt, not just the
            // successful ones.
            this.a.a();
        }
    }
}

/*
 * Helpers for loading thumbnails: a shared logger tagged with DefaultThumbnailLoader, a helper
 * that calls x_2.p on a coroutine scope's context and then runs a block on the calling thread, and
 * a reader that gathers an InputStream into a byte array.
 */
package com.bitmovin.player.core.thumbnail3;

import app.trace.i_2;

import e1.x_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import lt.Logger;
import lt.LoggerFactory;

import nq.CoroutineScope;

import un.Function0;

import vn.Intrinsics;

public final class ThumbnailIoKt {
  private static final Logger logger = LoggerFactory.b(DefaultThumbnailLoader.class);

  private static final <R> R invokeWithContext(CoroutineScope scope, Function0<? extends R> block) {
    x_2.p(scope.getCoroutineContext());
    return block.invoke();
  }

  public static final Object runInvokeWithContext(CoroutineScope scope, Function0 function0) {
    return ThumbnailIoKt.invokeWithContext(scope, function0);
  }

  public static final Logger getLogger() {
    return logger;
  }

  public static final byte[] readAllBytes(InputStream inputStream, int bufferSize) {
    try {
      Intrinsics.f(inputStream, "<this>");
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      byte[] byArray;
      try {
        byte[] buffer = new byte[bufferSize];
        while (true) {
          // Each pass reads up to bufferSize bytes and appends exactly the count read, until read
          // signals the end of the stream with -1; a negative bufferSize throws
          // NegativeArraySizeException when the buffer is allocated.
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          outputStream.write(buffer, 0, read);
        }
        byArray = outputStream.toByteArray();
        Intrinsics.e(byArray, "outputStream.toByteArray()");
      }
      catch (Throwable throwable) {
        try {
          throw throwable;
        }
        finally {
          // On failure, i_2.c receives the output stream and the throwable before the throwable
          // propagates; on success it is called with null instead.
          i_2.c(outputStream, throwable);
        }
      }
      i_2.c(outputStream, null);
      return byArray;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static byte[] readAllBytes(InputStream inputStream, int bufferSize, int n, Object object) {
    if ((n & 1) != 0) {
      // Bit 0x1 of n selects the default 1024-byte buffer; object is ignored.
      bufferSize = 1024;
    }
    return ThumbnailIoKt.readAllBytes(inputStream, bufferSize);
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure leaves this cast unchecked, so the throwable propagates unchanged. The method never
    // returns; its return type exists only so callers can write throw.
    throw (T) thrown;
  }
}

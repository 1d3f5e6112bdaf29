/*
 * Glide cache key that wraps one non-null object. Equality and hashing delegate to that object,
 * and its disk cache contribution is the bytes of its toString in Key.CHARSET.
 */
package signature;

import com.bumptech.glide.load.Key;

import android.support.v4.media.c_2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(@NonNull Object object) {
    // Null is rejected here, so the other methods call the wrapped object's methods without
    // checks.
    this.object = Objects.requireNonNull(object, "Argument must not be null");
  }

  @Override
  public final String toString() {
    return c_2.b("ObjectKey{object=").append(object).append('}').toString();
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Two objects with the same toString text produce the same digest even when equals says they
    // differ.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }
}

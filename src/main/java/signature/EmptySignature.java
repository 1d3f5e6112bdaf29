/*
 * Glide cache key that contributes nothing to the disk cache digest, shared through a single
 * instance.
 */
package signature;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  public static final EmptySignature INSTANCE = new EmptySignature();

  /**
   * Leaves the digest untouched, so mixing this key in does not change any combined cache key.
   */
  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public final String toString() {
    return "EmptySignature";
  }
}

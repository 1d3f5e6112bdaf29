package app.resource;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An immutable key type to get and set values in {@link androidx.collection.SimpleArrayMap}s.
 *
 * <p> {@link #equals(Object)} and {@link #hashCode()} depend only on the key string.
 *
 * @param <T> The type of the values stored with this option.
 */
public final class Option<T> {
    /**
     * Leaves the digest untouched, so options made with of or ofDefault never add bytes to a
     * digest.
     */
    public static final Updater DEFAULT_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final String key;
    public final T defaultValue;
    public final Updater<T> updater;
    /**
     * Filled lazily by Options.updateDigest and then reused; volatile so other threads see the
     * array. Racing threads may each encode the key, producing equal arrays.
     */
    public volatile byte[] keyBytes;

    public Option(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either is rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key) {
        // No default, so Options.get returns null for this option when it is unset.
        return new Option<>(key, null /*defaultValue*/, DEFAULT_UPDATER);
    }

    @NonNull
    public static <T> Option<T> ofDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, DEFAULT_UPDATER);
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Only the key is compared: options with the same key but different defaults or updaters are
     * equal and share one map entry.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface Updater<T> {
        /**
         * Updates the given digest with the given key bytes and value.
         *
         * @param key           The key bytes
         * @param value         The value
         * @param messageDigest The digest to update
         */
        void update(@NonNull byte[] key, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}

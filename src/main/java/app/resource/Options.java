package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import v4.HashedArrayMap;

import java.security.MessageDigest;

/**
 * Contains a set of option values keyed by {@link Option}.
 */
public final class Options implements Key {
    public final HashedArrayMap<Option<?>, Object> values = new HashedArrayMap<>();

    /**
     * Returns the option value or the default value if no value is set.
     *
     * @param option The option to get.
     * @param <T>    The type of the data stored for the given option.
     * @return The value stored for the given option or its default value.
     */
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked rather than testing for null, so an explicitly stored null is
        // returned instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Entries are digested in the map's storage order; each option's updater decides which
        // bytes, if any, are added.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key is encoded only once and cached on the option for later digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    public void putAll(@NonNull Options other) {
        // Entries from other overwrite values stored here under equal options.
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        // Two Options are equal when their maps hold equal option-value pairs.
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

/*
 * Named option holding a default value and an Updater that writes the option into a digest.
 * Equality and hash rest on the key string alone, so two options with the same key but different
 * defaults or updaters are equal. Options uses these as map keys, and its digest pass reads the
 * updater and the cached key bytes.
 */
package app.cache.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option2<T> {

    /**
     * Leaves the digest untouched, so options made through of() add nothing to a digest computed
     * by Options.update.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    public final T value;
    public final String key;
    public final Updater<T> updater;

    /**
     * Filled lazily by Options.update. Volatile so other threads see the cached array; threads
     * that race here each compute identical bytes from the same key.
     */
    public volatile byte[] keyBytes;

    public Option2(@NonNull String key, T value, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty rejects both null and "".
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        Objects.requireNonNull(updater, "Argument must not be null");
        this.updater = updater;
    }

    @NonNull
    public static <T> Option2<T> of(@NonNull String key, @NonNull T value) {
        // The unchecked cast is harmless to the updater because the no-op updater never reads its
        // value.
        return new Option2<>(key, value, (Updater<T>) NO_OP_UPDATER);
    }


    @Override
    public boolean equals(Object o) {
        // Only the key string is compared; value and updater are ignored.
        if (o instanceof Option2<?>) {
            Option2<?> other = (Option2<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface Updater<T> {
        /**
         * Updates the given digest with the given bytes.
         *
         * @param keyBytes      The key bytes to update the digest with.
         * @param value         The value to update the digest with.
         * @param messageDigest The digest to update.
         */
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}

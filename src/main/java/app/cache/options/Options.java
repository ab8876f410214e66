/*
 * Map from Option2 to chosen values that also serves as a cache Key. update walks every entry and
 * lets each option's updater hash its key bytes and the stored value, while equals and hashCode
 * delegate to the map, so two Options with equal entries are interchangeable as keys.
 */
package app.cache.options;

import androidx.annotation.NonNull;

import collection.ArrayMap;

import java.security.MessageDigest;

import util.ArrayMapImpl;

public final class Options implements Key {

    public final ArrayMap<Option2<?>, Object> values = new ArrayMapImpl<>();


    @Override
    public void update(@NonNull MessageDigest messageDigest) {
        // Entries feed the digest in the map's index order, so the digest depends on that order.
        for (int i = 0; i < values.size; i++) {
            Option2 key = values.keyAt(i);
            Object value = values.valueAt(i);
            Option2.Updater updater = key.updater;
            // The key bytes are computed once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }


    /**
     * If the option is present, the stored value is returned even when that value is null. For
     * example, a map holding option to null yields null, not option.value. Absent options fall
     * back to their default.
     */
    public <T> T get(@NonNull Option2<T> option) {
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.value;
    }

    public void putAll(@NonNull Options other) {
        // Entries from other replace existing values under equal keys, that is, keys with the same
        // option key string.
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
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

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}

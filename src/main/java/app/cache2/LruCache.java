/*
 * Adds a HashMap from key to chain entry beside the linked chain, so lookups skip the linear scan.
 * The base remove finds its entry through the overridden findEntry, and putIfAbsent records each
 * entry that appendEntry creates.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/* Keeps a hash index over the linked entries for constant-time lookup. */
public class LruCache<K, V> extends LinkedEntryMap<K, V> {

    /**
     * Maps every key in the chain to its entry; putIfAbsent and remove keep it in step with the
     * links.
     */
    public HashMap<K, Entry2<K, V>> cache = new HashMap<>();

    @Nullable
    @Override
    public Entry2<K, V> findEntry(K key) {
        return cache.get(key);
    }

    public boolean contains(K key) {
        return cache.containsKey(key);
    }

    @Nullable
    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Entry2<K, V> entry = cache.get(key);
        if (entry != null) {
            return entry.mValue;
        }
        // The entry returned by appendEntry is stored, so index and chain point at the same
        // object.
        cache.put(key, appendEntry(key, v));
        return null;
    }

    @Nullable
    @Override
    public V remove(@NonNull K key) {
        // The base remove runs first because it looks the key up through findEntry; dropping the
        // index entry first would make it return null and leave the chain unchanged.
        V removed2 = super.remove(key);
        cache.remove(key);
        return removed2;
    }
}

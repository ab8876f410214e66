/*
 * Keeps key/value entries in a doubly linked chain in insertion order, with iterators that keep
 * working while entries are removed. Each iterator handed out is registered as a RemovalListener
 * in a weak map, and remove() notifies every registered listener before it unlinks the entry.
 * LinkedIterator and its two subclasses walk between a fixed start and end chosen at creation.
 * ForwardIterator follows the live links instead. Lookup is a linear scan in findEntry, which
 * putIfAbsent and remove both use, so a subclass can swap in a faster index by overriding it.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/* Insertion-ordered linked map whose iterators stay valid while entries are removed. */
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * First entry of the chain, or null when the map is empty; remove() moves it to the successor
     * when the first entry goes.
     */
    public Entry2<K, V> head;
    /**
     * Last entry of the chain, or null when empty; appendEntry and remove keep it in step with
     * head, so both are null or both are set.
     */
    public Entry2<K, V> tail;
    /**
     * Each iterator created by iterator() or forwardIterator() is a key here, so remove() can
     * reach it; weak keys let an iterator that is no longer referenced drop out without being
     * unregistered.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators =
            new WeakHashMap<>();
    /**
     * Entry count, raised by appendEntry and lowered by remove only when a matching entry was
     * found.
     */
    public int size = 0;

    /**
     * Walks from head comparing keys with equals and returns the first match, or null when the key
     * is absent or the map is empty.
     */
    public Entry2<K, V> findEntry(K key) {
        Entry2<K, V> entry = head;
        while (entry != null && !entry.mKey.equals(key)) {
            entry = entry.mNext;
        }
        return entry;
    }

    public ForwardIterator forwardIterator() {
        ForwardIterator it = new ForwardIterator();
        iterators.put(it, false);
        return it;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap map = (LinkedEntryMap<?, ?>) obj;
        // Different sizes settle the answer before any entry is compared.
        if (size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        // Entries are compared pairwise in iteration order, so two maps holding the same entries
        // in a different insertion order are not equal.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * Always links at the tail and never checks for an existing key; putIfAbsent does that check
     * before calling it.
     */
    public Entry2<K, V> appendEntry(@NonNull K k, @NonNull V v) {
        Entry2<K, V> newEntry = new Entry2<>(k, v);
        size++;
        // An empty map has a null tail, and the new entry then becomes both head and tail.
        if (tail == null) {
            head = newEntry;
            tail = newEntry;
            return newEntry;
        }

        tail.mNext = newEntry;
        newEntry.mPrevious = tail;
        tail = newEntry;
        return newEntry;
    }

    @Nullable
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        // Goes through findEntry, so a subclass index is used when findEntry is overridden.
        Entry2<K, V> current = findEntry(key);
        if (current != null) {
            // An existing entry is kept unchanged and its current value is returned; null means
            // the pair was appended.
            return current.mValue;
        }
        appendEntry(key, v);
        return null;
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            // Summing entry hashes ignores order, which agrees with equals for maps holding the
            // same entries in the same order.
            h += i.next().hashCode();
        }
        return h;
    }

    @Nullable
    public V remove(@NonNull K key) {
        Entry2<K, V> toRemove = findEntry(key);
        if (toRemove == null) {
            return null;
        }
        // Size drops only after a matching entry is found; an absent key leaves everything
        // unchanged and returns null.
        size--;
        if (!iterators.isEmpty()) {
            // Listeners run before the unlinking below, while the removed entry still points at
            // its neighbours; iterators step past it through those links.
            for (RemovalListener<K, V> iter : iterators.keySet()) {
                iter.onEntryRemoved(toRemove);
            }
        }

        // With no predecessor the removed entry was the head, so head moves to its successor.
        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            head = toRemove.mNext;
        }

        // With no successor the removed entry was the tail, so tail moves back to its predecessor.
        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            tail = toRemove.mPrevious;
        }

        // Links on the removed entry are cleared only after every listener has used them.
        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The current tail is fixed as the end, so entries appended after this call are not
        // visited by this iterator.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next().toString());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

    /**
     * Called by remove() with the entry about to be unlinked, while its neighbour links are still
     * set.
     */
    public interface RemovalListener<K, V> {

        void onEntryRemoved(@NonNull Entry2<K, V> entry);
    }

    public static class AscendingIterator<K, V> extends LinkedIterator<K, V> {

        public AscendingIterator(Entry2<K, V> start, Entry2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry2<K, V> pickForward(Entry2<K, V> entry) {
            // Ascending order follows next links from head toward tail.
            return entry.mNext;
        }

        @Override
        public Entry2<K, V> pickBackward(Entry2<K, V> entry) {
            return entry.mPrevious;
        }
    }

    public static class DescendingIterator<K, V> extends LinkedIterator<K, V> {

        public DescendingIterator(Entry2<K, V> start, Entry2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry2<K, V> pickForward(Entry2<K, V> entry) {
            // Descending order follows previous links, so it is built with the tail as start and
            // the head as the expected end.
            return entry.mPrevious;
        }

        @Override
        public Entry2<K, V> pickBackward(Entry2<K, V> entry) {
            return entry.mNext;
        }
    }

    /**
     * Walks from start to a fixed expected end. pickForward and pickBackward set the direction,
     * and onEntryRemoved moves either bound off a removed entry.
     */
    public static abstract class LinkedIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Entry2<K, V> mExpectedEnd;
        public Entry2<K, V> mNext;

        public LinkedIterator(Entry2<K, V> start, Entry2<K, V> expectedEnd) {
            this.mExpectedEnd = expectedEnd;
            this.mNext = start;
        }

        @Override
        public void onEntryRemoved(@NonNull Entry2<K, V> entry) {
            // When the removed entry is both the next one and the end, nothing is left to visit,
            // so both are cleared.
            if (mExpectedEnd == entry && entry == mNext) {
                mNext = null;
                mExpectedEnd = null;
            }

            // A removed end moves one step back. For A,B,C with end C, removing C makes B the end.
            if (mExpectedEnd == entry) {
                mExpectedEnd = backward(mExpectedEnd);
            }

            // A removed next entry is replaced by its successor. For A,B,C with next B, removing B
            // makes C the next entry; nextNode still sees B's old links because notification comes
            // first.
            if (mNext == entry) {
                mNext = nextNode();
            }
        }

        public abstract Entry2<K, V> pickForward(Entry2<K, V> entry);

        public abstract Entry2<K, V> pickBackward(Entry2<K, V> entry);

        private Entry2<K, V> nextNode() {
            // Reaching the end, or having no end, finishes the walk.
            if (mNext == mExpectedEnd || mExpectedEnd == null) {
                return null;
            }
            return pickForward(mNext);
        }

        @Override
        public boolean hasNext() {
            return mNext != null;
        }

        @Override
        public Object next() {
            // The entry returned is chosen before advancing, and next() returns null once
            // hasNext() is false.
            Entry2<K, V> result = mNext;
            mNext = nextNode();
            return result;
        }

        private Entry2<K, V> backward(Entry2<K, V> entry2) {
            return pickBackward(entry2);
        }
    }

    /**
     * Reads head and the current links each time, unlike LinkedIterator, so entries appended
     * during iteration are visited.
     */
    public class ForwardIterator implements Iterator, RemovalListener<K, V> {

        public Entry2<K, V> mNext;
        /**
         * True until the first next(); while true the iterator reads head afresh.
         */
        public boolean mBeforeStart = true;

        @Override
        public void onEntryRemoved(@NonNull Entry2<K, V> entry) {
            if (entry == mNext) {
                // Steps back to the predecessor so next() lands on the removed entry's successor.
                // For A,B with mNext A, removing A leaves no predecessor, so it starts over from
                // the new head B.
                mNext = mNext.mPrevious;
                mBeforeStart = mNext == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (mBeforeStart) {
                return head != null;
            }
            // After the start, more remain only if the last returned entry has a successor.
            return mNext != null && mNext.mNext != null;
        }

        @Override
        public Object next() {
            if (mBeforeStart) {
                mBeforeStart = false;
                mNext = head;
            } else {
                mNext = mNext != null ? mNext.mNext : null;
            }
            return mNext;
        }
    }

    /**
     * Holds a key and a value that never change; setValue always throws, so a value is replaced
     * only by removing and re-adding its key.
     */
    public static class Entry2<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K mKey;
        @NonNull
        public final V mValue;
        public Entry2<K, V> mNext;
        public Entry2<K, V> mPrevious;

        public Entry2(@NonNull K key, @NonNull V value) {
            mKey = key;
            mValue = value;
        }

        @NonNull
        @Override
        public K getKey() {
            return mKey;
        }

        @NonNull
        @Override
        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry2)) {
                return false;
            }
            Entry2 entry = (Entry2<?, ?>) obj;
            // Equal only to another Entry2 with equal key and equal value.
            return mKey.equals(entry.mKey) && mValue.equals(entry.mValue);
        }

        @Override
        public int hashCode() {
            // XOR of key and value hashes, computed without null checks because both are declared
            // non-null.
            return mKey.hashCode() ^ mValue.hashCode();
        }

        @Override
        public String toString() {
            return mKey + "=" + mValue;
        }
    }
}

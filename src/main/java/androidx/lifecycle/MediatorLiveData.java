/*
 * Merges several LiveData sources into one. Each source is paired in l with a forwarding a_2
 * observer, and the forwarders stay attached to their sources only while this mediator has active
 * observers. onActive attaches every stored forwarder, onInactive detaches them, and addSource
 * attaches a new one at once if the mediator is already active. A forwarder passes a value on only
 * when the source's mVersion differs from the last one it forwarded.
 */
package androidx.lifecycle;

import androidx.annotation.NonNull;
import app.cache2.LinkedEntryMap;

import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T>
{
    public LinkedEntryMap<LiveData<?>, a_2<?>> l = new LinkedEntryMap<>();

    @Override
    public void onActive()
    {
        for (Map.Entry<LiveData<?>, a_2<?>> source : l)
        {
            a_2 value = source.getValue();
            value.a.observeForever(value);
        }
    }

    @Override
    public void onInactive()
    {
        for (Map.Entry<LiveData<?>, a_2<?>> source : l)
        {
            a_2 value = source.getValue();
            value.a.removeObserver(value);
        }
    }

    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged)
    {
        a_2<S> e = new a_2<>(source, onChanged);
        // putIfAbsent returns the pair already stored for this source. Adding the same source
        // again with the same callback does nothing, and adding it with a different callback
        // throws.
        a_2<?> existing = l.putIfAbsent(source, e);
        if (existing != null && existing.b != onChanged)
        {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        if (existing != null)
        {
            return;
        }
        if (hasActiveObservers())
        {
            source.observeForever(e);
        }
    }

    public static class a_2<V> implements Observer<V>
    {
        public final LiveData<V> a;
        public final Observer<? super V> b;
        public int c = -1;

        public a_2(LiveData<V> liveData, final Observer<? super V> observer)
        {
            this.a = liveData;
            this.b = observer;
        }

        @Override
        public void onChanged(V v)
        {
            // Forward only values that this source has not delivered yet
            if (c != a.mVersion)
            {
                c = a.mVersion;
                b.onChanged(v);
            }
        }
    }
}

/*
 * Adapts an ObjectBox DataObserver to a coroutine producer: each list delivered to onData is sent
 * into the ProducerScope wrapped in Result.Success.
 */
package app.injection2;

import io.objectbox.reactive.DataObserver;
import kotlinx.coroutines.channels.ProducerScope;

import java.util.List;

import app.events.Result;

import kotlin.collections.CollectionsKt;

public final class ListResultCallback<T> implements DataObserver<List<T>> {
    public final ProducerScope<? super Result<List<T>>> subject;

    public ListResultCallback(ProducerScope<? super Result<List<T>>> subject) {
        this.subject = subject;
    }

    /**
     * The boolean returned by offer is ignored, so a list that the channel does not take at once
     * is dropped.
     */
    @Override
    public final void onData(List<T> obj) {
        // The list is copied with toList before being published as a success.
        this.subject.offer(new Result.Success<>(CollectionsKt.toList(obj)));
    }
}

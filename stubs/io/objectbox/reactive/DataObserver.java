package io.objectbox.reactive;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): receives a query's
 * results when its box changes.
 */
public interface DataObserver<T> {
    void onData(T data);
}

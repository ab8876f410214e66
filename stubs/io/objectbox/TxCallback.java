package io.objectbox;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): told when an
 * asynchronous transaction has ended, with its error if it failed.
 */
public interface TxCallback<T> {
    void txFinished(T result, Throwable error);
}

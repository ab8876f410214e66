package io.objectbox.reactive;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): an observer's
 * registration, which cancel ends.
 */
public interface DataSubscription {
    void cancel();

    boolean isCanceled();
}

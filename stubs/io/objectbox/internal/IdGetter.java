package io.objectbox.internal;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): reads an entity's id.
 */
public interface IdGetter<T> {
    long getId(T object);
}

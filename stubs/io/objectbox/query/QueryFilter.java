package io.objectbox.query;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): a test that each
 * object of a query's result must pass.
 */
public interface QueryFilter<T> {
    boolean keep(T entity);
}

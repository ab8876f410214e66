package io.objectbox.internal;

import java.util.List;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): hands out an entity's
 * to-many relation.
 */
public interface ToManyGetter<SOURCE, TARGET> {
    List<TARGET> getToMany(SOURCE object);
}

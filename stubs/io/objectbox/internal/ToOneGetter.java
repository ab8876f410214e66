package io.objectbox.internal;

import io.objectbox.relation.ToOne;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): hands out an entity's
 * to-one relation.
 */
public interface ToOneGetter<SOURCE, TARGET> {
    ToOne<TARGET> getToOne(SOURCE object);
}

package io.objectbox.query;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): collects the
 * conditions, all of which an object must meet unless or()
 * joins two of them, and the sort order of a query over a box. A
 * condition reads the entity's field named by the property; a null value meets only notNull's
 * opposite. A link's conditions apply to the object that the entity's to-one points at.
 */
public class QueryBuilder<T> {
    public static final int DESCENDING = 1;

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<QueryFilter<T>> conditions = new ArrayList<>();
    private Comparator<T> comparator;
    private boolean or;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> and() {
        or = false;
        return this;
    }

    /** The next condition is enough on its own when the one before it fails. */
    public QueryBuilder<T> or() {
        or = true;
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return where(property, v -> v.equals(value));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where(property, v -> toLong(v) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return where(property, v -> order == StringOrder.CASE_SENSITIVE
                ? v.toString().equals(value) : v.toString().equalsIgnoreCase(value));
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return where(property, v -> toLong(v) != value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return where(property, v -> toLong(v) < value);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return where(property, v -> toLong(v) > value);
    }

    public QueryBuilder<T> notNull(Property<T> property) {
        return where(property, v -> true);
    }

    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        conditions.add(filter);
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    /** Sorts by the property after any earlier order; nulls come first, DESCENDING reverses it. */
    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<T> next = Comparator.comparing(entity -> (Comparable<Object>) valueOf(property, entity),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if ((flags & DESCENDING) != 0) {
            next = next.reversed();
        }
        comparator = comparator == null ? next : comparator.thenComparing(next);
        return this;
    }

    /** Conditions on the returned builder apply to the target of the entity's to-one. */
    public <TARGET> QueryBuilder<TARGET> link(RelationInfo<T, TARGET> relationInfo) {
        Box<TARGET> targetBox = box.getStore().boxFor(relationInfo.targetInfo.getEntityClass());
        QueryBuilder<TARGET> linked = new QueryBuilder<>(targetBox);
        add(entity -> {
            ToOne<TARGET> toOne = relationInfo.toOneGetter.getToOne(entity);
            TARGET target = toOne != null ? targetBox.get(toOne.getTargetId()) : null;
            return target != null && linked.matches(target);
        });
        return linked;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), comparator);
    }

    boolean matches(T entity) {
        for (QueryFilter<T> condition : conditions) {
            if (!condition.keep(entity)) {
                return false;
            }
        }
        return true;
    }

    private QueryBuilder<T> where(Property<T> property, QueryFilter<Object> test) {
        add(entity -> {
            Object value = valueOf(property, entity);
            return value != null && test.keep(value);
        });
        return this;
    }

    private void add(QueryFilter<T> condition) {
        if (or && !conditions.isEmpty()) {
            QueryFilter<T> before = conditions.remove(conditions.size() - 1);
            conditions.add(entity -> before.keep(entity) || condition.keep(entity));
        } else {
            conditions.add(condition);
        }
        or = false;
    }

    private static long toLong(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return ((Number) value).longValue();
    }

    /** The value of the entity's field that the property names. */
    static Object valueOf(Property<?> property, Object entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property.name);
                field.setAccessible(true);
                return field.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(property + " is not a field of " + entity.getClass());
    }
}

package io.objectbox.query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): runs its conditions
 * over the objects that the box holds at each call, in id order unless it was given an order.
 */
public class Query<T> {
    private final Box<T> box;
    private final List<QueryFilter<T>> conditions;
    private final Comparator<T> comparator;

    Query(Box<T> box, List<QueryFilter<T>> conditions, Comparator<T> comparator) {
        this.box = box;
        this.conditions = conditions;
        this.comparator = comparator;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T entity : box.getAll()) {
            boolean keep = true;
            for (QueryFilter<T> condition : conditions) {
                keep = keep && condition.keep(entity);
            }
            if (keep) {
                result.add(entity);
            }
        }
        if (comparator != null) {
            result.sort(comparator);
        }
        return result;
    }

    public List<T> find(long offset, long limit) {
        List<T> all = find();
        int from = (int) Math.min(offset, all.size());
        int to = limit > 0 ? (int) Math.min(from + limit, all.size()) : all.size();
        return new ArrayList<>(all.subList(from, to));
    }

    public T findFirst() {
        List<T> result = find();
        return result.isEmpty() ? null : result.get(0);
    }

    /** The only match, or null; more than one match is an error. */
    public T findUnique() {
        List<T> result = find();
        if (result.size() > 1) {
            throw new IllegalStateException("Query does not have a unique result: " + result.size() + " objects");
        }
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return find().size();
    }

    public long remove() {
        List<T> result = find();
        box.getStore().runInTx(() -> {
            for (T entity : result) {
                box.remove(box.getEntityInfo().getIdGetter().getId(entity));
            }
        });
        return result.size();
    }

    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(box.getStore(), box.getEntityInfo().getEntityClass(), this::find);
    }
}

package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import io.objectbox.query.QueryBuilder;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): the objects of one
 * entity, kept in memory by id. put runs the entity's generated cursor, which gives a new object
 * the next id; each change tells the store's observers.
 */
public class Box<T> {
    final BoxStore store;
    final EntityInfo<T> entityInfo;
    private final long handle;
    private final TreeMap<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        this.handle = Cursor.register(this);
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    Cursor<T> cursor() {
        return entityInfo.getCursorFactory().createCursor(new Transaction(), handle, store);
    }

    long assignId(long key) {
        if (key == 0) {
            return ++lastId;
        }
        lastId = Math.max(lastId, key);
        return key;
    }

    public long put(T entity) {
        long[] id = new long[1];
        store.runInTx(() -> {
            id[0] = cursor().put(entity);
            objects.put(id[0], entity);
            store.changed(entityInfo.getEntityClass());
        });
        return id[0];
    }

    public void put(Collection<T> entities) {
        store.runInTx(() -> {
            for (T entity : entities) {
                put(entity);
            }
        });
    }

    public T get(long id) {
        synchronized (store) {
            return objects.get(id);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            return new ArrayList<>(objects.values());
        }
    }

    public long count() {
        synchronized (store) {
            return objects.size();
        }
    }

    public long count(long maxCount) {
        long count = count();
        return maxCount > 0 ? Math.min(count, maxCount) : count;
    }

    public boolean remove(long id) {
        boolean[] removed = new boolean[1];
        store.runInTx(() -> {
            removed[0] = objects.remove(id) != null;
            if (removed[0]) {
                store.changed(entityInfo.getEntityClass());
            }
        });
        return removed[0];
    }

    public void remove(Collection<T> entities) {
        store.runInTx(() -> {
            for (T entity : entities) {
                remove(entityInfo.getIdGetter().getId(entity));
            }
        });
    }

    public void removeAll() {
        store.runInTx(() -> {
            objects.clear();
            store.changed(entityInfo.getEntityClass());
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }
}

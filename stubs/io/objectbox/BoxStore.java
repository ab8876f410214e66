package io.objectbox;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): keeps the objects of
 * every entity that the builder registered in memory, one box per entity, for as long as the
 * process runs. A transaction holds the store's lock; observers of an entity are told after each
 * change of its box, or at the end of the transaction that made it.
 */
public class BoxStore {
    private final String name;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private Set<Class<?>> changed = new HashSet<>();
    private int txDepth;

    BoxStore(BoxStoreBuilder builder) {
        this.name = builder.name;
        this.entities = new HashMap<>(builder.entities);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of store " + name);
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    public void runInTx(Runnable runnable) {
        synchronized (this) {
            txDepth++;
            try {
                runnable.run();
            } finally {
                txDepth--;
            }
        }
        publish();
    }

    public void runInTxAsync(Runnable runnable, TxCallback<Void> callback) {
        new Thread(() -> {
            Throwable error = null;
            try {
                runInTx(runnable);
            } catch (RuntimeException e) {
                error = e;
            }
            if (callback != null) {
                callback.txFinished(null, error);
            }
        }, "ObjectBox-tx").start();
    }

    /** Registers an observer that runs after each change of the entity's box. */
    public void addObserver(Class<?> entityClass, Runnable observer) {
        observers.add(new Observer(entityClass, observer));
    }

    public void removeObserver(Runnable observer) {
        for (Observer o : observers) {
            if (o.runnable == observer) {
                observers.remove(o);
            }
        }
    }

    synchronized void changed(Class<?> entityClass) {
        changed.add(entityClass);
    }

    /** Empties every box of the store (the agent's logout wipes the local data). */
    public void removeAllObjects() {
        runInTx(() -> {
            for (Class<?> entityClass : entities.keySet()) {
                boxFor(entityClass).removeAll();
            }
        });
    }

    /** Tells the observers of the boxes changed since the last call, once no transaction runs. */
    void publish() {
        Set<Class<?>> classes;
        synchronized (this) {
            if (txDepth > 0 || changed.isEmpty()) {
                return;
            }
            classes = changed;
            changed = new HashSet<>();
        }
        for (Observer o : observers) {
            if (classes.contains(o.entityClass)) {
                o.runnable.run();
            }
        }
    }

    private static final class Observer {
        final Class<?> entityClass;
        final Runnable runnable;

        Observer(Class<?> entityClass, Runnable runnable) {
            this.entityClass = entityClass;
            this.runnable = runnable;
        }
    }
}

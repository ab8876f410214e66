/*
 * Stand-in for Realm Java's database (io.realm:realm-android-library), whose native engine is not
 * built for the JVM that runs the app here: one in-memory store for the app's one realm file, with
 * write transactions, queries on the model classes' fields and detached copies. Nothing is written
 * to disk; the store lasts as long as the app that Realm.init was given: the realm file lies in the
 * app's own files, so a new app (a new install) starts with an empty one.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static Context applicationContext;
    private static volatile Store STORE = new Store();

    /** The rows of the realm file, by model class, shared by every Realm opened on it. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        Map<Class<?>, List<RealmObject>> before;

        List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, k -> new ArrayList<>());
        }

        void checkInTransaction() {
            if (before == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        /** Takes the object out of its table and out of every list of the stored objects. */
        void remove(RealmObject object) {
            checkInTransaction();
            table(object.getClass()).remove(object);
            object.store = null;
            for (List<RealmObject> rows : tables.values()) {
                for (RealmObject row : rows) {
                    for (Field field : fields(row.getClass())) {
                        Object value = get(field, row);
                        if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(element -> element == object);
                        }
                    }
                }
            }
        }
    }

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        if (application == null) {
            application = context;
        }
        if (applicationContext != null && applicationContext != application) {
            STORE = new Store();
        }
        applicationContext = application;
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(STORE);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    List<RealmObject> rows(Class<?> clazz) {
        synchronized (store) {
            return new ArrayList<>(store.table(clazz));
        }
    }

    Store store() {
        return store;
    }

    public void beginTransaction() {
        checkOpen();
        synchronized (store) {
            if (store.before != null) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            store.before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : store.tables.entrySet()) {
                store.before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkOpen();
        synchronized (store) {
            store.checkInTransaction();
            store.before = null;
        }
    }

    public void cancelTransaction() {
        checkOpen();
        synchronized (store) {
            store.checkInTransaction();
            store.tables.clear();
            store.tables.putAll(store.before);
            store.before = null;
        }
    }

    public void deleteAll() {
        checkOpen();
        synchronized (store) {
            store.checkInTransaction();
            for (List<RealmObject> rows : store.tables.values()) {
                for (RealmObject row : rows) {
                    row.store = null;
                }
            }
            store.tables.clear();
        }
    }

    /** Stores a copy of the object and of the objects that it holds. */
    public void insert(RealmModel object) {
        checkOpen();
        synchronized (store) {
            store.checkInTransaction();
            copy(object, new IdentityHashMap<>(), store);
        }
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    /** A copy of a stored object, detached from the store. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        synchronized (store) {
            return copy(object, new IdentityHashMap<>(), null);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        synchronized (store) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                copies.add(copy(object, done, null));
            }
        }
        return copies;
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Copies an object field by field; model objects inside are copied too, and stored when a store is given. */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> done, Store into) {
        if (!(object instanceof RealmObject)) {
            return object;
        }
        Object existing = done.get(object);
        if (existing != null) {
            return (E) existing;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmObject copy = (RealmObject) constructor.newInstance();
            done.put(object, copy);
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(copy(element, done, into));
                    }
                    value = list;
                } else {
                    value = copy(value, done, into);
                }
                field.set(copy, value);
            }
            if (into != null) {
                into.table(copy.getClass()).add(copy);
                copy.store = into;
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't copy " + object.getClass().getName(), e);
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

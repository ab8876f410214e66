package io.objectbox;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.objectbox.relation.ToMany;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): the base of the
 * generated *Cursor classes. Their put hands each value to the collect calls; the values
 * themselves stay on the object, which the box keeps in memory, so the collect calls only give
 * the record its id: the last call of a record (flag 2) returns the entity's id, or a new one when
 * the id is 0.
 */
public abstract class Cursor<T> {
    /** The flags of a record's first and last collect call. */
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final Map<Long, WeakReference<Box<?>>> BOXES = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    protected final long cursor;
    protected final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    public BoxStore getBoxStore() {
        return boxStoreForEntities;
    }

    public void close() {
    }

    /** Registers a box under a new cursor handle, which the collect calls take. */
    static long register(Box<?> box) {
        long handle = LAST_HANDLE.incrementAndGet();
        BOXES.put(handle, new WeakReference<>(box));
        return handle;
    }

    private static long finish(long cursor, long keyIfComplete, int flags) {
        return (flags & PUT_FLAG_COMPLETE) != 0 ? BOXES.get(cursor).get().assignId(keyIfComplete) : 0;
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return finish(cursor, keyIfComplete, flags);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes1, byte[] valueBytes1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return finish(cursor, keyIfComplete, flags);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return finish(cursor, keyIfComplete, flags);
    }

    protected static long collect002033(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idFloat1, float valueFloat1, int idFloat2, float valueFloat2,
                                        int idFloat3, float valueFloat3, int idDouble1, double valueDouble1,
                                        int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        return finish(cursor, keyIfComplete, flags);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return boxStoreForEntities.boxFor(targetClass).cursor();
    }

    /** Puts the targets added to or removed from a to-many relation since it was last applied. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orders, Class<TARGET> targetClass) {
        if (orders instanceof ToMany) {
            ((ToMany<TARGET>) orders).applyChangesToDb();
        }
    }
}

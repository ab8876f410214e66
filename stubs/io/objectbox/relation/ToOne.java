package io.objectbox.relation;

import java.lang.reflect.Field;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): an entity's link to
 * one target. It keeps the target's id; a target that is not stored yet is put with its source,
 * and a target known only by id is read from the store that the source was put in.
 */
public class ToOne<TARGET> {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    public TARGET getTarget() {
        if (targetId == 0 || (target != null && idOf(target) == targetId)) {
            return target;
        }
        BoxStore store = storeOf(entity);
        target = store != null ? store.boxFor(relationInfo.targetInfo.getEntityClass()).get(targetId) : null;
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        this.targetId = target != null ? idOf(target) : 0;
    }

    public long getTargetId() {
        return target != null && targetId == 0 ? idOf(target) : targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public boolean internalRequiresPutTarget() {
        return target != null && idOf(target) == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.getBoxStore().boxFor(relationInfo.targetInfo.getEntityClass()).put(target);
    }

    private long idOf(TARGET object) {
        return relationInfo.targetInfo.getIdGetter().getId(object);
    }

    /** The store that the generated cursor set on the entity when it was put, or null before. */
    static BoxStore storeOf(Object entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("__boxStore");
                field.setAccessible(true);
                return (BoxStore) field.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}

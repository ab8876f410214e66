package io.objectbox.relation;

import java.util.ArrayList;
import java.util.List;
import java.util.AbstractList;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): an entity's list of
 * targets whose to-one points back at it. The list is read from the store on first use; targets
 * added or removed since are put, pointing at the source or at nothing, when the source is put,
 * and the list is read again after that.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> targets;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private synchronized List<TARGET> targets() {
        if (targets == null) {
            targets = new ArrayList<>();
            long sourceId = relationInfo.sourceInfo.getIdGetter().getId(entity);
            BoxStore store = ToOne.storeOf(entity);
            if (sourceId != 0 && store != null) {
                for (TARGET target : store.boxFor(relationInfo.targetInfo.getEntityClass()).getAll()) {
                    if (relationInfo.backlinkToOneGetter.getToOne(target).getTargetId() == sourceId) {
                        targets.add(target);
                    }
                }
            }
        }
        return targets;
    }

    @Override
    public TARGET get(int index) {
        return targets().get(index);
    }

    @Override
    public int size() {
        return targets().size();
    }

    @Override
    public synchronized void add(int index, TARGET target) {
        targets().add(index, target);
        removed.remove(target);
        added.add(target);
    }

    @Override
    public synchronized TARGET set(int index, TARGET target) {
        TARGET old = targets().set(index, target);
        added.remove(old);
        removed.add(old);
        added.add(target);
        return old;
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET old = targets().remove(index);
        added.remove(old);
        removed.add(old);
        return old;
    }

    /** Puts the targets added or removed since the last call; the source must be put before. */
    public synchronized void applyChangesToDb() {
        BoxStore store = ToOne.storeOf(entity);
        if (store == null || (added.isEmpty() && removed.isEmpty())) {
            return;
        }
        Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
        for (TARGET target : removed) {
            relationInfo.backlinkToOneGetter.getToOne(target).setTarget(null);
            box.put(target);
        }
        for (TARGET target : added) {
            relationInfo.backlinkToOneGetter.getToOne(target).setTarget(entity);
            box.put(target);
        }
        added.clear();
        removed.clear();
        // read again from the store on next use, as a query's fresh object would: a target added
        // that the list had already read from the store is listed once
        targets = null;
    }
}

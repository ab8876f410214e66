/*
 * Stand-in for Realm Java's RealmResults (io.realm:realm-android-library, see Realm.java here): the
 * stored objects that a query found, in its order.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every found object from its store; false when there was nothing to delete. */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            ((RealmObject) row).deleteFromRealm();
        }
        rows.clear();
        return true;
    }
}

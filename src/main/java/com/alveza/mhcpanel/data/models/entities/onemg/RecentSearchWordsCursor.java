/*
 * Writes RecentSearchWords objects into ObjectBox. getId reads the id through the shared getter
 * from RecentSearchWords_. put sends the one string property and the current id to the native
 * store in a single call, then stores the assigned id back on the object.
 */
package com.alveza.mhcpanel.data.models.entities.onemg;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "RecentSearchWords".
 */
public final class RecentSearchWordsCursor extends Cursor<RecentSearchWords> {
    private static final RecentSearchWords_.RecentSearchWordsIdGetter ID_GETTER = RecentSearchWords_.__ID_GETTER;


    private final static int __ID_searchWord = RecentSearchWords_.searchWord.id;

    public RecentSearchWordsCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, RecentSearchWords_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RecentSearchWords entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RecentSearchWords entity) {
        String searchWord = entity.getSearchWord();
        // A null searchWord gets property id 0, so the store skips that slot and writes no word; a
        // non-null word goes under its real property id.
        int __id1 = searchWord != null ? __ID_searchWord : 0;

        // Flags 3 make this call both the first and the completing call of the put. An obId of 0
        // asks the store for a new id, and the id returned here is the one actually used.
        long __assignedId = collect313311(cursor, entity.getObId(), 3, __id1, searchWord, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.setObId(__assignedId);
        return __assignedId;
    }

    /**
     * Each createCursor call builds a new cursor bound to the given transaction and native handle.
     */
    public static final class Factory implements CursorFactory<RecentSearchWords> {
        @Override
        public Cursor<RecentSearchWords> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RecentSearchWordsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

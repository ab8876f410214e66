/*
 * Writes UncertainCommonItem entities into an ObjectBox store and reports their keys, using
 * property ids taken from the UncertainCommonItem_ metadata. The store gets cursors through the
 * nested Factory, and put sends every field in one native call, then copies the returned key into
 * obId.
 */
package com.alveza.mhcpanel.data.models.entities.uncertainitems;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of {@link UncertainCommonItem}.
 */
public final class UncertainCommonItemCursor extends Cursor<UncertainCommonItem> {
    public static final class Factory implements CursorFactory<UncertainCommonItem> {
        @Override
        public Cursor<UncertainCommonItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UncertainCommonItemCursor(tx, cursor, boxStore);
        }
    }
    private static final UncertainCommonItem_.UncertainCommonItemIdGetter ID_GETTER = UncertainCommonItem_.__ID_GETTER;


    
    /**
     * Property ids are read once from the metadata so put passes the same numbers the schema uses;
     * in put, a zero id tells the store to leave that value out.
     */
    private static final int __ID_id = UncertainCommonItem_.id.id;
    private static final int __ID_locale = UncertainCommonItem_.locale.id;
    private static final int __ID_data = UncertainCommonItem_.data.id;
    private static final int __ID_refreshTimeOut = UncertainCommonItem_.refreshTimeOut.id;
    
    public UncertainCommonItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UncertainCommonItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UncertainCommonItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UncertainCommonItem entity) {
        String id = entity.getId();
        int __id = id != null ? __ID_id : 0;
        String locale = entity.getLocale();
        int __id2 = locale != null ? __ID_locale : 0;
        String data = entity.getData();
        int __id3 = data != null ? __ID_data : 0;

        // Flag 3 makes this one call both start and finish the put, unlike the two calls in
        // WalletDataCursor. An obId of 0 asks the store for a new key. refreshTimeOut is a
        // primitive, so it is always written with its real id.
        long pk = Cursor.collect313311(cursor, entity.getObId(), 3, __id, id, __id2, locale, __id3, data, 0, null, __ID_refreshTimeOut, entity.getRefreshTimeOut(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setObId(pk);
        return pk;
    }
}

/*
 * Writes SyncedContact objects into the store in one native call and gives the assigned key back
 * to the object. The factory lets the library make a cursor for a transaction handle.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "SyncedContact".
 */
public final class SyncedContactCursor extends Cursor<SyncedContact> {
    private static final SyncedContact_.SyncedContactIdGetter ID_GETTER = SyncedContact_.__ID_GETTER;


    /**
     * Property ids are read once from SyncedContact_; phone resolves to 2 and invited to 3.
     */
    private final static int __ID_phone = SyncedContact_.phone.id;
    private final static int __ID_invited = SyncedContact_.invited.id;

    public static final class Factory implements CursorFactory<SyncedContact> {
        @Override
        public Cursor<SyncedContact> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SyncedContactCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public final long getId(SyncedContact entity) {
        return ID_GETTER.getId(entity);
    }

    public SyncedContactCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SyncedContact_.__INSTANCE, boxStoreForEntities);
    }


    @Override
    @SuppressWarnings("unchecked")
    public final long put(SyncedContact entity) {
        String phone = entity.getPhone();
        // A null phone gets property id 0, which leaves its string slot unused, so no phone value
        // is written.
        int __id1 = phone != null ? __ID_phone : 0;

        // Flags 3 make this single call both the first and the completing one; invited travels in
        // a long slot as 1 or 0, and the object's current obId is the key.
        long pk = Cursor.collect313311(cursor, entity.getObId(), 3, __id1, phone, 0, null, 0, null, 0, null, __ID_invited, entity.getInvited() ? 1 : 0, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setObId(pk);

        return pk;
    }
}

package com.alveza.mhcpanel.data.models.entities.brironex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes BriroNexSection entities. Four strings and one int fit in a single collect call, so no
 * multi-part put is needed.
 */
public final class BriroNexSectionCursor extends Cursor<BriroNexSection> {

    public BriroNexSectionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BriroNexSection_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BriroNexSection entity) {
        return ID_GETTER.getId(entity);
    }

    // Flag 3 puts the whole entity in a single call; a property id of 0 skips a null value.
    @SuppressWarnings("unchecked")
    @Override
    public final long put(BriroNexSection entity) {
        String en = entity.getEn();
        int __id1 = en != null ? __ID_en : 0;
        String hi = entity.getHi();
        int __id2 = hi != null ? __ID_hi : 0;
        String sid = entity.getSid();
        int __id3 = sid != null ? __ID_sid : 0;
        Integer displayOrder = entity.getDisplayOrder();
        // displayOrder is a nullable Integer. When it is null, both its id and its value are 0, so
        // the column is left unset.
        int __id4 = displayOrder == null ? 0 : __ID_displayOrder;

        // Flag 3 opens and closes the put in one call. The fourth string slot is unused, and
        // displayOrder takes the first int slot.
        long obId = collect313311(cursor, entity.getObId(), 3,
                __id1, en, __id2, hi, __id3, sid, 0, null,
                __id4, __id4 != 0 ? displayOrder : 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // The id assigned by the store is written back, so the next put updates this row.
        entity.setObId(obId);
        return obId;
    }

    public static final class Factory implements CursorFactory<BriroNexSection> {
        @Override
        public Cursor<BriroNexSection> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BriroNexSectionCursor(tx, cursor, boxStore);
        }
    }

    private static final BriroNexSection_.BriroNexSectionIdGetter ID_GETTER = BriroNexSection_.__ID_GETTER;

    /** @see BriroNexSection_#en */
    private static final int __ID_en = BriroNexSection_.en.id;
    /** @see BriroNexSection_#hi */
    private static final int __ID_hi = BriroNexSection_.hi.id;
    /** @see BriroNexSection_#sid */
    private static final int __ID_sid = BriroNexSection_.sid.id;
    /** @see BriroNexSection_#displayOrder */
    private static final int __ID_displayOrder = BriroNexSection_.displayOrder.id;
}

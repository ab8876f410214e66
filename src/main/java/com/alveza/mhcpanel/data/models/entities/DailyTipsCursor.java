/*
 * Writes DailyTips objects, a tip text and a locale, into the ObjectBox store in a single collect
 * call; null strings are skipped via property id 0, the assigned id is written back onto the
 * entity, and the nested Factory creates the cursor for a transaction.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "com.alveza.mhcpanel.data.models.entities.DailyTips".
 */
public final class DailyTipsCursor extends Cursor<DailyTips> {
    private static final DailyTips_.DailyTipsIdGetter ID_GETTER = DailyTips_.__ID_GETTER;

    private static final int __ID_tipOfTheDay = DailyTips_.tipOfTheDay.id;
    private static final int __ID_locale = DailyTips_.locale.id;

    public DailyTipsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DailyTips_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DailyTips entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DailyTips entity) {
        String tipOfTheDay = entity.getTipOfTheDay();
        // A null string gets id 0, so its slot is left empty and nothing is stored for it.
        int __id1 = tipOfTheDay != null ? __ID_tipOfTheDay : 0;
        String locale = entity.getLocale();
        int __id2 = locale != null ? __ID_locale : 0;

        // single call that both starts and completes the put
        long __assignedId = collect313311(cursor, entity.getObId(), 3, __id1, tipOfTheDay, __id2, locale, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The key passed in was obId; storing the returned id lets a later put reuse it as the
        // key.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<DailyTips> {
        @Override
        public Cursor<DailyTips> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DailyTipsCursor(tx, cursor, boxStore);
        }
    }
}

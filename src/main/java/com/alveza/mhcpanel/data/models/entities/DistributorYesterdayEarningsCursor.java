/*
 * Writes DistributorYesterdayEarnings objects into the ObjectBox store. Factory builds a cursor
 * for each transaction and handle. put() sends dts, commission and cardsSold in one collect call
 * tagged with property IDs from DistributorYesterdayEarnings_, then saves the returned ID on the
 * entity.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "DistributorYesterdayEarnings".
 */
public final class DistributorYesterdayEarningsCursor extends Cursor<DistributorYesterdayEarnings> {
    public static final class Factory implements CursorFactory<DistributorYesterdayEarnings> {
        @Override
        public Cursor<DistributorYesterdayEarnings> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DistributorYesterdayEarningsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DistributorYesterdayEarnings_.DistributorYesterdayEarningsIdGetter ID_GETTER = DistributorYesterdayEarnings_.__ID_GETTER;


    /**
     * IDs are read once from the metadata class; put tags each value with one of them.
     */
    private static final int __ID_dts = DistributorYesterdayEarnings_.dts.id;
    private static final int __ID_commission = DistributorYesterdayEarnings_.commission.id;
    private static final int __ID_cardsSold = DistributorYesterdayEarnings_.cardsSold.id;


    public DistributorYesterdayEarningsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DistributorYesterdayEarnings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DistributorYesterdayEarnings entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties in a single complete chunk (flag 3) and stores the returned ID back on the entity.
     */
    @Override
    public final long put(DistributorYesterdayEarnings entity) {
        // All three fields are primitives, so none are ever skipped as null. The int fields
        // commission and cardsSold widen to long, and the unused fourth slot is filled with ID 0.
        // An obId of 0 inserts the object and gets a new ID; any other value overwrites the object
        // with that ID.
        long __assignedId = collect004000(cursor, entity.getObId(), 3,
                __ID_dts, entity.getDts(),
                __ID_commission, entity.getCommission(),
                __ID_cardsSold, entity.getCardsSold(),
                0, 0);

        // Keeps later puts of the same object as updates rather than new inserts.
        entity.setObId(__assignedId);

        return __assignedId;
    }
}

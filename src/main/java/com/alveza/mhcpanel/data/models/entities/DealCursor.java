/*
 * Writes Deal objects into the ObjectBox store. Factory builds one cursor for each transaction and
 * cursor handle. put() sends the entity's fields to native collect calls, tagging each value with
 * a property ID taken from Deal_, and runs DealDetailsConverter first to turn dealDetails into a
 * String. One put makes three collect calls in a fixed order; only the last one carries the real
 * ID. That last call returns the ID the store assigned, and put writes it back onto the entity.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "Deal".
 */
public final class DealCursor extends Cursor<Deal> {
    public static final class Factory implements CursorFactory<Deal> {
        @Override
        public Cursor<Deal> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DealCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Deal_.DealIdGetter ID_GETTER = Deal_.__ID_GETTER;


    /**
     * Property IDs are copied from Deal_ once, at class load; each collect call uses them to say
     * which field a value belongs to.
     */
    private static final int __ID_dealStatus = Deal_.dealStatus.id;
    private static final int __ID_templateType = Deal_.templateType.id;
    private static final int __ID_createdAt = Deal_.createdAt.id;
    private static final int __ID_updatedAt = Deal_.updatedAt.id;
    private static final int __ID_pharmacyName = Deal_.pharmacyName.id;
    private static final int __ID_type = Deal_.type.id;
    private static final int __ID_dealId = Deal_.dealId.id;
    private static final int __ID_viewCounter = Deal_.viewCounter.id;
    private static final int __ID_usageCounter = Deal_.usageCounter.id;
    private static final int __ID_comments = Deal_.comments.id;
    private static final int __ID_dealDetails = Deal_.dealDetails.id;


    /**
     * One converter per cursor, reused by every put made on that cursor.
     */
    private final DealDetailsConverter dealDetailsConverter = new DealDetailsConverter();

    public DealCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Deal_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Deal entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity's properties in several chunks (flag 1 starts, flag 2 completes)
     * and stores the returned ID back on the entity.
     */
    @Override
    public final long put(Deal entity) {
        String pharmacyName = entity.getPharmacyName();
        // A slot whose property ID is 0 is skipped, so a null string is left unwritten and is not
        // stored as a value.
        int __id11 = pharmacyName != null ? __ID_pharmacyName : 0;
        String type = entity.getType();
        int __id12 = type != null ? __ID_type : 0;
        String comments = entity.getComments();
        int __id14 = comments != null ? __ID_comments : 0;
        Deal.DealDetails dealDetails = entity.getDealDetails();
        int __id15 = dealDetails != null ? __ID_dealDetails : 0;
        // The converter runs only for a non-null dealDetails; otherwise the slot keeps ID 0 and a
        // null value.
        String dealDetails_ = __id15 != 0 ? dealDetailsConverter.convertToDatabaseValue(dealDetails) : null;

        // This call takes up to four strings. Its ID argument is 0 because only the completing
        // call passes the entity's ID.
        collect400000(cursor, 0, 1,
                __id11, pharmacyName, __id12, type, __id14, comments, __id15, dealDetails_);
        // This middle chunk uses flag 0, so it neither starts nor completes the object. The int
        // fields dealStatus and templateType widen to long to fit this four-long signature.
        collect004000(cursor, 0, 0,
                __ID_createdAt, entity.getCreatedAt(),
                __ID_updatedAt, entity.getUpdatedAt(),
                __ID_dealStatus, entity.getDealStatus(),
                __ID_templateType, entity.getTemplateType());

        // The final chunk passes obId, which is 0 for a new Deal so the store assigns an ID, along
        // with the three int counters. The fourth slot is filled with ID 0 and value 0 and is
        // ignored.
        long __assignedId = collect004000(cursor, entity.getObId(), 2,
                __ID_dealId, entity.getDealId(),
                __ID_viewCounter, entity.getViewCounter(),
                __ID_usageCounter, entity.getUsageCounter(),
                0, 0);

        // Storing the assigned ID makes a later put of the same object update it instead of
        // inserting a copy.
        entity.setObId(__assignedId);

        return __assignedId;
    }
}

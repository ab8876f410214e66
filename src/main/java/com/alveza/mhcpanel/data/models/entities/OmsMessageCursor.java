/*
 * Writes OmsMessage entities into an ObjectBox store. put sends the properties in two chained
 * collect313311 calls. The first call, flagged PUT_FLAG_FIRST, carries the converted payload and
 * six numeric values. The second, flagged PUT_FLAG_COMPLETE, carries the remaining values together
 * with the entity's ID and returns the ID the store keeps; put then writes that ID back to the
 * entity.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor writing {@link OmsMessage} objects to the store. Properties are passed to the native collect calls
 * in batches; a property ID of 0 marks an unused (null) slot.
 */
public final class OmsMessageCursor extends Cursor<OmsMessage> {
    private final static OmsMessage_.OmsMessageIdGetter ID_GETTER = OmsMessage_.__ID_GETTER;

    private final static int __ID_messageType = OmsMessage_.messageType.id;
    private final static int __ID_orderId = OmsMessage_.orderId.id;
    private final static int __ID_senderId = OmsMessage_.senderId.id;
    private final static int __ID_payload = OmsMessage_.payload.id;
    private final static int __ID_targetType = OmsMessage_.targetType.id;
    private final static int __ID_read = OmsMessage_.read.id;
    private final static int __ID_pharmacyId = OmsMessage_.pharmacyId.id;
    private final static int __ID_messageId = OmsMessage_.messageId.id;
    private final static int __ID_timeStamp = OmsMessage_.timeStamp.id;
    private final static int __ID_sourceType = OmsMessage_.sourceType.id;
    private final static int __ID_isActionable = OmsMessage_.isActionable.id;
    private final static int __ID_hidden = OmsMessage_.hidden.id;

    /**
     * Called in put only when the payload is non-null.
     */
    private final OmsMessagePayloadConverter payloadConverter = new OmsMessagePayloadConverter();

    public OmsMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OmsMessage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OmsMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Only payload and hidden can be null here; every other property is always written with its
     * ID. Boolean values are sent as 1 or 0, so isActionable true becomes 1.
     */
    @Override
    public final long put(OmsMessage entity) {
        OmsMessage.OmsMessagePayload payload = entity.getPayload();
        int __id6 = payload != null ? __ID_payload : 0;
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id6, __id6 != 0 ? payloadConverter.convertToDatabaseValue(payload) : null,
                0, null, 0, null, 0, null,
                __ID_messageId, entity.getMessageId(),
                __ID_timeStamp, entity.getTimeStamp(),
                __ID_messageType, entity.getMessageType(),
                __ID_orderId, entity.getOrderId(),
                __ID_senderId, entity.getSenderId(),
                __ID_targetType, entity.getTargetType(),
                0, 0, 0, 0);

        Boolean hidden = entity.getHidden();
        int __id12 = hidden != null ? __ID_hidden : 0;

        // In the hidden slot, && stops before unboxing when hidden is null, so a null Boolean is
        // sent as ID 0 with value 0. When hidden is true, the slot gets the hidden ID with value
        // 1.
        long __assignedId = collect313311(cursor, entity.getObId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_read, entity.getRead(),
                __ID_pharmacyId, entity.getPharmacyId(),
                __ID_sourceType, entity.getSourceType(),
                __ID_isActionable, entity.isActionable() ? 1 : 0,
                __id12, __id12 != 0 && hidden ? 1 : 0,
                0, 0,
                0, 0, 0, 0);

        // Writing the store's ID back lets a later put update the same record instead of inserting
        // a new one.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<OmsMessage> {
        @Override
        public Cursor<OmsMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OmsMessageCursor(tx, cursor, boxStore);
        }
    }
}

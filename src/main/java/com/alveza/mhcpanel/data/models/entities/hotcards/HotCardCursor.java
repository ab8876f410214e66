/*
 * Writes HotCard objects into an ObjectBox store by splitting its seven string fields over two
 * native collect calls, four in the first and three in the second. The property IDs come from the
 * HotCard_ metadata class. put writes the assigned key back into obId. The nested Factory lets the
 * store open this cursor inside a transaction.
 */
package com.alveza.mhcpanel.data.models.entities.hotcards;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for HotCard.
 */
public final class HotCardCursor extends Cursor<HotCard> {
    private static final HotCard_.HotCardIdGetter ID_GETTER = HotCard_.__ID_GETTER;

    /**
     * Property IDs from HotCard_; for example, locale is declared with ID 2, so this field is 2.
     */
    private final static int __ID_locale = HotCard_.locale.id;
    private final static int __ID_type = HotCard_.type.id;
    private final static int __ID_imageUrl = HotCard_.imageUrl.id;
    private final static int __ID_deeplink = HotCard_.deeplink.id;
    private final static int __ID_eventName = HotCard_.eventName.id;
    private final static int __ID_eventParams = HotCard_.eventParams.id;
    private final static int __ID_cardBackgroundColor = HotCard_.cardBackgroundColor.id;

    public HotCardCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HotCard_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HotCard entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HotCard entity) {
        String locale = entity.getLocale();
        // ID 0 for a null field makes the collect call skip it, so nulls are not stored.
        int __id1 = locale != null ? __ID_locale : 0;
        String type = entity.getType();
        int __id2 = type != null ? __ID_type : 0;
        String imageUrl = entity.getImageUrl();
        int __id3 = imageUrl != null ? __ID_imageUrl : 0;
        String deeplink = entity.getDeeplink();
        int __id4 = deeplink != null ? __ID_deeplink : 0;

        // PUT_FLAG_FIRST starts a multi-call put; the key is passed only in the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, locale, __id2, type, __id3, imageUrl, __id4, deeplink);
        String eventName = entity.getEventName();
        int __id5 = eventName != null ? __ID_eventName : 0;
        String eventParams = entity.getEventParams();
        int __id6 = eventParams != null ? __ID_eventParams : 0;
        String cardBackgroundColor = entity.getCardBackgroundColor();
        int __id7 = cardBackgroundColor != null ? __ID_cardBackgroundColor : 0;

        // HotCard has no byte array, integer, float or double fields, so every slot after the
        // three strings gets ID 0 with a zero or null value. PUT_FLAG_COMPLETE finishes the put
        // and returns the key.
        long __assignedId = collect313311(cursor, entity.getObId(), PUT_FLAG_COMPLETE, __id5, eventName, __id6,
                eventParams, __id7, cardBackgroundColor, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // A later put of the same object then carries this key.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<HotCard> {
        @Override
        public Cursor<HotCard> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HotCardCursor(tx, cursor, boxStore);
        }
    }
}

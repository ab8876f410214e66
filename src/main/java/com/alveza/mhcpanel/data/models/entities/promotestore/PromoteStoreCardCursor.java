/*
 * Maps PromoteStoreCard objects onto ObjectBox storage calls, turning each field into a
 * property-ID/value pair. A put sends these pairs to the native cursor over four collect calls,
 * since each call has only four slots. The first call is flagged PUT_FLAG_FIRST, the middle calls
 * carry no flag, and the last call is flagged PUT_FLAG_COMPLETE, which returns the stored ID. That
 * ID is written back into the entity. Property IDs and the ID getter come from PromoteStoreCard_,
 * and that class obtains this cursor through the nested Factory.
 */
package com.alveza.mhcpanel.data.models.entities.promotestore;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class PromoteStoreCardCursor extends Cursor<PromoteStoreCard>
{

    /**
     * Reads obId, so getId returns 0 for an entity that put has not yet stored.
     */
    private static final PromoteStoreCard_.PromoteStoreCardIdGetter ID_GETTER = PromoteStoreCard_.__ID_GETTER;

    /**
     * Each cursor holds its own converter. It turns the cardData object into the String column
     * form that PromoteStoreCard_ declares for this property.
     */
    private final PromoteStoreCard.PromoteStoreCardDataConverter
            cardDataConverter =
            new PromoteStoreCard.PromoteStoreCardDataConverter();
    private final PromoteStoreCard.PromoteStoreCardConfigConverter
            uiConfigurationConverter =
            new PromoteStoreCard.PromoteStoreCardConfigConverter();

    /**
     * Property IDs read once from PromoteStoreCard_. put sends one of these with a value, or sends
     * 0 in its place so the native side skips that slot.
     */
    private static final int __ID_cardData = PromoteStoreCard_.cardData.id;
    private static final int __ID_uiConfiguration = PromoteStoreCard_.uiConfiguration.id;
    private static final int __ID_templateBGImgUrl = PromoteStoreCard_.templateBGImgUrl.id;
    private static final int __ID_footerBGImgUrl = PromoteStoreCard_.footerBGImgUrl.id;
    private static final int __ID_cardId = PromoteStoreCard_.cardId.id;
    private static final int __ID_cardType = PromoteStoreCard_.cardType.id;
    private static final int __ID_locale = PromoteStoreCard_.locale.id;
    private static final int __ID_phoneNumber = PromoteStoreCard_.phoneNumber.id;
    private static final int __ID_storeName = PromoteStoreCard_.storeName.id;
    private static final int __ID_storeLink = PromoteStoreCard_.storeLink.id;
    private static final int __ID_storeOwnerName = PromoteStoreCard_.storeOwnerName.id;
    private static final int __ID_displayPosition = PromoteStoreCard_.displayPosition.id;
    private static final int __ID_providingHomeDelivery = PromoteStoreCard_.providingHomeDelivery.id;
    private static final int __ID_editable = PromoteStoreCard_.editable.id;
    private static final int __ID_deleted = PromoteStoreCard_.deleted.id;
    private static final int __ID_shareTemplateId = PromoteStoreCard_.shareTemplateId.id;

    public PromoteStoreCardCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PromoteStoreCard_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PromoteStoreCard entity) {
        // Delegates to the shared getter so the base Cursor and PromoteStoreCard_ resolve IDs the
        // same way.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PromoteStoreCard entity) {
        // Reads each nullable field once and pairs it with either its property ID or 0. Example: a
        // null cardData gives __id1 = 0 and a null value, so the converter is never called on
        // null.
        PromoteStoreCard.PromoteStoreCardData cardData = entity.getCardData();
        int __id1 = cardData != null ? __ID_cardData : 0;
        PromoteStoreCard.PromoteStoreCardConfig uiConfiguration = entity.getUiConfiguration();
        int __id2 = uiConfiguration != null ? __ID_uiConfiguration : 0;
        String templateBGImgUrl = entity.getTemplateBGImgUrl();
        int __id3 = templateBGImgUrl != null ? __ID_templateBGImgUrl : 0;
        String footerBGImgUrl = entity.getFooterBGImgUrl();
        int __id4 = footerBGImgUrl != null ? __ID_footerBGImgUrl : 0;

        // First batch of four string slots. PUT_FLAG_FIRST opens the put, so this call must come
        // before the others.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, __id1 != 0 ?
                        cardDataConverter.convertToDatabaseValue(cardData) :
                        null, __id2, __id2 != 0 ? uiConfigurationConverter
                        .convertToDatabaseValue(uiConfiguration) : null, __id3, __id3 != 0
                        ? templateBGImgUrl : null, __id4,
                __id4 != 0 ? footerBGImgUrl : null);

        String cardId = entity.getCardId();
        int __id5 = cardId != null ? __ID_cardId : 0;
        String cardType = entity.getCardType();
        int __id6 = cardType != null ? __ID_cardType : 0;
        String locale = entity.getLocale();
        int __id7 = locale != null ? __ID_locale : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id8 = phoneNumber != null ? __ID_phoneNumber : 0;

        // Middle batch with flags 0, which continues the put opened above without completing it.
        collect400000(cursor, 0, 0, __id5, __id5 != 0 ? cardId : null, __id6,
                __id6 != 0 ? cardType : null, __id7, __id7 != 0 ? locale : null,
                __id8, __id8 != 0 ? phoneNumber : null);

        String storeName = entity.getStoreName();
        int __id9 = storeName != null ? __ID_storeName : 0;
        String storeLink = entity.getStoreLink();
        int __id10 = storeLink != null ? __ID_storeLink : 0;
        String storeOwnerName = entity.getStoreOwnerName();
        int __id11 = storeOwnerName != null ? __ID_storeOwnerName : 0;
        String shareTemplateId = entity.getShareTemplateId();
        int __id12 = shareTemplateId != null ? __ID_shareTemplateId : 0;

        // Here storeLink takes the first slot and storeName the second. Each value still travels
        // with its own property ID.
        collect400000(cursor, 0, 0, __id10, __id10 != 0 ? storeLink : null,
                __id9,__id9 != 0 ? storeName : null, __id11,
                __id11 != 0 ? storeOwnerName : null,__id12,__id12 != 0 ? shareTemplateId:null);

        // displayPosition and providingHomeDelivery are boxed, so null is possible and is sent as
        // a skipped slot instead of 0 or false.
        Integer displayPosition = entity.getDisplayPosition();
        int __id13 = displayPosition != null ? __ID_displayPosition : 0;
        Boolean providingHomeDelivery = entity.getProvidingHomeDelivery();
        int __id14 = providingHomeDelivery != null ? __ID_providingHomeDelivery : 0;

        // Closing call that passes the entity's obId as the key and PUT_FLAG_COMPLETE, then
        // receives the stored ID. editable and deleted always carry their real IDs and are sent as
        // 1 or 0. For providingHomeDelivery, the && stops before unboxing a null. Example: null
        // gives id 0 and value 0, while FALSE gives the real ID and value 0.
        long __assignedId =
                collect004000(cursor, entity.getObId(), PUT_FLAG_COMPLETE,
                        __id13, __id13 != 0 ? displayPosition.intValue() : 0,
                        __ID_editable, entity.getEditable() ? 1 : 0,
                        __ID_deleted, entity.getDeleted() ? 1 : 0,
                        __id14, __id14 != 0 && providingHomeDelivery ? 1 : 0);

        // Stores the returned ID on the entity, so a later put of the same object reuses it as the
        // key.
        entity.setObId(__assignedId);

        return __assignedId;
    }

    /**
     * Creates one cursor per native cursor handle. It is exposed as
     * PromoteStoreCard_.__CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<PromoteStoreCard> {
        @Override
        public Cursor<PromoteStoreCard> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PromoteStoreCardCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Describes the PromoteStoreCard entity to ObjectBox. It supplies the entity's names and ID, one
 * Property descriptor per stored field, an ID getter that reads obId, and the factory that creates
 * PromoteStoreCardCursor. Each descriptor pairs an ordinal, which is its index in
 * __ALL_PROPERTIES, with a property ID. The cursor reads those property IDs when it writes. The
 * interface methods only return these static values, so every caller sees the same shared objects.
 */
package com.alveza.mhcpanel.data.models.entities.promotestore;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PromoteStoreCard_ implements EntityInfo<PromoteStoreCard>
{

    public static final String __DB_NAME = "PromoteStoreCard";

    public static final int __ENTITY_ID = 38;

    public static final String __ENTITY_NAME = "PromoteStoreCard";

    public static final Class<PromoteStoreCard> __ENTITY_CLASS = PromoteStoreCard.class;

    /**
     * Shared by getIdGetter and by PromoteStoreCardCursor's ID_GETTER, so both read obId through
     * the same instance.
     */
    public static final PromoteStoreCardIdGetter __ID_GETTER = new PromoteStoreCardIdGetter();

    // Must be initialized before the properties, which reference it
    @SuppressWarnings("unchecked")
    public static final PromoteStoreCard_ __INSTANCE = new PromoteStoreCard_();

    /**
     * Arguments are ordinal, property ID, Java type, name, an ID flag (true only here), and the
     * database name.
     */
    public static final io.objectbox.Property<PromoteStoreCard> obId =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    /**
     * Declared as a String column with a converter class and a custom type. PromoteStoreCardCursor
     * calls its own converter instance to produce that String.
     */
    public static final io.objectbox.Property<PromoteStoreCard> cardData =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "cardData", false, "cardData",
                    PromoteStoreCard.PromoteStoreCardDataConverter.class, PromoteStoreCard.PromoteStoreCardData.class);
    public static final io.objectbox.Property<PromoteStoreCard> uiConfiguration =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "uiConfiguration", false, "uiConfiguration",
                    PromoteStoreCard.PromoteStoreCardConfigConverter.class, PromoteStoreCard.PromoteStoreCardConfig.class);
    /**
     * Primitive boolean, so the cursor always writes it and never marks it absent.
     */
    public static final Property<PromoteStoreCard> editable =
            new Property<>(__INSTANCE, 3, 4, boolean.class,
                    "editable");
    public static final Property<PromoteStoreCard> templateBGImgUrl =
            new Property<>(__INSTANCE, 4, 5, String.class,
                    "templateBGImgUrl");
    /**
     * Ordinal 5 and property ID 16 differ. The ordinal follows array position, while 16 is the
     * value the cursor passes with footerBGImgUrl.
     */
    public static final Property<PromoteStoreCard> footerBGImgUrl =
            new Property<>(__INSTANCE, 5, 16, String.class,
                    "footerBGImgUrl");
    public static final Property<PromoteStoreCard> deleted =
            new Property<>(__INSTANCE, 6, 6, boolean.class,
                    "deleted");
    public static final Property<PromoteStoreCard> cardId = new Property<>(__INSTANCE, 7, 7,
            String.class, "cardId");
    public static final Property<PromoteStoreCard> cardType = new Property<>(__INSTANCE, 8, 8,
            String.class, "cardType");
    public static final Property<PromoteStoreCard> locale = new Property<>(__INSTANCE, 9, 9,
            String.class, "locale");
    /**
     * Boxed Integer, so a null position can be stored as absent rather than as 0.
     */
    public static final Property<PromoteStoreCard> displayPosition = new Property<>(__INSTANCE,
            10, 10,
            Integer.class
            , "displayPosition");
    public static final Property<PromoteStoreCard> phoneNumber = new Property<>(__INSTANCE,
            11, 11,
            String.class, "phoneNumber");
    public static final Property<PromoteStoreCard> storeLink = new Property<>(__INSTANCE,
            12, 12,
            String.class, "storeLink");
    public static final Property<PromoteStoreCard> storeName = new Property<>(__INSTANCE,
            13, 13,
            String.class, "storeName");
    public static final Property<PromoteStoreCard> storeOwnerName = new Property<>(__INSTANCE,
            14, 14,
            String.class, "storeOwnerName");
    /**
     * Boxed Boolean, so null, false and true stay three distinct states when written.
     */
    public static final Property<PromoteStoreCard> providingHomeDelivery =
            new Property<>(__INSTANCE, 15, 15, Boolean.class,
                    "providingHomeDelivery");
    /**
     * Last ordinal, 16, with property ID 17, the highest ID declared here.
     */
    public static final Property<PromoteStoreCard> shareTemplateId =
            new Property<>(__INSTANCE, 16, 17, String.class,
                    "shareTemplateId");



    /**
     * Array order must match each property's ordinal, from obId at 0 to shareTemplateId at 16.
     * Reordering entries without changing their ordinals would misalign them.
     */
    public static final io.objectbox.Property<PromoteStoreCard>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            obId,
            cardData,
            uiConfiguration,
            editable,
            templateBGImgUrl,
            footerBGImgUrl,
            deleted,
            cardId,
            cardType,
            locale,
            displayPosition,
            phoneNumber,
            storeLink,
            storeName,
            storeOwnerName,
            providingHomeDelivery,
            shareTemplateId
    };

    /**
     * obId is the only property constructed with the ID flag set.
     */
    public static final io.objectbox.Property<PromoteStoreCard> __ID_PROPERTY = obId;

    /**
     * Built once and returned from every getCursorFactory call.
     */
    public static final CursorFactory<PromoteStoreCard> __CURSOR_FACTORY = new PromoteStoreCardCursor.Factory();

    @Override
    public io.objectbox.Property<PromoteStoreCard>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<PromoteStoreCard> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<PromoteStoreCard> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public io.objectbox.Property<PromoteStoreCard> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PromoteStoreCard> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns obId, which PromoteStoreCardCursor.put sets after each store.
     */
    public static final class PromoteStoreCardIdGetter implements IdGetter<PromoteStoreCard> {
        @Override
        public long getId(PromoteStoreCard object) {
            return object.getObId();
        }
    }
}

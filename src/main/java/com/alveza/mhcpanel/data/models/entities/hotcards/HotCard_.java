/*
 * Describes the HotCard entity to ObjectBox: its database name, entity ID, eight properties with
 * obId as key, and the factory and ID getter the store uses. Static fields initialise in
 * declaration order, so __INSTANCE exists before the Property fields that name it as owner. The
 * static block builds __ALL_PROPERTIES and __ID_PROPERTY last. HotCardCursor reads each Property's
 * ID when it writes objects.
 */
package com.alveza.mhcpanel.data.models.entities.hotcards;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Property metadata for the entity "HotCard".
 */
public final class HotCard_ implements EntityInfo<HotCard> {

    /**
     * Set in the static block below, after every Property field has been created.
     */
    public static final Property<HotCard>[] __ALL_PROPERTIES;
    public static final Property<HotCard> __ID_PROPERTY;
    public static final String __DB_NAME = "HotCard";
    public static final int __ENTITY_ID = 35;
    public static final String __ENTITY_NAME = "HotCard";
    public static final Class<HotCard> __ENTITY_CLASS = HotCard.class;
    public static final CursorFactory<HotCard> __CURSOR_FACTORY = new HotCardCursor.Factory();
    public static final HotCardIdGetter __ID_GETTER = new HotCardIdGetter();
    /**
     * Created before the Property fields, which take it as their owning entity.
     */
    public static final HotCard_ __INSTANCE = new HotCard_();
    /**
     * Arguments are ordinal, property ID, type and name, and the true flag marks the key. Ordinals
     * run 0 to 7 and IDs 1 to 8, so cardBackgroundColor has ordinal 7 and ID 8.
     */
    public static final Property<HotCard> obId =
            new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    public static final Property<HotCard> locale =
            new Property<>(__INSTANCE, 1, 2, String.class, "locale");
    public static final Property<HotCard> type =
            new Property<>(__INSTANCE, 2, 3, String.class, "type");
    public static final Property<HotCard> imageUrl =
            new Property<>(__INSTANCE, 3, 4, String.class, "imageUrl");
    public static final Property<HotCard> deeplink =
            new Property<>(__INSTANCE, 4, 5, String.class, "deeplink");
    public static final Property<HotCard> eventName =
            new Property<>(__INSTANCE, 5, 6, String.class, "eventName");
    public static final Property<HotCard> eventParams =
            new Property<>(__INSTANCE, 6, 7, String.class, "eventParams");
    public static final Property<HotCard> cardBackgroundColor =
            new Property<>(__INSTANCE, 7, 8, String.class, "cardBackgroundColor");

    static {

        // Array order matches the ordinals, so position 0 is the obId key.
        __ALL_PROPERTIES =
                new Property[]{obId, locale, type, imageUrl, deeplink, eventName, eventParams,
                        cardBackgroundColor};
        __ID_PROPERTY = obId;
    }

    /**
     * Reads the key from obId, which HotCardCursor.put sets after each write.
     */
    public final static class HotCardIdGetter implements IdGetter<HotCard> {
        @Override
        public long getId(HotCard object) {
            return object.getObId();
        }
    }

    @Override
    public Property<HotCard>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<HotCard> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<HotCard> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<HotCard> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HotCard> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

}

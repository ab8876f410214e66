/*
 * Holds the schema metadata the ObjectBox store uses for Deal: the entity's name and ID, a
 * Property handle for each field, the factory DealCursor is built from, and the getter that reads
 * obId. DealCursor tags every value it writes with the .id of these Property constants, so the IDs
 * here and the cursor must agree. Static fields initialise in declaration order, so __INSTANCE
 * comes before every Property that names it as owner.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Deal".
 */
public final class Deal_ implements EntityInfo<Deal> {

    public static final Class<Deal> __ENTITY_CLASS = Deal.class;

    public static final String __DB_NAME = "Deal";

    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "Deal";

    public static final CursorFactory<Deal> __CURSOR_FACTORY = new DealCursor.Factory();

    public static final DealIdGetter __ID_GETTER = new DealIdGetter();

    public final static Deal_ __INSTANCE = new Deal_();

    /**
     * The constructor arguments are owner, ordinal, property ID, Java type, name, primary-key flag
     * and database name. Ordinals run from 0 to 11 and property IDs from 1 to 12, in the same
     * order.
     */
    public final static Property<Deal> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<Deal> dealStatus = new Property<>(__INSTANCE, 1, 2, int.class, "dealStatus");

    public final static Property<Deal> templateType = new Property<>(__INSTANCE, 2, 3, int.class, "templateType");

    public final static Property<Deal> createdAt = new Property<>(__INSTANCE, 3, 4, long.class, "createdAt");

    public final static Property<Deal> updatedAt = new Property<>(__INSTANCE, 4, 5, long.class, "updatedAt");

    public final static Property<Deal> pharmacyName = new Property<>(__INSTANCE, 5, 6, String.class, "pharmacyName");

    public final static Property<Deal> type = new Property<>(__INSTANCE, 6, 7, String.class, "type");

    public final static Property<Deal> dealId = new Property<>(__INSTANCE, 7, 8, int.class, "dealId");

    public final static Property<Deal> viewCounter = new Property<>(__INSTANCE, 8, 9, int.class, "viewCounter");

    public final static Property<Deal> usageCounter = new Property<>(__INSTANCE, 9, 10, int.class, "usageCounter");

    public final static Property<Deal> comments = new Property<>(__INSTANCE, 10, 11, String.class, "comments");

    /**
     * Stored as a String column but exposed as Deal.DealDetails. DealDetailsConverter maps between
     * the two, and DealCursor uses an instance of the same class when writing.
     */
    public final static Property<Deal> dealDetails = new Property<>(__INSTANCE, 11, 12, String.class, "dealDetails", false, "dealDetails", DealDetailsConverter.class, Deal.DealDetails.class);

    /**
     * Each array index must equal that property's ordinal, from obId at 0 to dealDetails at 11.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Deal>[] __ALL_PROPERTIES = new Property[]{
            obId,
            dealStatus,
            templateType,
            createdAt,
            updatedAt,
            pharmacyName,
            type,
            dealId,
            viewCounter,
            usageCounter,
            comments,
            dealDetails
    };

    /**
     * obId is the only key; both getIdProperty and DealIdGetter refer to it.
     */
    public final static Property<Deal> __ID_PROPERTY = obId;

    @Override
    public Property<Deal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Deal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Deal> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Deal> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Deal> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID of a Deal entity.
     */
    public static final class DealIdGetter implements IdGetter<Deal> {

        @Override
        public long getId(Deal object) {
            // DealCursor.getId reads through this getter; 0 means the Deal has not been stored
            // yet.
            return object.getObId();
        }
    }

}

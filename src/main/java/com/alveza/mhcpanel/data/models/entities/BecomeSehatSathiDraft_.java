/*
 * Describes the BecomeSehatSathiDraft entity to ObjectBox: names, model id, mapped class and one
 * Property constant per stored field, each giving an ordinal, a property id and a Java type. The
 * cursor takes the ids from these constants when writing, and the store obtains the cursor factory
 * and id getter through the EntityInfo methods. Because static fields initialise in textual order,
 * the factory, the id getter and __INSTANCE are created before the Property constants that
 * reference __INSTANCE.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BecomeSehatSathiDraft".
 */
public final class BecomeSehatSathiDraft_ implements EntityInfo<BecomeSehatSathiDraft> {

    public static final String __ENTITY_NAME = "BecomeSehatSathiDraft";

    public static final String __DB_NAME = "BecomeSehatSathiDraft";

    /**
     * Model id of the entity, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 8;

    public static final Class<BecomeSehatSathiDraft> __ENTITY_CLASS = BecomeSehatSathiDraft.class;

    public static final CursorFactory<BecomeSehatSathiDraft> __CURSOR_FACTORY = new BecomeSehatSathiDraftCursor.Factory();
    public static final BecomeSehatSathiDraftIdGetter __ID_GETTER = new BecomeSehatSathiDraftIdGetter();
    /**
     * Must precede the Property constants, which pass __INSTANCE as their owner; declared later,
     * it would still be null when they are built.
     */
    public static final BecomeSehatSathiDraft_ __INSTANCE = new BecomeSehatSathiDraft_();

    /**
     * The trailing true and name mark obId as the id property; __ID_PROPERTY and the id getter
     * both refer to it.
     */
    public static final Property<BecomeSehatSathiDraft> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final Property<BecomeSehatSathiDraft> storeName = new Property<>(__INSTANCE, 1, 2, String.class, "storeName");

    /**
     * Ordinal 2 is the position in __ALL_PROPERTIES; 8 is the id the cursor writes under.
     */
    public static final Property<BecomeSehatSathiDraft> address = new Property<>(__INSTANCE, 2, 8, String.class, "address");

    public static final Property<BecomeSehatSathiDraft> location = new Property<>(__INSTANCE, 3, 3, String.class, "location");

    public static final Property<BecomeSehatSathiDraft> placeId = new Property<>(__INSTANCE, 4, 9, String.class, "placeId");

    public static final Property<BecomeSehatSathiDraft> email = new Property<>(__INSTANCE, 5, 4, String.class, "email");

    public static final Property<BecomeSehatSathiDraft> identityType = new Property<>(__INSTANCE, 6, 5, String.class, "identityType");

    /**
     * A boxed Integer, so the position may be null, and it is then not stored.
     */
    public static final Property<BecomeSehatSathiDraft> identityPosition = new Property<>(__INSTANCE, 7, 10, Integer.class, "identityPosition");

    public static final Property<BecomeSehatSathiDraft> identityPicPath = new Property<>(__INSTANCE, 8, 6, String.class, "identityPicPath");

    public static final Property<BecomeSehatSathiDraft> storePicPath = new Property<>(__INSTANCE, 9, 7, String.class, "storePicPath");

    /**
     * The four flags take ids 15, 16, 17 and 14, which do not follow their ordinals 10 to 13.
     */
    public static final Property<BecomeSehatSathiDraft> storeDetailsFilled = new Property<>(__INSTANCE, 10, 15, boolean.class, "storeDetailsFilled");

    public static final Property<BecomeSehatSathiDraft> identityDetailsFilled = new Property<>(__INSTANCE, 11, 16, boolean.class, "identityDetailsFilled");

    public static final Property<BecomeSehatSathiDraft> storePhotoFilled = new Property<>(__INSTANCE, 12, 17, boolean.class, "storePhotoFilled");

    public static final Property<BecomeSehatSathiDraft> progressInSyncWithServer = new Property<>(__INSTANCE, 13, 14, boolean.class, "progressInSyncWithServer");

    /**
     * Kept in ordinal order, so index equals ordinal, from obId at 0 to progressInSyncWithServer
     * at 13.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BecomeSehatSathiDraft>[] __ALL_PROPERTIES = new Property[]{
            obId,
            storeName,
            address,
            location,
            placeId,
            email,
            identityType,
            identityPosition,
            identityPicPath,
            storePicPath,
            storeDetailsFilled,
            identityDetailsFilled,
            storePhotoFilled,
            progressInSyncWithServer
    };

    public static final Property<BecomeSehatSathiDraft> __ID_PROPERTY = obId;

    @Override
    public Property<BecomeSehatSathiDraft>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<BecomeSehatSathiDraft> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BecomeSehatSathiDraft> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BecomeSehatSathiDraft> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BecomeSehatSathiDraft> getEntityClass() {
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
     * Returns obId as held on the draft, which the cursor sets after each put.
     */
    public static final class BecomeSehatSathiDraftIdGetter implements IdGetter<BecomeSehatSathiDraft> {
        @Override
        public long getId(BecomeSehatSathiDraft object) {
            return object.getObId();
        }
    }
}

package com.alveza.mhcpanel.data.models.entities;

import r80.c_2;
import r80.f_2;

import s80.a_2;
import s80.b_2;

/**
 * Properties for entity "BecomeSehatSathiDraft".
 */
public final class BecomeSehatSathiDraft_ implements c_2<BecomeSehatSathiDraft> {

    public static final String __ENTITY_NAME = "BecomeSehatSathiDraft";

    public static final String __DB_NAME = "BecomeSehatSathiDraft";

    public static final int __ENTITY_ID = 8;

    public static final Class<BecomeSehatSathiDraft> __ENTITY_CLASS = BecomeSehatSathiDraft.class;

    public static final a_2<BecomeSehatSathiDraft> __CURSOR_FACTORY = new BecomeSehatSathiDraftCursor.Factory();
    public static final BecomeSehatSathiDraftIdGetter __ID_GETTER = new BecomeSehatSathiDraftIdGetter();
    /**
     * This stays ahead of the property fields because they pass __INSTANCE to their constructors.
     * Static fields initialize in source order, so declared lower it would reach them as null.
     */
    public static final BecomeSehatSathiDraft_ __INSTANCE = new BecomeSehatSathiDraft_();

    /**
     * obId is the one property given the extra true and name arguments. It is both __ID_PROPERTY
     * and the value the id getter returns.
     */
    public static final f_2<BecomeSehatSathiDraft> obId = new f_2<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final f_2<BecomeSehatSathiDraft> storeName = new f_2<>(__INSTANCE, 1, 2, String.class, "storeName");

    /**
     * The second constructor argument runs from 0 to 13 in declaration order, but the third does
     * not (address has 8, then location has 3). The third value therefore cannot be worked out
     * from a field's position.
     */
    public static final f_2<BecomeSehatSathiDraft> address = new f_2<>(__INSTANCE, 2, 8, String.class, "address");

    public static final f_2<BecomeSehatSathiDraft> location = new f_2<>(__INSTANCE, 3, 3, String.class, "location");

    public static final f_2<BecomeSehatSathiDraft> placeId = new f_2<>(__INSTANCE, 4, 9, String.class, "placeId");

    public static final f_2<BecomeSehatSathiDraft> email = new f_2<>(__INSTANCE, 5, 4, String.class, "email");

    public static final f_2<BecomeSehatSathiDraft> identityType = new f_2<>(__INSTANCE, 6, 5, String.class, "identityType");

    public static final f_2<BecomeSehatSathiDraft> identityPosition = new f_2<>(__INSTANCE, 7, 10, Integer.class, "identityPosition");

    public static final f_2<BecomeSehatSathiDraft> identityPicPath = new f_2<>(__INSTANCE, 8, 6, String.class, "identityPicPath");

    public static final f_2<BecomeSehatSathiDraft> storePicPath = new f_2<>(__INSTANCE, 9, 7, String.class, "storePicPath");

    public static final f_2<BecomeSehatSathiDraft> storeDetailsFilled = new f_2<>(__INSTANCE, 10, 15, boolean.class, "storeDetailsFilled");

    public static final f_2<BecomeSehatSathiDraft> identityDetailsFilled = new f_2<>(__INSTANCE, 11, 16, boolean.class, "identityDetailsFilled");

    public static final f_2<BecomeSehatSathiDraft> storePhotoFilled = new f_2<>(__INSTANCE, 12, 17, boolean.class, "storePhotoFilled");

    public static final f_2<BecomeSehatSathiDraft> progressInSyncWithServer = new f_2<>(__INSTANCE, 13, 14, boolean.class, "progressInSyncWithServer");

    /**
     * Lists every property in the order of its second constructor argument. getAllProperties
     * returns this array itself.
     */
    @SuppressWarnings("unchecked")
    public static final f_2<BecomeSehatSathiDraft>[] __ALL_PROPERTIES = new f_2[]{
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

    public static final f_2<BecomeSehatSathiDraft> __ID_PROPERTY = obId;

    @Override
    public f_2<BecomeSehatSathiDraft>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<BecomeSehatSathiDraft> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<BecomeSehatSathiDraft> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<BecomeSehatSathiDraft> getIdGetter() {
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
     * Returns obId, the field the cursor's put sets after each store.
     */
    public static final class BecomeSehatSathiDraftIdGetter implements b_2<BecomeSehatSathiDraft> {
        @Override
        public long getId(BecomeSehatSathiDraft object) {
            return object.getObId();
        }
    }
}

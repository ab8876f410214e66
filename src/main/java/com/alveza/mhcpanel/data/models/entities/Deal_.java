package com.alveza.mhcpanel.data.models.entities;

import r80.c_2;
import r80.f_2;

import s80.a_2;
import s80.b_2;

/**
 * Properties for entity "Deal".
 */
public final class Deal_ implements c_2<Deal> {

    public static final Class<Deal> __ENTITY_CLASS = Deal.class;

    public static final String __DB_NAME = "Deal";

    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "Deal";

    public static final a_2<Deal> __CURSOR_FACTORY = new DealCursor.Factory();

    public static final DealIdGetter __ID_GETTER = new DealIdGetter();

    public final static Deal_ __INSTANCE = new Deal_();

    public final static f_2<Deal> obId = new f_2<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static f_2<Deal> dealStatus = new f_2<>(__INSTANCE, 1, 2, int.class, "dealStatus");

    public final static f_2<Deal> templateType = new f_2<>(__INSTANCE, 2, 3, int.class, "templateType");

    public final static f_2<Deal> createdAt = new f_2<>(__INSTANCE, 3, 4, long.class, "createdAt");

    public final static f_2<Deal> updatedAt = new f_2<>(__INSTANCE, 4, 5, long.class, "updatedAt");

    public final static f_2<Deal> pharmacyName = new f_2<>(__INSTANCE, 5, 6, String.class, "pharmacyName");

    public final static f_2<Deal> type = new f_2<>(__INSTANCE, 6, 7, String.class, "type");

    public final static f_2<Deal> dealId = new f_2<>(__INSTANCE, 7, 8, int.class, "dealId");

    public final static f_2<Deal> viewCounter = new f_2<>(__INSTANCE, 8, 9, int.class, "viewCounter");

    public final static f_2<Deal> usageCounter = new f_2<>(__INSTANCE, 9, 10, int.class, "usageCounter");

    public final static f_2<Deal> comments = new f_2<>(__INSTANCE, 10, 11, String.class, "comments");

    public final static f_2<Deal> dealDetails = new f_2<>(__INSTANCE, 11, 12, String.class, "dealDetails", false, "dealDetails", DealDetailsConverter.class, Deal.DealDetails.class);

    @SuppressWarnings("unchecked")
    public final static f_2<Deal>[] __ALL_PROPERTIES = new f_2[]{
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

    public final static f_2<Deal> __ID_PROPERTY = obId;

    @Override
    public f_2<Deal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<Deal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<Deal> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<Deal> getCursorFactory() {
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
    public static final class DealIdGetter implements b_2<Deal> {

        @Override
        public long getId(Deal object) {
            return object.getObId();
        }
    }

}

package com.alveza.mhcpanel.data.models.entities;

import r80.c_2;
import r80.f_2;

import s80.a_2;
import s80.b_2;

/**
 * Properties for entity "DistributorYesterdayEarnings".
 */
public final class DistributorYesterdayEarnings_ implements c_2<DistributorYesterdayEarnings> {

    public static final Class<DistributorYesterdayEarnings> __ENTITY_CLASS = DistributorYesterdayEarnings.class;

    public static final String __DB_NAME = "DistributorYesterdayEarnings";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "DistributorYesterdayEarnings";

    public static final a_2<DistributorYesterdayEarnings> __CURSOR_FACTORY = new DistributorYesterdayEarningsCursor.Factory();

    public static final DistributorYesterdayEarningsIdGetter __ID_GETTER = new DistributorYesterdayEarningsIdGetter();

    public final static DistributorYesterdayEarnings_ __INSTANCE = new DistributorYesterdayEarnings_();

    public final static f_2<DistributorYesterdayEarnings> obId = new f_2<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static f_2<DistributorYesterdayEarnings> dts = new f_2<>(__INSTANCE, 1, 2, long.class, "dts");

    public final static f_2<DistributorYesterdayEarnings> commission = new f_2<>(__INSTANCE, 2, 3, int.class, "commission");

    public final static f_2<DistributorYesterdayEarnings> cardsSold = new f_2<>(__INSTANCE, 3, 4, int.class, "cardsSold");

    @SuppressWarnings("unchecked")
    public final static f_2<DistributorYesterdayEarnings>[] __ALL_PROPERTIES = new f_2[]{
            obId,
            dts,
            commission,
            cardsSold
    };

    public final static f_2<DistributorYesterdayEarnings> __ID_PROPERTY = obId;

    @Override
    public f_2<DistributorYesterdayEarnings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<DistributorYesterdayEarnings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<DistributorYesterdayEarnings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<DistributorYesterdayEarnings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DistributorYesterdayEarnings> getEntityClass() {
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
     * Reads the ID of a DistributorYesterdayEarnings entity.
     */
    public static final class DistributorYesterdayEarningsIdGetter implements b_2<DistributorYesterdayEarnings> {

        @Override
        public long getId(DistributorYesterdayEarnings object) {
            return object.getObId();
        }
    }

}

/*
 * Describes DistributorYesterdayEarnings to the ObjectBox store: its names, entity ID, the
 * Property handle for each of its four fields, its cursor factory and its ID getter.
 * DistributorYesterdayEarningsCursor reads the .id of these Property constants to tag the values
 * it writes. __INSTANCE is declared ahead of the Property constants because each of them takes it
 * as owner, and static fields initialise in order.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DistributorYesterdayEarnings".
 */
public final class DistributorYesterdayEarnings_ implements EntityInfo<DistributorYesterdayEarnings> {

    public static final Class<DistributorYesterdayEarnings> __ENTITY_CLASS = DistributorYesterdayEarnings.class;

    public static final String __DB_NAME = "DistributorYesterdayEarnings";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "DistributorYesterdayEarnings";

    public static final CursorFactory<DistributorYesterdayEarnings> __CURSOR_FACTORY = new DistributorYesterdayEarningsCursor.Factory();

    public static final DistributorYesterdayEarningsIdGetter __ID_GETTER = new DistributorYesterdayEarningsIdGetter();

    public final static DistributorYesterdayEarnings_ __INSTANCE = new DistributorYesterdayEarnings_();

    /**
     * The arguments are owner, ordinal, property ID, Java type, name, primary-key flag and
     * database name; true marks obId as the key.
     */
    public final static Property<DistributorYesterdayEarnings> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * dts is a long, while commission and cardsSold are ints that the cursor widens to long when
     * writing.
     */
    public final static Property<DistributorYesterdayEarnings> dts = new Property<>(__INSTANCE, 1, 2, long.class, "dts");

    public final static Property<DistributorYesterdayEarnings> commission = new Property<>(__INSTANCE, 2, 3, int.class, "commission");

    public final static Property<DistributorYesterdayEarnings> cardsSold = new Property<>(__INSTANCE, 3, 4, int.class, "cardsSold");

    /**
     * Each array index must equal that property's ordinal, 0 through 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DistributorYesterdayEarnings>[] __ALL_PROPERTIES = new Property[]{
            obId,
            dts,
            commission,
            cardsSold
    };

    /**
     * The single key property, returned by getIdProperty and read by the ID getter.
     */
    public final static Property<DistributorYesterdayEarnings> __ID_PROPERTY = obId;

    @Override
    public Property<DistributorYesterdayEarnings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DistributorYesterdayEarnings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DistributorYesterdayEarnings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DistributorYesterdayEarnings> getCursorFactory() {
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
    public static final class DistributorYesterdayEarningsIdGetter implements IdGetter<DistributorYesterdayEarnings> {

        @Override
        public long getId(DistributorYesterdayEarnings object) {
            // A result of 0 means the object has not been put yet.
            return object.getObId();
        }
    }

}

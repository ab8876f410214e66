/*
 * Describes the WalletData entity to ObjectBox: its names, entity id, eight stored properties, and
 * the objects that create cursors and read keys from obId. WalletDataCursor reads its property ids
 * from the Property fields here, so changing an id here changes what put writes.
 */
package com.alveza.mhcpanel.data.models.entities.walletdata;

import com.alveza.mhcpanel.data.models.response.wallet.Wallet;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "WalletData".
 */
public final class WalletData_ implements EntityInfo<WalletData> {

    public static final String __ENTITY_NAME = "WalletData";

    public static final String __DB_NAME = "WalletData";

    public static final int __ENTITY_ID = 11;

    public static final Class<WalletData> __ENTITY_CLASS = WalletData.class;

    public static final CursorFactory<WalletData> __CURSOR_FACTORY = new WalletDataCursor.Factory();
    
    public static final WalletDataIdGetter __ID_GETTER = new WalletDataIdGetter();

    /**
     * Must come before the Property fields, which each receive __INSTANCE during static
     * initialization in declaration order.
     */
    public final static WalletData_ __INSTANCE = new WalletData_();

    /**
     * obId is the key, marked by the true flag and exposed through __ID_PROPERTY. The numbers
     * after __INSTANCE are the index in __ALL_PROPERTIES and the property id.
     */
    public static final Property<WalletData> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final Property<WalletData> cookie = new Property<>(__INSTANCE, 1, 2, String.class, "cookie");

    public static final Property<WalletData> cpcDate = new Property<>(__INSTANCE, 2, 3, String.class, "cpcDate");

    /**
     * dts is a boxed Integer so it can be absent; the cursor writes it only when it is non-null.
     */
    public static final Property<WalletData> dts = new Property<>(__INSTANCE, 3, 4, Integer.class, "dts");

    /**
     * The database column is a String while the entity holds a List; RewardPointsMapConverter, the
     * same class the cursor creates, turns the List into that String.
     */
    public static final Property<WalletData> rewardPointsMap = new Property<>(__INSTANCE, 4, 5, String.class, "rewardPointsMap", false, "rewardPointsMap", RewardPointsMapConverter.class, List.class);

    /**
     * Same pattern as rewardPointsMap: the entity holds a Wallet, and WalletConverter stores it as
     * a String column.
     */
    public static final Property<WalletData> wallet = new Property<>(__INSTANCE, 5, 6, String.class, "wallet", false, "wallet", WalletConverter.class, Wallet.class);

    /**
     * Both earnings fields are boxed Doubles, written as doubles only when they are set.
     */
    public static final Property<WalletData> lifetimeEarnings = new Property<>(__INSTANCE, 6, 7, Double.class, "lifetimeEarnings");

    public static final Property<WalletData> currentEarnings = new Property<>(__INSTANCE, 7, 8, Double.class, "currentEarnings");
    
    @SuppressWarnings("unchecked")
    public static final Property<WalletData>[] __ALL_PROPERTIES = new Property[]{
            obId,
            cookie,
            cpcDate,
            dts,
            rewardPointsMap,
            wallet,
            lifetimeEarnings,
            currentEarnings
    };

    public static final Property<WalletData> __ID_PROPERTY = obId;

    @Override
    public Property<WalletData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<WalletData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WalletData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WalletData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public Class<WalletData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /** Identifier Getter (ID property) for entity "WalletData" */
    public static final class WalletDataIdGetter implements IdGetter<WalletData> {
        @Override
        public long getId(WalletData object) {
            // Reads obId, so the key the store sees is the one put wrote back onto the entity.
            return object.getObId();
        }        
    }

}

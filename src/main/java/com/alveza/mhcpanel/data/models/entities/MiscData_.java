/*
 * Describes the MiscData entity to ObjectBox: its name, entity ID and class, and every stored
 * property with its ordinal, ID, type and optional converter. It also holds the cursor factory and
 * ID getter that the store uses for reads and writes. MiscDataCursor reads its property IDs from
 * the Property constants here, and the store reaches the same constants through getAllProperties
 * and the other EntityInfo getters, each of which returns a static value. __INSTANCE is created
 * before the Property constants because each constant is built with it.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "MiscData".
 */
public final class MiscData_ implements EntityInfo<MiscData> {

    /**
     * The entity name stored in the database; here it equals __ENTITY_NAME.
     */
    public static final String __DB_NAME = "MiscData";

    /**
     * Returned by getEntityId.
     */
    public static final int __ENTITY_ID = 27;

    public static final String __ENTITY_NAME = "MiscData";

    public static final Class<MiscData> __ENTITY_CLASS = MiscData.class;

    /**
     * These two are created during static initialization before __INSTANCE and the properties.
     * MiscDataCursor's static ID_GETTER reads __ID_GETTER from here.
     */
    public static final CursorFactory<MiscData> __CURSOR_FACTORY = new MiscDataCursor.Factory();
    public static final MiscDataIdGetter __ID_GETTER = new MiscDataIdGetter();

    /**
     * Must be declared before the Property constants. Each constant passes __INSTANCE to its
     * constructor, and a later declaration would hand them null during static initialization.
     */
    public final static MiscData_ __INSTANCE = new MiscData_();

    /**
     * The arguments are owner, ordinal, property ID, Java type and name, and obId is flagged as
     * the ID property. Ordinals run from 0 to 24 in declaration order, but an ID is not always
     * ordinal plus one: ID 7 is unused, and primeMembershipPrice (ordinal 15) has ID 18 while
     * validUpiHandles (ordinal 16) has ID 17.
     */
    public final static Property<MiscData> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    public final static Property<MiscData> faqURL = new Property<>(__INSTANCE, 1, 2, String.class, "faqURL");
    /**
     * A converted property also names its converter and its entity-side type. For these
     * NullToEmptyStringConverter properties, both the stored type and the entity type are String.
     */
    public final static Property<MiscData> galroTraIcon = new Property<>(__INSTANCE, 2, 3, String.class, "galroTraIcon", false, "galroTraIcon", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> totalEarning = new Property<>(__INSTANCE, 3, 4, int.class, "totalEarning");
    public final static Property<MiscData> referralEarning = new Property<>(__INSTANCE, 4, 5, int.class, "referralEarning");
    public final static Property<MiscData> econsultEarning = new Property<>(__INSTANCE, 5, 6, int.class, "econsultEarning");
    public final static Property<MiscData> marketingBusinessCardEn = new Property<>(__INSTANCE, 6, 8, String.class, "marketingBusinessCardEn", false, "marketingBusinessCardEn", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> marketingBusinessCardHi = new Property<>(__INSTANCE, 7, 9, String.class, "marketingBusinessCardHi", false, "marketingBusinessCardHi", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> marketingPromoCardEn = new Property<>(__INSTANCE, 8, 10, String.class, "marketingPromoCardEn", false, "marketingPromoCardEn", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> marketingPromoCardHi = new Property<>(__INSTANCE, 9, 11, String.class, "marketingPromoCardHi", false, "marketingPromoCardHi", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> marketingWSCardEn = new Property<>(__INSTANCE, 10, 12, String.class, "marketingWSCardEn", false, "marketingWSCardEn", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> marketingWSCardHi = new Property<>(__INSTANCE, 11, 13, String.class, "marketingWSCardHi", false, "marketingWSCardHi", NullToEmptyStringConverter.class, String.class);
    public final static Property<MiscData> storeLink = new Property<>(__INSTANCE, 12, 14, String.class, "storeLink");
    public final static Property<MiscData> econsultCommission = new Property<>(__INSTANCE, 13, 15, Integer.class, "econsultCommission");
    public final static Property<MiscData> followupCommission = new Property<>(__INSTANCE, 14, 16, Integer.class, "followupCommission");
    public final static Property<MiscData> primeMembershipPrice = new Property<>(__INSTANCE, 15, 18, Integer.class, "primeMembershipPrice");
    /**
     * Stored as a String but held in the entity as a List, with UpiHandlesConverter converting
     * between the two.
     */
    public final static Property<MiscData> validUpiHandles = new Property<>(__INSTANCE, 16, 17, String.class, "validUpiHandles", false, "validUpiHandles", UpiHandlesConverter.class, List.class);
    public final static Property<MiscData> whatsAppBotUrl = new Property<>(__INSTANCE, 17, 19, String.class, "whatsAppBotUrl");
    public final static Property<MiscData> whatsNewInChemistURL = new Property<>(__INSTANCE, 18, 20, String.class, "whatsNewInChemistURL");
    /**
     * The constant name and the stored property name differ here: obbeLixA4URLEn is stored under
     * "qrPosterA4URLEn", and on the next line obbeLixA4URLHi is stored under "qrPosterA4URLHi".
     */
    public final static Property<MiscData> obbeLixA4URLEn = new Property<>(__INSTANCE, 19, 21, String.class, "qrPosterA4URLEn");
    public final static Property<MiscData> obbeLixA4URLHi = new Property<>(__INSTANCE, 20, 22, String.class, "qrPosterA4URLHi");
    public final static Property<MiscData> myCustomerHIWThumbnailURL = new Property<>(__INSTANCE, 21, 23, String.class, "myCustomerHIWThumbnailURL");
    public final static Property<MiscData> myCustomerHIWVideoId = new Property<>(__INSTANCE, 22, 24, String.class, "myCustomerHIWVideoId");
    public final static Property<MiscData> wspBotSupportMessageNote = new Property<>(__INSTANCE, 23, 25, String.class, "wspBotSupportMessageNote");
    public final static Property<MiscData> wspBotUrlV2 = new Property<>(__INSTANCE, 24, 26, String.class, "wspBotUrlV2");

    /**
     * Listed in ordinal order, so each property's position in the array equals its ordinal. A new
     * property must keep that match.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MiscData>[] __ALL_PROPERTIES = new Property[]{
            obId,
            faqURL,
            galroTraIcon,
            totalEarning,
            referralEarning,
            econsultEarning,
            marketingBusinessCardEn,
            marketingBusinessCardHi,
            marketingPromoCardEn,
            marketingPromoCardHi,
            marketingWSCardEn,
            marketingWSCardHi,
            storeLink,
            econsultCommission,
            followupCommission,
            primeMembershipPrice,
            validUpiHandles,
            whatsAppBotUrl,
            whatsNewInChemistURL,
            obbeLixA4URLEn,
            obbeLixA4URLHi,
            myCustomerHIWThumbnailURL,
            myCustomerHIWVideoId,
            wspBotSupportMessageNote,
            wspBotUrlV2
    };

    /**
     * obId is returned by getIdProperty, and it is also flagged as the ID property in its own
     * constructor.
     */
    public final static Property<MiscData> __ID_PROPERTY = obId;

    @Override
    public Property<MiscData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MiscData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MiscData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MiscData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MiscData> getEntityClass() {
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
     * Reads the store ID from the entity's obId field. MiscDataCursor.getId and the store both
     * read IDs through this getter.
     */
    public static final class MiscDataIdGetter implements IdGetter<MiscData> {
        @Override
        public long getId(MiscData object) {
            return object.getObId();
        }
    }

}

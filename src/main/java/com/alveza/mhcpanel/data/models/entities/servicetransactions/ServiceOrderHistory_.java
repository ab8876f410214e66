/*
 * Describes the ServiceOrderHistory entity to ObjectBox: its stored name, its numeric entity id,
 * one Property per persisted field, the id property, the cursor factory and the id getter. Each
 * Property records its position (ordinal), its model property id, its Java type and name. For a
 * structured field it also records a converter that turns the object into a String column. The
 * single __INSTANCE is passed to every Property, and the getters below return these static values
 * to ObjectBox. Query code can also use the static Property fields directly to build conditions.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ServiceOrderHistory_ implements EntityInfo<ServiceOrderHistory> {

    public static final String __DB_NAME = "ServiceOrderHistory";

    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "ServiceOrderHistory";

    public static final Class<ServiceOrderHistory> __ENTITY_CLASS = ServiceOrderHistory.class;
    /**
     * Supplies ServiceOrderHistoryCursor instances, which ObjectBox uses to read and write objects
     * of this type inside a transaction.
     */
    public static final CursorFactory<ServiceOrderHistory> __CURSOR_FACTORY = new ServiceOrderHistoryCursor.Factory();
    public static final ServiceOrderHistoryIdGetter __ID_GETTER = new ServiceOrderHistoryIdGetter();
    /**
     * Must be created before any Property below, because static fields initialise top to bottom
     * and each Property takes this instance as its owner; a Property declared above this line
     * would receive null.
     */
    public static final ServiceOrderHistory_ __INSTANCE = new ServiceOrderHistory_();

    /**
     * The sixth argument, true, marks this as the ObjectBox id property, which __ID_PROPERTY
     * points to and ServiceOrderHistoryIdGetter reads through getObId.
     */
    public static final Property<ServiceOrderHistory> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * Arguments are owner, ordinal (the position in __ALL_PROPERTIES), model property id, Java
     * type and name. An int.class field is primitive and always holds a value, while Integer.class
     * fields such as the next one may be null.
     */
    public static final Property<ServiceOrderHistory> amount = new Property<>(__INSTANCE, 1, 2, int.class, "amount");

    /**
     * Model ids need not follow ordinals: this property sits at ordinal 2 but carries model id 48,
     * so neither number can be derived from the other.
     */
    public static final Property<ServiceOrderHistory> payableAmountCash = new Property<>(__INSTANCE, 2, 48, Integer.class, "payableAmountCash");

    public static final Property<ServiceOrderHistory> bpCount = new Property<>(__INSTANCE, 3, 4, Integer.class, "bpCount");

    /**
     * Stored as a String column, with DetailsConverter turning a Details object into that string
     * on write and back on read. The same pattern holds for doctorDetails, payment, rewards,
     * servicePricing and userDetails, each with its own converter and custom type.
     */
    public static final Property<ServiceOrderHistory> details = new Property<>(__INSTANCE, 4, 5, String.class, "details", false, "details", DetailsConverter.class, Details.class);

    public static final Property<ServiceOrderHistory> discount = new Property<>(__INSTANCE, 5, 6, Integer.class, "discount");

    public static final Property<ServiceOrderHistory> doctorDetails = new Property<>(__INSTANCE, 6, 7, String.class, "doctorDetails", false, "doctorDetails", DoctorDetailsConverter.class, DoctorDetails.class);

    public static final Property<ServiceOrderHistory> dts = new Property<>(__INSTANCE, 7, 8, int.class, "dts");

    public static final Property<ServiceOrderHistory> entityId = new Property<>(__INSTANCE, 8, 9, Integer.class, "entityId");

    public static final Property<ServiceOrderHistory> entityType = new Property<>(__INSTANCE, 9, 10, Integer.class, "entityType");

    public static final Property<ServiceOrderHistory> filedFlCount = new Property<>(__INSTANCE, 10, 11, Integer.class, "filedFlCount");

    public static final Property<ServiceOrderHistory> filedRmcCnt = new Property<>(__INSTANCE, 11, 12, Integer.class, "filedRmcCnt");

    public static final Property<ServiceOrderHistory> followupCount = new Property<>(__INSTANCE, 12, 14, Integer.class, "followupCount");

    public static final Property<ServiceOrderHistory> gatewayType = new Property<>(__INSTANCE, 13, 15, String.class, "gatewayType");

    /**
     * Declared with Long.class, so unlike the primitive long fields obId and id it may be null.
     */
    public static final Property<ServiceOrderHistory> gen = new Property<>(__INSTANCE, 14, 16, Long.class, "gen");

    public static final Property<ServiceOrderHistory> gtOrderId = new Property<>(__INSTANCE, 15, 17, String.class, "gtOrderId");

    public static final Property<ServiceOrderHistory> gtType = new Property<>(__INSTANCE, 16, 18, String.class, "gtType");

    public static final Property<ServiceOrderHistory> habitsCount = new Property<>(__INSTANCE, 17, 19, Integer.class, "habitsCount");

    /**
     * A plain stored long, separate from obId. ObjectBox does not treat it as the object's id, so
     * box lookups and the id getter use obId instead.
     */
    public static final Property<ServiceOrderHistory> id = new Property<>(__INSTANCE, 18, 20, long.class, "id");

    public static final Property<ServiceOrderHistory> imageCount = new Property<>(__INSTANCE, 19, 21, Integer.class, "imageCount");

    public static final Property<ServiceOrderHistory> larefCnt = new Property<>(__INSTANCE, 20, 22, Integer.class, "larefCnt");

    public static final Property<ServiceOrderHistory> merchantId = new Property<>(__INSTANCE, 21, 23, String.class, "merchantId");

    public static final Property<ServiceOrderHistory> ndiCnt = new Property<>(__INSTANCE, 22, 24, Integer.class, "ndiCnt");

    public static final Property<ServiceOrderHistory> payment = new Property<>(__INSTANCE, 23, 25, String.class, "payment", false, "payment", PaymentConverter.class, Payment.class);

    public static final Property<ServiceOrderHistory> pc = new Property<>(__INSTANCE, 24, 26, String.class, "pc");

    public static final Property<ServiceOrderHistory> penalty = new Property<>(__INSTANCE, 25, 27, Integer.class, "penalty");

    public static final Property<ServiceOrderHistory> prvDataCount = new Property<>(__INSTANCE, 26, 28, Integer.class, "prvDataCount");

    public static final Property<ServiceOrderHistory> pst = new Property<>(__INSTANCE, 27, 29, String.class, "pst");

    public static final Property<ServiceOrderHistory> reason = new Property<>(__INSTANCE, 28, 30, String.class, "reason");

    public static final Property<ServiceOrderHistory> recordCount = new Property<>(__INSTANCE, 29, 31, Integer.class, "recordCount");

    public static final Property<ServiceOrderHistory> registrations = new Property<>(__INSTANCE, 30, 32, Integer.class, "registrations");

    public static final Property<ServiceOrderHistory> registrationsWithData = new Property<>(__INSTANCE, 31, 33, Integer.class, "registrationsWithData");

    public static final Property<ServiceOrderHistory> removedBeforeUpload = new Property<>(__INSTANCE, 32, 34, Integer.class, "removedBeforeUpload");

    public static final Property<ServiceOrderHistory> revisits = new Property<>(__INSTANCE, 33, 35, Integer.class, "revisits");

    public static final Property<ServiceOrderHistory> revisitsWithData = new Property<>(__INSTANCE, 34, 36, Integer.class, "revisitsWithData");

    public static final Property<ServiceOrderHistory> rewards = new Property<>(__INSTANCE, 35, 37, String.class, "rewards", false, "rewards", RewardsConverter.class, Rewards.class);

    public static final Property<ServiceOrderHistory> rmcCount = new Property<>(__INSTANCE, 36, 38, Integer.class, "rmcCount");

    public static final Property<ServiceOrderHistory> servicePricing = new Property<>(__INSTANCE, 37, 39, String.class, "servicePricing", false, "servicePricing", ServicePricingConverter.class, ServicePricing.class);

    public static final Property<ServiceOrderHistory> srvId = new Property<>(__INSTANCE, 38, 40, Integer.class, "srvId");

    public static final Property<ServiceOrderHistory> srvName = new Property<>(__INSTANCE, 39, 41, String.class, "srvName");

    public static final Property<ServiceOrderHistory> sugarCount = new Property<>(__INSTANCE, 40, 42, Integer.class, "sugarCount");

    public static final Property<ServiceOrderHistory> ts = new Property<>(__INSTANCE, 41, 43, int.class, "ts");

    public static final Property<ServiceOrderHistory> type = new Property<>(__INSTANCE, 42, 44, int.class, "type");

    public static final Property<ServiceOrderHistory> userDetails = new Property<>(__INSTANCE, 43, 45, String.class, "userDetails", false, "userDetails", UserDetailsConverter.class, UserDetails.class);

    public static final Property<ServiceOrderHistory> validRegistrations = new Property<>(__INSTANCE, 44, 46, Integer.class, "validRegistrations");

    public static final Property<ServiceOrderHistory> validRevisits = new Property<>(__INSTANCE, 45, 47, Integer.class, "validRevisits");

    /**
     * Entries follow ordinal order, so each Property's ordinal equals its index here, from obId at
     * 0 to validRevisits at 45. Adding or reordering a field means keeping the ordinals and this
     * array in step.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ServiceOrderHistory>[] __ALL_PROPERTIES = new Property[]{
            obId,
            amount,
            payableAmountCash,
            bpCount,
            details,
            discount,
            doctorDetails,
            dts,
            entityId,
            entityType,
            filedFlCount,
            filedRmcCnt,
            followupCount,
            gatewayType,
            gen,
            gtOrderId,
            gtType,
            habitsCount,
            id,
            imageCount,
            larefCnt,
            merchantId,
            ndiCnt,
            payment,
            pc,
            penalty,
            prvDataCount,
            pst,
            reason,
            recordCount,
            registrations,
            registrationsWithData,
            removedBeforeUpload,
            revisits,
            revisitsWithData,
            rewards,
            rmcCount,
            servicePricing,
            srvId,
            srvName,
            sugarCount,
            ts,
            type,
            userDetails,
            validRegistrations,
            validRevisits
    };

    /**
     * Alias of obId; it must stay below obId's declaration so that it does not capture null during
     * static initialisation.
     */
    public static final Property<ServiceOrderHistory> __ID_PROPERTY = obId;

    @Override
    public Property<ServiceOrderHistory>[] getAllProperties() {
        // Returns the shared static array, not a copy.
        return __ALL_PROPERTIES;
    }

    public Property<ServiceOrderHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ServiceOrderHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ServiceOrderHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ServiceOrderHistory> getEntityClass() {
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
     * Gives ObjectBox the box id of an object by returning its obId, the field that the id
     * property describes.
     */
    public static final class ServiceOrderHistoryIdGetter implements IdGetter<ServiceOrderHistory> {
        @Override
        public long getId(ServiceOrderHistory object) {
            return object.getObId();
        }
    }

}

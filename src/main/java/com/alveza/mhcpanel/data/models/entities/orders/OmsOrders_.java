/*
 * Describes the OmsOrders entity to ObjectBox: its names, its entity id, one Property per stored
 * field, the cursor factory that reads and writes rows, the id getter, and a to-many relation from
 * an order to its Medicines. Every Property and the RelationInfo are built against __INSTANCE, and
 * __ALL_PROPERTIES and __ID_PROPERTY are built from the Property fields. Java runs static
 * initializers in textual order, so that order of declarations must be kept. The EntityInfo
 * getters only return these static fields, so one shared description serves every caller.
 */
package com.alveza.mhcpanel.data.models.entities.orders;

import com.alveza.mhcpanel.data.models.entities.medicines.Medicines;
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines_;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * The store asks this class for the entity's name, id, properties, cursor factory and id getter;
 * each override returns an existing static field and builds nothing per call.
 */
public final class OmsOrders_ implements EntityInfo<OmsOrders> {

    /**
     * Database name of the entity, returned by getDbName; here it is the same text as
     * __ENTITY_NAME.
     */
    public final static String __DB_NAME = "OmsOrders";

    /**
     * Fixed model value returned by getEntityId; nothing in this class derives or checks it.
     */
    public final static int __ENTITY_ID = 26;

    public final static String __ENTITY_NAME = "OmsOrders";

    public final static Class<OmsOrders> __ENTITY_CLASS = OmsOrders.class;

    /**
     * Handed to the store through getCursorFactory; the OmsOrdersCursor it creates does the actual
     * reading and writing of OmsOrders rows.
     */
    public final static CursorFactory<OmsOrders> __CURSOR_FACTORY = new OmsOrdersCursor.Factory();

    /**
     * Stateless, so this single instance is shared by getIdGetter and anyone else that needs an
     * order's id.
     */
    public static final OmsOrdersIdGetter __ID_GETTER = new OmsOrdersIdGetter();

    /**
     * Singleton that every Property and the medicines RelationInfo point back to. It must stay
     * above them, because a field declared later would still be null when those initializers run.
     */
    public final static OmsOrders_ __INSTANCE = new OmsOrders_();

    // @formatter:off
    public static final io.objectbox.Property<OmsOrders> obId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * Each Property takes the owning entity info, its position in __ALL_PROPERTIES, its property
     * id in the model, its Java type and its field name; obId above adds the id flag and a
     * database name.
     */
    public static final io.objectbox.Property<OmsOrders> type = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "type");

    public static final io.objectbox.Property<OmsOrders> orderStatus = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "orderStatus");

    public static final io.objectbox.Property<OmsOrders> orderId = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "orderId");

    public static final io.objectbox.Property<OmsOrders> userId = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "userId");

    public static final io.objectbox.Property<OmsOrders> familyId = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "familyId");

    public static final io.objectbox.Property<OmsOrders> doctorId = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "doctorId");

    public static final io.objectbox.Property<OmsOrders> doctorPrPicVersion = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "doctorPrPicVersion");

    public static final io.objectbox.Property<OmsOrders> userPrPicVersion = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "userPrPicVersion");

    public static final io.objectbox.Property<OmsOrders> prpicToken = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "prpicToken");

    public static final io.objectbox.Property<OmsOrders> name = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "name");

    public static final io.objectbox.Property<OmsOrders> note = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "note");

    /**
     * Typed as Integer rather than int so the stored count can be absent; reportedCustomer
     * (Boolean) and payoutId (Long) are boxed in the same way.
     */
    public static final io.objectbox.Property<OmsOrders> messageCount = new io.objectbox.Property<>(__INSTANCE, 12, 13, Integer.class, "messageCount");

    public static final io.objectbox.Property<OmsOrders> pharmacyStatus = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "pharmacyStatus");

    public static final io.objectbox.Property<OmsOrders> ts = new io.objectbox.Property<>(__INSTANCE, 14, 15, long.class, "ts");

    public static final io.objectbox.Property<OmsOrders> chatActive = new io.objectbox.Property<>(__INSTANCE, 15, 16, boolean.class, "chatActive");

    public static final io.objectbox.Property<OmsOrders> phLastMsgAt = new io.objectbox.Property<>(__INSTANCE, 16, 17, long.class, "phLastMsgAt");

    public static final io.objectbox.Property<OmsOrders> userLastMsgAt = new io.objectbox.Property<>(__INSTANCE, 17, 18, long.class, "userLastMsgAt");

    public static final io.objectbox.Property<OmsOrders> phFirstSeenAt = new io.objectbox.Property<>(__INSTANCE, 18, 19, long.class, "phFirstSeenAt");

    public static final io.objectbox.Property<OmsOrders> phLastSeenAt = new io.objectbox.Property<>(__INSTANCE, 19, 20, long.class, "phLastSeenAt");

    public static final io.objectbox.Property<OmsOrders> closedAt = new io.objectbox.Property<>(__INSTANCE, 20, 21, long.class, "closedAt");

    public static final io.objectbox.Property<OmsOrders> lastGen = new io.objectbox.Property<>(__INSTANCE, 21, 22, long.class, "lastGen");

    public static final io.objectbox.Property<OmsOrders> username = new io.objectbox.Property<>(__INSTANCE, 22, 23, String.class, "username");

    public static final io.objectbox.Property<OmsOrders> userProfilePic = new io.objectbox.Property<>(__INSTANCE, 23, 24, String.class, "userProfilePic");

    /**
     * From here position and property id no longer match: this field is at position 24 with id 35,
     * while deliveryAddress is at position 26 with id 25. Code that picks out a column must use
     * the id, not the position.
     */
    public static final io.objectbox.Property<OmsOrders> aayuUnfulfillStatusTimeout = new io.objectbox.Property<>(__INSTANCE, 24, 35, long.class, "aayuUnfulfillStatusTimeout");

    public static final io.objectbox.Property<OmsOrders> userReminderTimeout = new io.objectbox.Property<>(__INSTANCE, 25, 36, long.class, "userReminderTimeout");

    /**
     * A converted property is stored as a String column; DeliveryAddressConverter turns a
     * DeliveryAddress into that string on write and back on read, and the false flag marks it as
     * not the id.
     */
    public static final io.objectbox.Property<OmsOrders> deliveryAddress = new io.objectbox.Property<>(__INSTANCE, 26, 25, String.class, "deliveryAddress", false, "deliveryAddress", DeliveryAddressConverter.class, DeliveryAddress.class);

    public static final io.objectbox.Property<OmsOrders> prescription = new io.objectbox.Property<>(__INSTANCE, 27, 26, String.class, "prescription", false, "prescription", PrescriptionConverter.class, Prescription.class);

    public static final io.objectbox.Property<OmsOrders> checkForSubstitute = new io.objectbox.Property<>(__INSTANCE, 28, 27, boolean.class, "checkForSubstitute");

    public static final io.objectbox.Property<OmsOrders> discount = new io.objectbox.Property<>(__INSTANCE, 29, 28, int.class, "discount");

    public static final io.objectbox.Property<OmsOrders> totalAmount = new io.objectbox.Property<>(__INSTANCE, 30, 29, double.class, "totalAmount");

    public static final io.objectbox.Property<OmsOrders> netPayableAmount = new io.objectbox.Property<>(__INSTANCE, 31, 30, double.class, "netPayableAmount");

    public static final io.objectbox.Property<OmsOrders> deliveryChargeAmount = new io.objectbox.Property<>(__INSTANCE, 32, 34, double.class, "deliveryChargeAmount");

    public static final io.objectbox.Property<OmsOrders> customerPaymentMode = new io.objectbox.Property<>(__INSTANCE, 33, 37, String.class, "customerPaymentMode");

    /**
     * The custom type is the raw List class, so only PrescriptionImagesTokenConvertor fixes what
     * the list holds; products on the PharmacyDealConverter works the same way.
     */
    public static final io.objectbox.Property<OmsOrders> prescriptionImagesToken = new io.objectbox.Property<>(__INSTANCE, 34, 38, String.class, "prescriptionImagesToken", false, "prescriptionImagesToken", PrescriptionImagesTokenConvertor.class, List.class);

    public static final io.objectbox.Property<OmsOrders> phoneNumber = new io.objectbox.Property<>(__INSTANCE, 35, 31, String.class, "phoneNumber");

    public static final io.objectbox.Property<OmsOrders> products = new io.objectbox.Property<>(__INSTANCE, 36, 32, String.class, "products", false, "products", PharmacyDealConverter.class, List.class);

    public static final io.objectbox.Property<OmsOrders> distance = new io.objectbox.Property<>(__INSTANCE, 37, 33, float.class, "distance");

    public static final io.objectbox.Property<OmsOrders> reportedCustomer = new io.objectbox.Property<>(__INSTANCE, 38, 39, Boolean.class, "reportedCustomer");

    public static final io.objectbox.Property<OmsOrders> declineOrder = new io.objectbox.Property<>(__INSTANCE, 39, 40, String.class, "declineOrder", false, "declineOrder", DeclineOrderConverter.class, DeclineOrder.class);

    public static final io.objectbox.Property<OmsOrders> paymentStatus = new io.objectbox.Property<>(__INSTANCE, 40, 41, int.class, "paymentStatus");

    public static final io.objectbox.Property<OmsOrders> customerFeedback = new io.objectbox.Property<>(__INSTANCE, 41, 42, String.class, "customerFeedback", false, "customerFeedback", OrderFeedbackConverter.class, OrderFeedback.class);

    public static final io.objectbox.Property<OmsOrders> payoutId = new io.objectbox.Property<>(__INSTANCE, 42, 43, Long.class, "payoutId");

    public static final io.objectbox.Property<OmsOrders> ropsState = new io.objectbox.Property<>(__INSTANCE, 43, 44, String.class, "ropsState");

    public static final io.objectbox.Property<OmsOrders> ropsData = new io.objectbox.Property<>(__INSTANCE, 44, 45, String.class, "ropsData", false, "ropsData", RopsDataConverter.class, RopsData.class);

    public static final io.objectbox.Property<OmsOrders> omsOffer = new io.objectbox.Property<>(__INSTANCE, 45, 46, String.class, "omsOffer", false, "omsOffer", OmsOfferConverter.class, OmsOffer.class);
    // @formatter:on

    public static final io.objectbox.Property<OmsOrders>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
            obId,
            type,
            orderStatus,
            orderId,
            userId,
            familyId,
            doctorId,
            doctorPrPicVersion,
            userPrPicVersion,
            prpicToken,
            name,
            note,
            messageCount,
            pharmacyStatus,
            ts,
            chatActive,
            phLastMsgAt,
            userLastMsgAt,
            phFirstSeenAt,
            phLastSeenAt,
            closedAt,
            lastGen,
            username,
            userProfilePic,
            aayuUnfulfillStatusTimeout,
            userReminderTimeout,
            deliveryAddress,
            prescription,
            checkForSubstitute,
            discount,
            totalAmount,
            netPayableAmount,
            deliveryChargeAmount,
            customerPaymentMode,
            prescriptionImagesToken,
            phoneNumber,
            products,
            distance,
            reportedCustomer,
            declineOrder,
            paymentStatus,
            customerFeedback,
            payoutId,
            ropsState,
            ropsData,
            omsOffer
    };

    /**
     * The id property of this entity. It is the very same object as obId, which is the only
     * Property built with the id flag set.
     */
    public static final io.objectbox.Property<OmsOrders> __ID_PROPERTY = obId;

    @Override
    public io.objectbox.Property<OmsOrders>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so writing into it would change the
        // property list for every caller.
        return __ALL_PROPERTIES;
    }
    
    @Override
    public Class<OmsOrders> getEntityClass() {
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

    @Override
    public CursorFactory<OmsOrders> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OmsOrders> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.Property<OmsOrders> getIdProperty() {
        // Returns obId, the same Property that __ID_PROPERTY holds.
        return __ID_PROPERTY;
    }

    // ------------------- RELATION --------------------
   public final static RelationInfo<OmsOrders, Medicines> medicines = new RelationInfo<>(__INSTANCE,
            Medicines_.__INSTANCE,
            new ToManyGetter<OmsOrders, Medicines>() {
                // Getter for the medicines relation: to-many from an order, linked through
                // Medicines_.orderId on the Medicines side. It hands the store the order's list so
                // the list can be loaded or changed.
                @Override
                public List<Medicines> getToMany(OmsOrders entity) {
                    return entity.getMedicines();
                }
            },
            Medicines_.orderId,
            new ToOneGetter<Medicines, OmsOrders>() {
                // The other half of the relation: gives the store each Medicines record's ToOne
                // link back to its order, whose key is Medicines_.orderId.
                @Override
                public ToOne<OmsOrders> getToOne(Medicines entity) {
                    return entity.getOrder();
                }
            });

    public static final class OmsOrdersIdGetter implements IdGetter<OmsOrders> {
        public long getId(OmsOrders object) {
            // Reads obId through getObId; getIdGetter and __ID_GETTER both come down to this one
            // call.
            return object.getObId();
        }
    }
}

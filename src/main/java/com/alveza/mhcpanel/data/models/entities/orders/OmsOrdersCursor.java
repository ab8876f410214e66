/*
 * Writes OmsOrders objects into ObjectBox. put spreads the order's fields over a chain of native
 * collect calls on the same cursor. The first call opens the record, middle calls add more values,
 * and the final call carries the object's id, completes the record and returns the id the store
 * assigned. Nested objects and lists are first turned into database values by converter instances
 * owned by this cursor. After the id is stored on the entity, the cursor attaches its box store to
 * it and applies the medicines to-many relation.
 */
package com.alveza.mhcpanel.data.models.entities.orders;

import com.alveza.mhcpanel.data.models.entities.medicines.Medicines;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "OmsOrders".
 */
public final class OmsOrdersCursor extends Cursor<OmsOrders> {
    private static final OmsOrders_.OmsOrdersIdGetter ID_GETTER = OmsOrders_.__ID_GETTER;


    /**
     * Property ids copied once from OmsOrders_. put passes each one to tell the store which stored
     * field a value belongs to, and passes 0 instead to leave a slot unwritten.
     */
    private final static int __ID_type = OmsOrders_.type.id;
    private final static int __ID_orderStatus = OmsOrders_.orderStatus.id;
    private final static int __ID_orderId = OmsOrders_.orderId.id;
    private final static int __ID_userId = OmsOrders_.userId.id;
    private final static int __ID_familyId = OmsOrders_.familyId.id;
    private final static int __ID_doctorId = OmsOrders_.doctorId.id;
    private final static int __ID_doctorPrPicVersion = OmsOrders_.doctorPrPicVersion.id;
    private final static int __ID_userPrPicVersion = OmsOrders_.userPrPicVersion.id;
    private final static int __ID_prpicToken = OmsOrders_.prpicToken.id;
    private final static int __ID_name = OmsOrders_.name.id;
    private final static int __ID_note = OmsOrders_.note.id;
    private final static int __ID_messageCount = OmsOrders_.messageCount.id;
    private final static int __ID_pharmacyStatus = OmsOrders_.pharmacyStatus.id;
    private final static int __ID_ts = OmsOrders_.ts.id;
    private final static int __ID_chatActive = OmsOrders_.chatActive.id;
    private final static int __ID_phLastMsgAt = OmsOrders_.phLastMsgAt.id;
    private final static int __ID_userLastMsgAt = OmsOrders_.userLastMsgAt.id;
    private final static int __ID_phFirstSeenAt = OmsOrders_.phFirstSeenAt.id;
    private final static int __ID_phLastSeenAt = OmsOrders_.phLastSeenAt.id;
    private final static int __ID_closedAt = OmsOrders_.closedAt.id;
    private final static int __ID_lastGen = OmsOrders_.lastGen.id;
    private final static int __ID_username = OmsOrders_.username.id;
    private final static int __ID_userProfilePic = OmsOrders_.userProfilePic.id;
    private final static int __ID_aayuUnfulfillStatusTimeout = OmsOrders_.aayuUnfulfillStatusTimeout.id;
    private final static int __ID_userReminderTimeout = OmsOrders_.userReminderTimeout.id;
    private final static int __ID_deliveryAddress = OmsOrders_.deliveryAddress.id;
    private final static int __ID_prescription = OmsOrders_.prescription.id;
    private final static int __ID_checkForSubstitute = OmsOrders_.checkForSubstitute.id;
    private final static int __ID_discount = OmsOrders_.discount.id;
    private final static int __ID_totalAmount = OmsOrders_.totalAmount.id;
    private final static int __ID_netPayableAmount = OmsOrders_.netPayableAmount.id;
    private final static int __ID_deliveryChargeAmount = OmsOrders_.deliveryChargeAmount.id;
    private final static int __ID_customerPaymentMode = OmsOrders_.customerPaymentMode.id;
    private final static int __ID_prescriptionImagesToken = OmsOrders_.prescriptionImagesToken.id;
    private final static int __ID_phoneNumber = OmsOrders_.phoneNumber.id;
    private final static int __ID_products = OmsOrders_.products.id;
    private final static int __ID_distance = OmsOrders_.distance.id;
    private final static int __ID_reportedCustomer = OmsOrders_.reportedCustomer.id;
    private final static int __ID_declineOrder = OmsOrders_.declineOrder.id;
    private final static int __ID_paymentStatus = OmsOrders_.paymentStatus.id;
    private final static int __ID_customerFeedback = OmsOrders_.customerFeedback.id;
    private final static int __ID_payoutId = OmsOrders_.payoutId.id;
    private final static int __ID_ropsState = OmsOrders_.ropsState.id;
    private final static int __ID_ropsData = OmsOrders_.ropsData.id;
    private final static int __ID_omsOffer = OmsOrders_.omsOffer.id;

    /**
     * One converter per converted property, created with the cursor and reused for every put it
     * performs.
     */
    private final DeliveryAddressConverter deliveryAddressConverter = new DeliveryAddressConverter();
    private final PrescriptionConverter prescriptionConverter = new PrescriptionConverter();
    private final PrescriptionImagesTokenConvertor prescriptionImagesTokenConverter = new PrescriptionImagesTokenConvertor();
    private final PharmacyDealConverter productsConverter = new PharmacyDealConverter();
    private final DeclineOrderConverter declineOrderConverter = new DeclineOrderConverter();
    private final OrderFeedbackConverter customerFeedbackConverter = new OrderFeedbackConverter();
    private final RopsDataConverter ropsDataConverter = new RopsDataConverter();
    private final OmsOfferConverter omsOfferConverter = new OmsOfferConverter();

    public OmsOrdersCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, OmsOrders_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OmsOrders entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OmsOrders entity) {
        // Each nullable field gets id 0 when null, so the store skips its slot. For example, if
        // name is null then __id10 is 0 and no name is written, while the other three strings in
        // the same call still are.
        String doctorPrPicVersion = entity.getDoctorPrPicVersion();
        int __id7 = doctorPrPicVersion != null ? __ID_doctorPrPicVersion : 0;
        String userPrPicVersion = entity.getUserPrPicVersion();
        int __id8 = userPrPicVersion != null ? __ID_userPrPicVersion : 0;
        String prpicToken = entity.getPrpicToken();
        int __id9 = prpicToken != null ? __ID_prpicToken : 0;
        String name = entity.getName();
        int __id10 = name != null ? __ID_name : 0;

        // Flag 1 marks the first call of a multi-call put. The key is 0 because only the final
        // call carries the object's id.
        collect400000(cursor, 0, 1, __id7, doctorPrPicVersion, __id8, userPrPicVersion, __id9, prpicToken, __id10, name);

        String note = entity.getNote();
        int __id11 = note != null ? __ID_note : 0;
        String username = entity.getUsername();
        int __id15 = username != null ? __ID_username : 0;
        String userProfilePic = entity.getUserProfilePic();
        int __id16 = userProfilePic != null ? __ID_userProfilePic : 0;
        DeliveryAddress deliveryAddress = entity.getDeliveryAddress();
        int __id17 = deliveryAddress != null ? __ID_deliveryAddress : 0;

        // Flag 0 marks a middle call. A converter runs only when its id is non-zero, so converters
        // are never handed null; a null deliveryAddress sends id 0 and a null value.
        collect400000(cursor, 0, 0,
                __id11, note,
                __id15, username,
                __id16, userProfilePic,
                __id17, __id17 != 0 ? deliveryAddressConverter.convertToDatabaseValue(deliveryAddress) : null);

        Prescription prescription = entity.getPrescription();
        int __id18 = prescription != null ? __ID_prescription : 0;
        String customerPaymentMode = entity.getCustomerPaymentMode();
        int __id20 = customerPaymentMode != null ? __ID_customerPaymentMode : 0;
        List<String> prescriptionImagesToken = entity.getPrescriptionImagesToken();
        int __id22 = prescriptionImagesToken != null ? __ID_prescriptionImagesToken : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id23 = phoneNumber != null ? __ID_phoneNumber : 0;

        // Prescription and the image token list pass through their converters; customerPaymentMode
        // and phoneNumber are sent as they are.
        collect400000(cursor, 0, 0,
                __id18, __id18 != 0 ? prescriptionConverter.convertToDatabaseValue(prescription) : null,
                __id20, customerPaymentMode,
                __id22, __id22 != 0 ? prescriptionImagesTokenConverter.convertToDatabaseValue(prescriptionImagesToken) : null,
                __id23, phoneNumber);

        List<PharmacyDeal> products = entity.getProducts();
        int __id25 = products != null ? __ID_products : 0;
        DeclineOrder declineOrder = entity.getDeclineOrder();
        int __id27 = declineOrder != null ? __ID_declineOrder : 0;
        OrderFeedback customerFeedback = entity.getCustomerFeedback();
        int __id31 = customerFeedback != null ? __ID_customerFeedback : 0;
        String ropsState = entity.getRopsState();
        int __id35 = ropsState != null ? __ID_ropsState : 0;

        // Products, the decline and the feedback are converted under the same non-null rule;
        // ropsState is a plain string.
        collect400000(cursor, 0, 0,
                __id25, __id25 != 0 ? productsConverter.convertToDatabaseValue(products) : null,
                __id27, __id27 != 0 ? declineOrderConverter.convertToDatabaseValue(declineOrder) : null,
                __id31, __id31 != 0 ? customerFeedbackConverter.convertToDatabaseValue(customerFeedback) : null,
                __id35, ropsState);

        RopsData ropsData = entity.getRopsData();
        int __id36 = ropsData != null ? __ID_ropsData : 0;
        OmsOffer omsOffer = entity.getOmsOffer();
        int __id41 = omsOffer != null ? __ID_omsOffer : 0;

        // The first two object slots carry the converted ropsData and omsOffer, and the other two
        // are unused. The numeric slots take three long values (ts and the two last-message
        // times), three int values (type, orderStatus, orderId), distance as the float and
        // totalAmount as the double. These numeric values always go under their real ids, so they
        // are written on every put.
        collect313311(cursor, 0, 0,
                __id36, __id36 != 0 ? ropsDataConverter.convertToDatabaseValue(ropsData) : null,
                __id41, __id41 != 0 ? omsOfferConverter.convertToDatabaseValue(omsOffer) : null,
                0, null,
                0, null,
                __ID_ts, entity.getTs(),
                __ID_phLastMsgAt, entity.getPhLastMsgAt(),
                __ID_userLastMsgAt, entity.getUserLastMsgAt(),
                __ID_type, entity.getType(),
                __ID_orderStatus, entity.getOrderStatus(),
                __ID_orderId, entity.getOrderId(),
                __ID_distance, entity.getDistance(),
                __ID_totalAmount, entity.getTotalAmount());

        // No object slots and no float slot here, only the seen and closed times, the three ids
        // and netPayableAmount as the double.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_phFirstSeenAt, entity.getPhFirstSeenAt(),
                __ID_phLastSeenAt, entity.getPhLastSeenAt(),
                __ID_closedAt, entity.getClosedAt(),
                __ID_userId, entity.getUserId(),
                __ID_familyId, entity.getFamilyId(),
                __ID_doctorId, entity.getDoctorId(),
                0, 0,
                __ID_netPayableAmount, entity.getNetPayableAmount());

        // messageCount is an Integer. When it is null, both its id and value are sent as 0, so it
        // is never unboxed and nothing is stored. A count of 5 is written as 5 under its property
        // id.
        Integer messageCount = entity.getMessageCount();
        int __id5 = messageCount != null ? __ID_messageCount : 0;

        // The timeouts and lastGen use the long slots; messageCount, pharmacyStatus and discount
        // the int slots; deliveryChargeAmount the double slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_lastGen, entity.getLastGen(),
                __ID_aayuUnfulfillStatusTimeout, entity.getAayuUnfulfillStatusTimeout(),
                __ID_userReminderTimeout, entity.getUserReminderTimeout(),
                __id5, __id5 != 0 ? messageCount : 0,
                __ID_pharmacyStatus, entity.getPharmacyStatus(),
                __ID_discount, entity.getDiscount(),
                0, 0,
                __ID_deliveryChargeAmount, entity.getDeliveryChargeAmount());

        // payoutId and reportedCustomer are boxed as well and follow the same rule: null gives id
        // 0.
        Long payoutId = entity.getPayoutId();
        int __id32 = payoutId != null ? __ID_payoutId : 0;
        Boolean reportedCustomer = entity.getReportedCustomer();
        int __id26 = reportedCustomer != null ? __ID_reportedCustomer : 0;

        // Flag 2 completes the put. This call passes the entity's obId as the key and returns the
        // id the store uses, which is a new one when the object has none yet. Booleans are stored
        // as 1 or 0. For reportedCustomer, the && checks the id before unboxing, so a null value
        // writes 0 under id 0 instead of throwing.
        long __assignedId = collect313311(cursor, entity.getObId(), 2,
                0, null,
                0, null,
                0, null,
                0, null,
                __id32, __id32 != 0 ? payoutId : 0,
                __ID_paymentStatus, entity.getPaymentStatus(),
                __ID_chatActive, entity.getChatActive() ? 1 : 0,
                __ID_checkForSubstitute, entity.getCheckForSubstitute() ? 1 : 0,
                __id26, __id26 != 0 && reportedCustomer ? 1 : 0,
                0, 0,
                0, 0.0f,
                0, 0.0);
        // The id must be on the entity before the relation step below, so the related medicines
        // link to this order's real id rather than 0.
        entity.setObId(__assignedId);

        // The box store is attached before the to-many step. checkApplyToManyToDb takes the
        // medicines list and its target class and applies pending changes of that relation.
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.getMedicines(), Medicines.class);
        return __assignedId;
    }

    /**
     * Each createCursor call builds a fresh cursor, and with it a fresh set of converters, for the
     * given transaction and native handle.
     */
    public static final class Factory implements CursorFactory<OmsOrders> {
        @Override
        public Cursor<OmsOrders> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OmsOrdersCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

/*
 * Writes ServiceOrderHistory objects into an ObjectBox store by turning each object into a series
 * of native collect calls on the cursor handle. The put method reads each property through the
 * entity's getters. It pairs each nullable value with either its property ID from
 * ServiceOrderHistory_ or 0, and sends the values in fixed-size batches. Structured values such as
 * payment or reward details pass through the converter fields first. The first batch carries
 * PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE; only that last call returns the stored
 * ID, which put writes back into the entity.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "ServiceOrderHistory".
 * The {@link Cursor} abstract class is the public API for accessing the data.
 */
public final class ServiceOrderHistoryCursor extends Cursor<ServiceOrderHistory> {
    /**
     * One converter per structured property, created with the cursor and reused on every put. Each
     * is called only when its value is non-null, so a converter never receives null.
     */
    private final DetailsConverter detailsConverter = new DetailsConverter();
    private final DoctorDetailsConverter doctorDetailsConverter = new DoctorDetailsConverter();
    private final PaymentConverter paymentConverter = new PaymentConverter();
    private final RewardsConverter rewardsConverter = new RewardsConverter();
    private final ServicePricingConverter servicePricingConverter = new ServicePricingConverter();
    private final UserDetailsConverter userDetailsConverter = new UserDetailsConverter();

    /**
     * Property IDs read once from the ServiceOrderHistory_ metadata. put passes each one beside
     * its value so the store knows which property the value belongs to, and passes 0 instead to
     * leave a property out.
     */
    private final static int __ID_gen = ServiceOrderHistory_.gen.id;
    private final static int __ID_id = ServiceOrderHistory_.id.id;
    private final static int __ID_amount = ServiceOrderHistory_.amount.id;
    private final static int __ID_payableAmountCash = ServiceOrderHistory_.payableAmountCash.id;
    private final static int __ID_bpCount = ServiceOrderHistory_.bpCount.id;
    private final static int __ID_discount = ServiceOrderHistory_.discount.id;
    private final static int __ID_entityId = ServiceOrderHistory_.entityId.id;
    private final static int __ID_entityType = ServiceOrderHistory_.entityType.id;
    private final static int __ID_filedFlCount = ServiceOrderHistory_.filedFlCount.id;
    private final static int __ID_filedRmcCnt = ServiceOrderHistory_.filedRmcCnt.id;
    private final static int __ID_followupCount = ServiceOrderHistory_.followupCount.id;
    private final static int __ID_habitsCount = ServiceOrderHistory_.habitsCount.id;
    private final static int __ID_imageCount = ServiceOrderHistory_.imageCount.id;
    private final static int __ID_larefCnt = ServiceOrderHistory_.larefCnt.id;
    private final static int __ID_ndiCnt = ServiceOrderHistory_.ndiCnt.id;
    private final static int __ID_penalty = ServiceOrderHistory_.penalty.id;
    private final static int __ID_prvDataCount = ServiceOrderHistory_.prvDataCount.id;
    private final static int __ID_recordCount = ServiceOrderHistory_.recordCount.id;
    private final static int __ID_registrations = ServiceOrderHistory_.registrations.id;
    private final static int __ID_registrationsWithData = ServiceOrderHistory_.registrationsWithData.id;
    private final static int __ID_removedBeforeUpload = ServiceOrderHistory_.removedBeforeUpload.id;
    private final static int __ID_revisits = ServiceOrderHistory_.revisits.id;
    private final static int __ID_revisitsWithData = ServiceOrderHistory_.revisitsWithData.id;
    private final static int __ID_rmcCount = ServiceOrderHistory_.rmcCount.id;
    private final static int __ID_srvId = ServiceOrderHistory_.srvId.id;
    private final static int __ID_sugarCount = ServiceOrderHistory_.sugarCount.id;
    private final static int __ID_dts = ServiceOrderHistory_.dts.id;
    private final static int __ID_validRegistrations = ServiceOrderHistory_.validRegistrations.id;
    private final static int __ID_validRevisits = ServiceOrderHistory_.validRevisits.id;
    private final static int __ID_type = ServiceOrderHistory_.type.id;
    private final static int __ID_merchantId = ServiceOrderHistory_.merchantId.id;
    private final static int __ID_srvName = ServiceOrderHistory_.srvName.id;
    private final static int __ID_gatewayType = ServiceOrderHistory_.gatewayType.id;
    private final static int __ID_gtType = ServiceOrderHistory_.gtType.id;
    private final static int __ID_gtOrderId = ServiceOrderHistory_.gtOrderId.id;
    private final static int __ID_reason = ServiceOrderHistory_.reason.id;
    private final static int __ID_pst = ServiceOrderHistory_.pst.id;
    private final static int __ID_pc = ServiceOrderHistory_.pc.id;
    private final static int __ID_payment = ServiceOrderHistory_.payment.id;
    private final static int __ID_details = ServiceOrderHistory_.details.id;
    private final static int __ID_rewards = ServiceOrderHistory_.rewards.id;
    private final static int __ID_servicePricing = ServiceOrderHistory_.servicePricing.id;
    private final static int __ID_userDetails = ServiceOrderHistory_.userDetails.id;
    private final static int __ID_doctorDetails = ServiceOrderHistory_.doctorDetails.id;
    private final static int __ID_ts = ServiceOrderHistory_.ts.id;

    /**
     * Handed to the store so it can build a cursor for a given transaction and native cursor
     * handle; each call returns a new instance.
     */
    public static final class Factory implements CursorFactory<ServiceOrderHistory> {
        @Override
        public Cursor<ServiceOrderHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ServiceOrderHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared by all instances of this cursor and used only by getId.
     */
    private final static ServiceOrderHistory_.ServiceOrderHistoryIdGetter ID_GETTER = ServiceOrderHistory_.__ID_GETTER;

    public ServiceOrderHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the cursor to the entity metadata in ServiceOrderHistory_.__INSTANCE, the same
        // source the property IDs above are read from.
        super(tx, cursor, ServiceOrderHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ServiceOrderHistory entity) {
        // Delegates to the getter declared in ServiceOrderHistory_ instead of reading a field
        // here.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ServiceOrderHistory entity) {
        // Each nullable value is paired with an ID: its property ID when present, 0 when null. For
        // example, if getGatewayType() returns null, idGatewayType is 0 and the gateway slot in
        // the batch below carries no property, so nothing is stored for it.
        Details details = entity.getDetails();
        int idDetails = details != null ? __ID_details : 0;
        DoctorDetails doctorDetails = entity.getDoctorDetails();
        int idDoctorDetails = doctorDetails != null ? __ID_doctorDetails : 0;
        String gatewayType = entity.getGatewayType();
        int idGatewayType = gatewayType != null ? __ID_gatewayType : 0;
        String gtOrderId = entity.getGtOrderId();
        int idGtOrderId = gtOrderId != null ? __ID_gtOrderId : 0;

        // First batch of four string-style slots. PUT_FLAG_FIRST opens the write, so this call
        // must come before every other collect call in put, and the key stays 0 in every call but
        // the last. Details and doctor details are converted only when their IDs are non-zero.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                idDetails, idDetails != 0 ? detailsConverter.convertToDatabaseValue(details) : null, idDoctorDetails, idDoctorDetails != 0 ? doctorDetailsConverter.convertToDatabaseValue(doctorDetails) : null,
                idGatewayType, gatewayType, idGtOrderId, gtOrderId);

        String gtType = entity.getGtType();
        int idGtType = gtType != null ? __ID_gtType : 0;
        String merchantId = entity.getMerchantId();
        int idMerchantId = merchantId != null ? __ID_merchantId : 0;
        Payment payment = entity.getPayment();
        int idPayment = payment != null ? __ID_payment : 0;
        String pc = entity.getPc();
        int idPc = pc != null ? __ID_pc : 0;

        // Middle batches pass flag 0, adding values to the write that the first call opened.
        collect400000(cursor, 0, 0,
                idGtType, gtType, idMerchantId, merchantId, idPayment, idPayment != 0 ? paymentConverter.convertToDatabaseValue(payment) : null, idPc, pc);

        String pst = entity.getPst();
        int idPst = pst != null ? __ID_pst : 0;
        String reason = entity.getReason();
        int idReason = reason != null ? __ID_reason : 0;
        Rewards rewards = entity.getRewards();
        int idRewards = rewards != null ? __ID_rewards : 0;
        ServicePricing servicePricing = entity.getServicePricing();
        int idServicePricing = servicePricing != null ? __ID_servicePricing : 0;

        // Rewards and pricing are converted only when present; a null leaves both the ID and the
        // value empty.
        collect400000(cursor, 0, 0,
                idPst, pst, idReason, reason, idRewards, idRewards != 0 ? rewardsConverter.convertToDatabaseValue(rewards) : null, idServicePricing, idServicePricing != 0 ? servicePricingConverter.convertToDatabaseValue(servicePricing) : null);

        String srvName = entity.getSrvName();
        int idSrvName = srvName != null ? __ID_srvName : 0;
        UserDetails userDetails = entity.getUserDetails();
        int idUserDetails = userDetails != null ? __ID_userDetails : 0;
        // Boxed numbers follow the same rule: a null gives ID 0, and the 0 then placed in the
        // value slot is only a filler with no property attached.
        Long gen = entity.getGen();
        int idGen = gen != null ? __ID_gen : 0;
        Integer payableAmountCash = entity.getPayableAmountCash();
        int idPayableAmountCash = payableAmountCash != null ? __ID_payableAmountCash : 0;
        Integer bpCount = entity.getBpCount();
        int idBpCount = bpCount != null ? __ID_bpCount : 0;
        Integer discount = entity.getDiscount();
        int idDiscount = discount != null ? __ID_discount : 0;

        // Mixed batch: srvName and userDetails fill two object slots, with two unused pairs, then
        // numeric pairs follow. The id property and amount go in with their real IDs and no null
        // check, so they are written on every put; the trailing zeros fill slots this entity
        // doesn't use.
        collect313311(cursor, 0, 0,
                idSrvName, srvName, idUserDetails, idUserDetails != 0 ? userDetailsConverter.convertToDatabaseValue(userDetails) : null, 0, null, 0, null,
                idGen, idGen != 0 ? gen : 0,
                __ID_id, entity.getId(), __ID_amount, entity.getAmount(),
                idPayableAmountCash, idPayableAmountCash != 0 ? payableAmountCash : 0, idBpCount, idBpCount != 0 ? bpCount : 0, idDiscount, idDiscount != 0 ? discount : 0,
                0, 0, 0, 0);

        Integer entityId = entity.getEntityId();
        int idEntityId = entityId != null ? __ID_entityId : 0;
        Integer entityType = entity.getEntityType();
        int idEntityType = entityType != null ? __ID_entityType : 0;
        Integer filedFlCount = entity.getFiledFlCount();
        int idFiledFlCount = filedFlCount != null ? __ID_filedFlCount : 0;
        Integer filedRmcCnt = entity.getFiledRmcCnt();
        int idFiledRmcCnt = filedRmcCnt != null ? __ID_filedRmcCnt : 0;
        Integer followupCount = entity.getFollowupCount();
        int idFollowupCount = followupCount != null ? __ID_followupCount : 0;

        // Only numeric slots are used here; the four leading object pairs are all 0 and null. dts
        // is written unconditionally, like id and amount.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_dts, entity.getDts(),
                idEntityId, idEntityId != 0 ? entityId : 0,
                idEntityType, idEntityType != 0 ? entityType : 0,
                idFiledFlCount, idFiledFlCount != 0 ? filedFlCount : 0,
                idFiledRmcCnt, idFiledRmcCnt != 0 ? filedRmcCnt : 0,
                idFollowupCount, idFollowupCount != 0 ? followupCount : 0,
                0, 0, 0, 0);

        Integer habitsCount = entity.getHabitsCount();
        int idHabitsCount = habitsCount != null ? __ID_habitsCount : 0;
        Integer imageCount = entity.getImageCount();
        int idImageCount = imageCount != null ? __ID_imageCount : 0;
        Integer larefCnt = entity.getLarefCnt();
        int idLarefCnt = larefCnt != null ? __ID_larefCnt : 0;
        Integer ndiCnt = entity.getNdiCnt();
        int idNdiCnt = ndiCnt != null ? __ID_ndiCnt : 0;
        Integer penalty = entity.getPenalty();
        int idPenalty = penalty != null ? __ID_penalty : 0;
        Integer prvDataCount = entity.getPrvDataCount();
        int idPrvDataCount = prvDataCount != null ? __ID_prvDataCount : 0;

        // Same layout as the batch before, carrying six more optional counters. A missing counter
        // stays absent instead of being stored as 0, so readers can tell null from zero.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                idHabitsCount, idHabitsCount != 0 ? habitsCount : 0,
                idImageCount, idImageCount != 0 ? imageCount : 0,
                idLarefCnt, idLarefCnt != 0 ? larefCnt : 0,
                idNdiCnt, idNdiCnt != 0 ? ndiCnt : 0,
                idPenalty, idPenalty != 0 ? penalty : 0,
                idPrvDataCount, idPrvDataCount != 0 ? prvDataCount : 0,
                0, 0, 0, 0);

        Integer recordCount = entity.getRecordCount();
        int idRecordCount = recordCount != null ? __ID_recordCount : 0;
        Integer registrations = entity.getRegistrations();
        int idRegistrations = registrations != null ? __ID_registrations : 0;
        Integer registrationsWithData = entity.getRegistrationsWithData();
        int idRegistrationsWithData = registrationsWithData != null ? __ID_registrationsWithData : 0;
        Integer removedBeforeUpload = entity.getRemovedBeforeUpload();
        int idRemovedBeforeUpload = removedBeforeUpload != null ? __ID_removedBeforeUpload : 0;
        Integer revisits = entity.getRevisits();
        int idRevisits = revisits != null ? __ID_revisits : 0;
        Integer revisitsWithData = entity.getRevisitsWithData();
        int idRevisitsWithData = revisitsWithData != null ? __ID_revisitsWithData : 0;

        // Six more optional counters in the same layout. Each value travels with its own property
        // ID, so the grouping follows slot types rather than any order in the entity.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                idRecordCount, idRecordCount != 0 ? recordCount : 0,
                idRegistrations, idRegistrations != 0 ? registrations : 0,
                idRegistrationsWithData, idRegistrationsWithData != 0 ? registrationsWithData : 0,
                idRemovedBeforeUpload, idRemovedBeforeUpload != 0 ? removedBeforeUpload : 0,
                idRevisits, idRevisits != 0 ? revisits : 0,
                idRevisitsWithData, idRevisitsWithData != 0 ? revisitsWithData : 0,
                0, 0, 0, 0);

        Integer rmcCount = entity.getRmcCount();
        int idRmcCount = rmcCount != null ? __ID_rmcCount : 0;
        Integer srvId = entity.getSrvId();
        int idSrvId = srvId != null ? __ID_srvId : 0;
        Integer sugarCount = entity.getSugarCount();
        int idSugarCount = sugarCount != null ? __ID_sugarCount : 0;

        // Four numeric pairs; ts has no null check, so it is stored on every put.
        collect004000(cursor, 0, 0,
                idRmcCount, idRmcCount != 0 ? rmcCount : 0,
                idSrvId, idSrvId != 0 ? srvId : 0,
                idSugarCount, idSugarCount != 0 ? sugarCount : 0,
                __ID_ts, entity.getTs());

        Integer validRegistrations = entity.getValidRegistrations();
        int idValidRegistrations = validRegistrations != null ? __ID_validRegistrations : 0;
        Integer validRevisits = entity.getValidRevisits();
        int idValidRevisits = validRevisits != null ? __ID_validRevisits : 0;

        // Final call: it passes the entity's current obId as the key together with
        // PUT_FLAG_COMPLETE, which ends the write and returns the ID the object was stored under.
        // type is written unconditionally, and the last pair is unused.
        long __assignedId = collect004000(cursor, entity.getObId(), PUT_FLAG_COMPLETE,
                __ID_type, entity.getType(),
                idValidRegistrations, idValidRegistrations != 0 ? validRegistrations : 0,
                idValidRevisits, idValidRevisits != 0 ? validRevisits : 0,
                0, 0);

        // Writes the assigned ID back so the caller's object carries its store key, and a later
        // put of the same object passes it as the key.
        entity.setObId(__assignedId);

        return __assignedId;
    }
}

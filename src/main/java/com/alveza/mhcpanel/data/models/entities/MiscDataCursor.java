/*
 * Writes MiscData entities into an ObjectBox store through native cursor calls. put reads each
 * property from the entity and pairs it with its property ID from MiscData_, or with 0 when the
 * value is null. It sends the pairs in five chained calls: four collect400000 calls with four
 * string slots each, then one collect313311 call that carries the last two strings and all the
 * numbers. The first call carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE, so the
 * order of calls within one put must stay as it is. Only the last call gets the entity's ID, and
 * it returns the ID the store keeps, which put writes back onto the entity.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor writing {@link MiscData} objects to the store. Properties are passed to the native collect calls
 * in batches; a property ID of 0 marks an unused (null) slot.
 */
public final class MiscDataCursor extends Cursor<MiscData> {
    /**
     * Taken from MiscData_, so getId reads the ID the same way as the entity info handed to the
     * store.
     */
    private final static MiscData_.MiscDataIdGetter ID_GETTER = MiscData_.__ID_GETTER;

    /**
     * Each constant copies the property ID declared in MiscData_, not the ordinal. For example,
     * faqURL is declared there with ordinal 1 and ID 2, so __ID_faqURL is 2, and 2 is the value
     * sent to the native calls.
     */
    private final static int __ID_faqURL = MiscData_.faqURL.id;
    private final static int __ID_galroTraIcon = MiscData_.galroTraIcon.id;
    private final static int __ID_totalEarning = MiscData_.totalEarning.id;
    private final static int __ID_referralEarning = MiscData_.referralEarning.id;
    private final static int __ID_econsultEarning = MiscData_.econsultEarning.id;
    private final static int __ID_marketingBusinessCardEn = MiscData_.marketingBusinessCardEn.id;
    private final static int __ID_marketingBusinessCardHi = MiscData_.marketingBusinessCardHi.id;
    private final static int __ID_marketingPromoCardEn = MiscData_.marketingPromoCardEn.id;
    private final static int __ID_marketingPromoCardHi = MiscData_.marketingPromoCardHi.id;
    private final static int __ID_marketingWSCardEn = MiscData_.marketingWSCardEn.id;
    private final static int __ID_marketingWSCardHi = MiscData_.marketingWSCardHi.id;
    private final static int __ID_storeLink = MiscData_.storeLink.id;
    private final static int __ID_econsultCommission = MiscData_.econsultCommission.id;
    private final static int __ID_followupCommission = MiscData_.followupCommission.id;
    private final static int __ID_primeMembershipPrice = MiscData_.primeMembershipPrice.id;
    private final static int __ID_validUpiHandles = MiscData_.validUpiHandles.id;
    private final static int __ID_whatsAppBotUrl = MiscData_.whatsAppBotUrl.id;
    private final static int __ID_whatsNewInChemistURL = MiscData_.whatsNewInChemistURL.id;
    private final static int __ID_obbeLixA4URLEn = MiscData_.obbeLixA4URLEn.id;
    private final static int __ID_obbeLixA4URLHi = MiscData_.obbeLixA4URLHi.id;
    private final static int __ID_myCustomerHIWThumbnailURL = MiscData_.myCustomerHIWThumbnailURL.id;
    private final static int __ID_myCustomerHIWVideoId = MiscData_.myCustomerHIWVideoId.id;
    private final static int __ID_wspBotSupportMessageNote = MiscData_.wspBotSupportMessageNote.id;
    private final static int __ID_wspBotUrlV2 = MiscData_.wspBotUrlV2.id;

    /**
     * There is one converter per converted String property. In put each converter is called only
     * when its value is non-null, so a null value is left unwritten rather than converted.
     */
    private final NullToEmptyStringConverter galroTraIconConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter marketingBusinessCardEnConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter marketingBusinessCardHiConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter marketingPromoCardEnConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter marketingPromoCardHiConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter marketingWSCardEnConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter marketingWSCardHiConverter = new NullToEmptyStringConverter();

    /**
     * Turns the entity's List<String> into the String form declared for validUpiHandles in
     * MiscData_. It is only called for a non-null list.
     */
    private final UpiHandlesConverter validUpiHandlesConverter = new UpiHandlesConverter();

    /**
     * Factory calls this constructor with the transaction and the native cursor handle supplied by
     * the store. MiscData_.__INSTANCE provides the property metadata.
     */
    public MiscDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MiscData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MiscData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Stores the entity and returns its store ID. A null property is sent with ID 0 in its slot,
     * so the store does not write it: when faqURL is null, __id2 is 0 and the pair 0, null is
     * sent. The int properties totalEarning, referralEarning and econsultEarning have no null case
     * and are always sent with their IDs.
     */
    @Override
    public final long put(MiscData entity) {
        String faqURL = entity.getFaqURL();
        int __id2 = faqURL != null ? __ID_faqURL : 0;
        String galroTraIcon = entity.getGalroTraIcon();
        int __id3 = galroTraIcon != null ? __ID_galroTraIcon : 0;
        String marketingBusinessCardEn = entity.getMarketingBusinessCardEn();
        int __id7 = marketingBusinessCardEn != null ? __ID_marketingBusinessCardEn : 0;
        String marketingBusinessCardHi = entity.getMarketingBusinessCardHi();
        int __id8 = marketingBusinessCardHi != null ? __ID_marketingBusinessCardHi : 0;

        // Opens the put with PUT_FLAG_FIRST. The key argument is 0 here because only the
        // completing call passes the entity's ID.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, faqURL,
                __id3, __id3 != 0 ? galroTraIconConverter.convertToDatabaseValue(galroTraIcon) : null,
                __id7, __id7 != 0 ? marketingBusinessCardEnConverter.convertToDatabaseValue(marketingBusinessCardEn) : null,
                __id8, __id8 != 0 ? marketingBusinessCardHiConverter.convertToDatabaseValue(marketingBusinessCardHi) : null);

        String marketingPromoCardEn = entity.getMarketingPromoCardEn();
        int __id9 = marketingPromoCardEn != null ? __ID_marketingPromoCardEn : 0;
        String marketingPromoCardHi = entity.getMarketingPromoCardHi();
        int __id10 = marketingPromoCardHi != null ? __ID_marketingPromoCardHi : 0;
        String marketingWSCardEn = entity.getMarketingWSCardEn();
        int __id11 = marketingWSCardEn != null ? __ID_marketingWSCardEn : 0;
        String marketingWSCardHi = entity.getMarketingWSCardHi();
        int __id12 = marketingWSCardHi != null ? __ID_marketingWSCardHi : 0;

        // This batch and the next two pass flag 0, which continues the same put begun above.
        collect400000(cursor, 0, 0,
                __id9, __id9 != 0 ? marketingPromoCardEnConverter.convertToDatabaseValue(marketingPromoCardEn) : null,
                __id10, __id10 != 0 ? marketingPromoCardHiConverter.convertToDatabaseValue(marketingPromoCardHi) : null,
                __id11, __id11 != 0 ? marketingWSCardEnConverter.convertToDatabaseValue(marketingWSCardEn) : null,
                __id12, __id12 != 0 ? marketingWSCardHiConverter.convertToDatabaseValue(marketingWSCardHi) : null);

        String storeLink = entity.getStoreLink();
        int __id13 = storeLink != null ? __ID_storeLink : 0;
        // Unlike the other values in this batch, this one is a list. It has to pass through
        // validUpiHandlesConverter before it can fill a string slot.
        List<String> validUpiHandles = entity.getValidUpiHandles();
        int __id17 = validUpiHandles != null ? __ID_validUpiHandles : 0;
        String whatsAppBotUrl = entity.getWhatsAppBotUrl();
        int __id18 = whatsAppBotUrl != null ? __ID_whatsAppBotUrl : 0;
        String whatsNewInChemistURL = entity.getWhatsNewInChemistURL();
        int __id19 = whatsNewInChemistURL != null ? __ID_whatsNewInChemistURL : 0;

        // storeLink, whatsAppBotUrl and whatsNewInChemistURL go into their slots as they are; only
        // the list is converted.
        collect400000(cursor, 0, 0,
                __id13, storeLink,
                __id17, __id17 != 0 ? validUpiHandlesConverter.convertToDatabaseValue(validUpiHandles) : null,
                __id18, whatsAppBotUrl,
                __id19, whatsNewInChemistURL);

        String obbeLixA4URLEn = entity.getObbeLixA4URLEn();
        int __id20 = obbeLixA4URLEn != null ? __ID_obbeLixA4URLEn : 0;
        String obbeLixA4URLHi = entity.getObbeLixA4URLHi();
        int __id21 = obbeLixA4URLHi != null ? __ID_obbeLixA4URLHi : 0;
        String myCustomerHIWThumbnailURL = entity.getMyCustomerHIWThumbnailURL();
        int __id22 = myCustomerHIWThumbnailURL != null ? __ID_myCustomerHIWThumbnailURL : 0;
        String myCustomerHIWVideoId = entity.getMyCustomerHIWVideoId();
        int __id23 = myCustomerHIWVideoId != null ? __ID_myCustomerHIWVideoId : 0;

        collect400000(cursor, 0, 0,
                __id20, obbeLixA4URLEn,
                __id21, obbeLixA4URLHi,
                __id22, myCustomerHIWThumbnailURL,
                __id23, myCustomerHIWVideoId);

        String wspBotSupportMessageNote = entity.getWspBotSupportMessageNote();
        int __id24 = wspBotSupportMessageNote != null ? __ID_wspBotSupportMessageNote : 0;
        String wspBotUrlV2 = entity.getWspBotUrlV2();
        int __id25 = wspBotUrlV2 != null ? __ID_wspBotUrlV2 : 0;
        // These three values are boxed Integers. The ternaries in the last call unbox each one
        // only when its ID is non-zero, so a null is never unboxed and is sent as ID 0 with value
        // 0.
        Integer econsultCommission = entity.getEconsultCommission();
        int __id15 = econsultCommission != null ? __ID_econsultCommission : 0;
        Integer followupCommission = entity.getFollowupCommission();
        int __id16 = followupCommission != null ? __ID_followupCommission : 0;
        Integer primeMembershipPrice = entity.getPrimeMembershipPrice();
        int __id18b = primeMembershipPrice != null ? __ID_primeMembershipPrice : 0;

        // Closes the put with PUT_FLAG_COMPLETE and the entity's current ID. In ObjectBox an ID of
        // 0 makes the store assign a new one, and the value returned is the ID the store actually
        // keeps. The 0, null pairs and the trailing zero pairs fill slots this entity does not
        // use.
        long __assignedId = collect313311(cursor, entity.getObId(), PUT_FLAG_COMPLETE,
                __id24, wspBotSupportMessageNote,
                __id25, wspBotUrlV2,
                0, null, 0, null,
                __ID_totalEarning, entity.getTotalEarning(),
                __ID_referralEarning, entity.getReferralEarning(),
                __ID_econsultEarning, entity.getEconsultEarning(),
                __id15, __id15 != 0 ? econsultCommission : 0,
                __id16, __id16 != 0 ? followupCommission : 0,
                __id18b, __id18b != 0 ? primeMembershipPrice : 0,
                0, 0, 0, 0);

        // Writing the ID back means a later put of the same object updates that record instead of
        // inserting another one.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    /**
     * MiscData_.getCursorFactory returns an instance of this factory, so the store can build a
     * MiscDataCursor for each transaction.
     */
    public static final class Factory implements CursorFactory<MiscData> {
        @Override
        public Cursor<MiscData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MiscDataCursor(tx, cursor, boxStore);
        }
    }
}

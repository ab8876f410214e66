/*
 * Writes AgentProfile objects into the ObjectBox store by passing each property value to the
 * native cursor through a series of collect calls, and reads an object's key through the id getter
 * from AgentProfile_. The property ids cached in the static fields are read from AgentProfile_, so
 * a put labels its values with whatever ids that class declares. put sends the fourteen non-key
 * values in four batches, flagged first, middle, middle and final. Only the final call carries the
 * object's key and returns the stored id, which is written back into obId. Factory lets the store
 * build one of these cursors for a transaction.
 */
package com.alveza.mhcpanel.data.models.entities.agent;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AgentProfileCursor extends Cursor<AgentProfile> {

    /**
     * Each constant is the property id declared in AgentProfile_. put passes these ids to the
     * native collect calls to mark which property each value belongs to.
     */
    private static final int __ID_id = AgentProfile_.id.id;
    private static final int __ID_name = AgentProfile_.name.id;
    private static final int __ID_pharmacyName = AgentProfile_.pharmacyName.id;
    private static final int __ID_emailId = AgentProfile_.emailId.id;
    private static final int __ID_phoneNumber = AgentProfile_.phoneNumber.id;
    private static final int __ID_pinCode = AgentProfile_.pinCode.id;
    private static final int __ID_address = AgentProfile_.address.id;
    private static final int __ID_streetAddress = AgentProfile_.streetAddress.id;
    private static final int __ID_city = AgentProfile_.city.id;
    private static final int __ID_state = AgentProfile_.state.id;
    private static final int __ID_country = AgentProfile_.country.id;
    private static final int __ID_location = AgentProfile_.location.id;
    private static final int __ID_referralCode = AgentProfile_.referralCode.id;
    private static final int __ID_payoutInformation = AgentProfile_.payoutInformation.id;

    @Override
    public final long getId(AgentProfile entity) {
        // The key is obId, read through AgentProfile_'s id getter. The separate id field is a
        // plain long property, not the key.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AgentProfile entity) {
        String name = entity.getName();
        // A null string gets property id 0, so the collect call skips that slot. The same pattern
        // holds for every nullable value below.
        int __id1 = name != null ? __ID_name : 0;
        String pharmacyName = entity.getPharmacyName();
        int __id2 = pharmacyName != null ? __ID_pharmacyName : 0;
        String emailId = entity.getEmailId();
        int __id3 = emailId != null ? __ID_emailId : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id4 = phoneNumber != null ? __ID_phoneNumber : 0;
        // Flag 1 marks the first batch of a put. The key argument is 0 because only the closing
        // call supplies it, so the batches have to run in this order.
        collect400000(cursor, 0, 1, __id1, name, __id2, pharmacyName, __id3, emailId, __id4, phoneNumber);

        String pinCode = entity.getPinCode();
        int __id5 = pinCode != null ? __ID_pinCode : 0;
        String address = entity.getAddress();
        int __id6 = address != null ? __ID_address : 0;
        String streetAddress = entity.getStreetAddress();
        int __id7 = streetAddress != null ? __ID_streetAddress : 0;
        String city = entity.getCity();
        int __id8 = city != null ? __ID_city : 0;
        // Flag 0 marks a middle batch that neither starts nor finishes the put.
        collect400000(cursor, 0, 0, __id5, pinCode, __id6, address, __id7, streetAddress, __id8, city);

        String state = entity.getState();
        int __id9 = state != null ? __ID_state : 0;
        String country = entity.getCountry();
        int __id10 = country != null ? __ID_country : 0;
        String location = entity.getLocation();
        int __id11 = location != null ? __ID_location : 0;
        String referralCode = entity.getReferralCode();
        int __id13 = referralCode != null ? __ID_referralCode : 0;
        collect400000(cursor, 0, 0, __id9, state, __id10, country, __id11, location, __id13, referralCode);

        AgentPayoutData payoutInformation = entity.getPayoutInformation();
        int __id16 = payoutInformation != null ? __ID_payoutInformation : 0;
        // Flag 2 closes the put. This call passes entity.getObId() as the key, the converted
        // payout string in the first string slot and the id field in the first long slot. The
        // converter runs only when payoutInformation is non-null, because only then is its id
        // non-zero. All remaining slots carry id 0.
        long insertedId = collect313311(cursor, entity.getObId(), 2, __id16, __id16 != 0 ? payoutInformationConverter.convertToDatabaseValue(payoutInformation) : null, 0, null, 0, null, 0, null, __ID_id, entity.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);

        // Writing the returned key back means a new object (obId 0) carries the id the store
        // assigned. A later put of the same instance then targets that record.
        entity.setObId(insertedId);
        return insertedId;
    }

    public static final class Factory implements CursorFactory<AgentProfile> {
        @Override
        public Cursor<AgentProfile> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AgentProfileCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AgentProfile_.AgentProfileIdGetter ID_GETTER = AgentProfile_.__ID_GETTER;

    /**
     * Each cursor holds its own converter, which put uses to turn AgentPayoutData into the string
     * that is stored.
     */
    private final AgentPayoutDataConverter payoutInformationConverter = new AgentPayoutDataConverter();

    public AgentProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AgentProfile_.__INSTANCE, boxStore);
    }
}

/*
 * Writes AgentBankDetails objects into an ObjectBox store by splitting each object's fields across
 * two native collect calls on one cursor. The property IDs come from the AgentBankDetails_
 * metadata class. The key is read through the shared ID getter. put writes the assigned key back
 * into obId, so a later put of the same object carries that key. The nested Factory lets the store
 * open this cursor inside a transaction.
 */
package com.alveza.mhcpanel.data.models.entities.earnings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AgentBankDetails.
 */
public final class AgentBankDetailsCursor extends Cursor<AgentBankDetails> {
    private static final AgentBankDetails_.AgentBankDetailsIdGetter ID_GETTER = AgentBankDetails_.__ID_GETTER;

    /**
     * Each constant holds the numeric property ID declared in AgentBankDetails_. For example,
     * accountHolderName is declared with ID 2, so this field is 2.
     */
    private final static int __ID_accountHolderName = AgentBankDetails_.accountHolderName.id;
    private final static int __ID_accountNumber = AgentBankDetails_.accountNumber.id;
    private final static int __ID_ifscCode = AgentBankDetails_.ifscCode.id;
    private final static int __ID_bankName = AgentBankDetails_.bankName.id;
    private final static int __ID_branchAddress = AgentBankDetails_.branchAddress.id;
    private final static int __ID_pan = AgentBankDetails_.pan.id;
    private final static int __ID_gstin = AgentBankDetails_.gstin.id;
    private final static int __ID_editable = AgentBankDetails_.editable.id;
    private final static int __ID_id = AgentBankDetails_.id.id;

    public AgentBankDetailsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AgentBankDetails_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AgentBankDetails entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AgentBankDetails entity) {
        String accountHolderName = entity.getAccountHolderName();
        // A property ID of 0 tells the collect call to skip that slot, so a null string is left
        // out rather than written.
        int __id1 = accountHolderName != null ? __ID_accountHolderName : 0;
        String accountNumber = entity.getAccountNumber();
        int __id2 = accountNumber != null ? __ID_accountNumber : 0;
        String ifscCode = entity.getIfscCode();
        int __id3 = ifscCode != null ? __ID_ifscCode : 0;
        String bankName = entity.getBankName();
        int __id4 = bankName != null ? __ID_bankName : 0;

        // PUT_FLAG_FIRST opens a put that spans more than one collect call, and the key is passed
        // as 0 here because it goes only in the completing call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, accountHolderName, __id2, accountNumber, __id3, ifscCode,
                __id4, bankName);
        String branchAddress = entity.getBranchAddress();
        int __id5 = branchAddress != null ? __ID_branchAddress : 0;
        String pan = entity.getPan();
        int __id6 = pan != null ? __ID_pan : 0;
        String gstin = entity.getGstin();
        int __id7 = gstin != null ? __ID_gstin : 0;
        Boolean editable = entity.getEditable();
        int __id8 = editable != null ? __ID_editable : 0;

        // The completing call takes three strings, one byte array, three longs, three ints, one
        // float and one double, and unused slots get ID 0. id goes into the first long slot with
        // no null check. editable goes into the second slot as 1 or 0. Testing __id8 first keeps a
        // null Boolean from being unboxed.
        long __assignedId = collect313311(cursor, entity.getObId(), PUT_FLAG_COMPLETE, __id5, branchAddress, __id6,
                pan, __id7, gstin, 0, null, __ID_id, entity.getId(), __id8, __id8 != 0 && editable ? 1L : 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // obId now holds the key the store used, for example a newly assigned key when obId was 0.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a cursor for a native cursor handle within a transaction; AgentBankDetails_ hands
     * this factory to the store.
     */
    public static final class Factory implements CursorFactory<AgentBankDetails> {
        @Override
        public Cursor<AgentBankDetails> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AgentBankDetailsCursor(tx, cursor, boxStore);
        }
    }
}

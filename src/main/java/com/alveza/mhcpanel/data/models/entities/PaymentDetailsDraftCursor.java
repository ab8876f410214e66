/*
 * Writes PaymentDetailsDraft objects into an ObjectBox store. The nested Factory builds the cursor
 * for a transaction, and getId reads obId through the id getter shared with PaymentDetailsDraft_.
 * put streams the stored fields to the native cursor in three collect calls, then copies the
 * assigned id back onto the object. Property ids are read once from PaymentDetailsDraft_ into
 * static fields, so both classes must describe the same schema. The three collect calls must run
 * in order on the same cursor: the first opens the record and the last completes it.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class PaymentDetailsDraftCursor extends Cursor<PaymentDetailsDraft> {
    /**
     * getId delegates here, so it reports the same obId that put passes as the key on its
     * completing call.
     */
    private static final PaymentDetailsDraft_.PaymentDetailsDraftIdGetter ID_GETTER = PaymentDetailsDraft_.__ID_GETTER;

    /**
     * These are schema property ids, the third argument of each Property constructor in
     * PaymentDetailsDraft_ (for example 2 for accountHolderName), not the ordinals. put uses them
     * to name each value's slot, and 0 in their place marks a value as absent.
     */
    private static final int __ID_accountHolderName = PaymentDetailsDraft_.accountHolderName.id;
    private static final int __ID_accountNumber = PaymentDetailsDraft_.accountNumber.id;
    private static final int __ID_reEnterAccountNumber = PaymentDetailsDraft_.reEnterAccountNumber.id;
    private static final int __ID_ifscCode = PaymentDetailsDraft_.ifscCode.id;
    private static final int __ID_bankName = PaymentDetailsDraft_.bankName.id;
    private static final int __ID_branchAddress = PaymentDetailsDraft_.branchAddress.id;
    private static final int __ID_gstinNumber = PaymentDetailsDraft_.gstinNumber.id;
    private static final int __ID_panCardPic = PaymentDetailsDraft_.panCardPic.id;
    private static final int __ID_panCardNumber = PaymentDetailsDraft_.panCardNumber.id;
    private static final int __ID_panRejectReason = PaymentDetailsDraft_.panRejectReason.id;
    private static final int __ID_panImageUrl = PaymentDetailsDraft_.panImageUrl.id;
    private static final int __ID_panUploadUrl = PaymentDetailsDraft_.panUploadUrl.id;
    private static final int __ID_panVerified = PaymentDetailsDraft_.panVerified.id;
    private static final int __ID_isBankDetailsEditable = PaymentDetailsDraft_.isBankDetailsEditable.id;

    public PaymentDetailsDraftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentDetailsDraft_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PaymentDetailsDraft entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PaymentDetailsDraft entity) {
        String accountHolderName = entity.getAccountHolderName();
        // A null string is sent with property id 0, so the native side treats it as unset instead
        // of storing a value.
        int __id2 = accountHolderName != null ? __ID_accountHolderName : 0;
        String accountNumber = entity.getAccountNumber();
        int __id3 = accountNumber != null ? __ID_accountNumber : 0;
        String reEnterAccountNumber = entity.getReEnterAccountNumber();
        int __id4 = reEnterAccountNumber != null ? __ID_reEnterAccountNumber : 0;
        String ifscCode = entity.getIfscCode();
        int __id5 = ifscCode != null ? __ID_ifscCode : 0;

        // Flag 1 opens a new record on this cursor. The key is given only on the completing call
        // below, so 0 is passed here.
        collect400000(cursor, 0, 1, __id2, accountHolderName, __id3, accountNumber, __id4, reEnterAccountNumber, __id5, ifscCode);

        String bankName = entity.getBankName();
        int __id6 = bankName != null ? __ID_bankName : 0;
        String branchAddress = entity.getBranchAddress();
        int __id7 = branchAddress != null ? __ID_branchAddress : 0;
        String gstinNumber = entity.getGstinNumber();
        int __id8 = gstinNumber != null ? __ID_gstinNumber : 0;
        String panCardPic = entity.getPanCardPic();
        int __id9 = panCardPic != null ? __ID_panCardPic : 0;

        // Flag 0 adds four more strings to the same open record. It must come after the opening
        // call and before the completing one.
        collect400000(cursor, 0, 0, __id6, bankName, __id7, branchAddress, __id8, gstinNumber, __id9, panCardPic);

        String panCardNumber = entity.getPanCardNumber();
        int __id10 = panCardNumber != null ? __ID_panCardNumber : 0;
        String panImageUrl = entity.getPanImageUrl();
        int __id12 = panImageUrl != null ? __ID_panImageUrl : 0;
        String panUploadUrl = entity.getPanUploadUrl();
        int __id13 = panUploadUrl != null ? __ID_panUploadUrl : 0;
        // The nullable Integer is unboxed only when it is non-null; otherwise its slot id is 0 and
        // the placeholder 0L is not stored.
        Integer panRejectReason = entity.getPanRejectReason();
        int __id11 = panRejectReason != null ? __ID_panRejectReason : 0;

        // Flag 2 completes the record and returns its id. An obId of 0 asks ObjectBox to assign a
        // new id, and a nonzero obId overwrites that record. The booleans travel in long slots as
        // 1 or 0, and the Integer reject reason also uses a long slot. The unused byte-array, int,
        // float and double slots are passed with id 0.
        long __assignedId = collect313311(cursor, entity.getObId(), 2, __id10, panCardNumber, __id12, panImageUrl, __id13, panUploadUrl, 0, null, __id11, __id11 != 0 ? panRejectReason.intValue() : 0L, __ID_panVerified, entity.getPanVerified() ? 1L : 0L, __ID_isBankDetailsEditable, entity.isBankDetailsEditable() ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a later put of the same object update the stored record
        // instead of inserting a copy.
        entity.setObId(__assignedId);

        return __assignedId;
    }

    /**
     * Returned by PaymentDetailsDraft_.getCursorFactory, so ObjectBox can wrap each transaction's
     * native cursor handle in this class.
     */
    public static final class Factory implements CursorFactory<PaymentDetailsDraft> {
        @Override
        public Cursor<PaymentDetailsDraft> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PaymentDetailsDraftCursor(tx, cursor, boxStore);
        }
    }
}

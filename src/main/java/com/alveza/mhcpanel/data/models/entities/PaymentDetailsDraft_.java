/*
 * Describes the PaymentDetailsDraft entity to ObjectBox: its names, entity id and class, the
 * cursor factory and id getter used for writes and id lookups, and one Property per stored field.
 * The single __INSTANCE is passed into every Property, and the EntityInfo getters return the
 * static constants declared here. PaymentDetailsDraftCursor copies the property ids from these
 * constants. Static fields initialize top to bottom, so __INSTANCE must stay above the Property
 * declarations that take it.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PaymentDetailsDraft".
 */
public final class PaymentDetailsDraft_ implements EntityInfo<PaymentDetailsDraft> {

    public static final String __ENTITY_NAME = "PaymentDetailsDraft";

    /**
     * Returned by getDbName. It matches __ENTITY_NAME here but is kept as a separate value.
     */
    public static final String __DB_NAME = "PaymentDetailsDraft";

    /**
     * Returned by getEntityId; it ties this class to the entity in the store's model.
     */
    public static final int __ENTITY_ID = 13;

    public static final Class<PaymentDetailsDraft> __ENTITY_CLASS = PaymentDetailsDraft.class;

    /**
     * Returned by getCursorFactory; ObjectBox uses it to create a PaymentDetailsDraftCursor for
     * each transaction.
     */
    public static final CursorFactory<PaymentDetailsDraft> __CURSOR_FACTORY = new PaymentDetailsDraftCursor.Factory();

    public static final PaymentDetailsDraftIdGetter __ID_GETTER = new PaymentDetailsDraftIdGetter();

    /**
     * Must be initialized before the Property fields below, which capture it. If it were placed
     * after them, each Property would hold null.
     */
    public static final PaymentDetailsDraft_ __INSTANCE = new PaymentDetailsDraft_();

    /**
     * The arguments are the entity info, the ordinal (0), the schema property id (1), the Java
     * type, the field name, the id flag true and the stored name. obId is the only property built
     * with the id flag.
     */
    public static final Property<PaymentDetailsDraft> obId =
            new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * Ordinals run from 0 to 14 in declaration order, and the schema ids here are one higher (1 to
     * 15). The cursor writes by schema id, not by ordinal.
     */
    public static final Property<PaymentDetailsDraft> accountHolderName =
            new Property<>(__INSTANCE, 1, 2, String.class, "accountHolderName");

    public static final Property<PaymentDetailsDraft> accountNumber =
            new Property<>(__INSTANCE, 2, 3, String.class, "accountNumber");

    public static final Property<PaymentDetailsDraft> reEnterAccountNumber =
            new Property<>(__INSTANCE, 3, 4, String.class, "reEnterAccountNumber");

    public static final Property<PaymentDetailsDraft> ifscCode =
            new Property<>(__INSTANCE, 4, 5, String.class, "ifscCode");

    public static final Property<PaymentDetailsDraft> bankName =
            new Property<>(__INSTANCE, 5, 6, String.class, "bankName");

    public static final Property<PaymentDetailsDraft> branchAddress =
            new Property<>(__INSTANCE, 6, 7, String.class, "branchAddress");

    public static final Property<PaymentDetailsDraft> gstinNumber =
            new Property<>(__INSTANCE, 7, 8, String.class, "gstinNumber");

    public static final Property<PaymentDetailsDraft> panCardPic =
            new Property<>(__INSTANCE, 8, 9, String.class, "panCardPic");

    public static final Property<PaymentDetailsDraft> panCardNumber =
            new Property<>(__INSTANCE, 9, 10, String.class, "panCardNumber");

    /**
     * Declared as Integer, so it may be null. The cursor stores it in a long slot only when it is
     * set.
     */
    public static final Property<PaymentDetailsDraft> panRejectReason =
            new Property<>(__INSTANCE, 10, 11, Integer.class, "panRejectReason");

    public static final Property<PaymentDetailsDraft> panImageUrl =
            new Property<>(__INSTANCE, 11, 12, String.class, "panImageUrl");

    public static final Property<PaymentDetailsDraft> panUploadUrl =
            new Property<>(__INSTANCE, 12, 13, String.class, "panUploadUrl");

    /**
     * A primitive boolean, so it is never null. The cursor always writes it, as 1 or 0.
     */
    public static final Property<PaymentDetailsDraft> panVerified =
            new Property<>(__INSTANCE, 13, 14, boolean.class, "panVerified");

    public static final Property<PaymentDetailsDraft> isBankDetailsEditable =
            new Property<>(__INSTANCE, 14, 15, boolean.class, "isBankDetailsEditable");

    /**
     * Listed in ordinal order. getAllProperties returns this same array instance, so any change to
     * it would be seen by every caller.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PaymentDetailsDraft>[] __ALL_PROPERTIES = new Property[] {
            obId,
            accountHolderName,
            accountNumber,
            reEnterAccountNumber,
            ifscCode,
            bankName,
            branchAddress,
            gstinNumber,
            panCardPic,
            panCardNumber,
            panRejectReason,
            panImageUrl,
            panUploadUrl,
            panVerified,
            isBankDetailsEditable
    };

    /**
     * Points at obId, which matches the true id flag in its constructor and the value
     * PaymentDetailsDraftIdGetter reads.
     */
    public static final Property<PaymentDetailsDraft> __ID_PROPERTY = obId;

    @Override
    public Property<PaymentDetailsDraft>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PaymentDetailsDraft> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PaymentDetailsDraft> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PaymentDetailsDraft> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PaymentDetailsDraft> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads obId, which lets ObjectBox tell a new object (0) from one that is already stored.
     */
    public static final class PaymentDetailsDraftIdGetter implements IdGetter<PaymentDetailsDraft> {
        @Override
        public long getId(PaymentDetailsDraft object) {
            return object.getObId();
        }
    }
}

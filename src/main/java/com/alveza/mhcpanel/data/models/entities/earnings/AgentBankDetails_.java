/*
 * Describes the AgentBankDetails entity to ObjectBox: its database name, entity ID, ten properties
 * and which one is the key, plus the factory and ID getter the store uses. Each Property pairs an
 * ordinal position with a property ID, and AgentBankDetailsCursor reads those IDs when writing.
 * Static fields initialise in declaration order, so __INSTANCE exists before the Property fields
 * that name it as owner. The static block then builds the property array and picks the key from
 * those fields.
 */
package com.alveza.mhcpanel.data.models.entities.earnings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Property metadata for the entity "AgentBankDetails".
 */
public final class AgentBankDetails_ implements EntityInfo<AgentBankDetails> {

    /**
     * Both are filled in the static block, after every Property field above it has been set.
     */
    public static final Property<AgentBankDetails>[] __ALL_PROPERTIES;
    public static final Property<AgentBankDetails> __ID_PROPERTY;
    public static final String __DB_NAME = "AgentBankDetails";
    public static final int __ENTITY_ID = 14;
    public static final String __ENTITY_NAME = "AgentBankDetails";
    public static final Class<AgentBankDetails> __ENTITY_CLASS = AgentBankDetails.class;
    public static final CursorFactory<AgentBankDetails> __CURSOR_FACTORY = new AgentBankDetailsCursor.Factory();
    public static final AgentBankDetailsIdGetter __ID_GETTER = new AgentBankDetailsIdGetter();
    /**
     * Must be created before the Property fields below, since each takes it as its owning entity
     * and a later position would hand them null.
     */
    public static final AgentBankDetails_ __INSTANCE = new AgentBankDetails_();
    /**
     * Arguments are ordinal, property ID, Java type and name. The trailing true marks obId as the
     * key property, at ordinal 0 with ID 1.
     */
    public static final Property<AgentBankDetails> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true,
            "obId");
    public static final Property<AgentBankDetails> accountHolderName = new Property<>(__INSTANCE, 1, 2, String.class,
            "accountHolderName");
    public static final Property<AgentBankDetails> accountNumber = new Property<>(__INSTANCE, 2, 3, String.class,
            "accountNumber");
    public static final Property<AgentBankDetails> ifscCode = new Property<>(__INSTANCE, 3, 4, String.class,
            "ifscCode");
    public static final Property<AgentBankDetails> bankName = new Property<>(__INSTANCE, 4, 5, String.class, "bankName");

    public static final Property<AgentBankDetails> branchAddress =
            new Property<>(__INSTANCE, 5, 6, String.class, "branchAddress");
    public static final Property<AgentBankDetails> pan = new Property<>(__INSTANCE, 6, 7, String.class, "pan");
    public static final Property<AgentBankDetails> gstin = new Property<>(__INSTANCE, 7, 8, String.class, "gstin");
    public static final Property<AgentBankDetails> editable = new Property<>(__INSTANCE, 8, 9, Boolean.class, "editable");
    /**
     * id is a plain int property, separate from the obId key; the cursor writes it into a long
     * slot.
     */
    public static final Property<AgentBankDetails> id = new Property<>(__INSTANCE, 9, 10, int.class, "id");

    static {

        // Array order follows the ordinals 0 through 9, so an ordinal can index this array.
        __ALL_PROPERTIES = new Property[]{obId, accountHolderName, accountNumber, ifscCode, bankName, branchAddress,
                pan, gstin, editable, id};
        __ID_PROPERTY = obId;
    }

    /**
     * Reads the key from obId, the field the cursor sets after each put.
     */
    public final static class AgentBankDetailsIdGetter implements IdGetter<AgentBankDetails> {
        @Override
        public long getId(AgentBankDetails object) {
            return object.getObId();
        }
    }

    @Override
    public Property<AgentBankDetails>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AgentBankDetails> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<AgentBankDetails> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<AgentBankDetails> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AgentBankDetails> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

}

/*
 * Describes AddedCustomerPhoneNumber to ObjectBox: its names, its entity id, its two properties,
 * its cursor factory and an id reader. Static fields initialise in order, so __INSTANCE precedes
 * the properties that point to it and __ALL_PROPERTIES follows them.
 * AddedCustomerPhoneNumberCursor reads phoneNumber.id from this class, so changing that property's
 * id changes what put sends.
 */
package com.alveza.mhcpanel.data.models.entities.customers;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AddedCustomerPhoneNumber".
 */
public final class AddedCustomerPhoneNumber_ implements EntityInfo<AddedCustomerPhoneNumber> {

    public static final String __DB_NAME = "AddedCustomerPhoneNumber";

    public static final int __ENTITY_ID = 48;

    public static final String __ENTITY_NAME = "AddedCustomerPhoneNumber";

    public static final Class<AddedCustomerPhoneNumber> __ENTITY_CLASS = AddedCustomerPhoneNumber.class;

    public static final CursorFactory<AddedCustomerPhoneNumber> __CURSOR_FACTORY = new AddedCustomerPhoneNumberCursor.Factory();

    public static final AddedCustomerPhoneNumberIdGetter __ID_GETTER = new AddedCustomerPhoneNumberIdGetter();

    public final static AddedCustomerPhoneNumber_ __INSTANCE = new AddedCustomerPhoneNumber_();

    /**
     * obId is marked as the id property by the true flag and is stored under the name obId.
     */
    public final static Property<AddedCustomerPhoneNumber> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * Sits at position 1 with model id 2. The cursor copies this id into __ID_phoneNumber and
     * passes it whenever the phone number is not null.
     */
    public final static Property<AddedCustomerPhoneNumber> phoneNumber = new Property<>(__INSTANCE, 1, 2, String.class, "phoneNumber");

    /**
     * The array order follows positions 0 and 1; getAllProperties returns this same array.
     */
    public static final Property<AddedCustomerPhoneNumber>[] __ALL_PROPERTIES = new Property[] {obId, phoneNumber};
    public static final Property<AddedCustomerPhoneNumber> __ID_PROPERTY = obId;

    @Override
    public Property<AddedCustomerPhoneNumber>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AddedCustomerPhoneNumber> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AddedCustomerPhoneNumber> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AddedCustomerPhoneNumber> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AddedCustomerPhoneNumber> getEntityClass() {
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
     * Reads the id via getObId, the same field that the cursor's put sets after storing.
     */
    public static final class AddedCustomerPhoneNumberIdGetter implements IdGetter<AddedCustomerPhoneNumber> {
        @Override
        public long getId(AddedCustomerPhoneNumber object) {
            return object.getObId();
        }
    }

}

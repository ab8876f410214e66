/*
 * Describes the AgentProfile entity to ObjectBox: its database name, entity id, fifteen Property
 * descriptors, which of them is the key, and the cursor factory and id getter used to write and
 * identify instances. The constants are built once when the class loads, and every getter returns
 * those same objects. AgentProfileCursor reads each Property's id to label the values it stores,
 * which ties the two classes together.
 */
package com.alveza.mhcpanel.data.models.entities.agent;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AgentProfile_ implements EntityInfo<AgentProfile> {

    public static final String __DB_NAME = "AgentProfile";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "AgentProfile";
    public static final Class<AgentProfile> __ENTITY_CLASS = AgentProfile.class;
    public static final CursorFactory<AgentProfile> __CURSOR_FACTORY = new AgentProfileCursor.Factory();
    public static final AgentProfileIdGetter __ID_GETTER = new AgentProfileIdGetter();
    /**
     * __INSTANCE must stay above the static block. Static initializers run in text order, and
     * every Property constructor below receives it as its owner, so moving it lower would hand
     * them null.
     */
    public static final AgentProfile_ __INSTANCE = new AgentProfile_();

    public static final Property<AgentProfile> obId;
    public static final Property<AgentProfile> id;
    public static final Property<AgentProfile> name;
    public static final Property<AgentProfile> pharmacyName;
    public static final Property<AgentProfile> emailId;
    public static final Property<AgentProfile> phoneNumber;
    public static final Property<AgentProfile> pinCode;
    public static final Property<AgentProfile> address;
    public static final Property<AgentProfile> streetAddress;
    public static final Property<AgentProfile> city;
    public static final Property<AgentProfile> state;
    public static final Property<AgentProfile> country;
    public static final Property<AgentProfile> location;
    public static final Property<AgentProfile> referralCode;
    public static final Property<AgentProfile> payoutInformation;

    public static final Property<AgentProfile>[] __ALL_PROPERTIES;

    public static final Property<AgentProfile> __ID_PROPERTY;

    static {
        // The arguments are the owner, the ordinal (position in __ALL_PROPERTIES), the property
        // id, the Java type and the name. For obId they also include the key flag and the stored
        // name.
        obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
        id = new Property<>(__INSTANCE, 1, 2, long.class, "id");
        name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
        pharmacyName = new Property<>(__INSTANCE, 3, 4, String.class, "pharmacyName");
        emailId = new Property<>(__INSTANCE, 4, 5, String.class, "emailId");
        phoneNumber = new Property<>(__INSTANCE, 5, 6, String.class, "phoneNumber");
        pinCode = new Property<>(__INSTANCE, 6, 7, String.class, "pinCode");
        address = new Property<>(__INSTANCE, 7, 8, String.class, "address");
        streetAddress = new Property<>(__INSTANCE, 8, 9, String.class, "streetAddress");
        city = new Property<>(__INSTANCE, 9, 10, String.class, "city");
        state = new Property<>(__INSTANCE, 10, 11, String.class, "state");
        country = new Property<>(__INSTANCE, 11, 12, String.class, "country");
        location = new Property<>(__INSTANCE, 12, 13, String.class, "location");
        // Ordinals stay consecutive but property ids need not: referralCode has ordinal 13 with id
        // 15, and payoutInformation has ordinal 14 with id 16. AgentProfileCursor passes the id,
        // not the ordinal, with each value.
        referralCode = new Property<>(__INSTANCE, 13, 15, String.class, "referralCode");
        // payoutInformation is stored as a String but exposed on the entity as AgentPayoutData,
        // converted by AgentPayoutDataConverter.
        payoutInformation = new Property<>(__INSTANCE, 14, 16, String.class, "payoutInformation", false, "payoutInformation", AgentPayoutDataConverter.class, AgentPayoutData.class);
        // The array order follows the ordinals 0 through 14.
        __ALL_PROPERTIES = new Property[]{
                obId,
                id,
                name,
                pharmacyName,
                emailId,
                phoneNumber,
                pinCode,
                address,
                streetAddress,
                city,
                state,
                country,
                location,
                referralCode,
                payoutInformation
        };
        // The key is obId. The property named id is an ordinary long field.
        __ID_PROPERTY = obId;
    }

    @Override
    public Property<AgentProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AgentProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // This returns the literal rather than __DB_NAME, so the two must be changed together. The
        // same applies to getEntityId and getEntityName.
        return "AgentProfile";
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public String getEntityName() {
        return "AgentProfile";
    }

    @Override
    public Class<AgentProfile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<AgentProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AgentProfile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads obId, matching __ID_PROPERTY. AgentProfileCursor.getId delegates here.
     */
    public static final class AgentProfileIdGetter implements IdGetter<AgentProfile> {
        @Override
        public long getId(AgentProfile object) {
            return object.getObId();
        }
    }
}

/*
 * Describes the SyncedContact entity to ObjectBox: entity id 36, an id property plus phone and
 * invited, the id getter and the cursor factory. SyncedContactCursor reads phone.id and invited.id
 * from here, so changing a property's third constructor argument changes the id under which put
 * stores that value.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SyncedContact".
 */
public final class SyncedContact_ implements EntityInfo<SyncedContact> {

    public final static String __DB_NAME = "SyncedContact";
    public final static int __ENTITY_ID = 36;
    public final static String __ENTITY_NAME = "SyncedContact";
    public final static Class<SyncedContact> __ENTITY_CLASS = SyncedContact.class;

    // Must be initialized before the properties, which reference it
    public final static SyncedContact_ __INSTANCE = new SyncedContact_();

    /**
     * Ordinal 0 and model id 1; the true flag marks it as the id property, which __ID_PROPERTY and
     * the id getter also point at.
     */
    public final static Property<SyncedContact> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<SyncedContact> phone = new Property<>(__INSTANCE, 1, 2, String.class, "phone");

    /**
     * Declared as a boolean, though the cursor passes it to the store as 1 or 0 in a long slot.
     */
    public final static Property<SyncedContact> invited = new Property<>(__INSTANCE, 2, 3, boolean.class, "invited");
    
    /**
     * Order must match the ordinals: obId at 0, phone at 1, invited at 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SyncedContact>[] __ALL_PROPERTIES = new Property[]{
        obId,
        phone,
        invited
    };
    
    public final static Property<SyncedContact> __ID_PROPERTY = obId;

    public final static CursorFactory<SyncedContact> __CURSOR_FACTORY = new SyncedContactCursor.Factory();
    
    public final static SyncedContactIdGetter __ID_GETTER = new SyncedContactIdGetter();
    public final static class SyncedContactIdGetter implements IdGetter<SyncedContact> {
        @Override
        public long getId(SyncedContact object) {
            // Returns getObId unchanged, so the key the library sees is the one the object holds
            // now.
            return object.getObId();
        }
    }

    @Override
    public Property<SyncedContact>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SyncedContact> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "SyncedContact";
    }

    @Override
    public String getDbName() {
        return "SyncedContact";
    }

    @Override
    public Class<SyncedContact> getEntityClass() {
        return SyncedContact.class;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID; the literal and the constant must change together.
        return 36;
    }

    @Override
    public CursorFactory<SyncedContact> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SyncedContact> getIdGetter() {
        return __ID_GETTER;
    }
}

/*
 * Describes the AgentStatus entity to ObjectBox: its store and entity names, its numeric entity
 * id, the Property objects used by queries and by the cursor, and how to read an object's id.
 * Static fields are set top to bottom when the class loads, so __INSTANCE must exist before the
 * Property fields that refer to it, and __ALL_PROPERTIES must come after them. Each getter returns
 * one of these shared static objects rather than building a new one.
 */
package com.alveza.mhcpanel.data.models.entities.agent;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AgentStatus".
 */
public final class AgentStatus_ implements EntityInfo<AgentStatus> {

    public static final String __DB_NAME = "AgentStatus";

    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "AgentStatus";

    public static final Class<AgentStatus> __ENTITY_CLASS = AgentStatus.class;

    /**
     * The store gets cursors for this entity only through this factory, using
     * AgentStatusCursor.Factory.
     */
    public static final CursorFactory<AgentStatus> __CURSOR_FACTORY = new AgentStatusCursor.Factory();

    public static final AgentStatusIdGetter __ID_GETTER = new AgentStatusIdGetter();

    public final static AgentStatus_ __INSTANCE = new AgentStatus_();

    /**
     * The arguments are the owning info, the position in __ALL_PROPERTIES, the property's model
     * id, its Java type, its name, the id flag and the stored name. obId is the only property
     * passed the id flag.
     */
    public final static Property<AgentStatus> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<AgentStatus> changeLocation = new Property<>(__INSTANCE, 1, 2, boolean.class, "changeLocation");

    /**
     * The position and the model id differ here: isApproved sits at position 2 but carries id 12.
     * Model ids cannot be worked out from the order of the fields.
     */
    public final static Property<AgentStatus> isApproved = new Property<>(__INSTANCE, 2, 12, boolean.class, "isApproved");

    public final static Property<AgentStatus> isVerificationAnimPlayed = new Property<>(__INSTANCE, 3, 13, boolean.class, "isVerificationAnimPlayed");

    public final static Property<AgentStatus> isBlocked = new Property<>(__INSTANCE, 4, 5, boolean.class, "isBlocked");

    public final static Property<AgentStatus> forceLogOut = new Property<>(__INSTANCE, 5, 6, boolean.class, "forceLogOut");

    public final static Property<AgentStatus> refreshData = new Property<>(__INSTANCE, 6, 7, boolean.class, "refreshData");

    public final static Property<AgentStatus> pullNotification = new Property<>(__INSTANCE, 7, 8, boolean.class, "pullNotification");

    /**
     * bankAccountState and hasUploadedProofs are declared with the boxed types Integer and
     * Boolean, so they can hold null. Every other property here uses a primitive type.
     */
    public final static Property<AgentStatus> bankAccountState = new Property<>(__INSTANCE, 8, 10, Integer.class, "bankAccountState");

    public final static Property<AgentStatus> hasUploadedProofs = new Property<>(__INSTANCE, 9, 11, Boolean.class, "hasUploadedProofs");

    /**
     * This is another case where position and id diverge: lastNotificationFetched is at position
     * 10 with model id 9, while refreshData at position 6 has id 7.
     */
    public final static Property<AgentStatus> lastNotificationFetched = new Property<>(__INSTANCE, 10, 9, boolean.class, "lastNotificationFetched");

    public final static Property<AgentStatus> refreshFeatureNudges = new Property<>(__INSTANCE, 11, 14, boolean.class, "refreshFeatureNudges");

    /**
     * The array order must match the positions given above, from obId at 0 to refreshFeatureNudges
     * at 11, which makes twelve entries.
     */
    public static final Property<AgentStatus>[] __ALL_PROPERTIES = new Property[] {obId, changeLocation, isApproved, isVerificationAnimPlayed, isBlocked, forceLogOut, refreshData, pullNotification, bankAccountState, hasUploadedProofs, lastNotificationFetched, refreshFeatureNudges};
    public static final Property<AgentStatus> __ID_PROPERTY = obId;

    @Override
    public Property<AgentStatus>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AgentStatus> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AgentStatus> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AgentStatus> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AgentStatus> getEntityClass() {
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
     * Reads the id through getObId, which is the same value that the obId property describes.
     */
    public static final class AgentStatusIdGetter implements IdGetter<AgentStatus> {
        @Override
        public long getId(AgentStatus object) {
            return object.getObId();
        }
    }

}

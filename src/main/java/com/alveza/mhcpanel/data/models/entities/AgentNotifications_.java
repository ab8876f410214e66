/*
 * Describes the AgentNotifications entity to ObjectBox: its names, its model id, the class it
 * maps, and one Property constant per stored field. Each constant pairs an ordinal with a model
 * property id and a Java type. The cursor reads the ids from these constants when it writes an
 * object, while the store reaches the cursor factory and id getter through the EntityInfo methods
 * at the bottom. Static fields are initialised top to bottom, so the factory, the id getter and
 * __INSTANCE exist before the Property constants that take __INSTANCE as their owner.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AgentNotifications".
 */
public final class AgentNotifications_ implements EntityInfo<AgentNotifications> {

    public static final String __ENTITY_NAME = "AgentNotifications";

    /**
     * Same text as the entity name; getEntityName and getDbName return the two separately.
     */
    public static final String __DB_NAME = "AgentNotifications";

    /**
     * Model id of the entity, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 17;

    public static final Class<AgentNotifications> __ENTITY_CLASS = AgentNotifications.class;

    public static final CursorFactory<AgentNotifications> __CURSOR_FACTORY = new AgentNotificationsCursor.Factory();
    public static final AgentNotificationsIdGetter __ID_GETTER = new AgentNotificationsIdGetter();
    /**
     * Must stay above the Property constants: each passes __INSTANCE to its constructor, and a
     * later declaration would leave it null when they are built.
     */
    public static final AgentNotifications_ __INSTANCE = new AgentNotifications_();

    /**
     * Arguments are owner, ordinal, property id, type and name; the trailing true and name mark
     * obId as the id property, which __ID_PROPERTY and the id getter both refer to.
     */
    public static final Property<AgentNotifications> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final Property<AgentNotifications> nid = new Property<>(__INSTANCE, 1, 2, long.class, "nid");

    public static final Property<AgentNotifications> opsnid = new Property<>(__INSTANCE, 2, 3, long.class, "opsnid");

    public static final Property<AgentNotifications> notificationAction = new Property<>(__INSTANCE, 3, 4, String.class, "notificationAction");

    public static final Property<AgentNotifications> notificationTitle = new Property<>(__INSTANCE, 4, 5, String.class, "notificationTitle");

    public static final Property<AgentNotifications> notificationDesc = new Property<>(__INSTANCE, 5, 6, String.class, "notificationDesc");

    /**
     * Ordinal and id diverge from here: 6 is the position in __ALL_PROPERTIES, while 13 is the id
     * the cursor passes to collect. Ids 7 to 12 belong to createdAt through isDataSynchronized
     * further down.
     */
    public static final Property<AgentNotifications> notificationTitleHi = new Property<>(__INSTANCE, 6, 13, String.class, "notificationTitleHi");

    public static final Property<AgentNotifications> notificationDescHi = new Property<>(__INSTANCE, 7, 14, String.class, "notificationDescHi");

    public static final Property<AgentNotifications> notificationTitleEn = new Property<>(__INSTANCE, 8, 15, String.class, "notificationTitleEn");

    public static final Property<AgentNotifications> notificationDescEn = new Property<>(__INSTANCE, 9, 16, String.class, "notificationDescEn");

    public static final Property<AgentNotifications> additionalData = new Property<>(__INSTANCE, 10, 18, String.class, "additionalData");

    public static final Property<AgentNotifications> createdAt = new Property<>(__INSTANCE, 11, 7, long.class, "createdAt");

    public static final Property<AgentNotifications> isMarkedAsRead = new Property<>(__INSTANCE, 12, 8, boolean.class, "isMarkedAsRead");

    public static final Property<AgentNotifications> imageURL = new Property<>(__INSTANCE, 13, 9, String.class, "imageURL");

    public static final Property<AgentNotifications> webPageUrl = new Property<>(__INSTANCE, 14, 10, String.class, "webPageUrl");

    public static final Property<AgentNotifications> isNotificationReceived = new Property<>(__INSTANCE, 15, 11, boolean.class, "isNotificationReceived");

    public static final Property<AgentNotifications> isDataSynchronized = new Property<>(__INSTANCE, 16, 12, boolean.class, "isDataSynchronized");

    public static final Property<AgentNotifications> nonServerNotification = new Property<>(__INSTANCE, 17, 17, boolean.class, "nonServerNotification");

    /**
     * A boxed Long, so expiresAt may be null, and the cursor then skips its slot.
     */
    public static final Property<AgentNotifications> expiresAt = new Property<>(__INSTANCE, 18, 19, Long.class, "expiresAt");

    /**
     * Listed in ordinal order, so each property's ordinal equals its index here, from obId at 0 to
     * expiresAt at 18.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AgentNotifications>[] __ALL_PROPERTIES = new Property[]{
            obId,
            nid,
            opsnid,
            notificationAction,
            notificationTitle,
            notificationDesc,
            notificationTitleHi,
            notificationDescHi,
            notificationTitleEn,
            notificationDescEn,
            additionalData,
            createdAt,
            isMarkedAsRead,
            imageURL,
            webPageUrl,
            isNotificationReceived,
            isDataSynchronized,
            nonServerNotification,
            expiresAt
    };

    public static final Property<AgentNotifications> __ID_PROPERTY = obId;

    @Override
    public Property<AgentNotifications>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AgentNotifications> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AgentNotifications> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The same getter instance the cursor uses for getId.
     */
    @Override
    public IdGetter<AgentNotifications> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AgentNotifications> getEntityClass() {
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
     * Returns obId as held on the object, which the cursor sets after each put.
     */
    public static final class AgentNotificationsIdGetter implements IdGetter<AgentNotifications> {
        @Override
        public long getId(AgentNotifications object) {
            return object.getObId();
        }
    }
}

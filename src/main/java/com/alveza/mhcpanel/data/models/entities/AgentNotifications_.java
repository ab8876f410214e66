package com.alveza.mhcpanel.data.models.entities;

import r80.c_2;
import r80.f_2;

import s80.a_2;
import s80.b_2;

/**
 * Properties for entity "AgentNotifications".
 */
public final class AgentNotifications_ implements c_2<AgentNotifications> {

    public static final String __ENTITY_NAME = "AgentNotifications";

    public static final String __DB_NAME = "AgentNotifications";

    public static final int __ENTITY_ID = 17;

    public static final Class<AgentNotifications> __ENTITY_CLASS = AgentNotifications.class;

    public static final a_2<AgentNotifications> __CURSOR_FACTORY = new AgentNotificationsCursor.Factory();
    public static final AgentNotificationsIdGetter __ID_GETTER = new AgentNotificationsIdGetter();
    /**
     * This must stay above the property fields, which pass __INSTANCE to their constructors. Java
     * runs static initializers in source order, so moving it lower would hand them null.
     */
    public static final AgentNotifications_ __INSTANCE = new AgentNotifications_();

    /**
     * obId is the only property built with the extra true and name arguments. It is also
     * __ID_PROPERTY and the value the id getter returns.
     */
    public static final f_2<AgentNotifications> obId = new f_2<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * The second constructor argument counts from 0 to 18 in the order of __ALL_PROPERTIES. The
     * third argument does not follow that order: notificationTitleHi carries 13 and createdAt
     * carries 7. The cursor copies each property's b into its own constants when it loads, so a
     * change here changes what put writes.
     */
    public static final f_2<AgentNotifications> nid = new f_2<>(__INSTANCE, 1, 2, long.class, "nid");

    public static final f_2<AgentNotifications> opsnid = new f_2<>(__INSTANCE, 2, 3, long.class, "opsnid");

    public static final f_2<AgentNotifications> notificationAction = new f_2<>(__INSTANCE, 3, 4, String.class, "notificationAction");

    public static final f_2<AgentNotifications> notificationTitle = new f_2<>(__INSTANCE, 4, 5, String.class, "notificationTitle");

    public static final f_2<AgentNotifications> notificationDesc = new f_2<>(__INSTANCE, 5, 6, String.class, "notificationDesc");

    public static final f_2<AgentNotifications> notificationTitleHi = new f_2<>(__INSTANCE, 6, 13, String.class, "notificationTitleHi");

    public static final f_2<AgentNotifications> notificationDescHi = new f_2<>(__INSTANCE, 7, 14, String.class, "notificationDescHi");

    public static final f_2<AgentNotifications> notificationTitleEn = new f_2<>(__INSTANCE, 8, 15, String.class, "notificationTitleEn");

    public static final f_2<AgentNotifications> notificationDescEn = new f_2<>(__INSTANCE, 9, 16, String.class, "notificationDescEn");

    public static final f_2<AgentNotifications> additionalData = new f_2<>(__INSTANCE, 10, 18, String.class, "additionalData");

    public static final f_2<AgentNotifications> createdAt = new f_2<>(__INSTANCE, 11, 7, long.class, "createdAt");

    public static final f_2<AgentNotifications> isMarkedAsRead = new f_2<>(__INSTANCE, 12, 8, boolean.class, "isMarkedAsRead");

    public static final f_2<AgentNotifications> imageURL = new f_2<>(__INSTANCE, 13, 9, String.class, "imageURL");

    public static final f_2<AgentNotifications> webPageUrl = new f_2<>(__INSTANCE, 14, 10, String.class, "webPageUrl");

    public static final f_2<AgentNotifications> isNotificationReceived = new f_2<>(__INSTANCE, 15, 11, boolean.class, "isNotificationReceived");

    public static final f_2<AgentNotifications> isDataSynchronized = new f_2<>(__INSTANCE, 16, 12, boolean.class, "isDataSynchronized");

    public static final f_2<AgentNotifications> nonServerNotification = new f_2<>(__INSTANCE, 17, 17, boolean.class, "nonServerNotification");

    public static final f_2<AgentNotifications> expiresAt = new f_2<>(__INSTANCE, 18, 19, Long.class, "expiresAt");

    /**
     * Lists every property in the order of its second constructor argument. getAllProperties
     * returns this array itself, so a property left out here is missing there too.
     */
    @SuppressWarnings("unchecked")
    public static final f_2<AgentNotifications>[] __ALL_PROPERTIES = new f_2[]{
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

    public static final f_2<AgentNotifications> __ID_PROPERTY = obId;

    @Override
    public f_2<AgentNotifications>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<AgentNotifications> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<AgentNotifications> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<AgentNotifications> getIdGetter() {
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
     * Returns obId, the same field the cursor's put sets after every store.
     */
    public static final class AgentNotificationsIdGetter implements b_2<AgentNotifications> {
        @Override
        public long getId(AgentNotifications object) {
            return object.getObId();
        }
    }
}

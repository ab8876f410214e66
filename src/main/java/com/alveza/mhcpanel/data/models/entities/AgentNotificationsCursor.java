/*
 * Writes AgentNotifications objects into the ObjectBox store through a native cursor handle. The
 * property ids are constants read from AgentNotifications_. put() streams an entity's values to
 * the native side in four collect calls: the first is flagged as the start, and the last carries
 * the object's id and completes the write. Null strings and a null expiresAt get property id 0, so
 * their slot is skipped. The id returned by the last call is written back into the entity, and the
 * nested Factory is what AgentNotifications_ hands out to build a cursor for a transaction.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "com.alveza.mhcpanel.data.models.entities.AgentNotifications".
 */
public final class AgentNotificationsCursor extends Cursor<AgentNotifications> {
    /**
     * Shared id reader from AgentNotifications_; getId delegates to it so the base cursor can
     * obtain obId without knowing this entity's fields.
     */
    private static final AgentNotifications_.AgentNotificationsIdGetter ID_GETTER = AgentNotifications_.__ID_GETTER;

    /**
     * The collect calls take property ids, not ordinals; for example notificationTitleHi has
     * ordinal 6 but id 13, which is why its local in put is named __id13.
     */
    private static final int __ID_nid = AgentNotifications_.nid.id;
    private static final int __ID_opsnid = AgentNotifications_.opsnid.id;
    private static final int __ID_notificationAction = AgentNotifications_.notificationAction.id;
    private static final int __ID_notificationTitle = AgentNotifications_.notificationTitle.id;
    private static final int __ID_notificationDesc = AgentNotifications_.notificationDesc.id;
    private static final int __ID_notificationTitleHi = AgentNotifications_.notificationTitleHi.id;
    private static final int __ID_notificationDescHi = AgentNotifications_.notificationDescHi.id;
    private static final int __ID_notificationTitleEn = AgentNotifications_.notificationTitleEn.id;
    private static final int __ID_notificationDescEn = AgentNotifications_.notificationDescEn.id;
    private static final int __ID_additionalData = AgentNotifications_.additionalData.id;
    private static final int __ID_createdAt = AgentNotifications_.createdAt.id;
    private static final int __ID_isMarkedAsRead = AgentNotifications_.isMarkedAsRead.id;
    private static final int __ID_imageURL = AgentNotifications_.imageURL.id;
    private static final int __ID_webPageUrl = AgentNotifications_.webPageUrl.id;
    private static final int __ID_isNotificationReceived = AgentNotifications_.isNotificationReceived.id;
    private static final int __ID_isDataSynchronized = AgentNotifications_.isDataSynchronized.id;
    private static final int __ID_nonServerNotification = AgentNotifications_.nonServerNotification.id;
    private static final int __ID_expiresAt = AgentNotifications_.expiresAt.id;

    public AgentNotificationsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AgentNotifications_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AgentNotifications entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each collect variant has a fixed number of slots per type, so the fields are spread across
     * calls. Eight strings fill two four-string calls. Two more strings, three longs and three
     * booleans as ints go in the third call. expiresAt and nonServerNotification go in the
     * long-only last call.
     */
    @Override
    public final long put(AgentNotifications entity) {
        String notificationAction = entity.getNotificationAction();
        // A null string maps to id 0, which leaves the slot unused, so nothing is stored for that
        // property.
        int __id4 = notificationAction != null ? __ID_notificationAction : 0;
        String notificationTitle = entity.getNotificationTitle();
        int __id5 = notificationTitle != null ? __ID_notificationTitle : 0;
        String notificationDesc = entity.getNotificationDesc();
        int __id6 = notificationDesc != null ? __ID_notificationDesc : 0;
        String notificationTitleHi = entity.getNotificationTitleHi();
        int __id13 = notificationTitleHi != null ? __ID_notificationTitleHi : 0;

        // Flag 1 opens the put; the key is 0 because the object's id is only supplied on the
        // completing call.
        collect400000(cursor, 0, 1, __id4, notificationAction, __id5, notificationTitle, __id6, notificationDesc, __id13, notificationTitleHi);

        String notificationDescHi = entity.getNotificationDescHi();
        int __id14 = notificationDescHi != null ? __ID_notificationDescHi : 0;
        String notificationTitleEn = entity.getNotificationTitleEn();
        int __id15 = notificationTitleEn != null ? __ID_notificationTitleEn : 0;
        String notificationDescEn = entity.getNotificationDescEn();
        int __id16 = notificationDescEn != null ? __ID_notificationDescEn : 0;
        String additionalData = entity.getAdditionalData();
        int __id18 = additionalData != null ? __ID_additionalData : 0;

        collect400000(cursor, 0, 0, __id14, notificationDescHi, __id15, notificationTitleEn, __id16, notificationDescEn, __id18, additionalData);

        String imageURL = entity.getImageURL();
        int __id9 = imageURL != null ? __ID_imageURL : 0;
        String webPageUrl = entity.getWebPageUrl();
        int __id10 = webPageUrl != null ? __ID_webPageUrl : 0;

        // Middle call with flag 0, neither starting nor completing the put. Booleans become 1 or 0
        // in int slots; the third string, byte-array, float and double slots are passed with id 0.
        collect313311(cursor, 0, 0, __id9, imageURL, __id10, webPageUrl, 0, null, 0, null, __ID_nid, entity.getNid(), __ID_opsnid, entity.getOpsnid(), __ID_createdAt, entity.getCreatedAt(), __ID_isMarkedAsRead, entity.isMarkedAsRead() ? 1 : 0, __ID_isNotificationReceived, entity.isNotificationReceived() ? 1 : 0, __ID_isDataSynchronized, entity.isDataSynchronized() ? 1 : 0, 0, 0.0F, 0, 0.0);

        Long expiresAt = entity.getExpiresAt();
        int __id19 = expiresAt != null ? __ID_expiresAt : 0;
        // The ternary only unboxes expiresAt when it is non-null, so a null Long yields id 0 and
        // value 0 rather than a NullPointerException. Flag 2 completes the put with obId as the
        // key, and the call returns the id under which the object was stored.
        long __assignedId = collect004000(cursor, entity.getObId(), 2, __id19, __id19 != 0 ? expiresAt : 0, __ID_nonServerNotification, entity.getNonServerNotification() ? 1 : 0, 0, 0L, 0, 0L);
        // Writing the returned id back means a later put of the same object passes that id as its
        // key.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    /**
     * Wraps a transaction's native cursor handle in this cursor type; AgentNotifications_ exposes
     * one shared instance as its cursor factory.
     */
    public static final class Factory implements CursorFactory<AgentNotifications> {
        @Override
        public Cursor<AgentNotifications> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AgentNotificationsCursor(tx, cursor, boxStore);
        }
    }
}

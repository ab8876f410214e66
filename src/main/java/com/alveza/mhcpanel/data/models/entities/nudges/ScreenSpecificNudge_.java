/*
 * Describes the ScreenSpecificNudge entity to ObjectBox: its table and entity names, entity id 49,
 * and nine properties. These are the obId id plus eight plain strings, with no converters or
 * relations. Each Property pairs an ordinal, its index in __ALL_PROPERTIES, with a model id that
 * here is always the ordinal plus one. ScreenSpecificNudgeCursor reads the string properties'
 * model ids from these constants. The store obtains cursors through __CURSOR_FACTORY and reads ids
 * through the getter at the end.
 */
package com.alveza.mhcpanel.data.models.entities.nudges;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ScreenSpecificNudge_ implements EntityInfo<ScreenSpecificNudge> {

    public static final String __DB_NAME = "ScreenSpecificNudge";

    public static final int __ENTITY_ID = 49;

    public static final String __ENTITY_NAME = "ScreenSpecificNudge";

    public static final Class<ScreenSpecificNudge> __ENTITY_CLASS = ScreenSpecificNudge.class;

    public static final CursorFactory<ScreenSpecificNudge> __CURSOR_FACTORY = new ScreenSpecificNudgeCursor.Factory();

    public static final ScreenSpecificNudgeIdGetter __ID_GETTER = new ScreenSpecificNudgeIdGetter();

    /**
     * Declared before the Property constants because static initializers run in text order; each
     * Property receives this instance as its entity, and it would be null if declared later.
     */
    public static final ScreenSpecificNudge_ __INSTANCE = new ScreenSpecificNudge_();

    /**
     * The id property: ordinal 0, model id 1, marked as the id with the column name obId. The
     * cursor passes obId separately on put rather than as one of the string slots.
     */
    public static final io.objectbox.Property<ScreenSpecificNudge> obId =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final io.objectbox.Property<ScreenSpecificNudge> locale =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "locale");

    public static final io.objectbox.Property<ScreenSpecificNudge> icon =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "icon");

    public static final io.objectbox.Property<ScreenSpecificNudge> title =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");

    public static final io.objectbox.Property<ScreenSpecificNudge> cta =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "cta");

    public static final io.objectbox.Property<ScreenSpecificNudge> backgroundColor =
        new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "backgroundColor");

    public static final io.objectbox.Property<ScreenSpecificNudge> backgroundImage =
        new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "backgroundImage");

    public static final io.objectbox.Property<ScreenSpecificNudge> screen =
        new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "screen");

    public static final io.objectbox.Property<ScreenSpecificNudge> deeplink =
        new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "deeplink");

    /**
     * Order must match the ordinals 0 to 8, because each Property's ordinal is its index in this
     * array.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<ScreenSpecificNudge>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        obId,
        locale,
        icon,
        title,
        cta,
        backgroundColor,
        backgroundImage,
        screen,
        deeplink
    };

    /**
     * Same object as obId, exposed under the name that getIdProperty returns.
     */
    public static final io.objectbox.Property<ScreenSpecificNudge> __ID_PROPERTY = obId;

    @Override
    public io.objectbox.Property<ScreenSpecificNudge>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ScreenSpecificNudge> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ScreenSpecificNudge> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<ScreenSpecificNudge> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ScreenSpecificNudge> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class ScreenSpecificNudgeIdGetter implements IdGetter<ScreenSpecificNudge> {
        @Override
        public long getId(ScreenSpecificNudge object) {
            // Returns obId as currently set, which is 0 until ScreenSpecificNudgeCursor.put writes
            // the assigned id back.
            return object.getObId();
        }
    }
}

/*
 * Describes the DailyTips entity to the ObjectBox store: its names, its numeric entity ID, a
 * Property handle for each of its three fields, the factory for its cursors and the getter that
 * reads its ID. Static fields initialise top to bottom, so __INSTANCE has to come before the
 * Property constants that name it as owner. Every interface getter below returns one of these
 * shared constants.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DailyTips".
 */
public final class DailyTips_ implements EntityInfo<DailyTips> {

    public static final Class<DailyTips> __ENTITY_CLASS = DailyTips.class;

    public static final String __DB_NAME = "DailyTips";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "DailyTips";

    public static final CursorFactory<DailyTips> __CURSOR_FACTORY = new DailyTipsCursor.Factory();

    public static final DailyTipsIdGetter __ID_GETTER = new DailyTipsIdGetter();

    public final static DailyTips_ __INSTANCE = new DailyTips_();

    /**
     * The arguments are owner, ordinal, property ID, Java type, name, a primary-key flag set to
     * true, and database name. This makes obId the key that DailyTipsIdGetter reads.
     */
    public final static Property<DailyTips> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<DailyTips> tipOfTheDay = new Property<>(__INSTANCE, 1, 2, String.class, "tipOfTheDay");

    public final static Property<DailyTips> locale = new Property<>(__INSTANCE, 2, 3, String.class, "locale");

    /**
     * Each array index must equal that property's ordinal: obId 0, tipOfTheDay 1, locale 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DailyTips>[] __ALL_PROPERTIES = new Property[]{
            obId,
            tipOfTheDay,
            locale
    };

    public final static Property<DailyTips> __ID_PROPERTY = obId;

    @Override
    public Property<DailyTips>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DailyTips> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DailyTips> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DailyTips> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DailyTips> getEntityClass() {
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
     * Reads the ID of a DailyTips entity.
     */
    public static final class DailyTipsIdGetter implements IdGetter<DailyTips> {

        @Override
        public long getId(DailyTips object) {
            // Returns obId unchanged; 0 stands for an object that has not been put yet.
            return object.getObId();
        }
    }

}

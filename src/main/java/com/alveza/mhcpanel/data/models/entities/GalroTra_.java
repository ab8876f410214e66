/*
 * Describes GalroTra to the ObjectBox store: its names, entity ID, a Property handle for each of
 * its seven fields, its cursor factory and its ID getter. GalroTraCursor tags each value it writes
 * with these properties' IDs, and it writes the visibility column through the same converter class
 * named here. Static initialisation runs in declaration order, so __INSTANCE exists before the
 * Property constants that take it as owner.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GalroTra".
 */
public final class GalroTra_ implements EntityInfo<GalroTra> {

    public static final Class<GalroTra> __ENTITY_CLASS = GalroTra.class;

    public static final String __DB_NAME = "GalroTra";

    public static final int __ENTITY_ID = 31;

    public static final String __ENTITY_NAME = "GalroTra";

    public static final CursorFactory<GalroTra> __CURSOR_FACTORY = new GalroTraCursor.Factory();

    public static final GalroTraIdGetter __ID_GETTER = new GalroTraIdGetter();

    public final static GalroTra_ __INSTANCE = new GalroTra_();

    /**
     * The arguments are owner, ordinal, property ID, Java type, name, primary-key flag and
     * database name. Ordinals run from 0 to 6 and IDs from 1 to 7, in the same order.
     */
    public final static Property<GalroTra> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<GalroTra> desc = new Property<>(__INSTANCE, 1, 2, String.class, "desc");

    public final static Property<GalroTra> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<GalroTra> category = new Property<>(__INSTANCE, 3, 4, String.class, "category");

    public final static Property<GalroTra> locale = new Property<>(__INSTANCE, 4, 5, String.class, "locale");

    /**
     * Stored as a String column but exposed as GalroTra.Visibility, with
     * GalroTra.VisibilityConverter mapping between the two.
     */
    public final static Property<GalroTra> visibility = new Property<>(__INSTANCE, 5, 6, String.class, "visibility", false, "visibility", GalroTra.VisibilityConverter.class, GalroTra.Visibility.class);

    public final static Property<GalroTra> iconUrl = new Property<>(__INSTANCE, 6, 7, String.class, "iconUrl");

    /**
     * Each array index must equal that property's ordinal, from obId at 0 to iconUrl at 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GalroTra>[] __ALL_PROPERTIES = new Property[]{
            obId,
            desc,
            title,
            category,
            locale,
            visibility,
            iconUrl
    };

    /**
     * obId is the only key; getIdProperty and GalroTraIdGetter both refer to it.
     */
    public final static Property<GalroTra> __ID_PROPERTY = obId;

    @Override
    public Property<GalroTra>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<GalroTra> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GalroTra> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GalroTra> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GalroTra> getEntityClass() {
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
     * Reads the ID of an GalroTra entity.
     */
    public static final class GalroTraIdGetter implements IdGetter<GalroTra> {

        @Override
        public long getId(GalroTra object) {
            // GalroTraCursor.getId reads through this getter; 0 means the object has not been
            // stored yet.
            return object.getObId();
        }
    }

}

package com.alveza.mhcpanel.data.models.entities;

import r80.c_2;
import r80.f_2;

import s80.a_2;
import s80.b_2;

/**
 * Properties for entity "GalroTra".
 */
public final class GalroTra_ implements c_2<GalroTra> {

    public static final Class<GalroTra> __ENTITY_CLASS = GalroTra.class;

    public static final String __DB_NAME = "GalroTra";

    public static final int __ENTITY_ID = 31;

    public static final String __ENTITY_NAME = "GalroTra";

    public static final a_2<GalroTra> __CURSOR_FACTORY = new GalroTraCursor.Factory();

    public static final GalroTraIdGetter __ID_GETTER = new GalroTraIdGetter();

    public final static GalroTra_ __INSTANCE = new GalroTra_();

    public final static f_2<GalroTra> obId = new f_2<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static f_2<GalroTra> desc = new f_2<>(__INSTANCE, 1, 2, String.class, "desc");

    public final static f_2<GalroTra> title = new f_2<>(__INSTANCE, 2, 3, String.class, "title");

    public final static f_2<GalroTra> category = new f_2<>(__INSTANCE, 3, 4, String.class, "category");

    public final static f_2<GalroTra> locale = new f_2<>(__INSTANCE, 4, 5, String.class, "locale");

    public final static f_2<GalroTra> visibility = new f_2<>(__INSTANCE, 5, 6, String.class, "visibility", false, "visibility", GalroTra.VisibilityConverter.class, GalroTra.Visibility.class);

    public final static f_2<GalroTra> iconUrl = new f_2<>(__INSTANCE, 6, 7, String.class, "iconUrl");

    @SuppressWarnings("unchecked")
    public final static f_2<GalroTra>[] __ALL_PROPERTIES = new f_2[]{
            obId,
            desc,
            title,
            category,
            locale,
            visibility,
            iconUrl
    };

    public final static f_2<GalroTra> __ID_PROPERTY = obId;

    @Override
    public f_2<GalroTra>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<GalroTra> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<GalroTra> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<GalroTra> getCursorFactory() {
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
    public static final class GalroTraIdGetter implements b_2<GalroTra> {

        @Override
        public long getId(GalroTra object) {
            return object.getObId();
        }
    }

}

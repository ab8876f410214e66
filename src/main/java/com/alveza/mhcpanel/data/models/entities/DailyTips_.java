package com.alveza.mhcpanel.data.models.entities;

import r80.c_2;
import r80.f_2;

import s80.a_2;
import s80.b_2;

/**
 * Properties for entity "DailyTips".
 */
public final class DailyTips_ implements c_2<DailyTips> {

    public static final Class<DailyTips> __ENTITY_CLASS = DailyTips.class;

    public static final String __DB_NAME = "DailyTips";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "DailyTips";

    public static final a_2<DailyTips> __CURSOR_FACTORY = new DailyTipsCursor.Factory();

    public static final DailyTipsIdGetter __ID_GETTER = new DailyTipsIdGetter();

    public final static DailyTips_ __INSTANCE = new DailyTips_();

    public final static f_2<DailyTips> obId = new f_2<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static f_2<DailyTips> tipOfTheDay = new f_2<>(__INSTANCE, 1, 2, String.class, "tipOfTheDay");

    public final static f_2<DailyTips> locale = new f_2<>(__INSTANCE, 2, 3, String.class, "locale");

    @SuppressWarnings("unchecked")
    public final static f_2<DailyTips>[] __ALL_PROPERTIES = new f_2[]{
            obId,
            tipOfTheDay,
            locale
    };

    public final static f_2<DailyTips> __ID_PROPERTY = obId;

    @Override
    public f_2<DailyTips>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<DailyTips> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<DailyTips> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<DailyTips> getCursorFactory() {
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
    public static final class DailyTipsIdGetter implements b_2<DailyTips> {

        @Override
        public long getId(DailyTips object) {
            return object.getObId();
        }
    }

}

/*
 * Describes CtaString to ObjectBox: its store and entity names, its entity id, and four
 * properties, namely the id plus three strings. It also supplies the cursor factory and an id
 * reader used when objects are written. Because statics initialise in declaration order,
 * __INSTANCE is created before the properties that reference it, and __ALL_PROPERTIES is built
 * after them.
 */
package com.alveza.mhcpanel.data.models.entities.lanretia;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CtaString".
 */
public final class CtaString_ implements EntityInfo<CtaString> {

    public static final String __DB_NAME = "CtaString";

    public static final int __ENTITY_ID = 39;

    public static final String __ENTITY_NAME = "CtaString";

    public static final Class<CtaString> __ENTITY_CLASS = CtaString.class;

    public static final CursorFactory<CtaString> __CURSOR_FACTORY = new CtaStringCursor.Factory();

    public static final CtaStringIdGetter __ID_GETTER = new CtaStringIdGetter();

    public final static CtaString_ __INSTANCE = new CtaString_();

    /**
     * obId is flagged as the id property and sits at position 0. Its values are read back through
     * CtaStringIdGetter.
     */
    public final static Property<CtaString> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * In this class every position is one less than the model id: resourceId is position 1 with id
     * 2, and ctaText is position 3 with id 4.
     */
    public final static Property<CtaString> resourceId = new Property<>(__INSTANCE, 1, 2, String.class, "resourceId");

    public final static Property<CtaString> locale = new Property<>(__INSTANCE, 2, 3, String.class, "locale");

    public final static Property<CtaString> ctaText = new Property<>(__INSTANCE, 3, 4, String.class, "ctaText");

    /**
     * Four entries, ordered to match the positions 0 to 3 given above; getAllProperties returns
     * this array.
     */
    public static final Property<CtaString>[] __ALL_PROPERTIES = new Property[] {obId, resourceId, locale, ctaText};
    public static final Property<CtaString> __ID_PROPERTY = obId;

    @Override
    public Property<CtaString>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CtaString> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CtaString> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CtaString> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CtaString> getEntityClass() {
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
     * Returns getObId, which CtaStringCursor.getId relies on to report an entity's id.
     */
    public static final class CtaStringIdGetter implements IdGetter<CtaString> {
        @Override
        public long getId(CtaString object) {
            return object.getObId();
        }
    }

}

/*
 * Describes the stored QuaraDor entity to the ObjectBox library: its name, numeric entity id, nine
 * properties, how to read an object's key and which factory builds its cursors. Each Property ties
 * a position in __ALL_PROPERTIES (second argument) to the property's id in the store model (third
 * argument), so a cursor writes, for example, sha256 under id 3. The instance methods only hand
 * back these static values, so the literals they return have to stay equal to the constants above.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "QuaraDor".
 */
public final class QuaraDor_ implements EntityInfo<QuaraDor> {

    public final static String __DB_NAME = "QuaraDor";
    /**
     * Numeric id of the entity in the store model; getEntityId returns the same number, 40, as a
     * literal, so the two must change together.
     */
    public final static int __ENTITY_ID = 40;
    public final static String __ENTITY_NAME = "QuaraDor";
    public final static Class<QuaraDor> __ENTITY_CLASS = QuaraDor.class;

    // Must be initialized before the properties, which reference it
    public final static QuaraDor_ __INSTANCE = new QuaraDor_();

    /**
     * The extra true flag marks obId as the id property, whose value is the object's key in the
     * box; __ID_PROPERTY and the id getter both use it.
     */
    public final static Property<QuaraDor> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<QuaraDor> ts = new Property<>(__INSTANCE, 1, 2, long.class, "ts");

    public final static Property<QuaraDor> sha256 = new Property<>(__INSTANCE, 2, 3, String.class, "sha256");

    public final static Property<QuaraDor> publicUrl = new Property<>(__INSTANCE, 3, 4, String.class, "publicUrl");

    public final static Property<QuaraDor> storagePath = new Property<>(__INSTANCE, 4, 5, String.class, "storagePath");

    public final static Property<QuaraDor> uploaded = new Property<>(__INSTANCE, 5, 6, boolean.class, "uploaded");

    public final static Property<QuaraDor> coverImage = new Property<>(__INSTANCE, 6, 7, boolean.class, "coverImage");

    public final static Property<QuaraDor> mimeType = new Property<>(__INSTANCE, 7, 8, String.class, "mimeType");

    public final static Property<QuaraDor> appGuid = new Property<>(__INSTANCE, 8, 9, String.class, "appGuid");
    
    /**
     * Array order must follow the ordinals given to the properties: ts has ordinal 1 and sits at
     * index 1, appGuid has ordinal 8 and sits last.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QuaraDor>[] __ALL_PROPERTIES = new Property[]{
        obId,
        ts,
        sha256,
        publicUrl,
        storagePath,
        uploaded,
        coverImage,
        mimeType,
        appGuid
    };
    
    public final static Property<QuaraDor> __ID_PROPERTY = obId;

    public final static CursorFactory<QuaraDor> __CURSOR_FACTORY = new QuaraDorCursor.Factory();
    
    public final static QuaraDorIdGetter __ID_GETTER = new QuaraDorIdGetter();
    /**
     * Reads the key straight from getObId, so the library sees whatever id the object holds at
     * that moment.
     */
    public final static class QuaraDorIdGetter implements IdGetter<QuaraDor> {
        @Override
        public long getId(QuaraDor object) {
            return object.getObId();
        }
    }

    @Override
    public Property<QuaraDor>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<QuaraDor> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "QuaraDor";
    }

    @Override
    public String getDbName() {
        return "QuaraDor";
    }

    @Override
    public Class<QuaraDor> getEntityClass() {
        return QuaraDor.class;
    }

    @Override
    public int getEntityId() {
        return 40;
    }

    @Override
    public CursorFactory<QuaraDor> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<QuaraDor> getIdGetter() {
        return __ID_GETTER;
    }
}

/*
 * Describes the UncertainCommonItem entity to ObjectBox: its names, entity id, five stored
 * properties, and the objects that build cursors and read keys. UncertainCommonItemCursor copies
 * its property ids from the Property fields here. The store calls getIdGetter and getCursorFactory
 * to read keys and create cursors, so ids here and in the cursor must stay in step.
 */
package com.alveza.mhcpanel.data.models.entities.uncertainitems;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UncertainCommonItem".
 */
public final class UncertainCommonItem_ implements EntityInfo<UncertainCommonItem> {

    public static final String __ENTITY_NAME = "UncertainCommonItem";

    public static final String __DB_NAME = "UncertainCommonItem";

    public static final int __ENTITY_ID = 44;

    public static final Class<UncertainCommonItem> __ENTITY_CLASS = UncertainCommonItem.class;

    public static final CursorFactory<UncertainCommonItem> __CURSOR_FACTORY = new UncertainCommonItemCursor.Factory();
    
    public static final UncertainCommonItemIdGetter __ID_GETTER = new UncertainCommonItemIdGetter();

    /**
     * __INSTANCE has to be assigned before the Property fields below, because static fields
     * initialize in declaration order and each Property receives it; placed lower, they would get
     * null.
     */
    public final static UncertainCommonItem_ __INSTANCE = new UncertainCommonItem_();

    /**
     * obId is the key property, marked by the true flag. The two numbers after __INSTANCE are its
     * position in __ALL_PROPERTIES and the property id that the cursor's __ID_ constants copy.
     */
    public static final Property<UncertainCommonItem> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * This String id is an ordinary stored value despite its name; the record key is obId, as
     * __ID_PROPERTY and the id getter show.
     */
    public static final Property<UncertainCommonItem> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<UncertainCommonItem> locale = new Property<>(__INSTANCE, 2, 3, String.class, "locale");

    public static final Property<UncertainCommonItem> data = new Property<>(__INSTANCE, 3, 4, String.class, "data");

    public static final Property<UncertainCommonItem> refreshTimeOut = new Property<>(__INSTANCE, 4, 5, long.class, "refreshTimeOut");
    
    @SuppressWarnings("unchecked")
    public static final Property<UncertainCommonItem>[] __ALL_PROPERTIES = new Property[]{
            obId,
            id,
            locale,
            data,
            refreshTimeOut
    };

    public static final Property<UncertainCommonItem> __ID_PROPERTY = obId;

    @Override
    public Property<UncertainCommonItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<UncertainCommonItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UncertainCommonItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UncertainCommonItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public Class<UncertainCommonItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /** Identifier Getter (ID property) for entity "UncertainCommonItem" */
    public static final class UncertainCommonItemIdGetter implements IdGetter<UncertainCommonItem> {
        @Override
        public long getId(UncertainCommonItem object) {
            return object.getObId();
        }        
    }

}

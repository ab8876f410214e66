/*
 * Describes the RecentSearchWords entity to ObjectBox: its class, its two properties, database
 * name, entity id, cursor factory and how to read an object's id. Every descriptor is a static
 * singleton built when the class loads, and each getter returns one of them. So the store and
 * RecentSearchWordsCursor share the same Property instances, and the cursor reads their ids when
 * writing.
 */
package com.alveza.mhcpanel.data.models.entities.onemg;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * An entity registered with ObjectBox. You can open a {@link io.objectbox.Box} for it to put, get and remove RecentSearchWords objects.
 */
public final class RecentSearchWords_ implements EntityInfo<RecentSearchWords> {

    public static final Class<RecentSearchWords> __ENTITY_CLASS = RecentSearchWords.class;
    public static final CursorFactory<RecentSearchWords> __CURSOR_FACTORY = new RecentSearchWordsCursor.Factory();
    public static final RecentSearchWordsIdGetter __ID_GETTER = new RecentSearchWordsIdGetter();
    /**
     * __INSTANCE must be created before the Property fields below, because each property is built
     * with a reference to it and static initializers run in text order; moved lower, the
     * properties would receive null.
     */
    public static final RecentSearchWords_ __INSTANCE = new RecentSearchWords_();
    /**
     * obId has ordinal 0 and property id 1 and is flagged as the id property; searchWord has
     * ordinal 1 and property id 2. The cursor writes values under these ids, so changing one
     * changes which stored value the field maps to.
     */
    public static final Property<RecentSearchWords> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    public static final Property<RecentSearchWords> searchWord = new Property<>(__INSTANCE, 1, 2, String.class, "searchWord");

    public static final Property<RecentSearchWords>[] __ALL_PROPERTIES = new Property[]{obId, searchWord};
    public static final Property<RecentSearchWords> __ID_PROPERTY = obId;
    public static final String __DB_NAME = "RecentSearchWords";

    public static final String __ENTITY_NAME = "RecentSearchWords";

    /**
     * Returned by getEntityId; the store uses it to identify this entity type.
     */
    public static final int __ENTITY_ID = 37;

    @Override
    public Property<RecentSearchWords>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<RecentSearchWords> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<RecentSearchWords> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<RecentSearchWords> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<RecentSearchWords> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns whatever obId holds, which the cursor's put sets to the id the store assigned.
     */
    public static final class RecentSearchWordsIdGetter implements IdGetter<RecentSearchWords> {
        @Override
        public long getId(RecentSearchWords object) {
            return object.getObId();
        }
    }

}

/*
 * Registers the PendingSuggestions entity with ObjectBox: its names, entity id, class, cursor
 * factory, id getter and the two stored properties, obId and suggestion. Every getter returns one
 * of the static constants, which all hang off the single __INSTANCE, and PendingSuggestionsCursor
 * reads the property ids from here.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PendingSuggestions".
 */
public final class PendingSuggestions_ implements EntityInfo<PendingSuggestions> {

    public static final String __ENTITY_NAME = "PendingSuggestions";

    public static final String __DB_NAME = "PendingSuggestions";

    public static final int __ENTITY_ID = 3;

    public static final Class<PendingSuggestions> __ENTITY_CLASS = PendingSuggestions.class;

    public static final CursorFactory<PendingSuggestions> __CURSOR_FACTORY = new PendingSuggestionsCursor.Factory();

    public static final PendingSuggestionsIdGetter __ID_GETTER = new PendingSuggestionsIdGetter();

    /**
     * Declared before the properties because each Property constructor captures it; below them it
     * would still be null when they are built.
     */
    public static final PendingSuggestions_ __INSTANCE = new PendingSuggestions_();

    public static final Property<PendingSuggestions> obId =
            new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * Ordinal 1 but schema id 3. The ordinal is the position in __ALL_PROPERTIES, while the id is
     * what the store and the cursor use.
     */
    public static final Property<PendingSuggestions> suggestion =
            new Property<>(__INSTANCE, 1, 3, String.class, "suggestion");

    @SuppressWarnings("unchecked")
    public static final Property<PendingSuggestions>[] __ALL_PROPERTIES = new Property[] {
            obId,
            suggestion
    };

    /**
     * Points at obId, the only property built with the id flag set to true.
     */
    public static final Property<PendingSuggestions> __ID_PROPERTY = obId;

    @Override
    public Property<PendingSuggestions>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PendingSuggestions> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PendingSuggestions> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PendingSuggestions> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PendingSuggestions> getEntityClass() {
        return __ENTITY_CLASS;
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
     * Returns obId, which is 0 for an object not yet stored and the assigned id after a put.
     */
    public static final class PendingSuggestionsIdGetter implements IdGetter<PendingSuggestions> {
        @Override
        public long getId(PendingSuggestions object) {
            return object.getObId();
        }
    }
}

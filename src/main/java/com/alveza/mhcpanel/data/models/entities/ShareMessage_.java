/*
 * Describes the ShareMessage entity to ObjectBox: its names, entity id, class, cursor factory, id
 * getter and eight properties. One of those properties maps a List of strings to a stored string
 * through a converter. Every Property refers to the single __INSTANCE, and the EntityInfo getters
 * return the static constants. ShareMessageCursor reads the property ids from here when writing.
 */
package com.alveza.mhcpanel.data.models.entities;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ShareMessage".
 */
public final class ShareMessage_ implements EntityInfo<ShareMessage> {

    public static final String __ENTITY_NAME = "ShareMessage";

    public static final String __DB_NAME = "ShareMessage";

    public static final int __ENTITY_ID = 34;

    public static final Class<ShareMessage> __ENTITY_CLASS = ShareMessage.class;

    public static final CursorFactory<ShareMessage> __CURSOR_FACTORY = new ShareMessageCursor.Factory();

    public static final ShareMessageIdGetter __ID_GETTER = new ShareMessageIdGetter();

    /**
     * Must precede the Property fields, which capture it during static initialization.
     */
    public static final ShareMessage_ __INSTANCE = new ShareMessage_();

    public static final Property<ShareMessage> obId =
            new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * An ordinary string property, distinct from obId, which is the key.
     */
    public static final Property<ShareMessage> id =
            new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<ShareMessage> locale =
            new Property<>(__INSTANCE, 2, 3, String.class, "locale");

    public static final Property<ShareMessage> imageUrl =
            new Property<>(__INSTANCE, 3, 4, String.class, "imageUrl");

    public static final Property<ShareMessage> content =
            new Property<>(__INSTANCE, 4, 5, String.class, "content");

    /**
     * Ordinal 5 but schema id 7, while templateAttributes has ordinal 6 and id 6. The array
     * follows the ordinals and the cursor writes by id, so the two numbers are not
     * interchangeable.
     */
    public static final Property<ShareMessage> purpose =
            new Property<>(__INSTANCE, 5, 7, String.class, "purpose");

    /**
     * Stored as a String but exposed as a List. The extra arguments are the id flag false, the
     * stored name, the converter class and the custom type List. ShareMessageCursor runs the same
     * converter before writing.
     */
    public static final Property<ShareMessage> templateAttributes =
            new Property<>(__INSTANCE, 6, 6, String.class, "templateAttributes", false, "templateAttributes", ShareMessage.TemplateAttributesConverter.class, List.class);

    /**
     * A nullable Integer that is written only when set.
     */
    public static final Property<ShareMessage> listingOrder =
            new Property<>(__INSTANCE, 7, 8, Integer.class, "listingOrder");

    /**
     * Listed in ordinal order; getAllProperties returns this one shared array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ShareMessage>[] __ALL_PROPERTIES = new Property[] {
            obId,
            id,
            locale,
            imageUrl,
            content,
            purpose,
            templateAttributes,
            listingOrder
    };

    public static final Property<ShareMessage> __ID_PROPERTY = obId;

    @Override
    public Property<ShareMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ShareMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ShareMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ShareMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ShareMessage> getEntityClass() {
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
     * Reads obId, the key ObjectBox assigns on put, not the string id property.
     */
    public static final class ShareMessageIdGetter implements IdGetter<ShareMessage> {
        @Override
        public long getId(ShareMessage object) {
            return object.getObId();
        }
    }
}

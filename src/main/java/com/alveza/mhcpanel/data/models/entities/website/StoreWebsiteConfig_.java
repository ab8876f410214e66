/*
 * Describes the StoreWebsiteConfig entity to ObjectBox: its database and entity names, its entity
 * id, one Property per stored field, which field is the id, how to read the id and how to create a
 * cursor. StoreWebsiteConfigCursor reads its property ids and id getter from this class, so the
 * two classes must agree. Static initialization runs in text order. __INSTANCE is created before
 * the Property fields that take it, and the static block at the end fills __ALL_PROPERTIES and
 * __ID_PROPERTY only after every property exists.
 */
package com.alveza.mhcpanel.data.models.entities.website;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated metadata for {@link StoreWebsiteConfig}.
 */
public final class StoreWebsiteConfig_ implements EntityInfo<StoreWebsiteConfig> {
    public static final Property<StoreWebsiteConfig>[] __ALL_PROPERTIES;
    public static final Property<StoreWebsiteConfig> __ID_PROPERTY;
    public static final String __DB_NAME = "StoreWebsiteConfig";
    public static final int __ENTITY_ID = 43;
    public static final String __ENTITY_NAME = "StoreWebsiteConfig";
    public static final Class<StoreWebsiteConfig> __ENTITY_CLASS = StoreWebsiteConfig.class;
    public static final CursorFactory<StoreWebsiteConfig> __CURSOR_FACTORY = new StoreWebsiteConfigCursor.Factory();
    public static final StoreWebsiteConfig_ __INSTANCE = new StoreWebsiteConfig_();

    /**
     * The arguments are the entity info, the ordinal, the property id, the Java type and the name.
     * The trailing true marks obId as the id property, followed by its database name.
     */
    public static final Property<StoreWebsiteConfig> obId =
        new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final Property<StoreWebsiteConfig> locale =
        new Property<>(__INSTANCE, 1, 2, String.class, "locale");

    public static final Property<StoreWebsiteConfig> title =
        new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public static final Property<StoreWebsiteConfig> description =
        new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public static final Property<StoreWebsiteConfig> background =
        new Property<>(__INSTANCE, 4, 5, String.class, "background");

    /**
     * Stored as a String, but read and written as StoreWebsiteConfig.Video through VideoConverter;
     * false means this is not an id property.
     */
    public static final Property<StoreWebsiteConfig> video =
        new Property<>(__INSTANCE, 5, 6, String.class, "video", false,
            "video", VideoConverter.class, StoreWebsiteConfig.Video.class);

    public static final Property<StoreWebsiteConfig> benefitsTitle =
        new Property<>(__INSTANCE, 6, 7, String.class, "benefitsTitle");

    /**
     * The Java-side type is the raw List, and BenefitsConverter maps it to the String column.
     */
    public static final Property<StoreWebsiteConfig> benefits =
        new Property<>(__INSTANCE, 7, 8, String.class, "benefits", false,
            "benefits", BenefitsConverter.class, List.class);

    public static final Property<StoreWebsiteConfig> cta =
        new Property<>(__INSTANCE, 8, 9, String.class, "cta");

    /**
     * Ordinal 9 but property id 12. Ordinals follow the array order below while ids are set
     * separately, which is why the cursor reads .id rather than relying on position.
     */
    public static final Property<StoreWebsiteConfig> validityNote =
        new Property<>(__INSTANCE, 9, 12, String.class, "validityNote");

    /**
     * planConfiguration has ordinal and id both 10 and goes through ConfigConverter to a String
     * column.
     */
    public static final Property<StoreWebsiteConfig> planConfiguration =
        new Property<>(__INSTANCE, 10, 10, String.class, "planConfiguration", false,
            "planConfiguration", ConfigConverter.class, StoreWebsiteConfig.Configuration.class);

    public static final Property<StoreWebsiteConfig> domain =
        new Property<>(__INSTANCE, 11, 11, String.class, "domain");

    @SuppressWarnings("unchecked")
    @Override
    public Property<StoreWebsiteConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<StoreWebsiteConfig> getIdProperty() {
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
        // Returns a literal that equals __ENTITY_NAME; if one is changed without the other, the
        // two would give different answers.
        return "StoreWebsiteConfig";
    }

    @Override
    public Class<StoreWebsiteConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CursorFactory<StoreWebsiteConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Declared after the Property fields. The cursor copies this instance into its own static
     * ID_GETTER.
     */
    @SuppressWarnings("unchecked")
    public static final StoreWebsiteConfigIdGetter __ID_GETTER = new StoreWebsiteConfigIdGetter();

    @SuppressWarnings("unchecked")
    @Override
    public IdGetter<StoreWebsiteConfig> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads ids only through getObId, so obId is where both getIdGetter users and the cursor find
     * an entity's id.
     */
    public static final class StoreWebsiteConfigIdGetter implements IdGetter<StoreWebsiteConfig> {
        @Override
        public long getId(StoreWebsiteConfig object) {
            return object.getObId();
        }
    }

    static {
        // The array order matches the ordinals given above, from 0 for obId to 11 for domain.
        __ALL_PROPERTIES = new Property[]{
            obId,
            locale,
            title,
            description,
            background,
            video,
            benefitsTitle,
            benefits,
            cta,
            validityNote,
            planConfiguration,
            domain
        };
        __ID_PROPERTY = obId;
    }
}

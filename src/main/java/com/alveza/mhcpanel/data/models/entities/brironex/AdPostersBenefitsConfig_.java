/*
 * Describes the AdPostersBenefitsConfig entity to ObjectBox: its names, entity id, eleven Property
 * descriptors with obId as the key, the cursor factory from AdPostersBenefitsConfigCursor, and an
 * id getter that reads obId. Two properties, benefits and controls, are stored as strings but
 * exposed as a List and an AdPostersBenefitsConfig.Config through their converters. The constants
 * are created once when the class loads, and every getter returns the same objects.
 */
package com.alveza.mhcpanel.data.models.entities.brironex;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AdPostersBenefitsConfig_ implements EntityInfo<AdPostersBenefitsConfig> {

    public static final String __DB_NAME = "AdPostersBenefitsConfig";
    public static final int __ENTITY_ID = 47;
    public static final String __ENTITY_NAME = "AdPostersBenefitsConfig";
    public static final Class<AdPostersBenefitsConfig> __ENTITY_CLASS = AdPostersBenefitsConfig.class;
    public static final CursorFactory<AdPostersBenefitsConfig> __CURSOR_FACTORY = new AdPostersBenefitsConfigCursor.Factory();
    public static final AdPostersBenefitsConfigIdGetter __ID_GETTER = new AdPostersBenefitsConfigIdGetter();
    /**
     * This must stay above the static block. Static initializers run in text order and each
     * Property below is constructed with it.
     */
    public static final AdPostersBenefitsConfig_ __INSTANCE = new AdPostersBenefitsConfig_();

    public static final Property<AdPostersBenefitsConfig> obId;
    public static final Property<AdPostersBenefitsConfig> locale;
    public static final Property<AdPostersBenefitsConfig> title;
    public static final Property<AdPostersBenefitsConfig> description;
    public static final Property<AdPostersBenefitsConfig> background;
    public static final Property<AdPostersBenefitsConfig> thumbnail;
    public static final Property<AdPostersBenefitsConfig> benefitsTitle;
    public static final Property<AdPostersBenefitsConfig> benefits;
    public static final Property<AdPostersBenefitsConfig> cta;
    public static final Property<AdPostersBenefitsConfig> ctaDesc;
    public static final Property<AdPostersBenefitsConfig> controls;

    public static final Property<AdPostersBenefitsConfig>[] __ALL_PROPERTIES;

    public static final Property<AdPostersBenefitsConfig> __ID_PROPERTY;

    static {
        obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
        locale = new Property<>(__INSTANCE, 1, 2, String.class, "locale");
        title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
        description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
        background = new Property<>(__INSTANCE, 4, 5, String.class, "background");
        thumbnail = new Property<>(__INSTANCE, 5, 6, String.class, "thumbnail");
        benefitsTitle = new Property<>(__INSTANCE, 6, 7, String.class, "benefitsTitle");
        // benefits is stored as a String and converted by BenefitsConverter. Only the raw List
        // class is recorded as its custom type.
        benefits = new Property<>(__INSTANCE, 7, 8, String.class, "benefits", false, "benefits", BenefitsConverter.class, List.class);
        cta = new Property<>(__INSTANCE, 8, 9, String.class, "cta");
        // Property ids and ordinals diverge here: ctaDesc has ordinal 9 with id 11, while controls
        // has ordinal 10 with id 10. The ordinal fixes the array position, and the id is what a
        // cursor sends with a value, so the two numberings must not be mixed up when adding a
        // property.
        ctaDesc = new Property<>(__INSTANCE, 9, 11, String.class, "ctaDesc");
        // controls is stored as a String and converted by ConfigConverter into the nested Config
        // type.
        controls = new Property<>(__INSTANCE, 10, 10, String.class, "controls", false, "controls", ConfigConverter.class, AdPostersBenefitsConfig.Config.class);
        // The array order follows the ordinals 0 through 10.
        __ALL_PROPERTIES = new Property[]{
                obId,
                locale,
                title,
                description,
                background,
                thumbnail,
                benefitsTitle,
                benefits,
                cta,
                ctaDesc,
                controls
        };
        // The key is obId, which is also what the id getter reads.
        __ID_PROPERTY = obId;
    }

    @Override
    public Property<AdPostersBenefitsConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AdPostersBenefitsConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // This returns the literal instead of __DB_NAME, so a rename has to update both. The same
        // holds for getEntityId and getEntityName.
        return "AdPostersBenefitsConfig";
    }

    @Override
    public int getEntityId() {
        return 47;
    }

    @Override
    public String getEntityName() {
        return "AdPostersBenefitsConfig";
    }

    @Override
    public Class<AdPostersBenefitsConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<AdPostersBenefitsConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AdPostersBenefitsConfig> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class AdPostersBenefitsConfigIdGetter implements IdGetter<AdPostersBenefitsConfig> {
        @Override
        public long getId(AdPostersBenefitsConfig object) {
            // Reads obId, matching __ID_PROPERTY, so the key the store sees is always obId.
            return object.getObId();
        }
    }
}

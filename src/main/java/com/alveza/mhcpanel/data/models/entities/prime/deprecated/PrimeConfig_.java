/*
 * Describes PrimeConfig to ObjectBox: its names, its entity id, one Property per stored field, the
 * cursor factory and the id getter. PrimeConfigCursor reads the .id of these properties when it
 * writes, so the ids here decide which column each value goes to. Static fields initialize in
 * textual order, so __INSTANCE comes before the properties, and the properties come before
 * __ALL_PROPERTIES and __ID_PROPERTY.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity {@link PrimeConfig}.
 */
public final class PrimeConfig_ implements io.objectbox.EntityInfo<PrimeConfig> {

    /**
     * Database name, returned by getDbName; here it is the same text as __ENTITY_NAME.
     */
    public final static String __DB_NAME = "PrimeConfig";

    /**
     * Fixed model value returned by getEntityId; nothing in this class derives or checks it.
     */
    public final static int __ENTITY_ID = 41;

    public final static String __ENTITY_NAME = "PrimeConfig";

    public final static Class<PrimeConfig> __ENTITY_CLASS = PrimeConfig.class;

    /**
     * Creates PrimeConfigCursor, whose put writes this entity's rows using the property ids below.
     */
    public final static CursorFactory<PrimeConfig> __CURSOR_FACTORY = new PrimeConfigCursor.Factory();

    public final static PrimeConfigIdGetter __ID_GETTER = new PrimeConfigIdGetter();

    /**
     * Singleton the Property fields point back to; if it were declared after them, they would
     * capture null.
     */
    public final static PrimeConfig_ __INSTANCE = new PrimeConfig_();

    // @formatter:off
    public static final io.objectbox.Property<PrimeConfig> obId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    /**
     * Plain String columns: locale, topIconUrl and titleIconUrl are stored as they are, and the
     * cursor skips them when null.
     */
    public static final io.objectbox.Property<PrimeConfig> locale = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "locale");
    public static final io.objectbox.Property<PrimeConfig> topIconUrl = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "topIconUrl");
    public static final io.objectbox.Property<PrimeConfig> titleIconUrl = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "titleIconUrl");
    /**
     * Converted fields are stored as String and turned into their custom type by the named
     * converter; help and subTitle share PrimeTextConverter and PrimeText.
     */
    public static final io.objectbox.Property<PrimeConfig> help = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "help", false, "help", PrimeTextConverter.class, PrimeText.class);
    public static final io.objectbox.Property<PrimeConfig> subTitle = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "subTitle", false, "subTitle", PrimeTextConverter.class, PrimeText.class);
    public static final io.objectbox.Property<PrimeConfig> mainBackground = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "mainBackground", false, "mainBackground", PrimeMainBackgroundConverter.class, PrimeMainBackground.class);
    public static final io.objectbox.Property<PrimeConfig> planBackground = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "planBackground", false, "planBackground", PrimePlanBackgroundConverter.class, PrimePlanBackground.class);
    /**
     * The custom type is the raw List class, so the element type, which the cursor reads as
     * PrimeOfferingConfig, is fixed only by PrimeOfferingConverter.
     */
    public static final io.objectbox.Property<PrimeConfig> offerings = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "offerings", false, "offerings", PrimeOfferingConverter.class, List.class);
    /**
     * For every field here the property id is one more than the position, so pricing at position 9
     * has id 10; the cursor uses the id.
     */
    public static final io.objectbox.Property<PrimeConfig> pricing = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "pricing", false, "pricing", PrimePriceCtaConverter.class, PrimePriceCta.class);
    // @formatter:on

    public static final io.objectbox.Property<PrimeConfig>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        obId,
        locale,
        topIconUrl,
        titleIconUrl,
        help,
        subTitle,
        mainBackground,
        planBackground,
        offerings,
        pricing
    };

    /**
     * The same object as obId, the only Property built with the id flag set.
     */
    public static final io.objectbox.Property<PrimeConfig> __ID_PROPERTY = obId;

    @Override
    public io.objectbox.Property<PrimeConfig>[] getAllProperties() {
        // Returns the shared array itself, so a caller writing into it would change the property
        // list for everyone.
        return __ALL_PROPERTIES;
    }
    
    @Override
    public Class<PrimeConfig> getEntityClass() {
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

    @Override
    public CursorFactory<PrimeConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PrimeConfig> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.Property<PrimeConfig> getIdProperty() {
        // Returns obId, the same Property as __ID_PROPERTY.
        return __ID_PROPERTY;
    }

    public static final class PrimeConfigIdGetter implements IdGetter<PrimeConfig> {
        public long getId(PrimeConfig object) {
            // Reads obId through getObId; PrimeConfigCursor.getId goes through this same getter.
            return object.getObId();
        }
    }
}

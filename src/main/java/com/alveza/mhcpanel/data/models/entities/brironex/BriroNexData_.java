/*
 * Describes the BriroNexData entity to ObjectBox: its database and entity names, its entity id,
 * nineteen Property columns, which of them is the id, how to read an entity's id and which factory
 * builds its cursors. BriroNexDataCursor reads the column ids from these Property constants when
 * writing. The interface getters return either these static fields or literals equal to them, so
 * the two must be kept in step.
 */
package com.alveza.mhcpanel.data.models.entities.brironex;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BriroNexData".
 */
public final class BriroNexData_ implements EntityInfo<BriroNexData> {

    /**
     * getDbName returns the same literal rather than this field, so a rename must change both.
     */
    public static final String __DB_NAME = "BriroNexData";

    /**
     * getEntityId returns the literal 45 rather than this constant, so both must change together.
     */
    public static final int __ENTITY_ID = 45;

    public static final String __ENTITY_NAME = "BriroNexData";

    public static final Class<BriroNexData> __ENTITY_CLASS = BriroNexData.class;

    /**
     * Creating this nested Factory does not initialize BriroNexDataCursor itself, whose static ids
     * read from this class, so they are not read before the Property constants exist.
     */
    public static final io.objectbox.internal.CursorFactory<BriroNexData> __CURSOR_FACTORY = new BriroNexDataCursor.Factory();
    public static final BriroNexDataIdGetter __ID_GETTER = new BriroNexDataIdGetter();

    /**
     * Every Property below receives this shared instance, and it is declared before them so it is
     * non-null when they are built.
     */
    public final static BriroNexData_ __INSTANCE = new BriroNexData_();

    /**
     * The arguments are this metadata, the ordinal, the property id, the Java type and the name,
     * and the true flag marks obId as the id property.
     */
    public final static Property<BriroNexData> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    /**
     * Ordinals run from 0 to 18 and ids from 1 to 19, each id one above its ordinal. The cursor
     * sends the id, not the ordinal, with each value.
     */
    public final static Property<BriroNexData> cardId = new Property<>(__INSTANCE, 1, 2, String.class, "cardId");
    public final static Property<BriroNexData> dateLabel = new Property<>(__INSTANCE, 2, 3, String.class, "dateLabel");
    public final static Property<BriroNexData> dateLabelOrder = new Property<>(__INSTANCE, 3, 4, String.class, "dateLabelOrder");
    public final static Property<BriroNexData> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
    /**
     * Because editable is declared as a primitive boolean, it has no null case, and the cursor
     * always writes it as 1 or 0.
     */
    public final static Property<BriroNexData> editable = new Property<>(__INSTANCE, 5, 6, boolean.class, "editable");
    public final static Property<BriroNexData> imageUrl = new Property<>(__INSTANCE, 6, 7, String.class, "imageUrl");
    public final static Property<BriroNexData> locked = new Property<>(__INSTANCE, 7, 8, boolean.class, "locked");
    public final static Property<BriroNexData> locale = new Property<>(__INSTANCE, 8, 9, String.class, "locale");
    public final static Property<BriroNexData> displayPosition = new Property<>(__INSTANCE, 9, 10, int.class, "displayPosition");
    /**
     * The column is stored as a String, and SectionsConverter maps it to the List type the entity
     * holds, which is why the cursor converts the list before writing.
     */
    public final static Property<BriroNexData> sectionTags = new Property<>(__INSTANCE, 10, 11, String.class, "sectionTags", false, "sectionTags", SectionsConverter.class, List.class);
    public final static Property<BriroNexData> shareTemplateId = new Property<>(__INSTANCE, 11, 12, String.class, "shareTemplateId");
    public final static Property<BriroNexData> showOnWebsite = new Property<>(__INSTANCE, 12, 13, boolean.class, "showOnWebsite");
    public final static Property<BriroNexData> showOnWebsiteTill = new Property<>(__INSTANCE, 13, 14, int.class, "showOnWebsiteTill");
    public final static Property<BriroNexData> thumbnail = new Property<>(__INSTANCE, 14, 15, String.class, "thumbnail");
    public final static Property<BriroNexData> title = new Property<>(__INSTANCE, 15, 16, String.class, "title");
    /**
     * As with sectionTags, the String column stands for a UiConfiguration value converted by
     * UiConfigConverter.
     */
    public final static Property<BriroNexData> uiConfiguration = new Property<>(__INSTANCE, 16, 17, String.class, "uiConfiguration", false, "uiConfiguration", UiConfigConverter.class, UiConfiguration.class);
    public final static Property<BriroNexData> validFrom = new Property<>(__INSTANCE, 17, 18, String.class, "validFrom");
    /**
     * Unlike the other flags this one is a boxed Boolean, so it can be null, and the cursor writes
     * nothing for it in that case.
     */
    public final static Property<BriroNexData> showFooter = new Property<>(__INSTANCE, 18, 19, Boolean.class, "showFooter");

    /**
     * The array follows ordinal order, starting with obId at 0.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BriroNexData>[] __ALL_PROPERTIES = new Property[]{
            obId,
            cardId,
            dateLabel,
            dateLabelOrder,
            description,
            editable,
            imageUrl,
            locked,
            locale,
            displayPosition,
            sectionTags,
            shareTemplateId,
            showOnWebsite,
            showOnWebsiteTill,
            thumbnail,
            title,
            uiConfiguration,
            validFrom,
            showFooter
    };

    /**
     * This is the same object as obId, and the id getter reads that same value through getObId.
     */
    public final static Property<BriroNexData> __ID_PROPERTY = obId;

    @Override
    public Property<BriroNexData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<BriroNexData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BriroNexData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BriroNexData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "BriroNexData";
    }

    @Override
    public Class<BriroNexData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 45;
    }

    @Override
    public String getEntityName() {
        return "BriroNexData";
    }

    /**
     * BriroNexDataCursor.getId delegates here through __ID_GETTER, so both read the id through
     * getObId.
     */
    public static final class BriroNexDataIdGetter implements IdGetter<BriroNexData> {
        @Override
        public long getId(BriroNexData object) {
            return object.getObId();
        }
    }
}

/*
 * Describes the BriroNexSection entity to ObjectBox: its names, entity id 46, five Property
 * columns with obId as the id, the id getter and the cursor factory. BriroNexSectionCursor reads
 * the column ids for en, hi, sid and displayOrder from these constants when it writes.
 */
package com.alveza.mhcpanel.data.models.entities.brironex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BriroNexSection".
 */
public final class BriroNexSection_ implements EntityInfo<BriroNexSection> {

    /**
     * getDbName and getEntityName return literals equal to these strings, so a rename must change
     * both places.
     */
    public static final String __DB_NAME = "BriroNexSection";

    /**
     * getEntityId repeats 46 as a literal instead of reading this field.
     */
    public static final int __ENTITY_ID = 46;

    public static final String __ENTITY_NAME = "BriroNexSection";

    public static final Class<BriroNexSection> __ENTITY_CLASS = BriroNexSection.class;

    /**
     * Creating this nested Factory does not initialize BriroNexSectionCursor, whose static ids
     * read from this class.
     */
    public static final io.objectbox.internal.CursorFactory<BriroNexSection> __CURSOR_FACTORY = new BriroNexSectionCursor.Factory();
    public static final BriroNexSectionIdGetter __ID_GETTER = new BriroNexSectionIdGetter();

    public final static BriroNexSection_ __INSTANCE = new BriroNexSection_();

    /**
     * obId has ordinal 0 and id 1, and the true flag marks it as the id column.
     */
    public final static Property<BriroNexSection> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
    public final static Property<BriroNexSection> en = new Property<>(__INSTANCE, 1, 2, String.class, "en");
    public final static Property<BriroNexSection> hi = new Property<>(__INSTANCE, 2, 3, String.class, "hi");
    public final static Property<BriroNexSection> sid = new Property<>(__INSTANCE, 3, 4, String.class, "sid");
    /**
     * Because displayOrder is a boxed Integer it may be null, and the cursor then sends id 0 with
     * the value 0, so the column is skipped.
     */
    public final static Property<BriroNexSection> displayOrder = new Property<>(__INSTANCE, 4, 5, Integer.class, "displayOrder");

    /**
     * The array order follows the ordinals 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BriroNexSection>[] __ALL_PROPERTIES = new Property[]{
            obId,
            en,
            hi,
            sid,
            displayOrder
    };

    public final static Property<BriroNexSection> __ID_PROPERTY = obId;

    @Override
    public Property<BriroNexSection>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<BriroNexSection> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BriroNexSection> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BriroNexSection> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "BriroNexSection";
    }

    @Override
    public Class<BriroNexSection> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 46;
    }

    @Override
    public String getEntityName() {
        return "BriroNexSection";
    }

    /**
     * Returns getObId, the same value the cursor passes as the key when it puts an entity.
     */
    public static final class BriroNexSectionIdGetter implements IdGetter<BriroNexSection> {
        @Override
        public long getId(BriroNexSection object) {
            return object.getObId();
        }
    }
}

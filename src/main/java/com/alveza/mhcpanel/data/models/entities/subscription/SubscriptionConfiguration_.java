/*
 * Describes the SubscriptionConfiguration entity to ObjectBox: its name, entity id 42, five
 * properties, the id property obId, the cursor factory and the id getter.
 * SubscriptionConfigurationCursor reads its property ids from the static fields here, so changing
 * an id changes which slot the cursor writes. Three properties, nudge, comparisonHeader and items,
 * are kept as String columns through converters. locale is stored as a plain String.
 */
package com.alveza.mhcpanel.data.models.entities.subscription;

import com.alveza.mhcpanel.data.models.entities.subscription.common.NudgeConverter;
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "SubscriptionConfiguration".
 */
public final class SubscriptionConfiguration_ implements EntityInfo<SubscriptionConfiguration> {

    public static final String __DB_NAME = "SubscriptionConfiguration";
    public static final int __ENTITY_ID = 42;
    public static final String __ENTITY_NAME = "SubscriptionConfiguration";
    public static final Class<SubscriptionConfiguration> __ENTITY_CLASS = SubscriptionConfiguration.class;
    public static final CursorFactory<SubscriptionConfiguration> __CURSOR_FACTORY = new SubscriptionConfigurationCursor.Factory();
    public static final SubscriptionConfigurationIdGetter __ID_GETTER = new SubscriptionConfigurationIdGetter();
    /**
     * Must precede every Property below: static fields initialise in textual order, and each
     * Property takes this instance as its owner.
     */
    public static final SubscriptionConfiguration_ __INSTANCE = new SubscriptionConfiguration_();

    /**
     * The sixth argument, true, makes obId the id property; __ID_PROPERTY aliases it, and
     * SubscriptionConfigurationIdGetter reads it.
     */
    public static final Property<SubscriptionConfiguration> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    /**
     * Has no converter, so the String is stored as is and may be null, in which case the cursor
     * skips it.
     */
    public static final Property<SubscriptionConfiguration> locale = new Property<>(__INSTANCE, 1, 2, String.class, "locale");

    public static final Property<SubscriptionConfiguration> nudge = new Property<>(__INSTANCE, 2, 3, String.class, "nudge", false, "nudge", NudgeConverter.class, SubscriptionNudge.class);

    public static final Property<SubscriptionConfiguration> comparisonHeader = new Property<>(__INSTANCE, 3, 4, String.class, "comparisonHeader", false, "comparisonHeader", ComparisonHeaderConverter.class, SubscriptionComparisonHeader.class);

    /**
     * The custom type is the raw List.class, which carries no element type. PlanConverter maps the
     * whole list of plan details to a single String column.
     */
    public static final Property<SubscriptionConfiguration> items = new Property<>(__INSTANCE, 4, 5, String.class, "items", false, "items", PlanConverter.class, List.class);

    /**
     * Listed in ordinal order, so each Property's index matches its ordinal, from obId at 0 to
     * items at 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SubscriptionConfiguration>[] __ALL_PROPERTIES = new Property[]{
            obId,
            locale,
            nudge,
            comparisonHeader,
            items
    };

    public static final Property<SubscriptionConfiguration> __ID_PROPERTY = obId;

    @Override
    public Property<SubscriptionConfiguration>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SubscriptionConfiguration> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SubscriptionConfiguration> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SubscriptionConfiguration> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SubscriptionConfiguration> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns obId; the cursor's getId reaches this method through its static ID_GETTER.
     */
    public static final class SubscriptionConfigurationIdGetter implements IdGetter<SubscriptionConfiguration> {
        @Override
        public long getId(SubscriptionConfiguration object) {
            return object.getObId();
        }
    }
}

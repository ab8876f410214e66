/*
 * Describes the WelviVikItem entity to ObjectBox: entity id 20, twelve properties, the id getter
 * and the cursor factory. WelviVikItemCursor takes each property's third constructor argument as
 * the id under which put stores the value, so plan is stored under 2 and welviVikImageURL under
 * 12. Positions in __ALL_PROPERTIES must follow the second argument, the ordinal. The instance
 * methods return the static values or literals equal to them.
 */
package com.alveza.mhcpanel.data.models.entities.aayucards;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WelviVikItem".
 */
public final class WelviVikItem_ implements EntityInfo<WelviVikItem> {

    public final static String __DB_NAME = "WelviVikItem";
    public final static int __ENTITY_ID = 20;
    public final static String __ENTITY_NAME = "WelviVikItem";
    public final static Class<WelviVikItem> __ENTITY_CLASS = WelviVikItem.class;

    // Must be initialized before the properties, which reference it
    public final static WelviVikItem_ __INSTANCE = new WelviVikItem_();

    /**
     * The true flag marks obId as the id property; its value is the key put passes to the store
     * and then writes back.
     */
    public final static Property<WelviVikItem> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public final static Property<WelviVikItem> plan = new Property<>(__INSTANCE, 1, 2, String.class, "plan");

    /**
     * price, validity, commission and consultations are plain ints. WelviVikItemCursor.put always
     * writes them, so none can be missing.
     */
    public final static Property<WelviVikItem> price = new Property<>(__INSTANCE, 2, 3, int.class, "price");

    public final static Property<WelviVikItem> validity = new Property<>(__INSTANCE, 3, 4, int.class, "validity");

    public final static Property<WelviVikItem> commission = new Property<>(__INSTANCE, 4, 5, int.class, "commission");

    public final static Property<WelviVikItem> consultations = new Property<>(__INSTANCE, 5, 6, int.class, "consultations");

    /**
     * locale and the two strings after it go, when not null, into the cursor's opening call
     * together with plan.
     */
    public final static Property<WelviVikItem> locale = new Property<>(__INSTANCE, 6, 7, String.class, "locale");

    public final static Property<WelviVikItem> colorSeconday = new Property<>(__INSTANCE, 7, 8, String.class, "colorSeconday");

    public final static Property<WelviVikItem> colorPrimary = new Property<>(__INSTANCE, 8, 9, String.class, "colorPrimary");

    /**
     * welviVikImage, planDisplayName and welviVikImageURL go into the cursor's closing call, next
     * to the numbers.
     */
    public final static Property<WelviVikItem> welviVikImage = new Property<>(__INSTANCE, 9, 10, String.class, "welviVikImage");

    public final static Property<WelviVikItem> planDisplayName = new Property<>(__INSTANCE, 10, 11, String.class, "planDisplayName");

    public final static Property<WelviVikItem> welviVikImageURL = new Property<>(__INSTANCE, 11, 12, String.class, "welviVikImageURL");
    
    /**
     * Order matches the ordinals: index 0 is obId and index 11 is welviVikImageURL.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WelviVikItem>[] __ALL_PROPERTIES = new Property[]{
        obId,
        plan,
        price,
        validity,
        commission,
        consultations,
        locale,
        colorSeconday,
        colorPrimary,
        welviVikImage,
        planDisplayName,
        welviVikImageURL
    };
    
    public final static Property<WelviVikItem> __ID_PROPERTY = obId;

    public final static CursorFactory<WelviVikItem> __CURSOR_FACTORY = new WelviVikItemCursor.Factory();
    
    public final static WelviVikItemIdGetter __ID_GETTER = new WelviVikItemIdGetter();
    public final static class WelviVikItemIdGetter implements IdGetter<WelviVikItem> {
        @Override
        public long getId(WelviVikItem object) {
            // Returns getObId unchanged, giving the library the key the object currently holds.
            return object.getObId();
        }
    }

    @Override
    public Property<WelviVikItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<WelviVikItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "WelviVikItem";
    }

    @Override
    public String getDbName() {
        return "WelviVikItem";
    }

    @Override
    public Class<WelviVikItem> getEntityClass() {
        return WelviVikItem.class;
    }

    @Override
    public int getEntityId() {
        // Equals __ENTITY_ID; the constant and this literal must change together.
        return 20;
    }

    @Override
    public CursorFactory<WelviVikItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WelviVikItem> getIdGetter() {
        return __ID_GETTER;
    }
}

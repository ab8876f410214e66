/*
 * Describes the OmsProfile entity to ObjectBox. It holds the store name, entity id, class, cursor
 * factory and id getter, and one Property per field. Three fields are objects or lists kept as
 * String columns through converters. OmsProfileCursor reads each Property's id to tag the values
 * it writes. __INSTANCE precedes the Property constants because each one is constructed with it.
 */
package com.alveza.mhcpanel.data.models.entities;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OmsProfile_ implements EntityInfo<OmsProfile> {

  public static final String __DB_NAME = "OmsProfile";

  public static final int __ENTITY_ID = 25;

  public static final String __ENTITY_NAME = "OmsProfile";

  public static final Class<OmsProfile> __ENTITY_CLASS = OmsProfile.class;

  public static final CursorFactory<OmsProfile> __CURSOR_FACTORY = new OmsProfileCursor.Factory();

  public static final OmsProfileIdGetter __ID_GETTER = new OmsProfileIdGetter();

  public static final OmsProfile_ __INSTANCE = new OmsProfile_();

  // Properties
  public static final Property<OmsProfile> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId",
      true, "obId");

  /**
   * paymentModes is stored as a String produced by PaymentsProfileMapConverter. The custom type is
   * given as the raw List class, so the element type is not recorded here.
   */
  public static final io.objectbox.Property<OmsProfile> paymentModes = new Property<>(__INSTANCE, 1, 2, String.class,
      "paymentModes", false, "paymentModes", PaymentsProfileMapConverter.class, java.util.List.class);

  public static final io.objectbox.Property<OmsProfile> discounts = new Property<>(__INSTANCE, 2, 3, String.class,
      "discounts", false, "discounts", DiscountProfileMapConverter.class, List.class);

  /**
   * timings holds one ProfileTimings object, converted to and from a String column.
   */
  public static final io.objectbox.Property<OmsProfile> timings = new Property<>(__INSTANCE, 3, 4, String.class,
      "timings", false, "timings", OmsProfileTimingConverter.class, ProfileTimings.class);

  /**
   * Index 4 but schema id 9. The index is the slot in __ALL_PROPERTIES, while the id is what the
   * cursor writes against, so the two need not agree.
   */
  public static final Property<OmsProfile> isProvidingHomeDelivery = new Property<>(__INSTANCE, 4, 9, Boolean.class,
      "isProvidingHomeDelivery");

  public static final Property<OmsProfile> minOrderAmount = new Property<>(__INSTANCE, 5, 5, Integer.class,
      "minOrderAmount");

  public static final Property<OmsProfile> shopClosedTill = new Property<>(__INSTANCE, 6, 7, Long.class,
      "shopClosedTill");

  /**
   * Index 7 with id 6, swapped against shopClosedTill's index 6 with id 7; the cursor relies on
   * the ids only.
   */
  public static final Property<OmsProfile> minOrderAmountHomeDelivery = new Property<>(__INSTANCE, 7, 6, Integer.class,
      "minOrderAmountHomeDelivery");

  public static final Property<OmsProfile> appGUID = new Property<>(__INSTANCE, 8, 8, String.class, "appGUID");

  public static final Property<OmsProfile> appVersionCode = new Property<>(__INSTANCE, 9, 10, Integer.class,
      "appVersionCode");

  /**
   * Array order follows each Property's index, 0 to 9, not its schema id.
   */
  @SuppressWarnings("unchecked")
  public static final Property<OmsProfile>[] __ALL_PROPERTIES = new Property[]{
      obId,
      paymentModes, discounts, timings,
      isProvidingHomeDelivery, minOrderAmount, shopClosedTill,
      minOrderAmountHomeDelivery, appGUID, appVersionCode
  };

  public static final Property<OmsProfile> __ID_PROPERTY = obId;

  @Override
  @SuppressWarnings("unchecked")
  public Property<OmsProfile>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<OmsProfile> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<OmsProfile> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<OmsProfile> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Class<OmsProfile> getEntityClass() {
    return __ENTITY_CLASS;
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
   * Returns getObId(), which OmsProfileCursor.put also overwrites with the id the store assigns.
   */
  public static final class OmsProfileIdGetter implements IdGetter<OmsProfile> {
    @Override
    public long getId(OmsProfile object) {
      return object.getObId();
    }
  }
}

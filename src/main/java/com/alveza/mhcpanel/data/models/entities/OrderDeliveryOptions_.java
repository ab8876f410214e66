/*
 * Describes the OrderDeliveryOptions entity to ObjectBox. It holds the store name, entity id,
 * class, cursor factory, id getter and a Property constant for each of the seven fields. Every
 * index and schema id here differs by exactly one. OrderDeliveryOptionsCursor takes its property
 * ids from these constants. __INSTANCE is declared first among the instance-dependent fields
 * because every Property is built with it.
 */
package com.alveza.mhcpanel.data.models.entities;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OrderDeliveryOptions_ implements EntityInfo<OrderDeliveryOptions> {

  public static final String __DB_NAME = "OrderDeliveryOptions";

  public static final int __ENTITY_ID = 28;

  public static final String __ENTITY_NAME = "OrderDeliveryOptions";

  public static final Class<OrderDeliveryOptions> __ENTITY_CLASS = OrderDeliveryOptions.class;

  public static final CursorFactory<OrderDeliveryOptions> __CURSOR_FACTORY = new OrderDeliveryOptionsCursor.Factory();

  public static final OrderDeliveryOptionsIdGetter __ID_GETTER = new OrderDeliveryOptionsIdGetter();

  public static final OrderDeliveryOptions_ __INSTANCE = new OrderDeliveryOptions_();

  // Properties
  public static final Property<OrderDeliveryOptions> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId",
      true, "obId");

  public static final Property<OrderDeliveryOptions> locale = new Property<>(__INSTANCE, 1, 2, String.class, "locale");

  public static final Property<OrderDeliveryOptions> option = new Property<>(__INSTANCE, 2, 3, String.class, "option");

  public static final Property<OrderDeliveryOptions> deliveryId = new Property<>(__INSTANCE, 3, 4, String.class,
      "deliveryId");

  /**
   * A primitive int, so the column always has a value; there is no null state for delta.
   */
  public static final Property<OrderDeliveryOptions> delta = new Property<>(__INSTANCE, 4, 5, int.class, "delta");

  /**
   * hourRange is kept as a String column. OrderDeliveryOptions.ListConverter maps it to and from a
   * List, whose element type is not recorded here.
   */
  public static final Property<OrderDeliveryOptions> hourRange = new Property<>(__INSTANCE, 5, 6, String.class,
      "hourRange", false, "hourRange", OrderDeliveryOptions.ListConverter.class, List.class);

  public static final Property<OrderDeliveryOptions> deliveryTime = new Property<>(__INSTANCE, 6, 7, String.class,
      "deliveryTime");

  /**
   * Entries run in index order, 0 for obId to 6 for deliveryTime.
   */
  @SuppressWarnings("unchecked")
  public static final Property<OrderDeliveryOptions>[] __ALL_PROPERTIES = new Property[]{
      obId,
      locale,
      option,
      deliveryId,
      delta,
      hourRange,
      deliveryTime
  };

  /**
   * obId is the id property, marked by the true flag in its constructor.
   */
  public static final Property<OrderDeliveryOptions> __ID_PROPERTY = obId;

  @Override
  @SuppressWarnings("unchecked")
  public Property<OrderDeliveryOptions>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<OrderDeliveryOptions> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<OrderDeliveryOptions> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<OrderDeliveryOptions> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Class<OrderDeliveryOptions> getEntityClass() {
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
   * Reads getObId(), the field the cursor updates after every put.
   */
  public static final class OrderDeliveryOptionsIdGetter implements IdGetter<OrderDeliveryOptions> {
    @Override
    public long getId(OrderDeliveryOptions object) {
      return object.getObId();
    }
  }
}

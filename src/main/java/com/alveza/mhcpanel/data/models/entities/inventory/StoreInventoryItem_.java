/*
 * Describes the StoreInventoryItem entity to ObjectBox: its names, entity id, one Property per
 * stored field, the id property, and the factory and id getter the store uses to create cursors
 * and read keys. StoreInventoryItemCursor reads its property ids from here, so the two must agree.
 * Static initialization order matters, because __INSTANCE must exist before any Property that
 * refers to it is built.
 */
package com.alveza.mhcpanel.data.models.entities.inventory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StoreInventoryItem_ implements EntityInfo<StoreInventoryItem> {

  public static final String __DB_NAME = "StoreInventoryItem";

  public static final int __ENTITY_ID = 50;

  public static final String __ENTITY_NAME = "StoreInventoryItem";

  public static final Class<StoreInventoryItem> __ENTITY_CLASS = StoreInventoryItem.class;

  /**
   * The factory and getter instances are shared by every caller through the overridden accessors
   * below.
   */
  public static final CursorFactory<StoreInventoryItem> __CURSOR_FACTORY = new StoreInventoryItemCursor.Factory();

  public static final StoreInventoryItemIdGetter __ID_GETTER = new StoreInventoryItemIdGetter();

  /**
   * This must stay above the Property fields. Static fields initialize in textual order, so moving
   * it lower would hand each Property a null entity.
   */
  public static final StoreInventoryItem_ __INSTANCE = new StoreInventoryItem_();

  /**
   * The Property arguments are the position in __ALL_PROPERTIES, then the store property id, type
   * and name. The true flag marks obId as the id property.
   */
  public static final Property<StoreInventoryItem> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

  public static final Property<StoreInventoryItem> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final Property<StoreInventoryItem> netContent = new Property<>(__INSTANCE, 2, 3, double.class, "netContent");

  public static final Property<StoreInventoryItem> netContentUnit = new Property<>(__INSTANCE, 3, 4, String.class, "netContentUnit");

  public static final Property<StoreInventoryItem> packingForm = new Property<>(__INSTANCE, 4, 5, String.class, "packingForm");

  public static final Property<StoreInventoryItem> packSizeLabel = new Property<>(__INSTANCE, 5, 6, String.class, "packSizeLabel");

  public static final Property<StoreInventoryItem> mrp = new Property<>(__INSTANCE, 6, 7, double.class, "mrp");

  public static final Property<StoreInventoryItem> retainPrice = new Property<>(__INSTANCE, 7, 8, double.class, "retainPrice");

  public static final Property<StoreInventoryItem> discountLabel = new Property<>(__INSTANCE, 8, 9, String.class, "discountLabel");

  public static final Property<StoreInventoryItem> discount = new Property<>(__INSTANCE, 9, 10, double.class, "discount");

  public static final Property<StoreInventoryItem> discountPercent = new Property<>(__INSTANCE, 10, 11, boolean.class, "discountPercent");

  public static final Property<StoreInventoryItem> description = new Property<>(__INSTANCE, 11, 12, String.class, "description");

  public static final Property<StoreInventoryItem> storeProductId = new Property<>(__INSTANCE, 12, 13, int.class, "storeProductId");

  /**
   * The id 17 differs from position 13, so code must use .id and not the ordinal when addressing
   * this field.
   */
  public static final Property<StoreInventoryItem> categoryCode = new Property<>(__INSTANCE, 13, 17, String.class, "categoryCode");

  /**
   * images is stored as a String; the converter class and the Images type tell ObjectBox to
   * convert between the two when reading and writing.
   */
  public static final Property<StoreInventoryItem> images = new Property<StoreInventoryItem>(__INSTANCE, 14, 14, String.class, "images", false, "images", StoreInventoryItem.StoreInventoryDraftItemImagesConverter.class, StoreInventoryItem.Images.class);

  public static final Property<StoreInventoryItem> manuallyAdded = new Property<>(__INSTANCE, 15, 15, boolean.class, "manuallyAdded");

  public static final Property<StoreInventoryItem> timeStamp = new Property<>(__INSTANCE, 16, 16, long.class, "timeStamp");

  /**
   * The order of this array must match the first constructor argument of each Property, 0 through
   * 16.
   */
  @SuppressWarnings("unchecked")
  public static final Property<StoreInventoryItem>[] __ALL_PROPERTIES = new Property[]{
      obId,
      name,
      netContent,
      netContentUnit,
      packingForm,
      packSizeLabel,
      mrp,
      retainPrice,
      discountLabel,
      discount,
      discountPercent,
      description,
      storeProductId,
      categoryCode,
      images,
      manuallyAdded,
      timeStamp
  };

  /**
   * Aliases obId so that getIdProperty and callers of the static field see the same Property.
   */
  public static final Property<StoreInventoryItem> __ID_PROPERTY = obId;

  @Override
  public Property<StoreInventoryItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<StoreInventoryItem> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<StoreInventoryItem> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<StoreInventoryItem> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads obId; a value of 0 marks an object that has not yet been put.
   */
  public static final class StoreInventoryItemIdGetter implements IdGetter<StoreInventoryItem> {
    @Override
    public long getId(StoreInventoryItem object) {
      return object.getObId();
    }
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<StoreInventoryItem> getEntityClass() {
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
}

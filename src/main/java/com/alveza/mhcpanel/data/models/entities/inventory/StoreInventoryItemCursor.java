/*
 * Writes a StoreInventoryItem into the ObjectBox store by spreading its fields over a chain of
 * native collect calls on one cursor handle. Property ids come from the StoreInventoryItem_
 * metadata, and the entity's converter turns the images object into a String. The last call
 * returns the id, which is copied back onto the entity. The nested Factory lets the metadata class
 * create this cursor for a transaction.
 */
package com.alveza.mhcpanel.data.models.entities.inventory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "StoreInventoryItem". Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class StoreInventoryItemCursor extends Cursor<StoreInventoryItem> {
  /**
   * Reads obId so that getId can give the base Cursor the key of an entity.
   */
  private static final StoreInventoryItem_.StoreInventoryItemIdGetter ID_GETTER = StoreInventoryItem_.__ID_GETTER;

  /**
   * Property ids are cached once from the metadata; for example __ID_name is 2 and
   * __ID_categoryCode is 17, which are the store ids and not the ordinal positions.
   */
  private static final int __ID_name = StoreInventoryItem_.name.id;
  private static final int __ID_netContent = StoreInventoryItem_.netContent.id;
  private static final int __ID_netContentUnit = StoreInventoryItem_.netContentUnit.id;
  private static final int __ID_packingForm = StoreInventoryItem_.packingForm.id;
  private static final int __ID_packSizeLabel = StoreInventoryItem_.packSizeLabel.id;
  private static final int __ID_mrp = StoreInventoryItem_.mrp.id;
  private static final int __ID_retainPrice = StoreInventoryItem_.retainPrice.id;
  private static final int __ID_discountLabel = StoreInventoryItem_.discountLabel.id;
  private static final int __ID_discount = StoreInventoryItem_.discount.id;
  private static final int __ID_discountPercent = StoreInventoryItem_.discountPercent.id;
  private static final int __ID_description = StoreInventoryItem_.description.id;
  private static final int __ID_storeProductId = StoreInventoryItem_.storeProductId.id;
  private static final int __ID_categoryCode = StoreInventoryItem_.categoryCode.id;
  private static final int __ID_images = StoreInventoryItem_.images.id;
  private static final int __ID_manuallyAdded = StoreInventoryItem_.manuallyAdded.id;
  private static final int __ID_timeStamp = StoreInventoryItem_.timeStamp.id;

  /**
   * One converter per cursor, reused by every put to serialize the images value.
   */
  private final StoreInventoryItem.StoreInventoryDraftItemImagesConverter imagesConverter = new StoreInventoryItem.StoreInventoryDraftItemImagesConverter();

  public StoreInventoryItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StoreInventoryItem_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(StoreInventoryItem entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(StoreInventoryItem entity) {
    String name = entity.getName();
    // A null string passes id 0, which makes the native call skip that slot, so the property is
    // left absent rather than stored as empty.
    int __id2 = name != null ? __ID_name : 0;
    String netContentUnit = entity.getNetContentUnit();
    int __id5 = netContentUnit != null ? __ID_netContentUnit : 0;
    String packingForm = entity.getPackingForm();
    int __id6 = packingForm != null ? __ID_packingForm : 0;
    String packSizeLabel = entity.getPackSizeLabel();
    int __id7 = packSizeLabel != null ? __ID_packSizeLabel : 0;
    // Flag 1 opens a multi-call put; the key stays 0 until the final call supplies it.
    collect400000(cursor, 0, 1, __id2, name, __id5, netContentUnit, __id6, packingForm, __id7, packSizeLabel);

    String discountLabel = entity.getDiscountLabel();
    int __id9 = discountLabel != null ? __ID_discountLabel : 0;
    String description = entity.getDescription();
    int __id12 = description != null ? __ID_description : 0;
    String categoryCode = entity.getCategoryCode();
    int __id18 = categoryCode != null ? __ID_categoryCode : 0;
    StoreInventoryItem.Images images = entity.getImages();
    int __id15 = images != null ? __ID_images : 0;
    // The converter runs only for a non-null images value; a null one leaves both the id and the
    // value empty.
    String imagesStr = __id15 != 0 ? imagesConverter.convertToDatabaseValue(images) : null;
    collect400000(cursor, 0, 0, __id9, discountLabel, __id12, description, __id18, categoryCode, __id15, imagesStr);

    // This call carries two long slots, three float slots (all unused here) and three double
    // slots. The int storeProductId rides in a long slot, and these primitive fields are written
    // on every put because they cannot be null.
    collect002033(cursor, 0, 0,
            __ID_timeStamp, entity.getTimeStamp(),
            __ID_storeProductId, entity.getStoreProductId(),
            0, 0,
            0, 0,
            0, 0,
            __ID_netContent, entity.getNetContent(),
            __ID_mrp, entity.getMrp(),
            __ID_retainPrice, entity.getRetainPrice());

    // The final call passes the entity's current obId with flag 2 to finish the put. With obId 0
    // the store assigns a new id; otherwise the existing object is overwritten. Booleans are
    // stored as 1 or 0 in long slots.
    long __assignedId = collect313311(cursor, entity.getObId(), 2,
            0, null, 0, null, 0, null, 0, null,
            __ID_discountPercent, entity.getDiscountPercent() ? 1L : 0,
            __ID_manuallyAdded, entity.getManuallyAdded() ? 1L : 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            __ID_discount, entity.getDiscount());
    // Writing the id back means that a second put of the same instance updates the object rather
    // than inserting a new one.
    entity.setObId(__assignedId);

    return __assignedId;
  }

  /**
   * Builds a StoreInventoryItemCursor over the native cursor handle that the store opens for a
   * transaction.
   */
  public static final class Factory implements CursorFactory<StoreInventoryItem> {
    @Override
    public Cursor<StoreInventoryItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StoreInventoryItemCursor(tx, cursor, boxStore);
    }
  }
}

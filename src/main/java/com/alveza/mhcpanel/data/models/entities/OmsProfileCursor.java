/*
 * Writes OmsProfile entities into the ObjectBox store through a native cursor. put flattens one
 * entity into two collect calls. The first call sends the four String columns, three of which come
 * from converters turning lists and a ProfileTimings object into text. The second sends the boxed
 * numeric and Boolean columns with the entity id, and the id the store returns is written back
 * into the entity. A null field gets property id 0, so its slot carries no value. Factory is how
 * OmsProfile_ supplies this cursor for a transaction.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class OmsProfileCursor extends Cursor<OmsProfile> {
  /**
   * Shares the single id getter held by OmsProfile_ rather than creating its own.
   */
  private static final OmsProfile_.OmsProfileIdGetter ID_GETTER = OmsProfile_.__ID_GETTER;

  /**
   * Each cursor owns its converter instances, so converters are not shared between cursors.
   */
  private final PaymentsProfileMapConverter paymentModesConverter = new PaymentsProfileMapConverter();
  private final DiscountProfileMapConverter discountsConverter = new DiscountProfileMapConverter();
  private final OmsProfileTimingConverter timingsConverter = new OmsProfileTimingConverter();

  /**
   * Property ids are read once from OmsProfile_. They follow schema ids rather than array order;
   * for example, isProvidingHomeDelivery gets 9.
   */
  private static final int __ID_paymentModes = OmsProfile_.paymentModes.id;
  private static final int __ID_discounts = OmsProfile_.discounts.id;
  private static final int __ID_timings = OmsProfile_.timings.id;
  private static final int __ID_isProvidingHomeDelivery = OmsProfile_.isProvidingHomeDelivery.id;
  private static final int __ID_minOrderAmount = OmsProfile_.minOrderAmount.id;
  private static final int __ID_shopClosedTill = OmsProfile_.shopClosedTill.id;
  private static final int __ID_minOrderAmountHomeDelivery = OmsProfile_.minOrderAmountHomeDelivery.id;
  private static final int __ID_appGUID = OmsProfile_.appGUID.id;
  private static final int __ID_appVersionCode = OmsProfile_.appVersionCode.id;

  public OmsProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, OmsProfile_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(OmsProfile entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(OmsProfile entity) {
    java.util.List<ProfilePaymentModes> paymentModes = entity.getPaymentModes();
    int __id1;
    // A null list leaves __id1 at 0, and the ternary in the collect call then skips the converter
    // and passes null.
    if (paymentModes != null) {
      __id1 = __ID_paymentModes;
    } else {
      __id1 = 0;
    }
    java.util.List<ProfileDiscounts> discounts = entity.getDiscounts();
    int __id2;
    if (discounts != null) {
      __id2 = __ID_discounts;
    } else {
      __id2 = 0;
    }
    ProfileTimings timings = entity.getTimings();
    int __id3;
    if (timings != null) {
      __id3 = __ID_timings;
    } else {
      __id3 = 0;
    }
    String appGUID = entity.getAppGUID();
    int __id9;
    if (appGUID != null) {
      __id9 = __ID_appGUID;
    } else {
      __id9 = 0;
    }

    // Flag 1 opens the put and this call passes 0 for the id; only the final call carries the real
    // entity id.
    collect400000(this.cursor, 0, 1,
        __id1, __id1 != 0 ? paymentModesConverter.convertToDatabaseValue(paymentModes) : null,
        __id2, __id2 != 0 ? discountsConverter.convertToDatabaseValue(discounts) : null,
        __id3, __id3 != 0 ? timingsConverter.convertToDatabaseValue(timings) : null, __id9, appGUID);

    // The numeric fields are boxed, so each one is null-checked before the unboxing calls further
    // down.
    Long shopClosedTill = entity.getShopClosedTill();
    int __id6;
    if (shopClosedTill != null) {
      __id6 = __ID_shopClosedTill;
    } else {
      __id6 = 0;
    }
    Integer minOrderAmount = entity.getMinOrderAmount();
    int __id5;
    if (minOrderAmount != null) {
      __id5 = __ID_minOrderAmount;
    } else {
      __id5 = 0;
    }
    Integer minOrderAmountHomeDelivery = entity.getMinOrderAmountHomeDelivery();
    int __id7;
    if (minOrderAmountHomeDelivery != null) {
      __id7 = __ID_minOrderAmountHomeDelivery;
    } else {
      __id7 = 0;
    }
    Integer appVersionCode = entity.getAppVersionCode();
    int __id10;
    if (appVersionCode != null) {
      __id10 = __ID_appVersionCode;
    } else {
      __id10 = 0;
    }
    Boolean isProvidingHomeDelivery = entity.isProvidingHomeDelivery();
    int __id4;
    if (isProvidingHomeDelivery != null) {
      __id4 = __ID_isProvidingHomeDelivery;
    } else {
      __id4 = 0;
    }

    // Flag 2 completes the put and returns the id. An obId of 0 lets the store choose a new id.
    // Each ternary tests its id before unboxing, so a null Boolean gives 0 without throwing, and
    // true becomes 1.
    long __assignedId = collect313311(this.cursor, entity.getObId(), 2,
        0, null, 0, null, 0, null, 0, null,
        __id6, __id6 != 0 ? shopClosedTill.longValue() : 0, __id5, __id5 != 0 ? minOrderAmount.intValue() : 0,
        __id7, __id7 != 0 ? minOrderAmountHomeDelivery.intValue() : 0, __id10,
        __id10 != 0 ? appVersionCode.intValue() : 0,
        __id4, __id4 != 0 && isProvidingHomeDelivery ? 1 : 0,
        0, 0, 0, 0, 0, 0);
    // The returned id is written back so that a later put of the same object updates that row
    // instead of adding another.
    entity.setObId(__assignedId);
    return __assignedId;
  }

    /**
     * Builds a new cursor for each transaction and native cursor handle it is given.
     */
    public static final class Factory implements CursorFactory<OmsProfile> {
        @Override
        public Cursor<OmsProfile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OmsProfileCursor(tx, cursor, boxStore);
        }
    }
}

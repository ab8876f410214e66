/*
 * Writes OrderDeliveryOptions entities into the ObjectBox store. put sends the first four
 * String-typed columns in one collect call, with hourRange converted from a list of Integers to a
 * String. A second call sends deliveryTime and the int delta along with the entity id, and returns
 * the id the store assigns, which is copied back into the entity. A null String or list gets
 * property id 0, so its slot carries no value.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class OrderDeliveryOptionsCursor extends Cursor<OrderDeliveryOptions> {
  private static final OrderDeliveryOptions_.OrderDeliveryOptionsIdGetter ID_GETTER = OrderDeliveryOptions_.__ID_GETTER;

  /**
   * One converter per cursor turns the hourRange list into its stored String form.
   */
  private final OrderDeliveryOptions.ListConverter hourRangeConverter = new OrderDeliveryOptions.ListConverter();

  /**
   * These ids are read once from OrderDeliveryOptions_ and tag each value sent to the store.
   */
  private static final int __ID_locale = OrderDeliveryOptions_.locale.id;
  private static final int __ID_option = OrderDeliveryOptions_.option.id;
  private static final int __ID_deliveryId = OrderDeliveryOptions_.deliveryId.id;
  private static final int __ID_delta = OrderDeliveryOptions_.delta.id;
  private static final int __ID_hourRange = OrderDeliveryOptions_.hourRange.id;
  private static final int __ID_deliveryTime = OrderDeliveryOptions_.deliveryTime.id;

  public OrderDeliveryOptionsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, OrderDeliveryOptions_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(OrderDeliveryOptions entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(OrderDeliveryOptions entity) {
    String locale = entity.getLocale();
    int __id1;
    if (locale != null) {
      __id1 = __ID_locale;
    } else {
      __id1 = 0;
    }
    String option = entity.getOption();
    int __id2;
    if (option != null) {
      __id2 = __ID_option;
    } else {
      __id2 = 0;
    }
    String deliveryId = entity.getDeliveryId();
    int __id3;
    if (deliveryId != null) {
      __id3 = __ID_deliveryId;
    } else {
      __id3 = 0;
    }
    java.util.List<Integer> hourRange = entity.getHourRange();
    int __id4;
    // When hourRange is null, __id4 stays 0 and the converter is never called for it.
    if (hourRange != null) {
      __id4 = __ID_hourRange;
    } else {
      __id4 = 0;
    }

    // Flag 1 opens the put with id 0; the entity id is passed only in the closing call.
    collect400000(this.cursor, 0, 1,
        __id1, __id1 != 0 ? locale : null,
        __id2, __id2 != 0 ? option : null,
        __id3, __id3 != 0 ? deliveryId : null,
        __id4, __id4 != 0 ? hourRangeConverter.convertToDatabaseValue(hourRange) : null);

    String deliveryTime = entity.getDeliveryTime();
    int __id7;
    if (deliveryTime != null) {
      __id7 = __ID_deliveryTime;
    } else {
      __id7 = 0;
    }

    // delta is a primitive int, so it is always sent under __ID_delta, even when it is 0.
    // deliveryTime uses the first String slot of this call because the earlier call's four slots
    // are full. Flag 2 finishes the put and returns the stored id.
    long __assignedId = collect313311(this.cursor, entity.getObId(), 2,
        __id7, __id7 != 0 ? deliveryTime : null, 0, null, 0, null, 0, null,
        __ID_delta, entity.getDelta(), 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Copying the id back means the next put of this object replaces its row rather than adding a
    // new one.
    entity.setObId(__assignedId);
    return __assignedId;
  }

    public static final class Factory implements CursorFactory<OrderDeliveryOptions> {
        @Override
        public Cursor<OrderDeliveryOptions> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OrderDeliveryOptionsCursor(tx, cursor, boxStore);
        }
    }
}

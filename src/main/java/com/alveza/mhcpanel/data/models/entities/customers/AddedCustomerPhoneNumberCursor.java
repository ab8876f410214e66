/*
 * Writes AddedCustomerPhoneNumber objects into ObjectBox through a native cursor handle inside a
 * transaction. AddedCustomerPhoneNumber_ hands out the Factory as this entity's cursor factory.
 * put packs the single string field into one native collect call and writes the id the store
 * returns back onto the entity.
 */
package com.alveza.mhcpanel.data.models.entities.customers;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link AddedCustomerPhoneNumber}.
 */
@SuppressWarnings("unused")
public final class AddedCustomerPhoneNumberCursor extends Cursor<AddedCustomerPhoneNumber> {

  /**
   * Cached once when the class loads, so put and getId do no lookups on each call.
   */
  private final static AddedCustomerPhoneNumber_.AddedCustomerPhoneNumberIdGetter ID_GETTER = AddedCustomerPhoneNumber_.__ID_GETTER;

  private final static int __ID_phoneNumber = AddedCustomerPhoneNumber_.phoneNumber.id;

  public AddedCustomerPhoneNumberCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AddedCustomerPhoneNumber_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(AddedCustomerPhoneNumber entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(com.alveza.mhcpanel.data.models.entities.customers.AddedCustomerPhoneNumber entity) {
    String phoneNumber = entity.getPhoneNumber();
    // A null phone number is sent with property id 0, which marks that slot as unused. The field
    // is then left out of the write rather than stored as a value.
    int __id1 = phoneNumber != null ? __ID_phoneNumber : 0;

    // 3: first and complete put of this entity
    long __assignedId = collect313311(cursor, entity.getObId(), 3,
        __id1, phoneNumber, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // The store returns the object's id, which is a fresh one when obId was 0. Writing it back
    // means a later put of the same object updates that record instead of adding another.
    entity.setObId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<AddedCustomerPhoneNumber> {
    @Override
    public Cursor<AddedCustomerPhoneNumber> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      // Called by the store with an open transaction and a native cursor handle, so each cursor is
      // tied to the transaction it was created in.
      return new AddedCustomerPhoneNumberCursor(tx, cursor, boxStore);
    }
  }
}

/*
 * Describes the OmsMessage entity to ObjectBox. It holds the entity's store name, numeric entity
 * id, Java class, the cursor factory used to write it, the getter that reads its id, and one
 * Property constant per field. Queries and cursors refer to fields through these constants.
 * __INSTANCE is declared before every Property because each Property is built with it, and Java
 * runs static initializers in source order; moving it lower would hand the Property constructors
 * null. The EntityInfo methods only return these shared static values.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OmsMessage_ implements EntityInfo<OmsMessage> {

  public static final String __DB_NAME = "OmsMessage";

  public static final int __ENTITY_ID = 24;

  public static final String __ENTITY_NAME = "OmsMessage";

  public static final Class<OmsMessage> __ENTITY_CLASS = OmsMessage.class;

  public static final CursorFactory<OmsMessage> __CURSOR_FACTORY = new OmsMessageCursor.Factory();

  public static final OmsMessageIdGetter __ID_GETTER = new OmsMessageIdGetter();

  public static final OmsMessage_ __INSTANCE = new OmsMessage_();

  // Properties
  public static final Property<OmsMessage> obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId",
      true, "obId");

  /**
   * The first number is the position in __ALL_PROPERTIES and the second is the schema property id.
   * For messageType that is index 1 and id 2, one apart because obId takes index 0 and id 1.
   */
  public static final Property<OmsMessage> messageType = new Property<>(__INSTANCE, 1, 2, int.class, "messageType");

  public static final Property<OmsMessage> orderId = new Property<>(__INSTANCE, 2, 3, int.class, "orderId");

  public static final Property<OmsMessage> senderId = new Property<>(__INSTANCE, 3, 4, int.class, "senderId");

  /**
   * The store keeps payload as a String column. OmsMessagePayloadConverter translates between that
   * column and OmsMessage.OmsMessagePayload objects in both directions.
   */
  public static final Property<OmsMessage> payload = new Property<>(__INSTANCE, 4, 5, String.class, "payload", false,
      "payload", OmsMessagePayloadConverter.class, OmsMessage.OmsMessagePayload.class);

  public static final Property<OmsMessage> targetType = new Property<>(__INSTANCE, 5, 6, int.class, "targetType");

  public static final Property<OmsMessage> read = new Property<>(__INSTANCE, 6, 7, int.class, "read");

  public static final Property<OmsMessage> pharmacyId = new Property<>(__INSTANCE, 7, 8, int.class, "pharmacyId");

  public static final Property<OmsMessage> messageId = new Property<>(__INSTANCE, 8, 9, long.class, "messageId");

  public static final Property<OmsMessage> timeStamp = new Property<>(__INSTANCE, 9, 10, long.class, "timeStamp");

  public static final Property<OmsMessage> sourceType = new Property<>(__INSTANCE, 10, 11, int.class, "sourceType");

  public static final Property<OmsMessage> isActionable = new Property<>(__INSTANCE, 11, 12, boolean.class, "isActionable");

  /**
   * A boxed Boolean, unlike the primitive boolean isActionable, so this field can hold null as
   * well as true or false.
   */
  public static final Property<OmsMessage> hidden = new Property<>(__INSTANCE, 12, 13, Boolean.class, "hidden");

  /**
   * The entries follow the index given to each Property, from 0 for obId to 12 for hidden, so a
   * Property's index is also its slot in this array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<OmsMessage>[] __ALL_PROPERTIES = new Property[]{
      obId,
      messageType,
      orderId,
      senderId,
      payload,
      targetType,
      read,
      pharmacyId,
      messageId,
      timeStamp,
      sourceType,
      isActionable,
      hidden
  };

  /**
   * obId is the only Property built with the true flag, which marks it as the id.
   */
  public static final Property<OmsMessage> __ID_PROPERTY = obId;

  @Override
  @SuppressWarnings("unchecked")
  public Property<OmsMessage>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<OmsMessage> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<OmsMessage> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<OmsMessage> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Class<OmsMessage> getEntityClass() {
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
   * Reads the id straight from getObId(), so it reports whatever id the entity currently holds.
   */
  public static final class OmsMessageIdGetter implements IdGetter<OmsMessage> {
    @Override
    public long getId(OmsMessage object) {
      return object.getObId();
    }
  }
}

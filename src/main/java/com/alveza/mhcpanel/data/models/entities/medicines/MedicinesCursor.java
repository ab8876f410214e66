/*
 * Writes a Medicines entity into the ObjectBox store. If the related order still needs a put, put
 * saves it first so that its id is known. It then spreads the fields over six native collect calls
 * on one cursor handle, converting duration, mrp and saltVerbose to Strings and storing booleans
 * as 1 or 0. The last call returns the id, which is written back to the entity together with the
 * store reference.
 */
package com.alveza.mhcpanel.data.models.entities.medicines;

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Cursor implementation for "Medicines". Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class MedicinesCursor extends Cursor<Medicines> {
  /**
   * getId uses this to read the entity's obId key.
   */
  private static final Medicines_.MedicinesIdGetter ID_GETTER = Medicines_.__ID_GETTER;

  /**
   * Property ids are cached from the Medicines_ metadata and passed as slot ids in the collect
   * calls below.
   */
  private static final int __ID_mId = Medicines_.mId.id;
  private static final int __ID_name = Medicines_.name.id;
  private static final int __ID_type = Medicines_.type.id;
  private static final int __ID_mmid = Medicines_.mmid.id;
  private static final int __ID_salt = Medicines_.salt.id;
  private static final int __ID_packing = Medicines_.packing.id;
  private static final int __ID_duration = Medicines_.duration.id;
  private static final int __ID_quantity = Medicines_.quantity.id;
  private static final int __ID_dosage = Medicines_.dosage.id;
  private static final int __ID_isPrescriptionRequired = Medicines_.isPrescriptionRequired.id;
  private static final int __ID_available = Medicines_.available.id;
  private static final int __ID_frequency = Medicines_.frequency.id;
  private static final int __ID_other = Medicines_.other.id;
  private static final int __ID_medicineDataVersion = Medicines_.medicineDataVersion.id;
  private static final int __ID_companyName = Medicines_.companyName.id;
  private static final int __ID_category = Medicines_.category.id;
  private static final int __ID_packForm = Medicines_.packForm.id;
  private static final int __ID_dfSingular = Medicines_.dfSingular.id;
  private static final int __ID_uip = Medicines_.uip.id;
  private static final int __ID_form = Medicines_.form.id;
  private static final int __ID_packSizeLabel = Medicines_.packSizeLabel.id;
  private static final int __ID_mrp = Medicines_.mrp.id;
  private static final int __ID_drugCls = Medicines_.drugCls.id;
  private static final int __ID_su = Medicines_.su.id;
  private static final int __ID_saltVerbose = Medicines_.saltVerbose.id;
  private static final int __ID_meta = Medicines_.meta.id;
  private static final int __ID_dfPlural = Medicines_.dfPlural.id;
  private static final int __ID_omg = Medicines_.omg.id;
  private static final int __ID_uPrice = Medicines_.uPrice.id;
  private static final int __ID_dosagePerDay = Medicines_.dosagePerDay.id;
  private static final int __ID_chemistQuotedAmount = Medicines_.chemistQuotedAmount.id;
  private static final int __ID_orderId = Medicines_.orderId.id;

  /**
   * Converters are created per cursor and reused on every put; each one is called only for a
   * non-null value.
   */
  private final DurationConverter durationConverter = new DurationConverter();
  private final MedicineMrpConverter mrpConverter = new MedicineMrpConverter();
  private final MedicineSaltVerboseConverter saltVerboseConverter = new MedicineSaltVerboseConverter();

  public MedicinesCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Medicines_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Medicines entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(Medicines entity) {
    ToOne<OmsOrders> order = entity.getOrder();
    // The related order is put first because this entity stores only the order's id, and a new
    // target has no id until it is put.
    if (order != null && order.internalRequiresPutTarget()) {
        // put the related order first to obtain the id required for this put
        Cursor<OmsOrders> targetCursor = getRelationTargetCursor(OmsOrders.class);
        try {
            order.internalPutTarget(targetCursor);
        } finally {
            targetCursor.close();
        }
    }
    String name = entity.getName();
    // A null value yields id 0, which makes the native call skip that slot. Flag 1 on the first
    // collect call starts the put.
    int __id2 = name != null ? __ID_name : 0;
    String type = entity.getType();
    int __id3 = type != null ? __ID_type : 0;
    String mmid = entity.getMmid();
    int __id13 = mmid != null ? __ID_mmid : 0;
    String salt = entity.getSalt();
    int __id26 = salt != null ? __ID_salt : 0;
    collect400000(cursor, 0, 1, __id2, name, __id3, type, __id13, mmid, __id26, salt);

    String packing = entity.getPacking();
    int __id7 = packing != null ? __ID_packing : 0;
    Duration duration = entity.getDuration();
    int __id8 = duration != null ? __ID_duration : 0;
    String frequency = entity.getFrequency();
    int __id12 = frequency != null ? __ID_frequency : 0;
    String other = entity.getOther();
    int __id13_ = other != null ? __ID_other : 0;
    // Duration is converted only when present, so a null duration never reaches the converter.
    String durationStr = __id8 != 0 ? durationConverter.convertToDatabaseValue(duration) : null;
    collect400000(cursor, 0, 0, __id7, packing, __id8, durationStr, __id12, frequency, __id13_, other);

    String companyName = entity.getCompanyName();
    int __id15 = companyName != null ? __ID_companyName : 0;
    String category = entity.getCategory();
    int __id16 = category != null ? __ID_category : 0;
    String packForm = entity.getPackForm();
    int __id17 = packForm != null ? __ID_packForm : 0;
    String dfSingular = entity.getDfSingular();
    int __id19 = dfSingular != null ? __ID_dfSingular : 0;
    collect400000(cursor, 0, 0, __id15, companyName, __id16, category, __id17, packForm, __id19, dfSingular);

    String form = entity.getForm();
    int __id20 = form != null ? __ID_form : 0;
    String packSizeLabel = entity.getPackSizeLabel();
    int __id21 = packSizeLabel != null ? __ID_packSizeLabel : 0;
    MedicineMrp mrp = entity.getMrp();
    int __id23 = mrp != null ? __ID_mrp : 0;
    String drugCls = entity.getDrugCls();
    int __id24 = drugCls != null ? __ID_drugCls : 0;
    // The MedicineMrp object goes into a string slot as its converted text, or null with id 0.
    String mrpStr = __id23 != 0 ? mrpConverter.convertToDatabaseValue(mrp) : null;
    collect400000(cursor, 0, 0, __id20, form, __id21, packSizeLabel, __id23, mrpStr, __id24, drugCls);

    List<MedicineSaltVerbose> saltVerbose = entity.getSaltVerbose();
    int __id27 = saltVerbose != null ? __ID_saltVerbose : 0;
    String meta = entity.getMeta();
    int __id28 = meta != null ? __ID_meta : 0;
    String dfPlural = entity.getDfPlural();
    int __id29 = dfPlural != null ? __ID_dfPlural : 0;
    // A boxed number gets id 0 when null. Its value then passes as 0 but is ignored, so a missing
    // quantity stays absent and is not read back as 0.
    Integer quantity = entity.getQuantity();
    int __id5 = quantity != null ? __ID_quantity : 0;
    Integer medicineDataVersion = entity.getMedicineDataVersion();
    int __id18 = medicineDataVersion != null ? __ID_medicineDataVersion : 0;
    Integer uip = entity.getUip();
    int __id22 = uip != null ? __ID_uip : 0;
    Integer su = entity.getSu();
    int __id25 = su != null ? __ID_su : 0;
    Float dosage = entity.getDosage();
    int __id6 = dosage != null ? __ID_dosage : 0;
    Double chemistQuotedAmount = entity.getChemistQuotedAmount();
    int __id38 = chemistQuotedAmount != null ? __ID_chemistQuotedAmount : 0;
    // The slots are typed: three strings, one unused byte array, three longs (orderId, mId,
    // quantity), three ints, one float (dosage) and one double. The order id is the ToOne target
    // id, which the put above sets when needed.
    collect313311(cursor, 0, 0, __id27, __id27 != 0 ? saltVerboseConverter.convertToDatabaseValue(saltVerbose) : null, __id28, meta, __id29, dfPlural, 0, null, __ID_orderId, entity.getOrder().getTargetId(),
            __ID_mId, entity.getMId(),
            __id5, __id5 != 0 ? quantity.intValue() : 0L,
            __id18, __id18 != 0 ? medicineDataVersion.intValue() : 0,
            __id22, __id22 != 0 ? uip.intValue() : 0,
            __id25, __id25 != 0 ? su.intValue() : 0,
            __id6, __id6 != 0 ? dosage.floatValue() : 0,
            __id38, __id38 != 0 ? chemistQuotedAmount.doubleValue() : 0);

    Boolean isPrescriptionRequired = entity.isPrescriptionRequired();
    int __id9 = isPrescriptionRequired != null ? __ID_isPrescriptionRequired : 0;
    Boolean omg = entity.getOmg();
    int __id14 = omg != null ? __ID_omg : 0;
    Float uPrice = entity.getUPrice();
    int __id30 = uPrice != null ? __ID_uPrice : 0;
    // Booleans travel as longs, with true as 1 and false as 0. For the boxed flags the null check
    // runs first, so a null isPrescriptionRequired or omg gets id 0 instead of being unboxed.
    // uPrice takes the only float slot.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
            __id9, __id9 != 0 && isPrescriptionRequired.booleanValue() ? 1L : 0L,
            __ID_available, entity.getAvailable() ? 1L : 0L,
            __id14, __id14 != 0 && omg.booleanValue() ? 1L : 0L,
            0, 0, 0, 0, 0, 0,
            __id30, __id30 != 0 ? uPrice.floatValue() : 0,
            0, 0);

    Float dosagePerDay = entity.getDosagePerDay();
    int __id39 = dosagePerDay != null ? __ID_dosagePerDay : 0;
    // The final call passes the current obId with flag 2 and returns the id; with obId 0 the store
    // assigns a new one. dosagePerDay needs its own call because each earlier call has already
    // used its single float slot.
    long __assignedId4 = collect313311(cursor, entity.getObId(), 2,
            0, null, 0, null, 0, null, 0, null,
            0, 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0,
            __id39, __id39 != 0 ? dosagePerDay.floatValue() : 0,
            0, 0);
    entity.setObId(__assignedId4);

    // Attaching the store to the entity lets its relations, such as order, be resolved after the
    // put.
    entity.__boxStore = boxStoreForEntities;
    return __assignedId4;
  }

  /**
   * Builds a MedicinesCursor over the native cursor handle that the store opens for a transaction.
   */
  public static final class Factory implements CursorFactory<Medicines> {
    @Override
    public Cursor<Medicines> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MedicinesCursor(tx, cursor, boxStore);
    }
  }
}

/*
 * Writes PrimeConfig entities to ObjectBox. put reads each field, turns object-valued fields into
 * strings with one converter per field, and sends them in three collect calls, the last of which
 * stores the row and returns its id. Property ids come from PrimeConfig_, and the Factory lets the
 * store create a cursor for each transaction.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for {@link PrimeConfig}.
 */
public final class PrimeConfigCursor extends Cursor<PrimeConfig> {

  /**
   * Reached through PrimeConfig_.__CURSOR_FACTORY; it builds a new cursor for each transaction and
   * cursor handle the store passes in.
   */
  public static final class Factory implements CursorFactory<PrimeConfig> {
    @Override
    public Cursor<PrimeConfig> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new PrimeConfigCursor(tx, cursorHandle, boxStore);
    }
  }

  /**
   * One converter per converted field, held per cursor; help and subTitle each get their own
   * PrimeTextConverter even though they share the class.
   */
  private final PrimeTextConverter helpConverter = new PrimeTextConverter();
  private final PrimeTextConverter subTitleConverter = new PrimeTextConverter();
  private final PrimeMainBackgroundConverter mainBackgroundConverter = new PrimeMainBackgroundConverter();
  private final PrimePlanBackgroundConverter planBackgroundConverter = new PrimePlanBackgroundConverter();
  private final PrimeOfferingConverter offeringsConverter = new PrimeOfferingConverter();
  private final PrimePriceCtaConverter pricingConverter = new PrimePriceCtaConverter();

  /**
   * The same getter PrimeConfig_ exposes, so getId reads the same obId that put sends and then
   * sets.
   */
  private static final PrimeConfig_.PrimeConfigIdGetter ID_GETTER = PrimeConfig_.__ID_GETTER;

  /**
   * Property ids cached from PrimeConfig_. put passes one of these for a non-null value and 0 for
   * a null one, and a pair with id 0 is not written.
   */
  private static final int __ID_locale = PrimeConfig_.locale.id;
  private static final int __ID_topIconUrl = PrimeConfig_.topIconUrl.id;
  private static final int __ID_titleIconUrl = PrimeConfig_.titleIconUrl.id;
  private static final int __ID_help = PrimeConfig_.help.id;
  private static final int __ID_subTitle = PrimeConfig_.subTitle.id;
  private static final int __ID_mainBackground = PrimeConfig_.mainBackground.id;
  private static final int __ID_planBackground = PrimeConfig_.planBackground.id;
  private static final int __ID_offerings = PrimeConfig_.offerings.id;
  private static final int __ID_pricing = PrimeConfig_.pricing.id;

  public PrimeConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PrimeConfig_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(PrimeConfig entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(PrimeConfig entity) {
    // Flags: 1 starts the put, 0 continues it, 2 completes it and yields the id
    String locale = entity.getLocale();
    int __id1 = locale != null ? __ID_locale : 0;
    String topIconUrl = entity.getTopIconUrl();
    int __id2 = topIconUrl != null ? __ID_topIconUrl : 0;
    String titleIconUrl = entity.getTitleIconUrl();
    int __id3 = titleIconUrl != null ? __ID_titleIconUrl : 0;
    PrimeText help = entity.getHelp();
    int __id4 = help != null ? __ID_help : 0;
    // First call, with flag 1 and id 0, carries four fields. A converter runs only when its id is
    // non-zero, so no converter is ever handed null.
    collect400000(cursor, 0, 1,
            __id1, locale,
            __id2, topIconUrl,
            __id3, titleIconUrl,
            __id4, __id4 != 0 ? helpConverter.convertToDatabaseValue(help) : null);
    PrimeText subTitle = entity.getSubTitle();
    int __id5 = subTitle != null ? __ID_subTitle : 0;
    PrimeMainBackground mainBackground = entity.getMainBackground();
    int __id6 = mainBackground != null ? __ID_mainBackground : 0;
    PrimePlanBackground planBackground = entity.getPlanBackground();
    int __id7 = planBackground != null ? __ID_planBackground : 0;
    List<PrimeOfferingConfig> offerings = entity.getOfferings();
    int __id8 = offerings != null ? __ID_offerings : 0;
    // Middle call, with flag 0, carries the next four converted fields.
    collect400000(cursor, 0, 0,
            __id5, __id5 != 0 ? subTitleConverter.convertToDatabaseValue(subTitle) : null,
            __id6, __id6 != 0 ? mainBackgroundConverter.convertToDatabaseValue(mainBackground) : null,
            __id7, __id7 != 0 ? planBackgroundConverter.convertToDatabaseValue(planBackground) : null,
            __id8, __id8 != 0 ? offeringsConverter.convertToDatabaseValue(offerings) : null);
    PrimePriceCta pricing = entity.getPricing();
    int __id9 = pricing != null ? __ID_pricing : 0;
    // Final call sends the entity's current obId with flag 2 and gets back the id the row was
    // stored under. pricing is the only real value; every other slot has id 0 and is skipped.
    long id = collect313311(cursor, entity.getObId(), 2, __id9, __id9 != 0 ? pricingConverter.convertToDatabaseValue(pricing) : null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the id back lets a later put of the same object update this row instead of adding
    // another one.
    entity.setObId(id);
    return id;
  }
}

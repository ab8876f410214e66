/*
 * Writes CtaString objects into ObjectBox by packing the three string fields into a single native
 * collect call within the cursor's transaction. The property ids are taken once from CtaString_.
 * The Factory here is what CtaString_ returns as its cursor factory, and put stores the id the
 * store assigns back into the entity.
 */
package com.alveza.mhcpanel.data.models.entities.lanretia;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link CtaString}.
 */
@SuppressWarnings("unused")
public final class CtaStringCursor extends Cursor<CtaString> {

  private final static CtaString_.CtaStringIdGetter ID_GETTER = CtaString_.__ID_GETTER;

  /**
   * These three ids are read from CtaString_ when the class loads, so they always match the
   * Property definitions there.
   */
  private final static int __ID_resourceId = CtaString_.resourceId.id;
  private final static int __ID_locale = CtaString_.locale.id;
  private final static int __ID_ctaText = CtaString_.ctaText.id;

  public CtaStringCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CtaString_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CtaString entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(com.alveza.mhcpanel.data.models.entities.lanretia.CtaString entity) {
    String resourceId = entity.getResourceId();
    // Each string gets its own property id, or 0 when the string is null. For example, a CtaString
    // whose locale is null sends __id2 as 0, so only resourceId and ctaText are written.
    int __id1 = resourceId != null ? __ID_resourceId : 0;
    String locale = entity.getLocale();
    int __id2 = locale != null ? __ID_locale : 0;
    String ctaText = entity.getCtaText();
    int __id3 = ctaText != null ? __ID_ctaText : 0;

    // 3: first and complete put of this entity
    long __assignedId = collect313311(cursor, entity.getObId(), 3,
        __id1, resourceId, __id2, locale, __id3, ctaText,
        0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // Setting the returned id back is what makes a second put of the same object overwrite the
    // stored record rather than create a new one.
    entity.setObId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<CtaString> {
    @Override
    public Cursor<CtaString> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      // Each cursor is bound to the transaction and native handle the store passes in.
      return new CtaStringCursor(tx, cursor, boxStore);
    }
  }
}

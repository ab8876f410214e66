/*
 * Writes GalroTra objects into the ObjectBox store. Factory builds a cursor for each transaction
 * and handle. put() sends four plain strings in a first collect call. It then converts the
 * Visibility value to a String and sends it with iconUrl in a completing call. The ID that call
 * returns is stored back on the entity.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "GalroTra".
 */
public final class GalroTraCursor extends Cursor<GalroTra> {
    public static final class Factory implements CursorFactory<GalroTra> {
        @Override
        public Cursor<GalroTra> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GalroTraCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final GalroTra_.GalroTraIdGetter ID_GETTER = GalroTra_.__ID_GETTER;


    /**
     * Property IDs are copied from GalroTra_ at class load; they mark which field each collected
     * value belongs to.
     */
    private static final int __ID_desc = GalroTra_.desc.id;
    private static final int __ID_title = GalroTra_.title.id;
    private static final int __ID_category = GalroTra_.category.id;
    private static final int __ID_locale = GalroTra_.locale.id;
    private static final int __ID_visibility = GalroTra_.visibility.id;
    private static final int __ID_iconUrl = GalroTra_.iconUrl.id;


    /**
     * Turns a GalroTra.Visibility into the String kept in the visibility column; one instance
     * serves every put on this cursor.
     */
    private final GalroTra.VisibilityConverter visibilityConverter = new GalroTra.VisibilityConverter();

    public GalroTraCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GalroTra_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GalroTra entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity's properties in two chunks (flag 1 starts, flag 2 completes)
     * and stores the returned ID back on the entity.
     */
    @Override
    public final long put(GalroTra entity) {
        String desc = entity.getDesc();
        // A property ID of 0 makes collect skip the slot, so null strings are not written.
        int __id2 = desc != null ? __ID_desc : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String category = entity.getCategory();
        int __id4 = category != null ? __ID_category : 0;
        String locale = entity.getLocale();
        int __id5 = locale != null ? __ID_locale : 0;

        // The first chunk carries desc, title, category and locale. Its ID argument is 0 because
        // only the completing chunk passes the entity's ID.
        collect400000(cursor, 0, 1,
                __id2, desc, __id3, title, __id4, category, __id5, locale);
        GalroTra.Visibility visibility = entity.getVisibility();
        int __id6 = visibility != null ? __ID_visibility : 0;
        // The converter is called only for a non-null visibility.
        String visibility_ = __id6 != 0 ? visibilityConverter.convertToDatabaseValue(visibility) : null;
        String iconUrl = entity.getIconUrl();
        int __id7 = iconUrl != null ? __ID_iconUrl : 0;

        // This mixed-type call has slots for three strings, one byte array, three longs, three
        // ints, a float and a double. Only the first two string slots are used; every other slot
        // has ID 0 and is ignored. An obId of 0 makes the store assign a new ID.
        long __assignedId = collect313311(cursor, entity.getObId(), 2,
                __id6, visibility_, __id7, iconUrl, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Saving the assigned ID keeps later puts of this object as updates.
        entity.setObId(__assignedId);

        return __assignedId;
    }
}

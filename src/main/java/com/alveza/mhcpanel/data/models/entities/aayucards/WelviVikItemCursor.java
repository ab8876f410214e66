/*
 * Writes WelviVikItem objects into the store. The entity has seven strings but one collect313311
 * call holds only three, so put spreads the write over two native calls on the same cursor: an
 * opening call with four strings and a closing call that adds the rest and returns the key, which
 * is then set on the object.
 */
package com.alveza.mhcpanel.data.models.entities.aayucards;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "WelviVikItem".
 */
public final class WelviVikItemCursor extends Cursor<WelviVikItem> {
    private static final WelviVikItem_.WelviVikItemIdGetter ID_GETTER = WelviVikItem_.__ID_GETTER;


    /**
     * Property ids cached from WelviVikItem_; plan resolves to 2 and welviVikImageURL to 12.
     */
    private final static int __ID_plan = WelviVikItem_.plan.id;
    private final static int __ID_price = WelviVikItem_.price.id;
    private final static int __ID_validity = WelviVikItem_.validity.id;
    private final static int __ID_commission = WelviVikItem_.commission.id;
    private final static int __ID_consultations = WelviVikItem_.consultations.id;
    private final static int __ID_locale = WelviVikItem_.locale.id;
    private final static int __ID_colorSeconday = WelviVikItem_.colorSeconday.id;
    private final static int __ID_colorPrimary = WelviVikItem_.colorPrimary.id;
    private final static int __ID_welviVikImage = WelviVikItem_.welviVikImage.id;
    private final static int __ID_planDisplayName = WelviVikItem_.planDisplayName.id;
    private final static int __ID_welviVikImageURL = WelviVikItem_.welviVikImageURL.id;

    public static final class Factory implements CursorFactory<WelviVikItem> {
        @Override
        public Cursor<WelviVikItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WelviVikItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public final long getId(WelviVikItem entity) {
        return ID_GETTER.getId(entity);
    }

    public WelviVikItemCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, WelviVikItem_.__INSTANCE, boxStoreForEntities);
    }


    @Override
    @SuppressWarnings("unchecked")
    public final long put(WelviVikItem entity) {
        String plan = entity.getPlan();
        // Each null string maps to property id 0, so its slot is skipped and nothing is stored for
        // it.
        int __id1 = plan != null ? __ID_plan : 0;
        String locale = entity.getLocale();
        int __id7 = locale != null ? __ID_locale : 0;
        String colorSeconday = entity.getColorSeconday();
        int __id8 = colorSeconday != null ? __ID_colorSeconday : 0;
        String colorPrimary = entity.getColorPrimary();
        int __id9 = colorPrimary != null ? __ID_colorPrimary : 0;

        // Key 0 and flag 1 open the put with plan, locale, colorSeconday and colorPrimary; this
        // must run before the closing call, which completes the same object.
        collect400000(cursor, 0, 1, __id1, plan, __id7, locale, __id8, colorSeconday, __id9, colorPrimary);

        String welviVikImage = entity.getWelviVikImage();
        int __id10 = welviVikImage != null ? __ID_welviVikImage : 0;
        String planDisplayName = entity.getPlanDisplayName();
        int __id11 = planDisplayName != null ? __ID_planDisplayName : 0;
        String welviVikImageURL = entity.getWelviVikImageURL();
        int __id12 = welviVikImageURL != null ? __ID_welviVikImageURL : 0;

        // Flag 2 completes the put begun above and passes the real key. The last three strings
        // fill the string slots, price, validity and commission take the three long slots,
        // consultations the first int slot, and the rest stay 0.
        long pk = collect313311(cursor, entity.getObId(), 2, __id10, welviVikImage, __id11, planDisplayName, __id12, welviVikImageURL, 0, null, __ID_price, entity.getPrice(), __ID_validity, entity.getValidity(), __ID_commission, entity.getCommission(), __ID_consultations, entity.getConsultations(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The returned key goes back onto the object so it matches what the store holds.
        entity.setObId(pk);

        return pk;
    }
}

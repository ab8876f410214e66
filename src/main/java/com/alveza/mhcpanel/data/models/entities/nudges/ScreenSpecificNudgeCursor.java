/*
 * Writes ScreenSpecificNudge objects into their ObjectBox table. The Factory lets
 * ScreenSpecificNudge_ create one cursor per transaction. The static fields cache each property's
 * model id from ScreenSpecificNudge_. put sends the eight string fields in two batches of four,
 * then stores the id it gets back on the entity.
 */
package com.alveza.mhcpanel.data.models.entities.nudges;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ScreenSpecificNudgeCursor extends Cursor<ScreenSpecificNudge> {
    private static final ScreenSpecificNudge_.ScreenSpecificNudgeIdGetter ID_GETTER = ScreenSpecificNudge_.__ID_GETTER;

    public static final class Factory implements CursorFactory<ScreenSpecificNudge> {
        @Override
        @SuppressWarnings("unchecked")
        public Cursor<ScreenSpecificNudge> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ScreenSpecificNudgeCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Cached once when the class loads, so put does not read Property objects on every write.
     */
    private final static int __ID_locale = ScreenSpecificNudge_.locale.id;
    private final static int __ID_icon = ScreenSpecificNudge_.icon.id;
    private final static int __ID_title = ScreenSpecificNudge_.title.id;
    private final static int __ID_cta = ScreenSpecificNudge_.cta.id;
    private final static int __ID_backgroundColor = ScreenSpecificNudge_.backgroundColor.id;
    private final static int __ID_backgroundImage = ScreenSpecificNudge_.backgroundImage.id;
    private final static int __ID_screen = ScreenSpecificNudge_.screen.id;
    private final static int __ID_deeplink = ScreenSpecificNudge_.deeplink.id;

    public ScreenSpecificNudgeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ScreenSpecificNudge_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ScreenSpecificNudge entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also returns the resulting generated ID.
     */
    @Override
    public final long put(ScreenSpecificNudge entity) {
        String locale = entity.getLocale();
        // A null string gets slot id 0, which the collect call treats as an empty slot, so that
        // property is written as absent.
        int __id1 = locale != null ? __ID_locale : 0;
        String icon = entity.getIcon();
        int __id2 = icon != null ? __ID_icon : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String cta = entity.getCta();
        int __id4 = cta != null ? __ID_cta : 0;

        // First of two batches: id 0 and PUT_FLAG_FIRST start a pending write. This call takes at
        // most four string slots, so the other four fields go in a second call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, locale, __id2, icon, __id3, title, __id4, cta);

        String backgroundColor = entity.getBackgroundColor();
        int __id5 = backgroundColor != null ? __ID_backgroundColor : 0;
        String backgroundImage = entity.getBackgroundImage();
        int __id6 = backgroundImage != null ? __ID_backgroundImage : 0;
        String screen = entity.getScreen();
        int __id7 = screen != null ? __ID_screen : 0;
        String deeplink = entity.getDeeplink();
        int __id8 = deeplink != null ? __ID_deeplink : 0;

        // The second batch finishes the write with PUT_FLAG_COMPLETE and the entity's obId. When
        // obId is 0, ObjectBox assigns a new id; otherwise that row is overwritten. In both cases
        // the resulting id is returned here.
        long id = collect400000(cursor, entity.getObId(), PUT_FLAG_COMPLETE,
                __id5, backgroundColor, __id6, backgroundImage, __id7, screen, __id8, deeplink);

        // Written back so that a later put of the same object updates its row instead of inserting
        // another.
        entity.setObId(id);
        return id;
    }
}

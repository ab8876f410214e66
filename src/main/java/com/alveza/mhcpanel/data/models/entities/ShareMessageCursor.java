/*
 * Writes ShareMessage objects into an ObjectBox store in two collect calls. The first call opens
 * the record with four strings, and the second completes it with purpose, the converted template
 * attributes and listingOrder. A converter owned by each cursor turns the list of template
 * attributes into a single string. The id returned by the final call is set back on the object as
 * obId. The Factory builds the cursor, and getId reads obId via the getter from ShareMessage_.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

public final class ShareMessageCursor extends Cursor<ShareMessage> {
    private static final ShareMessage_.ShareMessageIdGetter ID_GETTER = ShareMessage_.__ID_GETTER;

    /**
     * Property id of the entity's own string field named id, which is separate from the obId key
     * that ObjectBox assigns.
     */
    private static final int __ID_id = ShareMessage_.id.id;
    private static final int __ID_locale = ShareMessage_.locale.id;
    private static final int __ID_imageUrl = ShareMessage_.imageUrl.id;
    private static final int __ID_content = ShareMessage_.content.id;
    private static final int __ID_purpose = ShareMessage_.purpose.id;
    private static final int __ID_templateAttributes = ShareMessage_.templateAttributes.id;
    private static final int __ID_listingOrder = ShareMessage_.listingOrder.id;

    /**
     * Each cursor instance owns one converter, and put invokes it only when the list is non-null.
     */
    private final ShareMessage.TemplateAttributesConverter templateAttributesConverter = new ShareMessage.TemplateAttributesConverter();

    public ShareMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShareMessage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShareMessage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShareMessage entity) {
        String id = entity.getId();
        int __id1 = id != null ? __ID_id : 0;
        String locale = entity.getLocale();
        int __id2 = locale != null ? __ID_locale : 0;
        String imageUrl = entity.getImageUrl();
        int __id3 = imageUrl != null ? __ID_imageUrl : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;

        // Flag 1 starts the record. These four strings go in before the completing call below
        // supplies the key.
        collect400000(cursor, 0, 1, __id1, id, __id2, locale, __id3, imageUrl, __id4, content);

        String purpose = entity.getPurpose();
        int __id5 = purpose != null ? __ID_purpose : 0;
        List<String> templateAttributes = entity.getTemplateAttributes();
        int __id6 = templateAttributes != null ? __ID_templateAttributes : 0;
        Integer listingOrder = entity.getListingOrder();
        int __id7 = listingOrder != null ? __ID_listingOrder : 0;

        // Flag 2 completes the record and returns its id, a new one when obId is 0. The list is
        // converted to a string only when present, so the converter never receives null here.
        // listingOrder is unboxed into a long slot only when it is set.
        long __assignedId = collect313311(cursor, entity.getObId(), 2, __id5, purpose, __id6, __id6 != 0 ? templateAttributesConverter.convertToDatabaseValue(templateAttributes) : null, 0, null, 0, null, __id7, __id7 != 0 ? listingOrder.intValue() : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setObId(__assignedId);

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<ShareMessage> {
        @Override
        public Cursor<ShareMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShareMessageCursor(tx, cursor, boxStore);
        }
    }
}

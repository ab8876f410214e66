/*
 * Persists BriroNexData entities by splitting each put into three four-string batches and a
 * closing call. The closing call carries the numeric and boolean columns and the entity id.
 * Strings and the converted sectionTags and uiConfiguration values go into the batches.
 * displayPosition, showOnWebsiteTill and the three flag columns go into the closing call's numeric
 * slots. The id returned by that call is set on the entity and returned. Every column id is read
 * once from BriroNexData_, so its property declarations decide the layout.
 */
package com.alveza.mhcpanel.data.models.entities.brironex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Writes BriroNexData entities into the store. Instances are bound to one transaction and native
 * cursor handle and are created only through Factory.
 */
public final class BriroNexDataCursor extends Cursor<BriroNexData> {

    /**
     * Passing BriroNexData_.__INSTANCE makes the base Cursor use the nineteen properties declared
     * there.
     */
    public BriroNexDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BriroNexData_.__INSTANCE, boxStore);
    }

    /**
     * Each cursor owns its converters. They turn the sectionTags list and the UiConfiguration
     * object into the String columns declared in BriroNexData_.
     */
    private final SectionsConverter sectionTagsConverter = new SectionsConverter();
    /**
     * put calls this converter only when getUiConfiguration is non-null, because the value slot is
     * guarded by the check on __id17.
     */
    private final UiConfigConverter uiConfigurationConverter = new UiConfigConverter();

    @Override
    public final long getId(BriroNexData entity) {
        return ID_GETTER.getId(entity);
    }

    // Flag 1 starts a multi-part put, flag 2 completes it; a property id of 0 skips a null value.
    @SuppressWarnings("unchecked")
    @Override
    public final long put(BriroNexData entity) {
        // cardId, dateLabel, dateLabelOrder and description make up the first batch, and each null
        // among them maps to id 0.
        String cardId = entity.getCardId();
        int __id1 = cardId != null ? __ID_cardId : 0;
        String dateLabel = entity.getDateLabel();
        int __id2 = dateLabel != null ? __ID_dateLabel : 0;
        String dateLabelOrder = entity.getDateLabelOrder();
        int __id3 = dateLabelOrder != null ? __ID_dateLabelOrder : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        // The write opens with key 0, because the real key is sent only in the closing call.
        collect400000(cursor, 0, 1,
                __id1, cardId, __id2, dateLabel, __id3, dateLabelOrder, __id4, description);
        String imageUrl = entity.getImageUrl();
        int __id7 = imageUrl != null ? __ID_imageUrl : 0;
        String locale = entity.getLocale();
        int __id9 = locale != null ? __ID_locale : 0;
        List<String> sectionTags = entity.getSectionTags();
        // A null sectionTags list gives id 0, and the ternary below then passes null without
        // calling sectionTagsConverter.
        int __id11 = sectionTags != null ? __ID_sectionTags : 0;
        String shareTemplateId = entity.getShareTemplateId();
        int __id12 = shareTemplateId != null ? __ID_shareTemplateId : 0;
        // The second batch continues the same open write with flag 0.
        collect400000(cursor, 0, 0,
                __id7, imageUrl, __id9, locale, __id11, __id11 != 0 ? sectionTagsConverter.convertToDatabaseValue(sectionTags) : null, __id12, shareTemplateId);
        String thumbnail = entity.getThumbnail();
        int __id15 = thumbnail != null ? __ID_thumbnail : 0;
        String title = entity.getTitle();
        int __id16 = title != null ? __ID_title : 0;
        UiConfiguration uiConfiguration = entity.getUiConfiguration();
        int __id17 = uiConfiguration != null ? __ID_uiConfiguration : 0;
        String validFrom = entity.getValidFrom();
        int __id18 = validFrom != null ? __ID_validFrom : 0;
        // The third batch carries thumbnail, title, the converted uiConfiguration and validFrom.
        // It still uses flag 0, so the write stays open.
        collect400000(cursor, 0, 0,
                __id15, thumbnail, __id16, title, __id17, __id17 != 0 ? uiConfigurationConverter.convertToDatabaseValue(uiConfiguration) : null, __id18, validFrom);
        Boolean showFooter = entity.getShowFooter();
        // The test is written the other way round from the lines above but gives the same mapping:
        // a null showFooter gives 0, anything else gives __ID_showFooter.
        int __id19 = showFooter == null ? 0 : __ID_showFooter;
        // All four string and byte slots are unused here. The long slots take displayPosition,
        // showOnWebsiteTill and editable, the int slots take locked, showOnWebsite and showFooter,
        // and booleans are sent as 1 or 0. The float and double slots stay empty. The &&
        // short-circuits before unboxing, so a null showFooter is never unboxed, while
        // Boolean.TRUE gives the pair (__ID_showFooter, 1).
        long obId = collect313311(cursor, entity.getObId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_displayPosition, entity.getDisplayPosition(),
                __ID_showOnWebsiteTill, entity.getShowOnWebsiteTill(),
                __ID_editable, entity.getEditable() ? 1 : 0,
                __ID_locked, entity.getLocked() ? 1 : 0,
                __ID_showOnWebsite, entity.getShowOnWebsite() ? 1 : 0,
                __id19, __id19 != 0 && showFooter ? 1 : 0,
                0, 0, 0, 0);
        // The returned id replaces obId, so getId and later puts of this object use the stored
        // record's id.
        entity.setObId(obId);
        return obId;
    }

    /**
     * BriroNexData_.__CURSOR_FACTORY holds an instance of this class, which is how the metadata
     * hands out cursors.
     */
    public static final class Factory implements CursorFactory<BriroNexData> {
        @Override
        public Cursor<BriroNexData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call yields a new cursor with its own converter instances.
            return new BriroNexDataCursor(tx, cursor, boxStore);
        }
    }

    /**
     * These ids come from BriroNexData_. Renumbering a property there changes which column each
     * value lands in.
     */
    private static final BriroNexData_.BriroNexDataIdGetter ID_GETTER = BriroNexData_.__ID_GETTER;

    /** @see BriroNexData_#cardId */
    private static final int __ID_cardId = BriroNexData_.cardId.id;
    /** @see BriroNexData_#dateLabel */
    private static final int __ID_dateLabel = BriroNexData_.dateLabel.id;
    /** @see BriroNexData_#dateLabelOrder */
    private static final int __ID_dateLabelOrder = BriroNexData_.dateLabelOrder.id;
    /** @see BriroNexData_#description */
    private static final int __ID_description = BriroNexData_.description.id;
    /** @see BriroNexData_#editable */
    private static final int __ID_editable = BriroNexData_.editable.id;
    /** @see BriroNexData_#imageUrl */
    private static final int __ID_imageUrl = BriroNexData_.imageUrl.id;
    /** @see BriroNexData_#locked */
    private static final int __ID_locked = BriroNexData_.locked.id;
    /** @see BriroNexData_#locale */
    private static final int __ID_locale = BriroNexData_.locale.id;
    /** @see BriroNexData_#displayPosition */
    private static final int __ID_displayPosition = BriroNexData_.displayPosition.id;
    /** @see BriroNexData_#sectionTags */
    private static final int __ID_sectionTags = BriroNexData_.sectionTags.id;
    /** @see BriroNexData_#shareTemplateId */
    private static final int __ID_shareTemplateId = BriroNexData_.shareTemplateId.id;
    /** @see BriroNexData_#showOnWebsite */
    private static final int __ID_showOnWebsite = BriroNexData_.showOnWebsite.id;
    /** @see BriroNexData_#showOnWebsiteTill */
    private static final int __ID_showOnWebsiteTill = BriroNexData_.showOnWebsiteTill.id;
    /** @see BriroNexData_#thumbnail */
    private static final int __ID_thumbnail = BriroNexData_.thumbnail.id;
    /** @see BriroNexData_#title */
    private static final int __ID_title = BriroNexData_.title.id;
    /** @see BriroNexData_#uiConfiguration */
    private static final int __ID_uiConfiguration = BriroNexData_.uiConfiguration.id;
    /** @see BriroNexData_#validFrom */
    private static final int __ID_validFrom = BriroNexData_.validFrom.id;
    /** @see BriroNexData_#showFooter */
    private static final int __ID_showFooter = BriroNexData_.showFooter.id;
}

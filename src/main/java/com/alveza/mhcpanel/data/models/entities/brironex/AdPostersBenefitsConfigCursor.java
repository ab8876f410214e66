/*
 * Stores AdPostersBenefitsConfig entities through an ObjectBox native cursor. put reads the
 * entity's ten properties and sends them in three collect calls that together form one write, then
 * sets the id returned by the last call back on the entity. The benefits list and the controls
 * object pass through their converters first. The static property ids, read from
 * AdPostersBenefitsConfig_, tie each value to its column. Factory lets the store build a cursor
 * for a given transaction and native handle.
 */
package com.alveza.mhcpanel.data.models.entities.brironex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class AdPostersBenefitsConfigCursor extends Cursor<AdPostersBenefitsConfig> {

    /**
     * Passes AdPostersBenefitsConfig_.__INSTANCE so the base Cursor works from the entity metadata
     * declared there.
     */
    public AdPostersBenefitsConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdPostersBenefitsConfig_.__INSTANCE, boxStore);
    }

    /**
     * Each cursor holds its own converter instances, and put calls them only for non-null values,
     * so they never receive null from this class.
     */
    private final BenefitsConverter benefitsConverter = new BenefitsConverter();
    /**
     * Converts the value returned by getControls into the stored form of the controls column.
     */
    private final ConfigConverter controlsConverter = new ConfigConverter();

    @Override
    public final long getId(AdPostersBenefitsConfig entity) {
        return ID_GETTER.getId(entity);
    }

    // Flag 1 starts a multi-part put, flag 2 completes it; a property id of 0 skips a null value.
    @SuppressWarnings("unchecked")
    @Override
    public final long put(AdPostersBenefitsConfig entity) {
        // Every nullable property below follows the same id-or-0 pattern, and the value slot may
        // still hold a null reference because its id of 0 makes it ignored.
        String locale = entity.getLocale();
        int __id1 = locale != null ? __ID_locale : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String background = entity.getBackground();
        int __id4 = background != null ? __ID_background : 0;
        // Key 0 is passed here because the entity's own id goes only into the closing call.
        collect400000(cursor, 0, 1,
                __id1, locale, __id2, title, __id3, description, __id4, background);
        // The second batch continues the same write with flag 0 and fills the next four string
        // slots.
        String thumbnail = entity.getThumbnail();
        int __id5 = thumbnail != null ? __ID_thumbnail : 0;
        String benefitsTitle = entity.getBenefitsTitle();
        int __id6 = benefitsTitle != null ? __ID_benefitsTitle : 0;
        List<AdPostersBenefitsConfig.Benefits> benefits = entity.getBenefits();
        int __id7 = benefits != null ? __ID_benefits : 0;
        String cta = entity.getCta();
        int __id8 = cta != null ? __ID_cta : 0;
        // The check on __id7 keeps a null list away from benefitsConverter. For example, a null
        // benefits list gives the pair (0, null), while a two-item list gives (__ID_benefits,
        // converted value).
        collect400000(cursor, 0, 0,
                __id5, thumbnail, __id6, benefitsTitle, __id7, __id7 != 0 ? benefitsConverter.convertToDatabaseValue(benefits) : null, __id8, cta);
        String ctaDesc = entity.getCtaDesc();
        int __id9 = ctaDesc != null ? __ID_ctaDesc : 0;
        AdPostersBenefitsConfig.Config controls = entity.getControls();
        int __id10 = controls != null ? __ID_controls : 0;
        // The closing call passes entity.getObId() as the key and fills only the first two string
        // slots. Every other slot has id 0, so no byte or numeric column is written. The returned
        // long is the id the store used for this record.
        long obId = collect313311(cursor, entity.getObId(), 2,
                __id9, ctaDesc, __id10, __id10 != 0 ? controlsConverter.convertToDatabaseValue(controls) : null, 0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back makes a later put of the same object address the same record instead
        // of creating another.
        entity.setObId(obId);
        return obId;
    }

    /**
     * Builds a cursor for the transaction and native handle that the store supplies.
     */
    public static final class Factory implements CursorFactory<AdPostersBenefitsConfig> {
        @Override
        public Cursor<AdPostersBenefitsConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AdPostersBenefitsConfigCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reading ids through the metadata's getter keeps getId and the entity's obId the same value.
     */
    private static final AdPostersBenefitsConfig_.AdPostersBenefitsConfigIdGetter ID_GETTER = AdPostersBenefitsConfig_.__ID_GETTER;

    /** @see AdPostersBenefitsConfig_#locale */
    private static final int __ID_locale = AdPostersBenefitsConfig_.locale.id;
    /** @see AdPostersBenefitsConfig_#title */
    private static final int __ID_title = AdPostersBenefitsConfig_.title.id;
    /** @see AdPostersBenefitsConfig_#description */
    private static final int __ID_description = AdPostersBenefitsConfig_.description.id;
    /** @see AdPostersBenefitsConfig_#background */
    private static final int __ID_background = AdPostersBenefitsConfig_.background.id;
    /** @see AdPostersBenefitsConfig_#thumbnail */
    private static final int __ID_thumbnail = AdPostersBenefitsConfig_.thumbnail.id;
    /** @see AdPostersBenefitsConfig_#benefitsTitle */
    private static final int __ID_benefitsTitle = AdPostersBenefitsConfig_.benefitsTitle.id;
    /** @see AdPostersBenefitsConfig_#benefits */
    private static final int __ID_benefits = AdPostersBenefitsConfig_.benefits.id;
    /** @see AdPostersBenefitsConfig_#cta */
    private static final int __ID_cta = AdPostersBenefitsConfig_.cta.id;
    /** @see AdPostersBenefitsConfig_#ctaDesc */
    private static final int __ID_ctaDesc = AdPostersBenefitsConfig_.ctaDesc.id;
    /** @see AdPostersBenefitsConfig_#controls */
    private static final int __ID_controls = AdPostersBenefitsConfig_.controls.id;
}

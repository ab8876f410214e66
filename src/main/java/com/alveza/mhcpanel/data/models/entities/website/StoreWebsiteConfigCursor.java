/*
 * Writes a StoreWebsiteConfig into the ObjectBox store through a native cursor and hands back its
 * stored id. put spreads the entity's eleven non-id properties over three chained collect calls on
 * the same native cursor. The first call opens the put, the middle one adds more values, and the
 * last one supplies the entity id, completes the write and returns the id, which is then set on
 * the entity. Property ids come from the StoreWebsiteConfig_ metadata. The converter fields turn
 * the video, benefits and plan-configuration objects into database values before they are
 * collected. Factory lets the store build this cursor for a transaction.
 */
package com.alveza.mhcpanel.data.models.entities.website;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link StoreWebsiteConfig}. Used internally by ObjectBox; code should instead use
 * {@link io.objectbox.Box} for access.
 */
@SuppressWarnings("all")
public final class StoreWebsiteConfigCursor extends Cursor<StoreWebsiteConfig> {
    /**
     * Shared id reader taken from the metadata class; getId delegates to it, so the id is read
     * through getObId.
     */
    private static final StoreWebsiteConfig_.StoreWebsiteConfigIdGetter ID_GETTER = StoreWebsiteConfig_.__ID_GETTER;

    /**
     * Each cursor has its own converter instances. put calls a converter only when its value is
     * non-null, so the converters never receive null from this class.
     */
    private final VideoConverter videoConverter = new VideoConverter();
    private final BenefitsConverter benefitsConverter = new BenefitsConverter();
    private final ConfigConverter planConfigurationConverter = new ConfigConverter();
    /**
     * The collect calls take property ids, not ordinals; for example validityNote has ordinal 9
     * but id 12.
     */
    private static final int __ID_locale = StoreWebsiteConfig_.locale.id;
    private static final int __ID_title = StoreWebsiteConfig_.title.id;
    private static final int __ID_description = StoreWebsiteConfig_.description.id;
    private static final int __ID_background = StoreWebsiteConfig_.background.id;
    private static final int __ID_video = StoreWebsiteConfig_.video.id;
    private static final int __ID_benefitsTitle = StoreWebsiteConfig_.benefitsTitle.id;
    private static final int __ID_benefits = StoreWebsiteConfig_.benefits.id;
    private static final int __ID_cta = StoreWebsiteConfig_.cta.id;
    private static final int __ID_validityNote = StoreWebsiteConfig_.validityNote.id;
    private static final int __ID_planConfiguration = StoreWebsiteConfig_.planConfiguration.id;
    private static final int __ID_domain = StoreWebsiteConfig_.domain.id;

    public StoreWebsiteConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StoreWebsiteConfig_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StoreWebsiteConfig entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(StoreWebsiteConfig entity) {
        String locale = entity.getLocale();
        // A zero id tells the collect call to skip that slot, so a null property is left absent
        // instead of being written. Every property below follows the same pattern.
        int __id1 = locale != null ? __ID_locale : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String background = entity.getBackground();
        int __id4 = background != null ? __ID_background : 0;

        // PUT_FLAG_FIRST starts a new put on this cursor. The key is 0 because the entity id is
        // given only in the final call, so this call has to come before the other two.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, locale,
                __id2, title,
                __id3, description,
                __id4, background);

        StoreWebsiteConfig.Video video = entity.getVideo();
        int __id5 = video != null ? __ID_video : 0;
        String benefitsTitle = entity.getBenefitsTitle();
        int __id6 = benefitsTitle != null ? __ID_benefitsTitle : 0;
        List<StoreWebsiteConfig.Benefits> benefits = entity.getBenefits();
        int __id7 = benefits != null ? __ID_benefits : 0;
        String cta = entity.getCta();
        int __id8 = cta != null ? __ID_cta : 0;

        // Flag 0 continues the put opened above. A converter runs only when its id is non-zero, so
        // the null checks just above also guard each conversion.
        collect400000(cursor, 0, 0,
                __id5, __id5 != 0 ? videoConverter.convertToDatabaseValue(video) : null,
                __id6, benefitsTitle,
                __id7, __id7 != 0 ? benefitsConverter.convertToDatabaseValue(benefits) : null,
                __id8, cta);

        String validityNote = entity.getValidityNote();
        int __id9 = validityNote != null ? __ID_validityNote : 0;
        StoreWebsiteConfig.Configuration planConfiguration = entity.getPlanConfiguration();
        int __id10 = planConfiguration != null ? __ID_planConfiguration : 0;
        String domain = entity.getDomain();
        int __id11 = domain != null ? __ID_domain : 0;

        // The entity's current ObId is the key, and PUT_FLAG_COMPLETE ends the put. The slots
        // after domain are unused and are passed with property id 0 and empty values, so nothing
        // is written for them.
        long id = collect313311(cursor, entity.getObId(), PUT_FLAG_COMPLETE,
                __id9, validityNote,
                __id10, __id10 != 0 ? planConfigurationConverter.convertToDatabaseValue(planConfiguration) : null,
                __id11, domain,
                0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the returned id back means a later put of the same object updates this record
        // instead of inserting a new one.
        entity.setObId(id);
        return id;
    }

    /**
     * Creates this cursor when the store opens one for a transaction; the metadata class keeps an
     * instance of it as its cursor factory.
     */
    public static final class Factory implements CursorFactory<StoreWebsiteConfig> {
        @Override
        public Cursor<StoreWebsiteConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StoreWebsiteConfigCursor(tx, cursor, boxStore);
        }
    }
}

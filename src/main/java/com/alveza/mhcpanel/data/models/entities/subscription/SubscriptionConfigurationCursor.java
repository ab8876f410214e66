/*
 * Writes SubscriptionConfiguration objects into ObjectBox. put reads the four stored fields and
 * turns the three structured ones into strings through converter instances owned by the cursor. It
 * then sends all four fields in one native collect call. The id that call returns is written back
 * into the entity with setObId and also returned. Factory builds one cursor for each transaction.
 */
package com.alveza.mhcpanel.data.models.entities.subscription;

import com.alveza.mhcpanel.data.models.entities.subscription.common.NudgeConverter;
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class SubscriptionConfigurationCursor extends Cursor<SubscriptionConfiguration> {
    private final NudgeConverter nudgeConverter = new NudgeConverter();
    private final ComparisonHeaderConverter comparisonHeaderConverter = new ComparisonHeaderConverter();
    private final PlanConverter itemsConverter = new PlanConverter();
    private static final SubscriptionConfiguration_.SubscriptionConfigurationIdGetter ID_GETTER = SubscriptionConfiguration_.__ID_GETTER;

    /**
     * Model property ids are read from SubscriptionConfiguration_, so the two files always agree:
     * locale is 2, nudge 3, comparisonHeader 4 and items 5.
     */
    private static final int __ID_locale = SubscriptionConfiguration_.locale.id;
    private static final int __ID_nudge = SubscriptionConfiguration_.nudge.id;
    private static final int __ID_comparisonHeader = SubscriptionConfiguration_.comparisonHeader.id;
    private static final int __ID_items = SubscriptionConfiguration_.items.id;

    public SubscriptionConfigurationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SubscriptionConfiguration_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SubscriptionConfiguration entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SubscriptionConfiguration entity) {
        String locale = entity.getLocale();
        // A property id of 0 tells the collect call to skip that slot, so null fields are not
        // written. For example, locale "en" with a null nudge gives __id1 = 2 and __id2 = 0.
        int __id1 = locale != null ? __ID_locale : 0;
        SubscriptionNudge sNudge = entity.getNudge();
        int __id2 = sNudge != null ? __ID_nudge : 0;
        SubscriptionComparisonHeader sComparisonHeader = entity.getComparisonHeader();
        int __id3 = sComparisonHeader != null ? __ID_comparisonHeader : 0;
        List<SubscriptionPlanDetails> items = entity.getItems();
        int __id4 = items != null ? __ID_items : 0;

        // A converter runs only when its id is non-zero, so it never receives null. The flag 3
        // combines the first and complete put flags, which means this one call carries the whole
        // object. An obId of 0 asks ObjectBox for a new id.
        long __assignedId = collect400000(this.cursor, entity.getObId(), 3, __id1, locale, __id2, __id2 != 0 ? nudgeConverter.convertToDatabaseValue(sNudge) : null, __id3, __id3 != 0 ? comparisonHeaderConverter.convertToDatabaseValue(sComparisonHeader) : null, __id4, __id4 != 0 ? itemsConverter.convertToDatabaseValue(items) : null);
        // Writing the assigned id back lets a later put of the same object update its record
        // instead of inserting a new one.
        entity.setObId(__assignedId);
        return __assignedId;

    }

    public static final class Factory implements CursorFactory<SubscriptionConfiguration> {
        @Override
        public Cursor<SubscriptionConfiguration> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SubscriptionConfigurationCursor(tx, cursor, boxStore);
        }
    }
}

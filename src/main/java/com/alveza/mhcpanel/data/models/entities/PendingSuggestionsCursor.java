/*
 * Writes PendingSuggestions objects into an ObjectBox store with a single native collect call,
 * then sets the returned id on the object. The Factory creates the cursor, and getId reads obId
 * through the id getter shared with PendingSuggestions_.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class PendingSuggestionsCursor extends Cursor<PendingSuggestions> {
    private static final PendingSuggestions_.PendingSuggestionsIdGetter ID_GETTER = PendingSuggestions_.__ID_GETTER;

    /**
     * Holds schema id 3 from PendingSuggestions_, not ordinal 1, so the value lands in the right
     * property.
     */
    private static final int __ID_suggestion = PendingSuggestions_.suggestion.id;

    public PendingSuggestionsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PendingSuggestions_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PendingSuggestions entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PendingSuggestions entity) {
        String suggestion = entity.getSuggestion();
        int __id1 = suggestion != null ? __ID_suggestion : 0;

        // Flag 3 opens and completes the record in one call, because a single string slot is
        // enough. A null suggestion is sent with id 0 and left unset, and an obId of 0 gets a new
        // id assigned.
        long __assignedId = collect313311(cursor, entity.getObId(), 3, __id1, suggestion, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setObId(__assignedId);

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<PendingSuggestions> {
        @Override
        public Cursor<PendingSuggestions> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PendingSuggestionsCursor(tx, cursor, boxStore);
        }
    }
}

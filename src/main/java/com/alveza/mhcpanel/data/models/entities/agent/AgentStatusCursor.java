/*
 * Writes AgentStatus objects through ObjectBox's native cursor in two collect calls. The first,
 * flagged as the start of a put, carries the bank account state and five flags. The second,
 * flagged as final, carries five more flags plus the object's key, and returns the stored id,
 * which goes back into obId. Booleans are passed as 1 or 0 in numeric slots, and the property ids
 * are read from AgentStatus_.
 */
package com.alveza.mhcpanel.data.models.entities.agent;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AgentStatusCursor extends Cursor<AgentStatus> {

    private static final int __ID_changeLocation = AgentStatus_.changeLocation.id;
    private static final int __ID_isApproved = AgentStatus_.isApproved.id;
    private static final int __ID_isVerificationAnimPlayed = AgentStatus_.isVerificationAnimPlayed.id;
    private static final int __ID_isBlocked = AgentStatus_.isBlocked.id;
    private static final int __ID_forceLogOut = AgentStatus_.forceLogOut.id;
    private static final int __ID_refreshData = AgentStatus_.refreshData.id;
    private static final int __ID_pullNotification = AgentStatus_.pullNotification.id;
    private static final int __ID_bankAccountState = AgentStatus_.bankAccountState.id;
    private static final int __ID_hasUploadedProofs = AgentStatus_.hasUploadedProofs.id;
    private static final int __ID_lastNotificationFetched = AgentStatus_.lastNotificationFetched.id;
    private static final int __ID_refreshFeatureNudges = AgentStatus_.refreshFeatureNudges.id;

    @Override
    public final long getId(AgentStatus entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AgentStatus entity) {
        Integer bankAccountState = entity.getBankAccountState();
        // bankAccountState is a nullable Integer. A null value gets property id 0 so its slot is
        // skipped, and the value is unboxed only when the id is non-zero, which avoids a
        // NullPointerException.
        int __id8 = bankAccountState != null ? __ID_bankAccountState : 0;
        // Key 0 and flag 1 mean this batch only opens the put. bankAccountState, changeLocation
        // and isApproved fill the three long slots, and the next three flags fill the int slots,
        // each true as 1 and false as 0.
        collect313311(cursor, 0, 1, 0, null, 0, null, 0, null, 0, null, __id8, __id8 != 0 ? bankAccountState.intValue() : 0, __ID_changeLocation, entity.getChangeLocation() ? 1 : 0, __ID_isApproved, entity.isApproved() ? 1 : 0, __ID_isVerificationAnimPlayed, entity.isVerificationAnimPlayed() ? 1 : 0, __ID_isBlocked, entity.isBlocked() ? 1 : 0, __ID_forceLogOut, entity.getForceLogOut() ? 1 : 0, 0, 0f, 0, 0);

        Boolean hasUploadedProofs = entity.getHasUploadedProofs();
        // A null hasUploadedProofs is skipped the same way. The && keeps booleanValue() from
        // running on null: null gives id 0 and value 0, and TRUE gives its id and value 1.
        int __id11 = hasUploadedProofs != null ? __ID_hasUploadedProofs : 0;
        // Flag 2 finishes the put, and this call supplies obId as the key and returns the stored
        // id.
        long insertedId = collect313311(cursor, entity.getObId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_refreshData, entity.getRefreshData() ? 1 : 0, __ID_pullNotification, entity.getPullNotification() ? 1 : 0, __id11, __id11 != 0 && hasUploadedProofs.booleanValue() ? 1 : 0, __ID_lastNotificationFetched, entity.getLastNotificationFetched() ? 1 : 0, __ID_refreshFeatureNudges, entity.getRefreshFeatureNudges() ? 1 : 0, 0, 0, 0, 0f, 0, 0);

        // The assigned key is written back so a newly inserted object knows its id.
        entity.setObId(insertedId);
        return insertedId;
    }

    public static final class Factory implements CursorFactory<AgentStatus> {
        @Override
        public Cursor<AgentStatus> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AgentStatusCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AgentStatus_.AgentStatusIdGetter ID_GETTER = AgentStatus_.__ID_GETTER;

    public AgentStatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AgentStatus_.__INSTANCE, boxStore);
    }
}

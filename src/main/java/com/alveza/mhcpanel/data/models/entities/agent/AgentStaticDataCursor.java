/*
 * Stores AgentStaticData objects through ObjectBox's native cursor in a single collect call. That
 * call carries the two picture paths as strings and the two versions as longs, then the returned
 * key is written back into obId. Property ids and the id getter both come from AgentStaticData_.
 */
package com.alveza.mhcpanel.data.models.entities.agent;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AgentStaticDataCursor extends Cursor<AgentStaticData> {

    private static final int __ID_storePicVersion = AgentStaticData_.storePicVersion.id;
    private static final int __ID_storePicPath = AgentStaticData_.storePicPath.id;
    private static final int __ID_profilePicVersion = AgentStaticData_.profilePicVersion.id;
    private static final int __ID_profilePicPath = AgentStaticData_.profilePicPath.id;

    @Override
    public final long getId(AgentStaticData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AgentStaticData entity) {
        String storePicPath = entity.getStorePicPath();
        // A null path gets property id 0, so the collect call skips that slot.
        int __id2 = storePicPath != null ? __ID_storePicPath : 0;
        String profilePicPath = entity.getProfilePicPath();
        int __id4 = profilePicPath != null ? __ID_profilePicPath : 0;

        // Flag 3 marks this call as both the first and the final one, since all four values fit in
        // a single call. It passes obId as the key. The versions are primitives, so they are
        // always written.
        long insertedId = collect313311(cursor, entity.getObId(), 3, __id2, storePicPath, __id4, profilePicPath, 0, null, 0, null, __ID_storePicVersion, entity.getStorePicVersion(), __ID_profilePicVersion, entity.getProfilePicVersion(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);

        // Writing the key back gives a new object (obId 0) the id the store assigned.
        entity.setObId(insertedId);
        return insertedId;
    }

    public static final class Factory implements CursorFactory<AgentStaticData> {
        @Override
        public Cursor<AgentStaticData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AgentStaticDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AgentStaticData_.AgentStaticDataIdGetter ID_GETTER = AgentStaticData_.__ID_GETTER;

    public AgentStaticDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AgentStaticData_.__INSTANCE, boxStore);
    }
}

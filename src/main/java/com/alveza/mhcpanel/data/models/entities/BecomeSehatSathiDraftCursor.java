/*
 * Writes BecomeSehatSathiDraft objects into the ObjectBox store. put() sends eight strings in two
 * four-string calls, then sends everything else in one completing call. That call passes the
 * object's id and returns the id it was stored under, which is written back to the entity. Null
 * strings and a null boxed identityPosition are skipped by giving their slot property id 0.
 * Property ids come from BecomeSehatSathiDraft_, and the nested Factory creates the cursor for a
 * transaction.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "com.alveza.mhcpanel.data.models.entities.BecomeSehatSathiDraft".
 */
public final class BecomeSehatSathiDraftCursor extends Cursor<BecomeSehatSathiDraft> {
    /**
     * Delegate used by getId to read obId.
     */
    private static final BecomeSehatSathiDraft_.BecomeSehatSathiDraftIdGetter ID_GETTER = BecomeSehatSathiDraft_.__ID_GETTER;

    private static final int __ID_storeName = BecomeSehatSathiDraft_.storeName.id;
    /**
     * address has id 8 though it is listed second, so the locals in put are named by id: __id8 for
     * address, __id3 for location.
     */
    private static final int __ID_address = BecomeSehatSathiDraft_.address.id;
    private static final int __ID_location = BecomeSehatSathiDraft_.location.id;
    private static final int __ID_placeId = BecomeSehatSathiDraft_.placeId.id;
    private static final int __ID_email = BecomeSehatSathiDraft_.email.id;
    private static final int __ID_identityType = BecomeSehatSathiDraft_.identityType.id;
    private static final int __ID_identityPosition = BecomeSehatSathiDraft_.identityPosition.id;
    private static final int __ID_identityPicPath = BecomeSehatSathiDraft_.identityPicPath.id;
    private static final int __ID_storePicPath = BecomeSehatSathiDraft_.storePicPath.id;
    private static final int __ID_storeDetailsFilled = BecomeSehatSathiDraft_.storeDetailsFilled.id;
    private static final int __ID_identityDetailsFilled = BecomeSehatSathiDraft_.identityDetailsFilled.id;
    private static final int __ID_storePhotoFilled = BecomeSehatSathiDraft_.storePhotoFilled.id;
    private static final int __ID_progressInSyncWithServer = BecomeSehatSathiDraft_.progressInSyncWithServer.id;

    public BecomeSehatSathiDraftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BecomeSehatSathiDraft_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BecomeSehatSathiDraft entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Three calls in order: flag 1 starts the put, flag 0 continues it and flag 2 completes it;
     * the key stays 0 until the last call.
     */
    @Override
    public final long put(BecomeSehatSathiDraft entity) {
        String storeName = entity.getStoreName();
        // Id 0 for a null value leaves that slot empty, so the property is not written.
        int __id1 = storeName != null ? __ID_storeName : 0;
        String address = entity.getAddress();
        int __id8 = address != null ? __ID_address : 0;
        String location = entity.getLocation();
        int __id3 = location != null ? __ID_location : 0;
        String placeId = entity.getPlaceId();
        int __id9 = placeId != null ? __ID_placeId : 0;

        collect400000(cursor, 0, 1, __id1, storeName, __id8, address, __id3, location, __id9, placeId);

        String email = entity.getEmail();
        int __id4 = email != null ? __ID_email : 0;
        String identityType = entity.getIdentityType();
        int __id5 = identityType != null ? __ID_identityType : 0;
        String identityPicPath = entity.getIdentityPicPath();
        int __id6 = identityPicPath != null ? __ID_identityPicPath : 0;
        String storePicPath = entity.getStorePicPath();
        int __id7 = storePicPath != null ? __ID_storePicPath : 0;

        collect400000(cursor, 0, 0, __id4, email, __id5, identityType, __id6, identityPicPath, __id7, storePicPath);

        Integer identityPosition = entity.getIdentityPosition();
        // identityPosition is a boxed Integer; this guard keeps the ternary in the next call from
        // unboxing null.
        int __id10 = identityPosition != null ? __ID_identityPosition : 0;

        // String and byte-array slots are unused here. identityPosition goes in the first long
        // slot, and storeDetailsFilled and identityDetailsFilled go in the other two as 1 or 0.
        // storePhotoFilled and progressInSyncWithServer use int slots, while the third int, float
        // and double slots carry id 0.
        long __assignedId = collect313311(cursor, entity.getObId(), 2, 0, null, 0, null, 0, null, 0, null, __id10, __id10 != 0 ? identityPosition : 0, __ID_storeDetailsFilled, entity.getStoreDetailsFilled() ? 1 : 0, __ID_identityDetailsFilled, entity.getIdentityDetailsFilled() ? 1 : 0, __ID_storePhotoFilled, entity.getStorePhotoFilled() ? 1 : 0, __ID_progressInSyncWithServer, entity.getProgressInSyncWithServer() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Stores the returned id on the draft so that a later put passes it as its key.
        entity.setObId(__assignedId);
        return __assignedId;
    }

    /**
     * Wraps a transaction's native cursor handle; BecomeSehatSathiDraft_ exposes one shared
     * instance as its factory.
     */
    public static final class Factory implements CursorFactory<BecomeSehatSathiDraft> {
        @Override
        public Cursor<BecomeSehatSathiDraft> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BecomeSehatSathiDraftCursor(tx, cursor, boxStore);
        }
    }
}

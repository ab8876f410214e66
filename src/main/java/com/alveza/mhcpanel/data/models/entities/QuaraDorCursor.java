/*
 * Writes QuaraDor objects into an ObjectBox store. put first sends four nullable strings with an
 * opening collect call. It then finishes with a second call that carries the fifth string, the ts
 * long and two booleans, and copies the returned id to obId. Property ids are copied from
 * QuaraDor_ when the class loads. The Factory and getId are what ObjectBox calls to build the
 * cursor and read an object's id.
 */
package com.alveza.mhcpanel.data.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class QuaraDorCursor extends Cursor<QuaraDor> {
    private static final QuaraDor_.QuaraDorIdGetter ID_GETTER = QuaraDor_.__ID_GETTER;

    private static final int __ID_ts = QuaraDor_.ts.id;
    private static final int __ID_sha256 = QuaraDor_.sha256.id;
    private static final int __ID_publicUrl = QuaraDor_.publicUrl.id;
    private static final int __ID_storagePath = QuaraDor_.storagePath.id;
    private static final int __ID_uploaded = QuaraDor_.uploaded.id;
    private static final int __ID_coverImage = QuaraDor_.coverImage.id;
    private static final int __ID_mimeType = QuaraDor_.mimeType.id;
    private static final int __ID_appGuid = QuaraDor_.appGuid.id;

    public QuaraDorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuaraDor_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuaraDor entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuaraDor entity) {
        // Each null string gets property id 0, so it is left unset instead of written.
        String sha256 = entity.getSha256();
        int __id2 = sha256 != null ? __ID_sha256 : 0;
        String publicUrl = entity.getPublicUrl();
        int __id3 = publicUrl != null ? __ID_publicUrl : 0;
        String storagePath = entity.getStoragePath();
        int __id5 = storagePath != null ? __ID_storagePath : 0;
        String mimeType = entity.getMimeType();
        int __id7 = mimeType != null ? __ID_mimeType : 0;

        // Flag 1 opens the record; the key is supplied only on the completing call below.
        collect400000(cursor, 0, 1, __id2, sha256, __id3, publicUrl, __id5, storagePath, __id7, mimeType);

        String appGuid = entity.getAppGuid();
        int __id8 = appGuid != null ? __ID_appGuid : 0;

        // Flag 2 completes the record. An obId of 0 gets a newly assigned id; otherwise that
        // record is overwritten. ts is always written with its id set, and the two booleans become
        // 1 or 0 in long slots.
        long __assignedId = collect313311(cursor, entity.getObId(), 2, __id8, appGuid, 0, null, 0, null, 0, null, __ID_ts, entity.getTs(), __ID_uploaded, entity.getUploaded() ? 1L : 0L, __ID_coverImage, entity.getCoverImage() ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Storing the id back lets the next put of this object update the record rather than
        // insert a new one.
        entity.setObId(__assignedId);

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<QuaraDor> {
        @Override
        public Cursor<QuaraDor> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuaraDorCursor(tx, cursor, boxStore);
        }
    }
}

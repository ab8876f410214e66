/*
 * Runs one of two deferred actions picked by mode, with owner and key read differently in each.
 * Mode 0 releases a listened target from a PlayerHolder: it removes the document references held
 * for that target id, then the target itself, then its entry in the id-by-query map. Any other
 * mode treats owner as a BodyTagsSubsectionView and key as a colour for its content view's
 * background.
 */
package app.tasks2;

import com.alveza.mhcpanel.patient_old_flow.utils.view.BodyTagsSubsectionView;

import java.util.Iterator;

public final class ActionTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final int key;

    public ActionTask(Object owner, int key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // Only 0 selects the release branch; every other value, negative ones included, falls
        // through to the colour branch.
        switch (mode) {
            case 0:
                PlayerHolder player = (PlayerHolder) owner;
                int targetId = this.key;
                CurrentConditionSubcomponent subcomponent = player.targets.get(targetId);
                // The looked-up entry is checked before use because its query is dereferenced
                // below to clear the query map.
                androidx.emoji2.text.AppHelpers.checkState(subcomponent != null, "Tried to release nonexistent target: %s", targetId);
                Iterator iterator = player.referenceSet.keysForId(targetId).iterator();
                // Each document key recorded for this target id has its reference dropped before
                // the target is removed, so no reference is left pointing at a removed target.
                while (true) {
                    com.google.firebase.database.collection.c_2.a_2 keyIterator = (com.google.firebase.database.collection.c_2.a_2) iterator;
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    com.google.firebase.firestore.model.k_2 documentKey = (com.google.firebase.firestore.model.k_2) keyIterator.next();
                    player.store.references().removeReference(documentKey);
                }
                player.store.references().removeTarget(subcomponent);
                // The id entry and the query entry are removed together so the two maps stay in
                // step; the query key comes from the removed subcomponent.
                player.targets.remove(targetId);
                player.targetIdsByQuery.remove(subcomponent.query);
                break;
            default:
                BodyTagsSubsectionView view = (BodyTagsSubsectionView) owner;
                int color = this.key;
                view.contentView.setBackgroundColor(color);
                break;
        }
    }
}

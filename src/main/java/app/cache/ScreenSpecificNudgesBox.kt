package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import io.objectbox.Box
import io.objectbox.BoxStore

/** The feature nudges that the server lists for each screen. */
class ScreenSpecificNudgesBox @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<ScreenSpecificNudge>() {
    private val box: Box<ScreenSpecificNudge> = boxStore.boxFor(ScreenSpecificNudge::class.java)

    override fun getBox(): Box<ScreenSpecificNudge> = box

    /** Replaces every stored row with the list, in one transaction; a null list keeps them. */
    override fun saveAll(list: List<ScreenSpecificNudge>?) {
        if (list != null) {
            box.store.runInTx {
                removeAll()
                super.saveAll(list)
            }
        }
    }
}

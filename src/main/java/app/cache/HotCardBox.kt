package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.hotcards.HotCard
import io.objectbox.Box
import io.objectbox.BoxStore

/** The dashboard's hot cards, as the app configuration lists them. */
class HotCardBox @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<HotCard>() {
    private val box: Box<HotCard> = boxStore.boxFor(HotCard::class.java)

    override fun getBox(): Box<HotCard> = box

    /** Replaces every stored row with the list, in one transaction; a null list keeps them. */
    override fun saveAll(list: List<HotCard>?) {
        if (list != null) {
            box.store.runInTx {
                removeAll()
                super.saveAll(list)
            }
        }
    }
}

package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString
import io.objectbox.Box
import io.objectbox.BoxStore

/** The call-to-action texts of the app configuration, one per resource id and locale. */
class LanreTiaBox @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<CtaString>() {
    private val box: Box<CtaString> = boxStore.boxFor(CtaString::class.java)

    override fun getBox(): Box<CtaString> = box

    /** Replaces every stored row with the list, in one transaction; a null list keeps them. */
    override fun saveAll(list: List<CtaString>?) {
        if (list != null) {
            box.store.runInTx {
                removeAll()
                super.saveAll(list)
            }
        }
    }
}

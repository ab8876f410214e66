/*
 * Supplies the BecomeSehatSathiDraft box from the injected BoxStore to the ObjectBoxRepository
 * base. Every read and write comes from that base class.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.BecomeSehatSathiDraft
import io.objectbox.Box
import io.objectbox.BoxStore

class BecomeSehatSathiDraftCache @Inject constructor(
    boxStore: BoxStore
) : ObjectBoxRepository<BecomeSehatSathiDraft>() {

    private val box: Box<BecomeSehatSathiDraft> = boxStore.boxFor(BecomeSehatSathiDraft::class.java)
    override fun getBox(): Box<BecomeSehatSathiDraft> = box
}

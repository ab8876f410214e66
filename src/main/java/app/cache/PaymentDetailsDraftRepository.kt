/*
 * Stores PaymentDetailsDraft as one draft row. saveDraft reuses the first stored row's obId, so a
 * new draft overwrites the old one, and with nothing stored the draft is inserted.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import io.objectbox.Box
import io.objectbox.BoxStore

class PaymentDetailsDraftRepository @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<PaymentDetailsDraft>() {
    private val box: Box<PaymentDetailsDraft> = boxStore.boxFor(PaymentDetailsDraft::class.java)
    override fun getBox(): Box<PaymentDetailsDraft> {
        return box
    }

    fun saveDraft(entity: PaymentDetailsDraft): Long {
        val current = this.findFirst()
        if (current != null) {
            entity.obId = current.obId
        }
        return this.save(entity)
    }

}

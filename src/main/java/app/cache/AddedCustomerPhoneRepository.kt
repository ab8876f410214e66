package app.cache

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.customers.AddedCustomerPhoneNumber
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * Store for AddedCustomerPhoneNumber with no rules beyond those of the shared repository base.
 */
class AddedCustomerPhoneRepository(boxStore: BoxStore) :
    ObjectBoxRepository<AddedCustomerPhoneNumber>() {
    private val box: Box<AddedCustomerPhoneNumber> = boxStore.boxFor(AddedCustomerPhoneNumber::class.java)
    override fun getBox(): Box<AddedCustomerPhoneNumber> {
        return box
    }

}

/*
 * Gives AddedCustomerPhoneNumber entities an ObjectBox box. Every storage operation comes from the
 * ObjectBoxRepository base, which reaches the box through getBox.
 */
package app.cache

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.customers.AddedCustomerPhoneNumber
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject

class AddedCustomerPhoneRepository @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<AddedCustomerPhoneNumber>() {
    private val box: Box<AddedCustomerPhoneNumber> = boxStore.boxFor(AddedCustomerPhoneNumber::class.java)
    override fun getBox(): Box<AddedCustomerPhoneNumber> {
        return box
    }

}

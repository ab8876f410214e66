/*
 * Gives AgentBankDetails entities an ObjectBox box. All reads and writes come from the
 * ObjectBoxRepository base through getBox.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.earnings.AgentBankDetails
import io.objectbox.Box
import io.objectbox.BoxStore

class AgentBankDetailsRepository @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<AgentBankDetails>() {
    private val box: Box<AgentBankDetails> = boxStore.boxFor(AgentBankDetails::class.java)

    override fun getBox(): Box<AgentBankDetails> {
        return box
    }

}

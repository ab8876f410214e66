/*
 * Gives OmsMessage entities an ObjectBox box. All storage operations come from the
 * ObjectBoxRepository base through getBox.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.OmsMessage
import io.objectbox.Box
import io.objectbox.BoxStore

class OmsMessageRepository @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<OmsMessage>() {
    private val box: Box<OmsMessage> = boxStore.boxFor(OmsMessage::class.java)

    override fun getBox(): Box<OmsMessage> {
        return box
    }

}

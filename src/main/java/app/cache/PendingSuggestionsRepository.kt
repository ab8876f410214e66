/*
 * Gives PendingSuggestions entities an ObjectBox box. All storage operations come from the
 * ObjectBoxRepository base through getBox.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.PendingSuggestions
import io.objectbox.Box
import io.objectbox.BoxStore

class PendingSuggestionsRepository @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<PendingSuggestions>() {
    private val box: Box<PendingSuggestions> = boxStore.boxFor(PendingSuggestions::class.java)

    override fun getBox(): Box<PendingSuggestions> {
        return box
    }

}

/*
 * Gives RecentSearchWords entities an ObjectBox box. All storage operations come from the
 * ObjectBoxRepository base through getBox.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.onemg.RecentSearchWords
import io.objectbox.Box
import io.objectbox.BoxStore

class RecentSearchWordsRepository @Inject constructor(private val boxStore: BoxStore) :
    ObjectBoxRepository<RecentSearchWords>() {
    private val box: Box<RecentSearchWords> = boxStore.boxFor(RecentSearchWords::class.java)
    override fun getBox(): Box<RecentSearchWords> {
        return box
    }
}

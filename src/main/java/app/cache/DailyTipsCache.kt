/*
 * Stores DailyTips through the ObjectBoxRepository base, but saveAll replaces the box's contents
 * instead of adding to them.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.DailyTips
import io.objectbox.Box
import io.objectbox.BoxStore

class DailyTipsCache @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<DailyTips>() {

    private val box: Box<DailyTips> = boxStore.boxFor(DailyTips::class.java)
    override fun getBox(): Box<DailyTips> = box

    override fun saveAll(list: List<DailyTips>?) {
        // Runs before the base saveAll even when list is null or empty, so the earlier rows are
        // removed in every case.
        removeAll()
        super.saveAll(list)
    }
}

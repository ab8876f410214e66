/*
 * Caches WelviVikItem rows built from the app configuration. saveAll clears the box first, so the
 * given list replaces the stored set. refreshFromConfig rebuilds the items when the config data
 * set asks for an update or when the box is empty.
 */
package app.cache

import javax.inject.Inject

import app.config.AppConfigHolder
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.entities.aayucards.toWelviVikItems
import io.objectbox.Box
import io.objectbox.BoxStore

class WelviVikRepository @Inject constructor(
    boxStore: BoxStore,
    val defaultAayuCardsConfig: AppConfigHolder
) : ObjectBoxRepository<WelviVikItem>() {
    private val box: Box<WelviVikItem> = boxStore.boxFor(WelviVikItem::class.java)

    override fun getBox(): Box<WelviVikItem> {
        return box
    }

    override fun saveAll(list: List<WelviVikItem>?) {
        this.removeAll()
        super.saveAll(list)
    }

    /**
     * Returns true only when it rewrote the box. It returns false when stored items were kept or
     * when an exception was thrown.
     */
    fun refreshFromConfig(): Boolean {
        return try {
            if (defaultAayuCardsConfig.appConfigDataSet.isUpdateRequired()) {
                this.removeAll()
            }
            val canRefresh = this.isEmpty()
            if (canRefresh) {
                val config = defaultAayuCardsConfig.appConfigDataSet.getAppConfigurations()
                // Each welviVikConfiguration entry becomes one item. A missing config or a missing
                // list stores an empty list.
                val service = config?.welviVikConfiguration?.map {
                    it.toWelviVikItems()
                } ?: emptyList()
                this.removeAll()
                super.saveAll(service)
            }
            canRefresh
        } catch (e: Exception) {
            false
        }
    }
}

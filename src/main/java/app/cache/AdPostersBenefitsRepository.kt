/*
 * Caches AdPostersBenefitsConfig rows in an ObjectBox box and fills them from the app
 * configuration. saveAll replaces the whole stored set instead of adding to it. refreshFromConfig
 * rebuilds the set from the configuration's briroNexPlans when the configuration asks for an
 * update or when the box is empty.
 */
package app.cache

import javax.inject.Inject

import app.config.AppConfigWrapper
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig
import com.alveza.mhcpanel.data.models.response.posters.toPostersConfig
import io.objectbox.Box
import io.objectbox.BoxStore

class AdPostersBenefitsRepository @Inject constructor(
    boxStore: BoxStore,
    val defaultAdPostersBenefitsConfiguration: AppConfigWrapper
) : ObjectBoxRepository<AdPostersBenefitsConfig>() {
    private val box: Box<AdPostersBenefitsConfig> = boxStore.boxFor(AdPostersBenefitsConfig::class.java)
    override fun getBox(): Box<AdPostersBenefitsConfig> {
        return box
    }

    override fun saveAll(list: List<AdPostersBenefitsConfig>?) {
        this.removeAll()
        super.saveAll(list)
    }

    /**
     * Returns true only when it rewrote the box. It returns false when a stored set is kept
     * because no update is required, and also when any exception is thrown.
     */
    fun refreshFromConfig(): Boolean {
        return try {
            if (defaultAdPostersBenefitsConfiguration.appConfigDataSet.isUpdateRequired()) {
                this.removeAll()
            }
            val canRefresh = this.isEmpty()
            if (canRefresh) {
                val config = defaultAdPostersBenefitsConfiguration.appConfigDataSet.getAppConfigurations()
                // A missing config or missing briroNexPlans stores an empty list.
                val service = config?.briroNexPlans?.toPostersConfig() ?: emptyList()
                this.removeAll()
                // Calls the base saveAll directly, bypassing this class's override, because the
                // box was cleared on the line above.
                super.saveAll(service)
            }
            canRefresh
        } catch (e: Exception) {
            false
        }
    }
}

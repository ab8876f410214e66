/*
 * Caches StoreWebsiteConfig rows built from the app configuration's websitePlans. saveAll replaces
 * the whole box. refreshFromAppConfig first clears the box when the configuration reports that an
 * update is required, then rebuilds the box only if it is empty.
 */
package app.cache

import javax.inject.Inject

import app.config.AppConfigValidator
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig
import com.alveza.mhcpanel.data.models.response.websitebenefits.toWebsiteConfig
import io.objectbox.Box
import io.objectbox.BoxStore

class StoreWebsiteConfigCache @Inject constructor(
    boxStore: BoxStore,
    private val defaultStoreWebsiteConfiguration: AppConfigValidator
) : ObjectBoxRepository<StoreWebsiteConfig>() {
    private val box: Box<StoreWebsiteConfig> = boxStore.boxFor(StoreWebsiteConfig::class.java)

    override fun getBox(): Box<StoreWebsiteConfig> = box


    override fun saveAll(storeWebsiteConfigCache: List<StoreWebsiteConfig>?) {
        removeAll()
        super.saveAll(storeWebsiteConfigCache)
    }

    // Clears stale data, then repopulates from the app configuration when empty.
    // Returns whether the cache was repopulated.
    fun refreshFromAppConfig(): Boolean {
        return try {
            if (defaultStoreWebsiteConfiguration.appConfigDataSet.isUpdateRequired()) {
                removeAll()
            }

            // If rows remain and no update was required, nothing is read from the configuration
            // and the result is false.
            if (isEmpty()) {
                // A null configuration or null websitePlans gives an empty list, so the box stays
                // empty but the method still returns true.
                val fetch = defaultStoreWebsiteConfiguration.appConfigDataSet.getAppConfigurations()
                    ?.websitePlans
                    ?.toWebsiteConfig()
                    .orEmpty()
                removeAll()
                // Calls the base saveAll directly, skipping this class's override.
                super.saveAll(fetch)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}

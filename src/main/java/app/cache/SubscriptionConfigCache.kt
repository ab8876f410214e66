/*
 * Caches SubscriptionConfiguration rows built from the app configuration's subscriptionPlans.
 * saveAll replaces the whole box. refreshFromAppConfig clears the box when an update is required,
 * then rebuilds it from the configuration only if it is empty. getBox asks the BoxStore for the
 * box on every call instead of holding it in a field.
 */
package app.cache

import javax.inject.Inject

import app.config.AppConfigSerializer
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.response.prime.plans.toSubscriptionConfiguration
import io.objectbox.Box
import io.objectbox.BoxStore

class SubscriptionConfigCache @Inject constructor(
    private val boxStore: BoxStore,
    private val defaultSubscriptionConfiguration: AppConfigSerializer
) : ObjectBoxRepository<SubscriptionConfiguration>() {
    override fun getBox(): Box<SubscriptionConfiguration> =
        boxStore.boxFor(SubscriptionConfiguration::class.java)

    override fun saveAll(list: List<SubscriptionConfiguration>?) {
        removeAll()
        super.saveAll(list)
    }

    // Clears stale data, then repopulates from the app configuration when empty.
    // Returns whether the cache was repopulated.
    fun refreshFromAppConfig(): Boolean {
        return try {
            if (defaultSubscriptionConfiguration.appConfigDataSet.isUpdateRequired()) {
                removeAll()
            }

            // If rows remain and no update was required, the configuration is not read and the
            // result is false.
            if (isEmpty()) {
                // A null configuration or null subscriptionPlans gives an empty list, so the box
                // stays empty but the method still returns true.
                val fetch = defaultSubscriptionConfiguration.appConfigDataSet.getAppConfigurations()
                    ?.subscriptionPlans
                    ?.toSubscriptionConfiguration()
                    .orEmpty()
                removeAll()
                super.saveAll(fetch)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // An exception from the configuration or the box returns false, even if rows were
            // already removed above.
            false
        }
    }
}

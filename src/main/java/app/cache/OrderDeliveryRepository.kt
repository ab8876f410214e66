/*
 * Caches OrderDeliveryOptions taken from OrderDeliveryOptionsProvider. saveAll clears the box
 * before saving, so the given list replaces the stored set. refreshFromConfig reloads from the
 * provider when the config data set asks for an update or when nothing is stored.
 */
package app.cache

import javax.inject.Inject

import app.config.OrderDeliveryOptionsProvider
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions
import io.objectbox.Box
import io.objectbox.BoxStore

class OrderDeliveryRepository @Inject constructor(
    boxStore: BoxStore,
    val defaultOrderDeliveryConfig: OrderDeliveryOptionsProvider
) : ObjectBoxRepository<OrderDeliveryOptions>() {
    private val box: Box<OrderDeliveryOptions> = boxStore.boxFor(OrderDeliveryOptions::class.java)
    override fun getBox(): Box<OrderDeliveryOptions> {
        return box
    }

    override fun saveAll(list: List<OrderDeliveryOptions>?) {
        this.removeAll()
        super.saveAll(list)
    }

    /**
     * Null entries from the provider are dropped before saving. Returns true only when it
     * reloaded, and false when stored data was kept or an exception was thrown.
     */
    fun refreshFromConfig(): Boolean {
        return try {
            if (defaultOrderDeliveryConfig.appConfigDataSet.isUpdateRequired()) {
                this.removeAll()
            }
            val canRefresh = this.isEmpty()
            if (canRefresh) {
                val service = defaultOrderDeliveryConfig.getOrderDeliveryOptions()
                this.removeAll()
                super.saveAll(service.filterNotNull())
            }
            canRefresh
        } catch (e: Exception) {
            false
        }
    }
}

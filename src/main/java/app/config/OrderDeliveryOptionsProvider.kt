/*
 * Builds the list of order delivery options from the active configuration's global data. Each
 * configured option produces two localized entries.
 */
package app.config

import javax.inject.Inject

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions
import com.alveza.mhcpanel.data.models.entities.toOrderDeliveryOptions
import com.alveza.mhcpanel.data.models.response.appconfig.GlobalDataConfiguration
import com.google.gson.reflect.TypeToken

class OrderDeliveryOptionsProvider @Inject constructor(val appConfigDataSet: AppConfigDataSet) {
    fun getOrderDeliveryOptions(): List<OrderDeliveryOptions?> {
        val appConfig = appConfigDataSet.getAppConfigurations()

        val deliveryOptionsConfig = appConfig?.globalData

        // If there is no configuration, or it has no global data, the method returns an empty list
        // at once and parses nothing.
        val deliveryOptions = if (deliveryOptionsConfig != null) {
            val type = OmsDeliveryOptionsListTypeToken().type
            // omsDeliveryOptions holds JSON text, so it is parsed a second time into a typed list
            // through the nested token.
            Gson().fromJson<List<GlobalDataConfiguration.OmsDeliveryOptions>>(
                deliveryOptionsConfig.omsDeliveryOptions,
                type
            )
        } else {
            return emptyList<OrderDeliveryOptions>()
        }

        val options: MutableList<OrderDeliveryOptions?> = ArrayList<OrderDeliveryOptions?>()

        // Each configured option is offered in Hindi and English
        deliveryOptions.forEach { config ->
            options.add(config.toOrderDeliveryOptions("hi", config.hi))
            // Three configured options give six entries, with the Hindi entry placed just before
            // the English one for each option.
            options.add(config.toOrderDeliveryOptions("en", config.en))
        }

        return options
    }

    internal class OmsDeliveryOptionsListTypeToken :
        TypeToken<List<GlobalDataConfiguration.OmsDeliveryOptions>>()
}

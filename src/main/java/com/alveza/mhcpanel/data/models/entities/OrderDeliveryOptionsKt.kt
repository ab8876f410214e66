@file:JvmName("OrderDeliveryOptionsKt")

package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.response.appconfig.GlobalDataConfiguration

/**
 * Converts a [GlobalDataConfiguration.OmsDeliveryOptions] model
 * to a database [OrderDeliveryOptions] entity.
 *
 * @param locale The locale string associated with this option.
 * @param option The category of the option.
 * @return A new instance of [OrderDeliveryOptions].
 */
fun GlobalDataConfiguration.OmsDeliveryOptions.toOrderDeliveryOptions(
    locale: String,
    option: String
): OrderDeliveryOptions {
    // obId keeps its default of 0 and deliveryTime starts empty. locale and option come from the
    // caller, not from the config entry.
    return OrderDeliveryOptions(
        locale = locale,
        option = option,
        deliveryId = this.deliveryId,
        delta = this.delta,
        hourRange = this.hourRange,
        deliveryTime = ""
    )
}

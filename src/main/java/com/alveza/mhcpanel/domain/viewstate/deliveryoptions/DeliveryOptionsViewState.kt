/*
 * Wraps one delivery option with its selection flag for display.
 */
package com.alveza.mhcpanel.domain.viewstate.deliveryoptions

import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions

data class DeliveryOptionsViewState(
    val option: OrderDeliveryOptions,
    val isSelected: Boolean,
) {
    val showEstimatedTime: Boolean
        get() {
            // Hidden unless selected; whitespace-only times count as blank too.
            return isSelected && !option.deliveryTime.isBlank()
        }
}

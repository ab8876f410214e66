/*
 * Pairs a pharmacy deal with an availability flag that is true unless the caller says otherwise.
 */
package com.alveza.mhcpanel.domain.viewstate.prductavailability

import com.alveza.mhcpanel.data.models.entities.orders.PharmacyDeal

data class ProductAvailabilityViewState(
        val deal: PharmacyDeal,
        val available: Boolean = true
)

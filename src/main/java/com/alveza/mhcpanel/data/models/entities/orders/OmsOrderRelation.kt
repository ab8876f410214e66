/*
 * Pairs one stored order with a nullable list of its medicines.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import com.alveza.mhcpanel.data.models.entities.medicines.Medicines

data class OmsOrderRelation(
    val omsOrders: OmsOrders,
    val medicines: List<Medicines>?
)

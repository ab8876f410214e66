/*
 * Holds an address saved as JSON by DeliveryAddressConverter; pid, geocords and location are
 * optional and default to null.
 */
package com.alveza.mhcpanel.data.models.entities.orders

data class DeliveryAddress(
     val name: String,
     val locality: String,
     val pid: String? = null,
     val geocords: List<Double>? = null,
     val flatAndBuilding: String,
     val location: String? = null,
     val aid: Int,
     val address: String
)

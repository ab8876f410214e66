/*
 * Holds optional integer payment figures for an order. Each defaults to null, so any subset can be
 * supplied.
 */
package com.alveza.mhcpanel.data.models.entities.orders

data class RopsData constructor(val amountPaid:Int? = null,
                                val ssUsed:Int? = null,
                                val discountAvailed:Int? = null,
                                val serviceCost:Int? = null,
                                val mccommission:Int? = null,
                                val saving:Int? = null, val pharmacyTxnAmount:Int? = null
)

/*
 * Holds six nullable Double amounts: one for each named time slot, plus other.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

data class Dosage(
    val other: Double?,
    val morning: Double?,
    val noon: Double?,
    val evening: Double?,
    val night: Double?,
    val bedTime: Double?

)

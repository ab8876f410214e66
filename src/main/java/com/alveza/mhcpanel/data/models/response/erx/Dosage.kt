/*
 * Holds nullable dose amounts for each time of day, plus an other slot.
 */
package com.alveza.mhcpanel.data.models.response.erx

data class Dosage(
    val other: Double?,
    val morning: Double?,
    val noon: Double?,
    val evening: Double?,
    val night: Double?,
    val bedTime: Double?
)

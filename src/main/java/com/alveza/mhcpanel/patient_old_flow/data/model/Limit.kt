/*
 * An optional low and high bound, plus whether decimal values are allowed.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

data class Limit(
    val low: Long?, val high: Long?, val allowDecimal: Boolean
)

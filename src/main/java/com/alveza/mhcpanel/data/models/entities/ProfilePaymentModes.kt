/*
 * Value for one payment method, where address defaults to empty and handle may be null.
 */
package com.alveza.mhcpanel.data.models.entities

data class ProfilePaymentModes(
    val method: String,
    val address: String = "",
    val handle: String?



)

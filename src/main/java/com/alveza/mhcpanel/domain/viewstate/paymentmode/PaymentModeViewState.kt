/*
 * Mutable holder for one payment option: icon, title id, a selection flag defaulting to false and
 * a UPI id defaulting to empty.
 */
package com.alveza.mhcpanel.domain.viewstate.paymentmode

data class PaymentModeViewState(
    var icon: Int,
    var titleId: Int,
    var selected: Boolean = false,
    var upiId: String = ""
)

package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

/**
 * The answer to a consultation payment request: status "ERROR" with its message, or the payment
 * page's hash (message), the amount to pay (balance) and the checkout page's address.
 */
data class CompletePaymentVO(
    var status: String,
    var message: String,
    var balance: String?,
    var new_checkout_url: String?,
)

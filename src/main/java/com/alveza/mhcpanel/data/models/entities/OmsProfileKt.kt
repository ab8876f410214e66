@file:JvmName("OmsProfileKt")

package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.response.profile.SetupShopProfileResponse

/**
 * Converts a [SetupShopProfileResponse] to an [OmsProfile] entity.
 * This function maps the fields of the response object to the corresponding
 * fields in the ObjectBox entity.
 *
 * @return A new [OmsProfile] instance.
 */
fun SetupShopProfileResponse.toOmsProfile(): OmsProfile {
    // Map the list of Discounts from the response to ProfileDiscounts for the entity.
    val profileDiscounts = this.discounts?.map { discount ->
        ProfileDiscounts(
            mtype = discount.mtype,
            discount = discount.discount,

            )
    }

    // Map the list of Payments from the response to ProfilePaymentModes for the entity.
    val profilePayments = this.payments?.map { payment ->
        ProfilePaymentModes(
            method = payment.method,
            address = payment.address,
            handle = payment.handle
        )
    }

    // Map the Timing object from the response to ProfileTimings for the entity.
    val profileTimings = this.timing?.let { timing ->
        ProfileTimings(
            start = timing.start,
            end = timing.end,
        )
    }

    // Create and return the final OmsProfile object.
    return OmsProfile(
        obId = 0,
        paymentModes = profilePayments,
        discounts = profileDiscounts,
        timings = profileTimings,
        isProvidingHomeDelivery = isProvidingHomeDelivery,
        minOrderAmount = minOrderAmount,
        shopClosedTill = shopClosedTill,
        minOrderAmountHomeDelivery = minOrderAmountHomeDelivery
    )
}

/*
 * Holds one order's details as an immutable snapshot and works out, from its type, status,
 * pharmacyStatus and timeout fields, which sections and actions a screen may show. The type checks
 * drive the prescription and medicine flags. The status and pharmacyStatus codes drive the
 * new-order, remind, dispatch and revise checks, which combine into the primary and secondary
 * call-to-action flags. The time-based checks read the system clock on each call, so the same
 * state can give different results later.
 */
package com.alveza.mhcpanel.domain.viewstate.orderdetails

import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.orders.OrderFeedback
import com.alveza.mhcpanel.data.models.entities.orders.Prescription
import com.alveza.mhcpanel.data.models.entities.orders.RopsData
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import com.alveza.mhcpanel.domain.R

data class OrderDetailsViewState(
    val type: Int = 0,
    val isPdfContent: Boolean = false,
    val status: Int? = null,
    val orderId: Int = 0,
    val ts: Long = 0,
    val userId: Int = 0,
    val name: String? = null,
    val username: String = "",
    val phoneNumber: String = "",
    val note: String? = null,
    val messageCount: Int? = null,
    val pharmacyStatus: Int? = null,
    val doctorPrPicVersion: String = "",
    val prPicToken: String = "",
    val doctorId: Int = 0,
    val medicines: List<RequestOfferedMedicines>? = null,
    val products: List<RequestPharmacyDeal>? = null,
    val deliveryAddress: String = "",
    val location: String? = null,
    val userReminderTimeout: Long = 0,
    val prescription: Prescription? = null,
    val checkForSubstitute: Boolean = false,
    val distance: Float? = null,
    val totalAmount: Double? = null,
    val discount: Int? = null,
    val discountedAmount: Double? = null,
    val deliveryChargeAmount: Double? = null,
    val imageRxChemistQuotedAmount: Double? = null,
    val payableAmount: Double? = null,
    val customerPaymentMode: String? = null,
    val aayuUnfulfillStatusTimeout: Long? = null,
    val customerFeedback: OrderFeedback? = null,
    val ropsState: String? = null,
    val ropsData : RopsData?= null,
    val pharmacyLastSeentAt: Long = 0,
) {

    // Order types: 1 digital prescription, 2 physical prescription, 3 searched medicines, 4 products
    val showPrescription: Boolean
        get() = type == 2 || type == 1

    /**
     * True when at least one of medicines or products is non-null and non-empty; if both are null
     * or empty, the result is false.
     */
    val hasMedicinesOrProducts: Boolean
        get() = !(medicines.isNullOrEmpty() && products.isNullOrEmpty())

    /**
     * A null or zero totalAmount counts as no offer.
     */
    val hasOffer: Boolean
        get() = totalAmount != null && totalAmount != 0.0

    val isDigitalPrescription: Boolean
        get() = type == 1

    private val isSearchMedicineOrder: Boolean
        get() = type == 3

    val isPhysicalPrescription: Boolean
        get() = type == 2

    val isProductsOrder: Boolean
        get() = type == 4

    private val isOfferConfirm: Boolean
        get() = pharmacyStatus == 4

    fun isNewOrder(): Boolean {
        if (status == 1 && pharmacyStatus == 1) {
            return true
        }
        return false
    }

    // userReminderTimeout is in seconds
    fun canRemindUser(): Boolean {
        // Needs status 6 and a timeout that has already passed; the clock is cut to whole seconds,
        // so a timeout of 1000 becomes remindable from 1,001,000 ms onward.
        return status == 6 &&
                userReminderTimeout < System.currentTimeMillis() / 1000
    }

    fun canShareCustomerInfo(): Boolean {
        // Sharing is allowed while dispatch is possible, or when status is 5 or 6.
        return if (canDispatchOrder() || status == 6 || status == 5) {
            true
        } else {
            false
        }
    }

    fun canDispatchOrder(): Boolean {

        // A null timeout is passed as 0 seconds.
        val aayuConfirmTimeOut = DateUtils2.instance.secondsToMillis(aayuUnfulfillStatusTimeout ?: 0)

        // Despite the name, this is true while the timeout moment is now or still in the future.
        val currentTimeGreaterThenAayuOrderLapsedTime =
            aayuConfirmTimeOut >= System.currentTimeMillis()

        // Dispatch is allowed when pharmacyStatus is 4, or when it is 7 and the timeout has not
        // yet passed.
        return isOfferConfirm || (pharmacyStatus == 7 && currentTimeGreaterThenAayuOrderLapsedTime)
    }

    fun canRevisePricing(): Boolean {
        // pharmacyStatus 2 permits revision, except on product orders (type 4).
        return pharmacyStatus == 2 && !isProductsOrder
    }

    fun canShowPrimaryCTA(): Boolean {
        return isNewOrder() || canDispatchOrder() || canRemindUser()
    }

    fun canShowSecondaryCta(): Boolean {
        return isNewOrder() || canRevisePricing()
    }

    fun getRatingIconTintRes(): Int {
        // Missing feedback, a missing rating, or any value outside 1 to 5 falls back to the
        // rating-five colour.
        return when (customerFeedback?.rating?.toInt()) {
            1 -> R.color.ratingOne
            2 -> R.color.ratingTwo
            3 -> R.color.ratingThree
            4 -> R.color.ratingFour
            5 -> R.color.ratingFive
            else -> R.color.ratingFive
        }
    }

    /**
     * Covers types 3 and 1; physical prescriptions and product orders are excluded.
     */
    val isMedicineTypeOrder: Boolean
        get() = isSearchMedicineOrder || isDigitalPrescription

    // Distance is given in metres and shown in kilometres
    val formattedDistance: String
        get() = if (distance == null || distance == 0f) "--" else String.format("%.2f", distance / 1000)

    /**
     * Any feedback object counts as rated, even one whose rating is missing.
     */
    val isRatedOrder: Boolean
        get() =
            customerFeedback != null

}

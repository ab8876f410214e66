/*
 * Keeps the discount-editing state in step with the stored profile. Each emitted profile is posted
 * whole, and then each recognised discount type sets its own value and enabled flag.
 */
package app.profile.discounts

import kotlinx.coroutines.flow.collectLatest

suspend fun DeliveryOptionsEditViewModel.observeProfileData() {
    // The use case is invoked with Unit before its flow is collected; collectLatest cancels work
    // on an older profile when a newer one arrives.
    observeOmsProfileUseCase(Unit)
    observeOmsProfileUseCase.flow.collectLatest { profile ->
        profileData.postValue(profile)
        // A null profile or null discount list posts only the profile. Unlisted types are ignored,
        // and types absent from the list keep their earlier values.
        profile?.discounts?.forEach { discount ->
            when (discount.mtype) {
                "General Items" -> {
                    val safeValue = discount.discount.safeDiscountValue()
                    generalItemsDiscount.postValue(safeValue)
                    // A type counts as enabled only when its safe value is non-blank.
                    generalItemsEnabled.postValue(safeValue.isNotBlank())
                }

                "All Medicines" -> {
                    val safeValue = discount.discount.safeDiscountValue()
                    allMedicinesDiscount.postValue(safeValue)
                    allMedicinesEnabled.postValue(safeValue.isNotBlank())
                }

                "Surgical Items" -> {
                    val safeValue = discount.discount.safeDiscountValue()
                    surgicalItemsDiscount.postValue(discount.discount.safeDiscountValue())
                    surgicalItemsEnabled.postValue(safeValue.isNotBlank())
                }
            }
        }
    }
}

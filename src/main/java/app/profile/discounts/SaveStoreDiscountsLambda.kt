/*
 * Saves an edited profile through the update use case and turns the result into LiveData signals.
 * Success starts the success animation and sends an analytics bundle keyed by discount type. Error
 * hides the animation and posts a snackbar built from the failure.
 */
package app.profile.discounts

import android.os.Bundle
import app.coroutines.internal.PagerStyler
import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.feature_profile.R

suspend fun DeliveryOptionsEditViewModel.saveStoreDiscounts(profile: OmsProfile) {
    // Loading is posted before the call because the use case suspends until a result is returned.
    showProgress.postValue(true)
    val finalData = updateShopProfileUseCase(profile)
    // Progress stays on only when PagerStyler.unwrap of the result is Result.Loading; a success or
    // error result turns it off.
    showProgress.postValue(PagerStyler.unwrap(finalData) is Result.Loading)
    if (finalData is Result.Success) {
        val omsProfile = finalData.data
        // On success the animation is triggered before analytics are sent.
        successAnimation.postValue(ValueHolder(true))
        val bundle = Bundle()
        // Each recognised type goes under its own key: for example, General Items goes under
        // general_items. Other types add nothing, and a null discount list sends an empty bundle.
        omsProfile.discounts?.forEach { discount ->
            when (discount.mtype) {
                "General Items" -> bundle.putString(
                    "general_items",
                    discount.discount.safeDiscountValue()
                )

                "All Medicines" -> bundle.putString(
                    "all_medicines",
                    discount.discount.safeDiscountValue()
                )

                "Surgical Items" -> bundle.putString(
                    "surgical_medicine",
                    discount.discount.safeDiscountValue()
                )
            }
        }
        analyticsTracker.trackMedicineDiscountUpdated(bundle)
    }
    if (finalData is Result.Error) {
        showAnimation.postValue(false)
    }

    val errorMessage = R.string.general_server_error_occur
    // A ServerException carries its code and message into the snackbar; any other error gets only
    // the generic message resource.
    if (finalData is Result.Error) {
        val exception = finalData.exception
        if (exception is ServerException) {
            snackbarMessage.postValue(
                ValueHolder(
                    SnackBarMessage(
                        errorCode = exception.code,
                        msgResId = errorMessage,
                        localizedMessage = exception.message
                    )
                )
            )
        } else
            snackbarMessage.postValue(
                ValueHolder(
                    SnackBarMessage(msgResId = errorMessage)
                )
            )
    }
}

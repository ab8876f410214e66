/*
 * Sends an edited store profile to the update use case and publishes the outcome through the view
 * model's live fields. The save flag is raised before the call and then set again from the
 * returned result. A success posts a success event and records an analytics event. An error clears
 * the progress flag and posts a snackbar message.
 */
package app.profile

import app.coroutines.internal.PagerStyler
import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.OmsProfile

/**
 * Saves the store payment details.
 */
object SavePayments {

    suspend fun savePayments(viewModel: ScheduleSettingsViewModel, profile: OmsProfile) {
        viewModel.enableSave.postValue(true)

        val result = viewModel.updateShopProfileUseCase.invoke(profile)
        // The flag stays true only when the unwrapped result is still Loading, so either a Success
        // or an Error sets it back to false.
        viewModel.enableSave.postValue(PagerStyler.unwrap(result) is Result.Loading)

        when (result) {
            is Result.Loading -> Unit

            is Result.Success<*> -> {
                viewModel.successEvent.postValue(ValueHolder(true))

                // Analytics are recorded only on the success branch, after the success event is
                // posted.
                viewModel.analyticsTracker.trackPaymentMethodsUpdated()
            }

            is Result.Error -> {
                // The error path resets the success animation flag to false.
                // SuccessObserver sets it to true only on success.
                viewModel.showProgress.postValue(false)

                (result.exception as? ServerException)?.let {
                    // A ServerException adds its code and message to the generic error string,
                    // while any other exception gets the generic string alone.
                    viewModel.snackBarMessage.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                errorCode = it.code,
                                msgResId = com.alveza.mhcpanel.feature_profile.R.string.general_server_error_occur,
                                localizedMessage = it.message
                            )
                        )
                    )
                } ?: run {
                    viewModel.snackBarMessage.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = com.alveza.mhcpanel.feature_profile.R.string.general_server_error_occur
                            )
                        )
                    )
                }
            }
        }
    }
}

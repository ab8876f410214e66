/*
 * Sends a profile copy to updateShopProfileUseCase and raises loading around the call. It clears
 * loading unless PagerStyler.unwrap still yields a Result.Loading. A failure sets
 * mutableSaveEnabled to false and then queues a snackbar on mutableDialog, with server detail only
 * for a ServerException. A success posts a one-shot true on mutableSaveResult.
 */
package store.deliveryoptions

import app.coroutines.internal.PagerStyler
import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.feature_profile.R

// Like SaveStoreDeliveryOptionsCoroutine, but also turns saving off again when the update fails
suspend fun SetupStoreDeliveryOptionsViewModel.SaveStoreDeliveryOptionsOutcomeCoroutine(
    profileCpy: OmsProfile
) {

    mutableLoading.postValue(true)
    val result = updateShopProfileUseCase.invoke(profileCpy)
    mutableLoading.postValue(PagerStyler.unwrap(result) is Result.Loading)
    when (result) {
        is Result.Error -> {
            // Posted before the dialog, so observers see save disabled by the time the error
            // message arrives.
            mutableSaveEnabled.postValue(false)
            mutableDialog.postValue(
                when (result.exception) {
                    is ServerException -> {
                        // The server's message and code travel with the generic string only for a
                        // ServerException.
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = R.string.general_server_error_occur,
                                localizedMessage = result.exception.message,
                                errorCode = result.exception.code
                            )
                        )
                    }
                    else -> {
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = R.string.general_server_error_occur
                            )
                        )
                    }
                })
        }
        is Result.Loading -> {

        }
        is Result.Success -> {
            // Success leaves mutableSaveEnabled unchanged here.
            mutableSaveResult.postValue(ValueHolder(true))
        }
    }
}

/*
 * Emits a snackbar message built from the given string resource id to eventChannel.
 */
package feature.prime.plans

import app.snackbar.SnackBarMessage

suspend fun SubscriptionPlansViewModel.updateSnackMessage(messageRes: Int) {
    eventChannel.emit(
        SnackBarMessage(
            msgResId = messageRes,
        ),
    )
}

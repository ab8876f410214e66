/*
 * Holds one snackbar's content: a message resource, an optional error code or text, and an
 * optional action label and callback.
 */
package app.snackbar

import androidx.annotation.StringRes

data class SnackBarMessage(
    val errorCode: Int? = null,
    @param:StringRes val msgResId: Int,
    val localizedMessage: String? = null,
    @param:StringRes val actionId: Int? = null,
    val action: () -> Unit = NoOpAction,
    val longDuration: Boolean = false,
    val requestChangeId: String? = null
)

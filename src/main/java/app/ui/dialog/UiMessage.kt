package app.ui.dialog

import android.content.Context
import androidx.annotation.StringRes
import com.alveza.aayuabhm.abhm.R

/**
 * Result message of an operation within the app.
 *
 * This can be sent as a [String] message
 * or as an [Int] resource (eg from strings.xml).
 */
sealed class UiMessage(open val message: String?, @StringRes open val messageRes: Int) {
    /**
     * A non-null string takes precedence over the resource in resolveMessage; with neither given,
     * the text of R.string.empty_string is used.
     */
    data class Success(
        private val successMsgString: String? = null,
        @StringRes private val successMsgRes: Int = R.string.empty_string
    ) : UiMessage(message = successMsgString, messageRes = successMsgRes)

    data class Failure(
        private val errorMsgString: String? = null,
        @StringRes private val errorMsgRes: Int = R.string.empty_string
    ) : UiMessage(message = errorMsgString, messageRes = errorMsgRes)


    /**
     * These two carry identical values but are distinct objects, so equality still tells them
     * apart.
     */
    object BlankMessage : UiMessage(null, R.string.empty_string)
    object EmptyMessage : UiMessage(null, R.string.empty_string)

    /**
     * Resolves the message text, falling back
     * to the string resource.
     */
    fun resolveMessage(context: Context) = message ?: context.getString(messageRes)
}

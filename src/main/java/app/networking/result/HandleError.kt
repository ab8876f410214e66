package app.networking.result

import app.aadhaar.UiMessage
import app.aadhaar.UiText
import com.alveza.mhcpanel.base.result.ServerException
import retrofit2.HttpException

/**
 * Hands a failed call's error on: the service's refusal (a ServerException, or an HTTP error
 * status as one with that code) to errorHandler, then its text to uiHandler as a message for the
 * user.
 */
fun Throwable.handleError(errorHandler: (ServerException) -> Unit, uiHandler: (UiMessage) -> Unit) {
    val serverException = when (this) {
        is ServerException -> this
        is HttpException -> ServerException(code(), message())
        else -> null
    }
    serverException?.let(errorHandler)
    uiHandler(UiMessage(UiText.Literal(serverException?.message ?: message.orEmpty())))
}

/** The service refused the call for want of a signed-in session (HTTP 401). */
val ServerException.isUnauthorized: Boolean
    get() = code == 401

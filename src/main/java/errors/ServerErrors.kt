package errors

import com.alveza.mhcpanel.base.result.ServerException

/** The service's session lapsed (HTTP 401): the flow starts again. */
val ServerException.isSessionExpired: Boolean
    get() = code == 401

/** The service is busy or failed for the moment (HTTP 429 or 5xx): the same call may be made again. */
val ServerException.isRetryable: Boolean
    get() = code == 429 || code in 500..599

/** The service's session for this flow lapsed: the flow starts again. */
fun ServerException.shouldRestartFlow(): Boolean = isSessionExpired

package app.paging

import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.ServerResponse

/**
 * Returns the payload of a successful response (status 0) after running [executeOnSuccess] on it;
 * any other status throws [ServerException] with the server's error code and message.
 */
inline fun <T> ServerResponse<T>.dataOrThrowException(executeOnSuccess: T.() -> Unit = {}): T {
    if (status != 0) throw ServerException(errCode, message)
    return data.apply(executeOnSuccess)
}

/** The payload of a successful response; any other status throws [ServerException]. */
fun <T> ServerResponse<T>.unwrapResponse(): T = dataOrThrowException()

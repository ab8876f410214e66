package app.paging

import app.events.Result
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.ServerResponse
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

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

/**
 * Returns the body of a successful response, otherwise throws [HttpException].
 */
fun <T> Response<T>.requireBody(): T {
    // A successful response with a null body fails here with NullPointerException, not
    // HttpException.
    if (!isSuccessful) throw HttpException(this)
    return body()!!
}

/**
 * Unwraps Result, calling `executeOnSuccess` only on success and returning the inner value,
 * otherwise throwing the failure.
 */
internal inline fun <T> Result<T>.getOrThrow(
    executeOnSuccess: (T) -> Unit = {}
): T = when (this) {
    is Result.Success -> {
        // The callback runs before the value is returned, so an exception it throws replaces the
        // result.
        executeOnSuccess(data)
        data
    }
    is Result.Error -> throw exception
    else -> throw IllegalArgumentException("Call failed")
}

/**
 * Applies a success-callback and returns the payload, else raise [ServerException]
 * with the server's error code and message.
 */
fun <T> ServerResponse<T>.unwrapOnSuccess(executeOnSuccess: (T) -> Unit = {}): T {
    // Only status 0 counts as success; any other status throws before the callback runs.
    if (status != 0) throw ServerException(errCode, message)
    val data = this.data
    executeOnSuccess(data)
    return data
}

/**
 * Only HTTP 429 and I/O failures are retryable; every other status and exception is not.
 */
internal fun Exception.isRetryable(): Boolean = when (this) {
    is HttpException -> code() == 429
    is IOException -> true
    else -> false
}

fun Response<*>.toHttpException() = HttpException(this)

/**
 * Turns a raw retrofit [Response] into this layer's [Result]. Any exception thrown while
 * unwrapping is captured as [Result.Error].
 */
@Suppress("UNCHECKED_CAST")
internal fun Response<*>.toResult(): Result<Any?> = try {
    // A null body, a body that is not a ServerResponse, or a nonzero status all become
    // Result.Error through the catch.
    if (isSuccessful) Result.Success((requireBody() as ServerResponse<Any?>).unwrapOnSuccess()) else Result.Error(HttpException(this))
} catch (exception: Exception) { Result.Error(exception) }

/** The payload of a [toResult], as the type that the call returns; a failure is thrown. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Result<Any?>.dataOrThrow(): T = getOrThrow() as T

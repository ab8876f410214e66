package app.events

/**
 * The outcome of a use case: [Success] with its data, [Error] with its exception, or [Loading]
 * while it runs.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}

/**
 * The data of a [Result.Success], or fallback for an error or while loading.
 */
fun <T> Result<T>.mapResult(fallback: T): T = if (this is Result.Success) data else fallback

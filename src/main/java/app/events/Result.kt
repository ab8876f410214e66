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

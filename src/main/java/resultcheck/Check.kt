package resultcheck

import app.events.Result

/** The data of a success; an error throws its exception; while loading there is none. */
fun <T> Result<T>.check(): T? = when (this) {
    is Result.Success -> data
    is Result.Error -> throw exception
    Result.Loading -> null
}

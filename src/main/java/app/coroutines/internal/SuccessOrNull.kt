package app.coroutines.internal

import app.events.Result

/** The data of a success, else null. */
fun <T> Result<T>.successOrNull(): T? = (this as? Result.Success)?.data

package app.app

import app.mappings.ErrorCodeMapper

/** The string resource that tells the user what the server's error code means. */
fun Int.mapError(): Int = ErrorCodeMapper.getErrorMessageRes(this)

package com.google.android.play.core.appupdate

import app.aadhaar.UiMessage
import app.networking.result.handleError
import com.alveza.mhcpanel.base.result.ServerException

/**
 * The app's outlined helpers under this name; j is the health ID calls' error hand-off
 * (app.networking.result.handleError).
 */
object q_2 {
    @JvmStatic
    fun j(throwable: Throwable, handleServerRetryReqd: (ServerException) -> Unit, showMessage: (UiMessage) -> Unit) =
        throwable.handleError(handleServerRetryReqd, showMessage)
}

/** q_2.j as an extension of the failed call's error. */
fun Throwable.j(handleServerRetryReqd: (ServerException) -> Unit, showMessage: (UiMessage) -> Unit) =
    handleError(handleServerRetryReqd, showMessage)

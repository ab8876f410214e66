/*
 * Reports each image request's progress to CrashLogger: a debug message at start and on success,
 * and the failure's throwable on error.
 */
package app.ui3

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import logging.CrashLogger

class RequestLogListener : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        CrashLogger.d("start")
    }

    /**
     * Cancelled requests produce no log output.
     */
    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        CrashLogger.e(result.throwable)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        CrashLogger.d("success")
    }
}

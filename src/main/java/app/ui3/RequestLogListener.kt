package app.ui3

import imageload.FailedImageResult
import imageload.ImageLoadRequest
import imageload.SuccessfulImageResult
import logging.CrashLogger

/**
 * Logs start, success and failure of image loads; cancellations are deliberately ignored.
 */
class RequestLogListener : ImageLoadRequest.Listener {
    override fun onStart(request: ImageLoadRequest) {
        CrashLogger.i("start")
    }

    override fun onCancel(request: ImageLoadRequest) {
    }

    override fun onFailure(request: ImageLoadRequest, result: FailedImageResult) {
        // Only the failure's throwable is logged, without details of the request.
        CrashLogger.e(result.throwable)
    }

    override fun onSuccess(request: ImageLoadRequest, result: SuccessfulImageResult) {
        CrashLogger.i("success")
    }
}

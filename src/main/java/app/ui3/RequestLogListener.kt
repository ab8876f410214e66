package app.ui3

import coil.request.ErrorResult as FailedImageResult
import coil.request.ImageRequest as ImageLoadRequest
import coil.request.SuccessResult as SuccessfulImageResult
import logging.CrashLogger

/**
 * Logs start, success and failure of image loads; cancellations are deliberately ignored.
 */
class RequestLogListener : ImageLoadRequest.Listener {
    override fun onStart(request: ImageLoadRequest) {
        CrashLogger.d("start")
    }

    override fun onCancel(request: ImageLoadRequest) {
    }

    override fun onError(request: ImageLoadRequest, result: FailedImageResult) {
        // Only the failure's throwable is logged, without details of the request.
        CrashLogger.e(result.throwable)
    }

    override fun onSuccess(request: ImageLoadRequest, result: SuccessfulImageResult) {
        CrashLogger.d("success")
    }
}

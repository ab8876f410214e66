/*
 * Runs a request through an ordered list of interceptors and writes tagged log lines for them when
 * the request has logging turned on. Calling proceed on a chain at index i runs interceptors[i]
 * and hands it a new chain at i+1. That interceptor can call proceed again to pass the request on.
 * Once the index passes the last interceptor, the request's stored network result becomes the
 * response.
 */
package interceptor

import chain.ChainResponse
import network.ResponseFailure
import rest.InterceptorRequest
import sdk.CouponDetailsContentKt

internal class InterceptorChain(
    val index: Int,
    val interceptors: List<BodyPartController>,
    val interceptorRequest: InterceptorRequest,
    val sdkInstance: CouponDetailsContentKt,
) : BriroNexNudgeKey {

    override fun logError(tag: String, log: String, e: Throwable?) {
        if (interceptorRequest.request.logsEnabled) {
            sdkInstance.logger.log(1, e) {
                "$tag ${interceptorRequest.request.uri.encodedPath} ${interceptorRequest.request.mapGroupId} $log"
            }
        }
    }

    override fun logInfo(tag: String, log: String) {
        if (interceptorRequest.request.logsEnabled) {
            sdkInstance.logger.log(4) {
                "$tag ${interceptorRequest.request.uri.encodedPath} ${interceptorRequest.request.mapGroupId} $log"
            }
        }
    }

    fun proceed(request: InterceptorRequest): ChainResponse {
        // At the end of the chain, answer with the stored result or a failure.
        return if (index >= interceptors.size) {
            ChainResponse(request.networkResult ?: ResponseFailure(-100, ""))
        } else {
            // The new chain carries the request passed to this call, not the field, so an
            // interceptor can hand on a changed request. For example, with two interceptors, index
            // 2 is reached and yields ResponseFailure(-100, "") if networkResult is null.
            interceptors[index].intercept(
                InterceptorChain(index + 1, interceptors, request, sdkInstance),
            )
        }
    }
}

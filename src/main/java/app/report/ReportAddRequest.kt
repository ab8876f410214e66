/*
 * Request carrying a base request, a request id, a payload and a test-server flag, with equals,
 * hashCode and toString over all four.
 */
package app.report

class ReportAddRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    val shouldSendRequestToTestServer: Boolean
) : BaseRequest(baseRequest) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportAddRequest) return false
        // The base request is compared through its own equals first, then the id, the payload and
        // the flag; two requests are equal only when all four match.
        if (!baseRequest.equals(other.baseRequest)) return false
        if (requestId != other.requestId) return false
        if (reportAddPayload != other.reportAddPayload) return false
        if (shouldSendRequestToTestServer != other.shouldSendRequestToTestServer) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are folded with the multiplier 31 in the same order that equals checks them.
        var result = baseRequest.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + reportAddPayload.hashCode()
        // The flag adds 1 when true and 0 when false, like Boolean's own hash.
        result = 31 * result + (if (shouldSendRequestToTestServer) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ReportAddRequest(baseRequest=$baseRequest, requestId=$requestId, reportAddPayload=$reportAddPayload, shouldSendRequestToTestServer=$shouldSendRequestToTestServer)"
    }
}

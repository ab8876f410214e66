/*
 * Holds the batch JSON and the query parameters for a report add call, with equals and hashCode
 * based on both.
 */
package app.report

import org.json.JSONObject

class ReportAddPayload(val batchData: JSONObject, val queryParams: JSONObject) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportAddPayload) return false
        // JSONObject keeps Object's equals and hashCode, so these fields compare by reference, not
        // by their JSON contents.
        if (batchData != other.batchData) return false
        if (queryParams != other.queryParams) return false
        return true
    }

    override fun hashCode(): Int {
        var result = batchData.hashCode()
        result = 31 * result + queryParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportAddPayload(batchData=$batchData, queryParams=$queryParams)"
    }
}

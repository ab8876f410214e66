/*
 * Result of a report add call, compared and hashed by its success flag alone.
 */
package app.report

class ReportAddResponse(val isSuccess: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportAddResponse) return false
        if (isSuccess != other.isSuccess) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 for success and 0 for failure, which keeps it consistent with equals.
        return if (isSuccess) 1 else 0
    }

    override fun toString(): String {
        return "ReportAddResponse(isSuccess=$isSuccess)"
    }
}

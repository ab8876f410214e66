/*
 * Holds one velocity estimate: a velocity value, the fit's confidence, the time span covered and
 * the position change over that span. equals and hashCode use the same four fields, comparing
 * pixelsPerSecond and offset through ScrollConstants. VelocityTracker builds these but reads only
 * pixelsPerSecond.
 */
package velocity

import geometry.ScrollConstants

class VelocityEstimate(
    val pixelsPerSecond: Long,
    val confidence: Float,
    val durationMillis: Long,
    val offset: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelocityEstimate) return false
        if (!ScrollConstants.areEqual(pixelsPerSecond, other.pixelsPerSecond)) return false
        if (!confidence.equals(other.confidence)) return false
        if (durationMillis != other.durationMillis) return false
        if (!ScrollConstants.areEqual(offset, other.offset)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ScrollConstants.hashOf(pixelsPerSecond)
        result = result * 31 + confidence.hashCode()
        result = result * 31 + durationMillis.hashCode()
        return result * 31 + ScrollConstants.hashOf(offset)
    }

    override fun toString(): String =
        "VelocityEstimate(pixelsPerSecond=${ScrollConstants.format(pixelsPerSecond)}, confidence=$confidence, " +
            "durationMillis=$durationMillis, offset=${ScrollConstants.format(offset)})"

    companion object {
        /**
         * Returned when no sample exists or a fit throws: zero velocity, span and offset, with
         * confidence 1.
         */
        val ZERO = VelocityEstimate(
            pixelsPerSecond = ScrollConstants.ZERO,
            confidence = 1.0f,
            durationMillis = 0,
            offset = ScrollConstants.ZERO
        )
    }
}

/*
 * Pairs a position value with the time it was sampled, for VelocityTracker's ring; equality and
 * hashing compare the point through ScrollConstants and the time exactly.
 */
package velocity

import geometry.ScrollConstants

class PointAtTime(val point: Long, val time: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointAtTime) return false
        if (!ScrollConstants.areEqual(point, other.point)) return false
        return time == other.time
    }

    override fun hashCode(): Int = ScrollConstants.hashOf(point) * 31 + time.hashCode()

    override fun toString(): String =
        "PointAtTime(point=" + ScrollConstants.format(point) + ", time=" + time + ")"
}

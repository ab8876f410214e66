/*
 * Maps the expanded flag to a rotation in degrees: 180 when expanded, 0 otherwise.
 */
package app.postpurchase

class ChevronRotationAngle(
	private val expanded: Boolean,
) : () -> Float {
	override fun invoke(): Float {
		return if (expanded) 180F else 0F
	}
}

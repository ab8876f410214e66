package el

/**
 * Told the angle a sketch has been rotated to.
 */
interface RotationListener {
    fun onRotate(degrees: Float)
}

package geometry

/**
 * An offset packed in a Long: the x float's bits in the high 32 bits, the y float's in the low.
 */
object ScrollConstants {
    const val ZERO: Long = 0L
    const val Zero: Long = ZERO

    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun getX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    fun getY(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())

    fun x(offset: Long): Float = getX(offset)

    fun y(offset: Long): Float = getY(offset)

    fun minus(a: Long, b: Long): Long = pack(getX(a) - getX(b), getY(a) - getY(b))

    fun areEqual(a: Long, b: Long): Boolean = a == b

    fun hashOf(offset: Long): Int = offset.hashCode()

    fun format(offset: Long): String = "Offset(${getX(offset)}, ${getY(offset)})"
}

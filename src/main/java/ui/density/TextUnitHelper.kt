package ui.density

/**
 * A text unit packed in a Long: its type in the high 32 bits (1 shl 32 for sp, 2 shl 32 for em),
 * its value's float bits in the low 32.
 */
object TextUnitHelper {
    fun getType(unit: Long): Long = unit and 0xFF00000000L

    fun getValue(unit: Long): Float = Float.fromBits((unit and 0xFFFFFFFFL).toInt())
}

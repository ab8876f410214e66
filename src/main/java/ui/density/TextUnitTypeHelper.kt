package ui.density

/**
 * Compares the packed types that TextUnitHelper.getType returns.
 */
object TextUnitTypeHelper {
    fun isSame(type: Long, other: Long): Boolean = type == other
}

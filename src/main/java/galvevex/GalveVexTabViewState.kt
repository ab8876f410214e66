/*
 * Holds one tab's name, title resource id, value and selection flag.
 */
package galvevex

data class GalveVexTabViewState(
    val tabName: @GalveVexTabType String,
    val tabTitle: Int,
    val tabValue: String,
    val isSelected: Boolean,
)

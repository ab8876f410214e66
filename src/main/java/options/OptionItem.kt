package options

/** One choice of an options list: its id, whether it is chosen, and the title shown. */
data class OptionItem(val id: Int, val selected: Boolean, val title: String)

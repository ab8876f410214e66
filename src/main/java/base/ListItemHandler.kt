package base

/**
 * Receives taps on the rows of a [BaseListAdapter]; each screen overrides the taps its list has.
 */
interface ListItemHandler {
    /** A complaint tag row was tapped. */
    fun onTagSelected(position: Int) {}

    /** A photo tile or its delete button was tapped. */
    fun onPhotoItemClick(position: Int) {}

    /** The row at position was tapped. */
    fun onItemClick(position: Int) {}

    /** The row at position is to be taken out of the list. */
    fun removeItem(position: Int) {}
}

package brironex.dashboard

// Forwards the selected poster id together with the section's type and title.
internal class SwitchCaseHelper(
    private val onPosterSelected: (String, String, String) -> Unit,
    private val posterType: String,
    private val posterTitle: String
) : (String) -> Unit {
    /**
     * The order is id, type, title, and the callback must expect that order.
     */
    override fun invoke(it: String) {
        onPosterSelected(it, posterType, posterTitle)
    }
}

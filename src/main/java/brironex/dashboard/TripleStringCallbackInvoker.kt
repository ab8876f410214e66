/*
 * Calls onAction with the received String first, then the bound title and sectionTag.
 */
package brironex.dashboard

class TripleStringCallbackInvoker(
    private val onAction: (String, String, String) -> Unit,
    private val title: String,
    private val sectionTag: String
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onAction(it, title, sectionTag)
    }
}

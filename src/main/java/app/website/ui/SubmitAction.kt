/*
 * Runs the first callback, then passes the website and domain from the state captured at
 * construction to the second.
 */
package app.website.ui

class SubmitAction(
    private val onSyncWebsiteListFilterManager: () -> Unit,
    private val onCommitTransaction: (String, String) -> Unit,
    private val state: EditStoreWebsiteViewState,
) : () -> Unit {
    override operator fun invoke() {
        onSyncWebsiteListFilterManager()
        onCommitTransaction(state.website, state.domain)
    }
}

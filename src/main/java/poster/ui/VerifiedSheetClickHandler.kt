/*
 * Toggle handler that sends guests to a login link, then unapproved users to a verification-sheet
 * link. Only otherwise does it forward the checked value to onVerified.
 */
package poster.ui

internal class VerifiedSheetClickHandler(
    private val state: CustomPosterViewState,
    private val navigate: (String) -> Unit,
    private val onVerified: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Order matters: a guest who is also unapproved gets the login link, never the sheet link.
        when {
            state.isGuestUser -> navigate("https://links.example/guestAgentLogin")
            !state.isApproved -> navigate("https://links.example/getVerifiedSheet")
            else -> onVerified(enabled)
        }
    }
}

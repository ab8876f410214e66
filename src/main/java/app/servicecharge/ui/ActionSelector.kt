/*
 * Picks one unlock action from the view state and sends it: guests get sign-in, unapproved users
 * get approval, everyone else continues.
 */
package app.servicecharge.ui

class ActionSelector(
    private val state: UnlockPostersViewState,
    private val onAction: (UnlockPostersAction) -> Unit,
) : () -> Unit {

    override fun invoke() {

        val action = when {
            // Checked first, so a guest who is also unapproved gets GuestSignIn rather than
            // RequestApproval.
            state.isGuest -> UnlockPostersAction.GuestSignIn
            !state.isApproved -> UnlockPostersAction.RequestApproval
            else -> UnlockPostersAction.Continue
        }

        onAction(action)
    }
}

/*
 * Closes the dialog first, then hands the state's customer to onLoaded.
 */
package customerprofile

import androidx.compose.runtime.MutableState
import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse

internal class LoadCustomerProfileAction(
    private val state: CustomerProfileUiState,
    private val onLoaded: (CustomerProfileResponse) -> Unit,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDialogOpen(
            visibleState = visibleState,
            visible = false
        )
        // With a null customer the callback is skipped, but the dialog has still been closed.
        state.customer?.let(onLoaded)
    }
}

/*
 * Completion callback for address requests: false pops the back stack, and true opens the success
 * screen with the address.
 */
package zaldelin

import androidx.compose.runtime.State
import androidx.navigation.NavController

internal class PhrAddressResultHandler(
    private val navController: NavController,
    private val phrAddressState: State<DorveLioPhrAddressUiState>
) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        if (!data) navController.popBackStack()
        else {
            // Read when the callback fires, not when it was built, so it carries the latest
            // address in the UI state.
            val newNym = phrAddressState.value.phrAddress
            navController.navigate(ToHealthIdCreationSuccessFragment(newNym))
        }
    }
}

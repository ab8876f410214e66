/*
 * Navigation callback that reads the state only when invoked, so it uses the latest values.
 * toIsoDate can throw here on a malformed date.
 */
package app.dorvelio.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController

class SubmitCustomerDetailsAction(
    private val navController: NavController,
    private val uiState: State<DorveLioUiState>
) : () -> Unit {

    override fun invoke() {
        val aadhaar = uiState.value.number
        val name = uiState.value.name
        val dob = uiState.value.toIsoDate()

        val action = ToHealthIdPhrAddressFragment("", aadhaar, name, dob)

        navController.navigate(action)
    }
}

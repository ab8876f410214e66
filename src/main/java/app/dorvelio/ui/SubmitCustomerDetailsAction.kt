package app.dorvelio.ui

import androidx.compose.runtime.State

class SubmitCustomerDetailsAction(
    private val navController: d4.l_2,
    private val uiState: State<DorveLioUiState>
) : () -> Unit {

    override fun invoke() {
        val aadhaar = uiState.value.number
        val name = uiState.value.name
        val dob = uiState.value.toIsoDate()

        // The first argument is passed empty; gender and pin code are not carried to the next
        // screen.
        val action = ToHealthIdPhrAddressFragmentArgs("", aadhaar, name, dob)

        navController.o(action)
    }
}

/*
 * Binds the home view model's snackbar list to SnackHost and passes navigation through.
 */
package cyletro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.di5.HomeViewModel
import ui.lifecycle.compose.rememberStateWithLifecycle

@Composable
fun CyleTroScreen(viewModel: HomeViewModel, handleNavigation: (String) -> Unit){
    // Collected with lifecycle awareness; each new emission recomposes SnackHost with the latest
    // list.
    val snackStates by rememberStateWithLifecycle(viewModel.snackbarsStateFlow)
    SnackHost(
        snackStates = snackStates,
        modifier = Modifier.fillMaxWidth(),
        handleNavigation = handleNavigation
    )
}

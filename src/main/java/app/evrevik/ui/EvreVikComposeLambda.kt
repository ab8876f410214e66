/*
 * Renders the EvreVik screen inside Render and connects its callbacks: back pops the host view's
 * navigation stack, send selects a message in the view model, and the call-to-action starts a due
 * reminder.
 */
package app.evrevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import selectmessage.EvreVikViewModel
import ui.lifecycle.compose.ComposeContainer.Render

class EvreVikComposeLambda(
    private val viewModel: EvreVikViewModel,
    private val view: ComposeView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Render {
            EvreVikScreen(
                viewModel = viewModel,
                onBack = {
                    view.findNavController().popBackStack()
                },
                onSend = {
                    viewModel.selectMessage(it)
                },
                onCtaClick = { customerNumber: String ->
                    viewModel.viewModelScope.launch {
                        viewModel.addCustomerDueReminder(customerNumber)
                    }
                },
            )
        }
    }
}

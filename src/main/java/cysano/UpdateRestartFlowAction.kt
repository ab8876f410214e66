/*
 * Emits the flag on restartFlow, which has no replay, so a value sent while nothing collects is
 * lost.
 */
package cysano

internal class UpdateRestartFlowAction(private val viewModel: AadhaarNumberLoginViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.restartFlow.emit(enabled)
    }
}

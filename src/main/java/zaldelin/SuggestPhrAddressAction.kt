package zaldelin

import com.google.android.play.core.appupdate.q_2
import app.request.SuggestPhrAddressesRequest
import app.healthid.model.SuggestPhrAddressResponse
import app.invoke.result.Failure
import app.invoke.result.Status
import app.invoke.result.Success
import app.invoke.result.watchStatus

private suspend fun SuggestPhrAddressAction(
    viewModel: DorveLioPhrAddressViewModel,
    request: SuggestPhrAddressesRequest
) {
    val statusWatcher: (Status) -> Unit = StatusWatcher(viewModel)

    val flow = viewModel.preVerifiedUseCase.suggestPhrAddresses(request)

    watchStatus(
        flow,
        statusWatcher,
    )
}

private class StatusWatcher(
    private val viewModel: DorveLioPhrAddressViewModel
) : (Status) -> Unit {
    override fun invoke(
        status: Status
    ) {
        // Only Success and Failure are handled; any other Status is ignored. A Success whose data
        // is not a SuggestPhrAddressResponse throws ClassCastException.
        if (status is Success<*>) {
            val result = status.data as SuggestPhrAddressResponse
            viewModel.errorMessageState.value = result.suggestions
        }

        if (status is Failure) {
            // Both handlers passed to q_2.j are bound to the same viewModel as this watcher.
            q_2.j(
                status.throwable,
                ServerErrorHandler(viewModel),
                MessageHandler(viewModel)
            )
        }
    }
}

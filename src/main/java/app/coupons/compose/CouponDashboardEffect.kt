/*
 * Shows one UI message as a snackbar, resolving its text with the given context. Once the snackbar
 * is gone, it reports the message id back to the view model.
 */
package app.coupons.compose

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.lifecycle.viewModelScope
import os.CustomerCouponDashboardViewModel
import kotlinx.coroutines.launch
import ui.message.UiMessage

private object CouponDashboardEffect {
    suspend operator fun invoke(
        it: UiMessage,
        context: Context,
        scaffoldState: ScaffoldState,
        viewModel: CustomerCouponDashboardViewModel
    ) {
        // showSnackbar suspends until the snackbar is dismissed or its action is taken, so the
        // report below waits for that.
        scaffoldState.snackbarHostState.showSnackbar(
            message = it.message.asString(context),
        )

        // This is launched in the view model's scope rather than the caller's, so cancelling the
        // calling coroutine after this point does not stop the report.
        viewModel.viewModelScope.launch {
            viewModel.onUiMessageShown(it.messageId)
        }
    }
}

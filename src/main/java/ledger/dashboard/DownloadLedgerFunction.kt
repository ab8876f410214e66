/*
 * Starts a ledger download in the view model's scope. It turns the chosen download type into a
 * period string, then sends a request carrying the build's version code and that period. It reacts
 * to each status the request reports. An idle status shows a started message. A success decodes
 * the Base64 payload into bytes, which go to a CreateFile action and are also kept as pending
 * bytes. An error shows a long snackbar whose retry action is a fresh instance of this class, so
 * the whole period resolution runs again.
 */
package ledger.dashboard

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.ledger.DownloadLedgerRequest
import com.alveza.mhcpanel.feature_ledger.R
import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DownloadLedgerFunction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The period is read from the current download type at launch time, so a later
            // selection change does not affect a request already in flight.
            val period = when (viewModel.downloadType.value) {
                // NONE means nothing was chosen, so a selection error is shown and the coroutine
                // returns without sending a request.
                LedgerDownloadType.NONE -> {
                    viewModel.emitSnackMessage(R.string.download_ledger_selection_error)
                    return@launch
                }

                // A custom range is sent as "from|to".
                LedgerDownloadType.CUSTOM -> {
                    "${viewModel.formatDayMonthYear(viewModel.customFromDate.value)}|" +
                            viewModel.formatDayMonthYear(viewModel.customToDate.value)
                }

                else -> {
                    // Preset types such as TODAY or LAST_WEEK are looked up in the label map; a
                    // type missing from the map is handled like NONE.
                    LedgerDashboardViewModel.downloadTypeLabels[viewModel.downloadType.value]
                        ?: run {
                            viewModel.emitSnackMessage(R.string.download_ledger_selection_error)
                            return@launch
                        }
                }
            }

            viewModel.downloadLedgerUseCase(
                    DownloadLedgerRequest(
                        viewModel.sehatSathiBuildConfig.versionCode,
                        period,
                    )
                )
                .watchStatus {
                    // isRefreshing is set true on an idle status and false on every other status.
                    viewModel.isRefreshing.update { this is InvokeIdle }
                    if (this is InvokeIdle) {
                        viewModel.emitSnackMessage(R.string.download_ledger_started)
                    }
                    if (this is InvokeSuccess) {
                        // The payload is decoded as standard Base64; the resulting bytes are used
                        // as they are.
                        val decryptedByteArray = Base64.decode(data, Base64.DEFAULT)
                        viewModel.submitActions(LedgerAction.CreateFile(decryptedByteArray))
                        viewModel.pendingDownloadBytes.update { decryptedByteArray }
                    }
                    if (this is InvokeError) {
                        viewModel.emitSnackMessage(
                            errorCode = R.string.download_ledger_error,
                            msgResId = R.string.no_internet_connection_action_retry,
                            longDuration = true,
                            action = DownloadLedgerFunction(viewModel)
                        )
                    }
                }
        }
    }
}

/*
 * Sends an agent update with stateBitmap 128L. Only on an InvokeSuccess status does it call the
 * view model's use case with true; every other status is ignored.
 */
package app.di4

import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import app.events.InvokeSuccess
import app.events.watchStatus

class StockPurchaseViewedUpdate(private val viewModel: DistributorWebViewModel) {
    suspend operator fun invoke() {
        viewModel.updateAgentDetailsUseCase(
                RequestAgentUpdate(stateBitmap = 128L)
            ).watchStatus {
                when (this) {
                    is InvokeSuccess<*> -> {
                        viewModel.setAgentDataDirtyStateUseCase(true)
                    }

                    else -> {}
                }
            }
    }
}

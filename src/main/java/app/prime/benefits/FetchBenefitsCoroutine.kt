/*
 * Extension on the benefits view model that launches a request for one benefit's details and
 * watches its status. The loading flag follows the status, and an error both raises a snackbar
 * message and submits a Retry action.
 */
package app.prime.benefits

import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeLoading
import app.events.watchStatus
import app.prime.ui.SubscriptionBenefitsUiActions as BenefitsUiActions
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.data.models.request.subscription.RequestSubscriptionDetailedBenefits
import com.alveza.mhcpanel.feature_prime.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SubscriptionBenefitsViewModel.fetchBenefits(benefitId: String, planId: String) =
    viewModelScope.launch {
        fetchSubscriptionDetailedBenefits(
            RequestSubscriptionDetailedBenefits(
                benefitId = benefitId,
                appVersionCode = sehatSathiBuildConfig.versionCode,
                planId = planId
            )
        ).watchStatus {
            // This runs on every status, so the flag drops back to false as soon as any
            // non-loading status arrives.
            loading.update { this@watchStatus is InvokeLoading }
            when (this) {
                is InvokeError -> {
                    // This is launched as its own coroutine, so the status block never waits for
                    // snackbar collectors to accept the message.
                    viewModelScope.launch {
                        errorEvents.emit(SnackBarMessage(msgResId = R.string.general_server_error_occur))
                    }
                    submitAction(BenefitsUiActions.Retry)
                }
                else -> Unit
            }
        }
    }

/*
 * Wraps the edit-website screen in a composable lambda object that holds the view model and every
 * event callback and passes them to EditStoreWebsiteScreen when invoked. Three callbacks are
 * renamed on the way: onServiceChargeSelected becomes onServiceCharge, onToggle becomes
 * toggleWebsiteEnableStatus and onChargeSaved becomes onServiceApplied.
 */
package app.website.ui

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import app.provider2.EditStoreWebsiteViewModel

class EditWebsiteComposeLambda(
    private val state: EditStoreWebsiteViewModel,
    private val onDurationChanged: (Long) -> Unit,
    private val onCancel: () -> Unit,
    private val onSave: () -> Unit,
    private val onServiceChargeSelected: (ServiceChargeResponse) -> Unit,
    private val onRetry: () -> Unit,
    private val onToggleSheet: () -> Unit,
    private val onSuggestionSelected: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    private val onWebsiteChanged: (String) -> Unit,
    private val onDomainChanged: (String, String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onChargeSaved: (ServiceChargeResponse) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EditStoreWebsiteScreen(
            state = state,
            onDurationChanged = onDurationChanged,
            onCancel = onCancel,
            onSave = onSave,
            onServiceCharge = onServiceChargeSelected,
            onRetry = onRetry,
            onToggleSheet = onToggleSheet,
            onSuggestionSelected = onSuggestionSelected,
            onWebsiteChanged = onWebsiteChanged,
            onDomainChanged = onDomainChanged,
            toggleWebsiteEnableStatus = onToggle,
            onServiceApplied = onChargeSaved
        )
    }
}

/*
 * Holds everything BottomActionBar needs (modifier, view state and the offer, deal, contact and
 * form callbacks) and renders it when invoked with a composer. Construction only captures values
 * and nothing runs until invoke. Each invoke passes the same captured callbacks, so swapping a
 * handler means building a new instance.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * onContactSubmitted takes the same five values as JaldeVoAction (id, name, phone, image URL,
 * address), so that handler fits it directly.
 */
class OffersScreenContent(
    private val modifier: Modifier,
    private val uiState: MarkJaldeVoViewState,
    private val onPairSelected: (Pair<String, String>) -> Unit,
    private val onOfferedMedicineEdit: (RequestOfferedMedicines, String) -> Unit,
    private val onPharmacyDealEdit: (RequestPharmacyDeal, String) -> Unit,
    private val onNoteChanged: (String) -> Unit,
    private val onOfferedMedicineToggle: (RequestOfferedMedicines, Boolean) -> Unit,
    private val onPharmacyDealToggle: (RequestPharmacyDeal, Boolean) -> Unit,
    private val onQuantityChanged: (Int) -> Unit,
    private val onDurationChanged: (Int) -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onAddressChanged: (String) -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onCheckedChanged: (Boolean) -> Unit,
    private val onSubmit: () -> Unit,
    private val onContactSubmitted: (Int, String, String, String, String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // changed is changedFlags with bit 0 forced on, e.g. 2 becomes 3, while default passes
        // through exactly as stored in defaultFlags.
        BottomActionBar(
            modifier = modifier,
            uiState = uiState,
            onPairSelected = onPairSelected,
            onOfferedMedicineEdit = onOfferedMedicineEdit,
            onPharmacyDealEdit = onPharmacyDealEdit,
            onNoteChanged = onNoteChanged,
            onOfferedMedicineToggle = onOfferedMedicineToggle,
            onPharmacyDealToggle = onPharmacyDealToggle,
            onQuantityChanged = onQuantityChanged,
            onDurationChanged = onDurationChanged,
            onPhoneChanged = onPhoneChanged,
            onAddressChanged = onAddressChanged,
            onNameChanged = onNameChanged,
            onCheckedChanged = onCheckedChanged,
            onSubmit = onSubmit,
            onContactSubmitted = onContactSubmitted,
            onDismiss = onDismiss,
            composer = p1,
            changed = changedFlags or 1,
            default = defaultFlags
        )
    }
}

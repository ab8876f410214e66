/*
 * Passes every argument straight to SubstituteButton in the same order, adding no layout, state or
 * logic of its own.
 */
package app.jaldevo.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines

@Composable
fun MedicineListContent(
    modifier: Modifier,
    medicine: RequestOfferedMedicines,
    index: Int,
    keyboardActions: KeyboardActions,
    available: Boolean,
    flags: Int,
    shape: Shape,
    onSelected: (Int) -> Unit,
    onRemoved: (Int) -> Unit,
    onNameChanged: (RequestOfferedMedicines, String) -> Unit,
    onAvailabilityChanged: (RequestOfferedMedicines, Boolean) -> Unit
) {
    // The arguments are positional, so the order must match SubstituteButton's parameters;
    // swapping index and flags (both Int) or onSelected and onRemoved (both (Int) -> Unit) would
    // still compile but change behaviour.
    SubstituteButton(
        modifier,
        medicine,
        index,
        keyboardActions,
        available,
        flags,
        shape,
        onSelected,
        onRemoved,
        onNameChanged,
        onAvailabilityChanged
    )
}

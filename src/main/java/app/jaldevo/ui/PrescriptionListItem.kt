/*
 * Builds the prescription card for the order from the view state and passes the callbacks through.
 * It chooses the icon by content type and hands OrderImageCard the image items, a flag and a price
 * value.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_oms.R
import app.jaldevo.ui.MarkJaldeVoViewState as OrderDetailsUiState

@Composable
fun LazyItemScope.PrescriptionListItem(
    orderDetails: OrderDetailsUiState,
    keyboardActions: KeyboardActions,
    onPdfClicked: (Pair<String, String>) -> Unit,
    onNoteChanged: (String) -> Unit
) {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    val imageItems = orderDetails.imageItems
    // pharmacyResponseReceived is true exactly when the order's items list is empty.
    val itemsEmpty = orderDetails.items.isEmpty()
    // Orders whose content is a PDF get the PDF prescription icon; all others get the generic
    // placeholder.
    val resId = if (orderDetails.orderDetails.isPdfContent) {
        R.drawable.ic_pdf_prescription
    } else {
        R.drawable.ic_prescription_placeholder
    }
    // The card's note argument is filled from imagesPrice, and edits to it are reported through
    // onNoteChanged.
    val note = orderDetails.imagesPrice
    OrderImageCard(
        modifier = modifier,
        items = imageItems,
        keyboardActions = keyboardActions,
        pharmacyResponseReceived = itemsEmpty,
        onPdfClicked = onPdfClicked,
        resId = resId,
        note = note,
        onNoteChanged = onNoteChanged
    )
}

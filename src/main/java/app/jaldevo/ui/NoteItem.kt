/*
 * Shows the order's note as a full-width section header with 16dp horizontal padding. A null note
 * becomes an empty title, so the header is still composed.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jaldevo.ui.MarkJaldeVoViewState as OrderDetailsUiState

@Composable
fun LazyItemScope.NoteItem(orderDetails: OrderDetailsUiState) {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    val note = orderDetails.orderDetails.note
    SectionHeader(
        modifier = modifier,
        title = note ?: ""
    )
}

/*
 * Renders the login form inside a full-width card with 12 dp rounded corners, as the content of
 * one lazy list item.
 */
package app.phr.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun LazyItemScope.LazyItemContent(
    state: PhrAddressLoginUiState,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Card's second positional parameter is its shape, so the RoundedCornerShape sets the corner
    // radius.
    Card(
        Modifier.fillMaxWidth(),
        RoundedCornerShape(12.dp),
        content = {
            PhrAddressLoginFormContent(state, onPhrAddressChanged, onBackClick)
        }
    )
}

/*
 * Supplies the body of a padded composable slot for the coupon customer screen. It draws one of
 * two layouts from the UI state. While refreshing it shows only a full-size loading animation.
 * Otherwise it shows the info panel above a continue button, with a spinner laid over them while
 * loading.
 */
package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SheetContentLayout(
    private val sheetState: ChangeCouponCustomerUiState,
    private val onDismiss: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        // The padding values are not applied in this branch, so the animation fills the whole
        // area.
        if (sheetState.refreshing) {
            showLoadingAnimation(modifier = Modifier.fillMaxSize())
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                contentAlignment = Alignment.TopStart
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The weight makes the panel take all the height left over, which keeps the
                    // button at the bottom of the column.
                    showInfoPanel(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = true), sheetState, onDismiss
                    )

                    // The button is disabled while loading, so the action cannot be started twice.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .defaultMinSize(minHeight = 56.dp),
                        onClick = onSecondaryAction,
                        enabled = !sheetState.loading,
                        shape = CircleShape,
                        content = ButtonComposables.continueButtonLambda
                    )
                }

                // The spinner is a later child of the Box, so it is drawn centred on top of the
                // column.
                if (sheetState.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

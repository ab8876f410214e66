package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws one benefit row of the unlock screen.
 */
@Composable
fun BenefitRow(modifier: Modifier, desc: UnlockPostersItem.Benefit) {
    BenefitItem(modifier = modifier, item = desc)
}

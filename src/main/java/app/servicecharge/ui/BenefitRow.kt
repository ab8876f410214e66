package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * BenefitItem takes the benefit first and the modifier second.
 */
@Composable
fun BenefitRow(modifier: Modifier, desc: UnlockPostersItem.Benefit) {
    BenefitItem(desc, modifier)
}

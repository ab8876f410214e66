/*
 * Shows the back icon as a button that calls onBack.
 */
package cysano

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun NavIconContent(onBack: () -> Unit) {
    IconButton(
        onClick = onBack,
        content = CysaNoComposables.backButtonContent
    )
}

/*
 * Holds the content lambda for the "Got it" button, a bold text in the theme's button style,
 * created once instead of on every composition.
 */
package app.coupons.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object GotItButtonContent {

    val gotItButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "Got it", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.button)
    }
}

/*
 * Draws a drawable resource as a tinted icon, labelled for accessibility as a back arrow.
 */
package app.text.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun BackArrowIcon(
    @DrawableRes iconRes: Int,
    tint: Color
) {
    // contentDescription is fixed English text.
    Icon(
        painter = painterResource(id = iconRes),
        tint = tint,
        contentDescription = "Back Arrow"
    )
}

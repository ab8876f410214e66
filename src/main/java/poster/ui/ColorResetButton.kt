/*
 * Composable tertiary-style button, drawn with g_2 as its receiver scope, whose click passes
 * "#000000" to onReset; it is inactive whenever enabled is false.
 */
package poster.ui

import androidx.compose.material.i_2
import androidx.compose.material.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import text.i1_2
import com.alveza.mhcpanel.feature_poster.R
import w.g_2
import androidx.compose.ui.Modifier

internal class ColorResetButton(
    private val onReset: (String) -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun g_2.invoke() {
        // The click action is remembered with onReset as its key, so SetBlackColorAction is
        // rebuilt only when the callback changes. Background and disabled content colors are given
        // as 0L, while the content color is read from y_2.a_5's current value at composition.
        AppButton(
            modifier = i1_2.e(Modifier.a_2, 0.0f, 24f, 1),
            style = ButtonStyleVariant.TertiaryButtonStyle,
            text = R.string.custom_posters_add_offer_color_reset,
            colors = i_2.a.e(
                backgroundColor = 0L,
                contentColor = y_2.a_5.current.g(),
                disabledContentColor = 0L,
            ),
            onClick = remember(onReset) { SetBlackColorAction(onReset) },
            enabled = enabled
        )
    }

}

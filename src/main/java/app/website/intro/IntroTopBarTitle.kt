/*
 * Draws a help text button with the tertiary style in a top bar row. Tapping the button runs the
 * onBack callback that was passed in.
 */
package app.website.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.alveza.mhcpanel.feature_website.R
import components.AppButton
import components.ButtonStyle

internal class IntroTopBarTitle (
    private val onBack: (() -> Unit),
    private val contentColor: State<Color>,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(receiver = scope) {
            AppButton(
                modifier = Modifier,
                style = ButtonStyle.TertiaryButtonStyle,
                label = R.string.website_intro_help,
                onClick = onBack,
                colors = ButtonDefaults.textButtonColors(contentColor = contentColor.value)
            )
        }
    }
}

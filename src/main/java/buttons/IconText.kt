package buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** How a button is drawn: a plain text button, or one with an outline. */
enum class ButtonStyle { Text, Outlined }

/** A button's padding and icon size. */
enum class ButtonSize(val iconSize: Int, val padding: PaddingValues) {
    Small(16, PaddingValues(horizontal = 8.dp, vertical = 4.dp)),
    Medium(20, PaddingValues(horizontal = 12.dp, vertical = 8.dp)),
}

/** A button showing an icon before its label, both in textColor. */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Text,
    @StringRes text: Int,
    @DrawableRes icon: Int,
    textColor: Color,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    val content: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), contentDescription = null, tint = textColor, modifier = Modifier.size(size.iconSize.dp))
            Spacer(Modifier.width(4.dp))
            Text(stringResource(text), color = textColor)
        }
    }
    when (style) {
        ButtonStyle.Text -> TextButton(onClick, modifier, enabled, contentPadding = size.padding) { content() }
        ButtonStyle.Outlined -> OutlinedButton(
            onClick, modifier, enabled,
            border = BorderStroke(1.dp, textColor),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor),
            contentPadding = size.padding
        ) { content() }
    }
}

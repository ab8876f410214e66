/*
 * Builds a top app bar whose navigation slot is a back button and whose title is one line of text.
 * AppTopBar hands the title, the back button and the caller's actions to Material's TopAppBar, and
 * the button draws BackArrowIcon and runs onBack when tapped.
 */
package app.text.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.alveza.mhcpanel.common_compose.R

/**
 * iconRes and onBack have no defaults, so every caller supplies the arrow drawable and the back
 * handler. Tint and title color default to black whatever backgroundColor is.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String? = null,
    @StringRes titleRes: Int = R.string.empty_string,
    backgroundColor: Color = MaterialTheme.colors.surface,
    iconTint: Color = Color.Black,
    titleColor: Color = Color.Black,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    backEnabled: Boolean = true,
    onBack: () -> Unit,
    actions: @Composable() (RowScope.() -> Unit) = { }
) {

    // The title stays on one line and ends in an ellipsis when too long. With backEnabled false
    // the back button ignores taps. Actions fill the bar's trailing row.
    TopAppBar(
        title = {
            Text(
                // The literal title wins over the string resource
                text = annotatedStringOf(title ?: titleRes),
                color = titleColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBack,
                enabled = backEnabled,
                content = {
                    BackArrowIcon(
                        iconRes = iconRes,
                        tint = iconTint
                    )
                }
            )
        },
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = elevation,
    )
}

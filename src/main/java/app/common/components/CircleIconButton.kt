package app.common.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

/** An icon button on a round surface of its own colour, at the start of the space it is given. */
@Composable
fun CircleIconButton(
    modifier: Modifier,
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int,
    backgroundColor: Color,
    tint: Color,
    elevation: Dp,
    onClick: () -> Unit,
) {
    Box(modifier) {
        Surface(shape = CircleShape, color = backgroundColor, elevation = elevation) {
            IconButton(onClick = onClick) {
                Icon(painterResource(icon), stringResource(contentDescription), tint = tint)
            }
        }
    }
}

package app.ui.util

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Body text, and the smaller secondary line under it. */
val Text1 = TextStyle(fontSize = 16.sp)
val Text2 = TextStyle(fontSize = 14.sp)

/** A screen with a top bar; the content gets the bar's padding. */
@Composable
fun AppScreen(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(topBar = topBar, content = content)

@Composable
fun AppTopBar(title: String, navigationIcon: ImageVector, onNavigationClick: () -> Unit) =
    TopAppBar(
        title = { Text(title) },
        backgroundColor = MaterialTheme.colors.surface,
        navigationIcon = { IconButton(onClick = onNavigationClick) { Icon(navigationIcon, contentDescription = "Back") } },
    )

/** The cards' rounded corners. */
fun AppCardShape(): Shape = RoundedCornerShape(8.dp)

/** A card, clickable when given [onClick]. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = AppCardShape(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) = Card(
    modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
    shape = shape,
    backgroundColor = backgroundColor,
    elevation = elevation,
    content = content,
)

/** A drawable in its own colours. */
@Composable
fun AppIcon(@DrawableRes resId: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(painterResource(resId), contentDescription, modifier, tint = Color.Unspecified)

@Composable
fun AppText(text: String, color: Color, style: TextStyle, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, color = color, style = style)

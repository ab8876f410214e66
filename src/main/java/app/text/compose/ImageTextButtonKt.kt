/*
 * Renders a card-shaped button: a stretched background image lies behind a row that holds a text
 * column and an icon. ImageTextButton takes every text as a string resource and every picture as a
 * drawable resource. A Box stacks the background under the row, and only the column's AppButton is
 * wired to onClick. The card itself has no click handler, so taps elsewhere on it do nothing.
 */
package app.text.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import com.alveza.mhcpanel.common_compose.R

/**
 * modifier has no default, so callers set the card's size and placement. enable goes only to
 * AppButton, and the images and texts look the same when it is false.
 */
@Composable
fun ImageTextButton(
    modifier: Modifier,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    @StringRes label: Int,
    @DrawableRes icon: Int,
    @DrawableRes background: Int,
    onClick: () -> Unit,
    enable: Boolean = true
) {
    // Box draws its children in order, so the background Image lies under the Row. matchParentSize
    // sizes that image to the Box after the Row is measured, so the background never makes the
    // card larger. FillBounds stretches the image to fit and distorts its aspect ratio when the
    // shapes differ. The Row measures the icon first at its own size, and the weighted Column
    // takes the rest. On a 300dp-wide card with an 80dp icon the column gets 220dp, which leaves
    // 188dp for text after the 16dp side padding. Bottom alignment lines the icon up with the
    // column's base.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
        content = {
            Box(
                content = {
                    // Background image stretched over the whole card
                    Image(
                        painter = painterResource(id = background),
                        contentDescription = "background resource",
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        content = {
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp, vertical = 20.dp),
                                content = {
                                    Text(
                                        text = stringResource(id = title),
                                        style = MaterialTheme.typography.subtitle2
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = stringResource(id = subTitle),
                                        color = colorResource(id = R.color.compose_grey_450),
                                        style = MaterialTheme.typography.caption
                                    )
                                    Spacer(modifier = Modifier.height(12.dp))
                                    AppButton(
                                        modifier = Modifier.defaultMinSize(minHeight = 24.dp),
                                        text = label,
                                        textStyle = MaterialTheme.typography.caption,
                                        fontWeight = FontWeight.SemiBold,
                                        onClick = onClick,
                                        enabled = enable,
                                        shape = CircleShape
                                    )
                                }
                            )
                            Image(
                                painter = painterResource(id = icon),
                                contentDescription = "image resource"
                            )
                        }
                    )
                }
            )
        }
    )
}

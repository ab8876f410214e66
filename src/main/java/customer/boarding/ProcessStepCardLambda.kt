/*
 * Draws one onboarding process card as a horizontal row. The row holds a fixed-size icon, then a
 * column with a bold title above a subtitle. The caller supplies the colors, icon and text. The
 * card always fills the width and adds 16dp of bottom padding, which spaces out cards stacked one
 * under another.
 */
package customer.boarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.util.AppCard
import app.ui.util.AppCardShape
import app.ui.util.AppText
import app.ui.util.Text1
import app.ui.util.Text2

/**
 * The caller's modifier comes first, and fillMaxWidth and the bottom padding are chained after it.
 * A caller cannot turn off the full width or the bottom gap.
 */
@Composable
fun BoardingCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    icon: Painter,
    title: String,
    subtitle: String,
    textColor: Color,
) =
    AppCard(
        backgroundColor = backgroundColor,
        elevation = 2.0.dp,
        shape = AppCardShape(),
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.0.dp),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.0.dp),
            ) {
                // The title is used as the content description. The icon tint is a fixed black at
                // 60% alpha and does not follow textColor.
                Icon(
                    painter = icon,
                    contentDescription = title,
                    tint = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f),
                    modifier = Modifier.size(32.0.dp),
                )
                // Puts a 16dp gap between the icon and the text column.
                Spacer(modifier = Modifier.width(16.0.dp))
                Column {
                    // Keeps the Text1 style but makes it bold, so the title stands out from the
                    // subtitle.
                    AppText(
                        text = title,
                        color = textColor,
                        style = Text1.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier,
                    )
                    // Uses textColor like the title, with a 4dp gap below it.
                    AppText(
                        text = subtitle,
                        color = textColor,
                        style = Text2,
                        modifier = Modifier.padding(top = 4.0.dp),
                    )
                }
            }
        },
    )

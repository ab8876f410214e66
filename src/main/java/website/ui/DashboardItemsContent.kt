/*
 * Renders a group of navigation items as a padded vertical column of clickable rows, spaced 16.dp
 * apart. Each row has a leading icon, a title that may carry a "new" badge, a grey description and
 * a trailing chevron. A divider is drawn between consecutive rows. The item group is captured at
 * construction, and the composable invoke operator lets callers use an instance as if it were a
 * composable function.
 */
package website.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R

class DashboardItemsContent(
    private val items: WebsiteDashboardItem.NavigationItem
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The index is used only to leave out the divider after the final row. Each item's
            // action is passed as the row's onClick, so the whole row is the tap target.
            items.items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .clickable(onClick = item.action),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = item.icon),
                        contentDescription = "Navigation Icon"
                    )

                    // Weight 1f gives this text column all the width left after the two icons,
                    // which pushes the chevron to the row's right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Title followed by the optional "new" badge
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = item.title),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.body1
                            )

                            // Comparing with true shows the badge only when isNew is exactly true.
                            // Any other value hides it.
                            if (item.isNew == true) {
                                // White caption text on a sunglow CircleShape background. The
                                // horizontal padding makes the shape wider than it is tall, so it
                                // appears as a pill around the tag text.
                                Text(
                                    text = stringResource(id = R.string.website_dashboard_new_tag),
                                    modifier = Modifier
                                        .background(colorResource(id = R.color.sunglow), CircleShape)
                                        .padding(horizontal = 8.dp, vertical = 2.dp),
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }

                        // The description sits 4.dp below the title row, in a grey caption style.
                        Text(
                            text = stringResource(id = item.description),
                            color = colorResource(id = R.color.grey_450),
                            style = MaterialTheme.typography.caption
                        )
                    }

                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "Chevron Right"
                    )
                }
                // No divider after the last item
                if (index != items.items.size - 1) {
                    // Material icons default to 24.dp and are followed by 16.dp of row spacing, so
                    // a 40.dp start indent lines the divider up with the text column rather than
                    // the icon.
                    Divider(startIndent = 40.dp)
                }
            }
        }
    }
}

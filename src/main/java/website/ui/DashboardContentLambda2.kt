/*
 * Lays out the body of the website traffic card: a bold title and a description, a row of two
 * equally wide stat tiles for total views and total orders, and a centred security-status line
 * underneath. The class captures one WebsiteTrafficItem and reads only its totalViews and
 * totalOrders when invoked inside a composition.
 */
package website.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R
import website.ui.WebsiteDashboardItem
import theme.cardShape

internal class DashboardContentLambda2(private val stats: WebsiteDashboardItem.WebsiteTrafficItem) {
  @Composable
  operator fun invoke() {
    // All children sit inside 16dp of padding, and each later block adds its own top padding to
    // space itself from the block above.
    Column(
      modifier = Modifier.padding(16.dp)
    ) {
      Text(
        text = stringResource(R.string.website_dashboard_traffic_title),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.body1
      )
      Text(
        text = stringResource(R.string.website_dashboard_traffic_desc),
        modifier = Modifier.padding(top = 4.dp),
        style = MaterialTheme.typography.body2
      )
      // Both tiles take weight 1f, so after the 16dp gap they split the remaining width equally;
      // for example, 328dp of width gives each tile 156dp.
      Row(
        modifier = Modifier.padding(top = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        // Card colours are the accent colour with a faint fill and a stronger border
        TrafficView(
          Modifier.weight(1f)
            .background(colorResource(R.color.perfume).copy(alpha = 0.2f), cardShape())
            .border(1.dp, colorResource(R.color.perfume).copy(alpha = 0.8f), cardShape()),
          stats.totalViews,
          R.drawable.ic_website_total_views,
          R.string.website_dashboard_traffic_views_title,
          R.color.purple
        )
        // This follows the same pattern as the views tile, with the teal accent and the orders
        // count; background and border share cardShape, so the fill and the outline line up.
        TrafficView(
          Modifier.weight(1f)
            .background(colorResource(R.color.teal_400_v4).copy(alpha = 0.2f), cardShape())
            .border(1.dp, colorResource(R.color.teal_400_v4).copy(alpha = 0.8f), cardShape()),
          stats.totalOrders,
          R.drawable.ic_website_total_orders,
          R.string.website_dashboard_traffic_orders_title,
          R.color.green_700_v2
        )
      }
      // The align modifier is available because this Row is a direct child of the Column, and it
      // centres the icon and caption together as one group.
      Row(
        modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_website_shield),
          contentDescription = "Security Shield",
          tint = MaterialTheme.colors.primary
        )
        // The caption uses the primary colour, matching the icon tint, so the pair reads as one
        // status line.
        Text(
          text = stringResource(R.string.website_dashboard_security_status),
          style = MaterialTheme.typography.caption,
          color = MaterialTheme.colors.primary
        )
      }
    }
  }
}

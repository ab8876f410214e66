/*
 * Holds two reusable composable lambdas for the insights dashboard: a medium-weight h6 title taken
 * from string resources, and an info icon loaded from a vector drawable.
 */
package app.insights.dashboard

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_wallet.R

object InsightsDashboardComposables {
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.insights_dashboard_title),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.h6
        )
    }

    /**
     * The tint reads LocalContentColor at composition time, so the icon takes whatever content
     * color the enclosing composable provides.
     */
    val infoIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_24dp),
            contentDescription = "ic_info_24dp",
            tint = LocalContentColor.current,
        )
    }
}

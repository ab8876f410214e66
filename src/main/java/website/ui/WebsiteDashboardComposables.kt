/*
 * Supplies two prebuilt composable lambdas for the website dashboard. One lays out the dashboard
 * list with an empty state, and the other fills a share button's row. Both are values created once
 * in this object, so callers pass them wherever slot content is expected.
 */
package website.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R

internal object WebsiteDashboardComposables {
    /**
     * Uses an empty WebsiteDashboardViewState and ignoreShareEvent, whose invoke does nothing, so
     * any event the list raises here is dropped.
     */
    val topBarContent: @Composable () -> Unit = {
        DashboardList(
            uiState = WebsiteDashboardViewState(),
            modifier = Modifier,
            onEvent = ignoreShareEvent
        )
    }

    /**
     * Extends RowScope so it can fill a Row-based slot. The 16dp icon and the bold label use the
     * same colour resource, with 4dp between them.
     */
    val shareButtonContent : @Composable RowScope.() -> Unit = {
        val iconModifier = Modifier
            .size(16.dp)
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_whats_app_24dp),
            contentDescription = "Share Right",
            modifier = iconModifier,
            tint = colorResource(id = R.color.la_palma)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.invite_customers_invite_text),
            color = colorResource(R.color.la_palma),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button
        )
    }

}

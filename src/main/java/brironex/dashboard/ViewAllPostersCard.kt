package brironex.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_poster.R
import theme.cardShape

/** The card at the end of a poster row that opens all posters. */
@Composable
fun ViewAllPostersCard(onClick: () -> Unit) {
    Card(
        modifier = Modifier.size(width = 120.dp, height = 160.dp).clickable(onClick = onClick),
        shape = cardShape(),
        elevation = 2.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colors.primary,
            )
            Text(
                text = stringResource(R.string.ad_poster_dashboard_view_all),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

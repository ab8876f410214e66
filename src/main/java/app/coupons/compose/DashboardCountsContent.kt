/*
 * Renders three dashboard figures as labeled tiles: a full-width business total on top, then
 * customers and orders side by side beneath it. Each count is nullable and becomes display text
 * only when present, so a null count reaches LabeledValue as null text. Tiles are separated by 1
 * dp gaps. Colors come from resources, except the last color of the two lower tiles, which follows
 * the theme's primary color.
 */
package app.coupons.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.feature_customers.R

internal class DashboardCountsContent(
    private val businessCount: Int?,
    private val customerCount: Int?,
    private val orderCount: Int?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            LabeledValue(
                Modifier
                    .fillMaxWidth(),
                stringResource(
                    id = R.string.coupons_dashboard_total_business_text,
                ),
                businessCount?.let {
                    "\u20B9 $it"
                },
                colorResource(R.color.amber_50),
                colorResource(R.color.grey_450),
                colorResource(R.color.green_700_v2),
            )
            // Each tile in this row takes weight 0.5, so the two split the width left after the 1
            // dp gap equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledValue(
                    Modifier
                        .weight(
                            .5f,
                        ),
                    stringResource(
                        id = R.string.coupons_dashboard_customers_text,
                    ),
                    customerCount?.toString(),
                    colorResource(R.color.indigo_50),
                    colorResource(R.color.grey_450),
                    MaterialTheme.colors.primary,
                )
                LabeledValue(
                    Modifier
                        .weight(
                            .5f,
                        ),
                    stringResource(
                        id = R.string.coupons_dashboard_orders_text,
                    ),
                    orderCount?.toString(),
                    colorResource(R.color.indigo_50),
                    colorResource(R.color.grey_450),
                    MaterialTheme.colors.primary,
                )
            }
        }
    }
}

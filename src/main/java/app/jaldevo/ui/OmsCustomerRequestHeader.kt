/*
 * Shows the customer's request as a titled block: a localized title above the given text, padded
 * 16 dp with 8 dp between the two lines.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_oms.R

@Composable
fun OmsCustomerRequestHeader(
    requestText: String
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The title comes from string resources, so it follows the device locale.
        Text(
            text = stringResource(id = R.string.oms_customer_request_title),
            style = MaterialTheme.typography.subtitle1
        )

        // Shown verbatim as grey_800 body text; the title still renders when requestText is blank.
        Text(
            text = requestText,
            style = MaterialTheme.typography.body1,
            color = colorResource(id = R.color.grey_800)
        )
    }
}

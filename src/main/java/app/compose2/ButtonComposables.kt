/*
 * Holds two reusable button bodies as composable lambdas with a RowScope receiver, so each can be
 * passed straight into a Material button's content slot. Both render their label in bold with the
 * theme's button typography.
 */
package app.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_customers.R

object ButtonComposables {

    /**
     * Text-only body. The label comes from the continue string resource, so it follows the device
     * locale.
     */
    val continueButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.change_coupon_customer_action_continue),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button,
        )
    }

    /**
     * Icon, then a 4 dp gap, then the label, laid out left to right by the button's Row. The icon
     * carries its own content description for accessibility.
     */
    val changeCustomerButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_refresh_24),
            contentDescription = "Change Customer"
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.change_coupon_customer_action_change_customer),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button
        )

    }
}

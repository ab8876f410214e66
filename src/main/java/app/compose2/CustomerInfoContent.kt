/*
 * Renders the confirmation card for a coupon activation: a heading, the customer's name and number
 * from the state, and an outlined button. The button's body is the change-customer icon and label.
 * The button calls onActivate and is disabled, with a matching dimmed border, while state.loading
 * is true.
 */
package app.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose2.ButtonComposables.changeCustomerButtonLambda
import com.alveza.mhcpanel.feature_customers.R
import androidx.compose.ui.res.colorResource

class CustomerInfoContent(
    private val state: ChangeCouponCustomerUiState,
    private val onActivate: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Fills the width with 42 dp padding on every side and centres the children on both axes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(42.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Fixed heading from resources, in medium weight at h6 size.
            Text(
                text = stringResource(R.string.change_coupon_customer_activating_coupon_for),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )

            // Gaps of 24, 16 and 34 dp separate the heading, the name, the number and the button.
            Spacer(Modifier.height(24.dp))

            // The name is the most prominent line: bold at h5, one size step above the heading and
            // the number.
            Text(
                text = state.name,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            Spacer(Modifier.height(16.dp))

            // The number uses the same medium-weight h6 style as the heading.
            Text(
                text = state.number,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )

            Spacer(Modifier.height(34.dp))

            // wrapContentWidth sizes the button to its icon and label rather than the column's
            // width. defaultMinSize keeps it at least 40 dp tall but lets taller content grow it.
            // The Int overload of RoundedCornerShape is a percentage: 8 gives corners of 8% of the
            // shorter side, about 3.2 dp on a 40 dp tall button.
            OutlinedButton(
                onClick = onActivate,
                modifier = Modifier
                    .wrapContentWidth()
                    .defaultMinSize(minHeight = 40.dp),
                enabled = !state.loading,
                shape = RoundedCornerShape(8),
                // border is dimmed while loading, matching the disabled button
                border = BorderStroke(
                    1.dp,
                    if (state.loading) {
                        // ContentAlpha.disabled applied to onSurface gives the same faded tone
                        // Material uses for disabled content.
                        MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                    } else {
                        // The enabled state uses the theme's primary colour. The background stays
                        // indigo_50 in both states, since only the border switches.
                        MaterialTheme.colors.primary
                    },
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = colorResource(R.color.indigo_50),
                ),
                content = changeCustomerButtonLambda,
            )
        }
    }
}

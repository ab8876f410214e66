/*
 * Lays out the pricing form as a column: price and discount input rows, a labelled switch, an
 * animated delivery row, then the receivable total. Each input row is drawn by the injected
 * fieldContent. The switch shows discountApplied and reports changes through onDiscountToggle, and
 * the same flag decides whether the delivery row is visible. No value is computed here; totalText
 * is only displayed.
 */
package app.jaldevo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_oms.R
import components.AppSwitch
import theme.colorFromResource

class PricingSummary(
    private val fieldContent: @Composable (Int, String, ImeAction, (String) -> Unit) -> Unit,
    private val priceText: String,
    private val onPriceChange: (String) -> Unit,
    private val discountText: String,
    private val onDiscountChange: (String) -> Unit,
    private val discountApplied: Boolean,
    private val onDiscountToggle: (Boolean) -> Unit,
    private val deliveryText: String,
    private val onDeliveryChange: (String) -> Unit,
    private val totalText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // The price row uses ImeAction.Next so the keyboard moves on, while the discount row
            // ends input with Done.
            fieldContent(R.string.oms_pricing_details_price, priceText, ImeAction.Next, onPriceChange)
            fieldContent(R.string.oms_pricing_details_discount, discountText, ImeAction.Done, onDiscountChange)
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1f the label fills all width the switch does not use, so the switch
                // sits at the end of the row at its own size.
                Text(
                    text = stringResource(R.string.oms_pricing_details_delivery_option),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body2,
                )
                AppSwitch(
                    discountApplied,
                    onDiscountToggle,
                )
            }
            // The delivery row is built from a separate content object that holds the same
            // fieldContent, so it is drawn with the same layout and keyboard actions as the other
            // rows. When the flag is false, the row is animated out.
            AnimatedVisibility(
                visible = discountApplied,
                content = DeliveryFieldContent(fieldContent, deliveryText, onDeliveryChange),
            )
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label and the total both have weight 0.6f, so each takes half the row.
                Text(
                    text = stringResource(R.string.oms_pricing_details_receivable),
                    modifier = Modifier.weight(0.6f),
                    style = MaterialTheme.typography.subtitle2,
                )
                // The total text is shown after a fixed prefix and is end-aligned in the row's
                // right half.
                Text(
                    text = "\u20B9 " + totalText,
                    modifier = Modifier.weight(0.6f),
                    color = colorFromResource(R.color.green_700_v2),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.h6,
                )
            }
        }
    }
}

/*
 * Lays out one padded section of the inventory form. The top row holds a dropdown text field at
 * 70% of the free width beside a 30% price column. Below it sits a full-width outlined text field.
 * The section owns no state: it reads dropdownWidth and discountedPrice, and hands every edit and
 * selection back through the supplied lambdas. The price column stays blank until discountedPrice
 * holds non-blank text.
 */
package inventory.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_inventory.R
import animation.engine.k_2
import z1.t_2

class InventoryFormSection(
    val fieldValue: String,
    val onFieldValueChange: (String) -> Unit,
    val changeFlags: Int,
    val dropdownWidth: MutableState<Float>,
    val dropdownValue: String,
    val onDropdownValueChange: (String) -> Unit,
    val dropdownEnabled: Boolean,
    val selectedOption: String,
    val options: List<String>,
    val onOptionSelected: (String) -> Unit,
    val mrp: String,
    val discountedPrice: State<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the masked bits equal 2 and the composer is skipping, the whole section is skipped
        // instead of being emitted again.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The width updater is remembered per dropdownWidth state, so it is created
                    // once for that state rather than on each pass, and DropdownLabel is given the
                    // same state. NumberPassword requests a numeric keypad for the field.
                    DropdownTextField(
                        modifier = k_2.x(
                            Modifier.weight(0.7f),
                            remember(dropdownWidth) { TextFieldWidthUpdater(dropdownWidth) }
                        ),
                        value = dropdownValue,
                        onValueChange = onDropdownValueChange,
                        enabled = dropdownEnabled,
                        label = DropdownLabel(dropdownWidth),
                        menuWidthFraction = 0.4f,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        menuTextStyle = MaterialTheme.typography.h5,
                        selectedOption = selectedOption,
                        options = options,
                        onOptionSelected = onOptionSelected,
                    )
                    // A fixed 16dp gap, taken out before the weights share out the rest of the
                    // row.
                    Spacer(Modifier.width(16.dp))
                    // The 0.7 and 0.3 weights split the width left after the spacer. For example,
                    // a 316dp row leaves 300dp, giving 210dp to the field and 90dp to the prices.
                    Column(
                        modifier = Modifier.weight(0.3f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Prices are only shown once a discounted price is available
                        Text(
                            text = if (discountedPrice.value.isNotBlank()) "\u20b9" + discountedPrice.value else "",
                            color = colorResource(R.color.green_700_v2),
                            fontWeight = t_2.N,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.body1
                        )
                        // The struck-through MRP line checks discountedPrice, not mrp, so both
                        // lines appear or vanish together. For example, discountedPrice "450" and
                        // mrp "500" show ₹450 above a struck-out ₹500.
                        Text(
                            text = if (discountedPrice.value.isNotBlank()) "\u20b9" + mrp else "",
                            color = colorResource(R.color.grey_450),
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.body2.copy(textDecoration = TextDecoration.LineThrough)
                        )
                    }
                }
                // fieldValue comes in from the caller and every change goes back out through
                // onFieldValueChange. The label is the shared secondaryFieldLabel.
                OutlinedTextField(
                    value = fieldValue,
                    onValueChange = onFieldValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = InventoryFormLambdas.secondaryFieldLabel
                )
            }
        }
    }
}

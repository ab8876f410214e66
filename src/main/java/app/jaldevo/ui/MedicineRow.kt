/*
 * Draws one editable medicine line of an offer. A switch sets availability, and the name beside it
 * is struck through and greyed when the medicine is unavailable. A substitute label animates in
 * when one is present. A price row pairs a label with a numeric field. The bottom slot shows
 * either an action button or a spacer. The row holds no state of its own: every toggle and edit
 * goes out through the callbacks, and the row changes only when the caller passes an updated
 * medicine.
 */
package app.jaldevo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.feature_oms.R

@Composable
fun MedicineRow(
    medicine: RequestOfferedMedicines,
    orderApproved: Boolean,
    onAvailabilityChanged: (RequestOfferedMedicines, Boolean) -> Unit,
    index: Int,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    onNameChanged: (RequestOfferedMedicines, String) -> Unit,
    colorRes: Int,
    textRes: Int,
    iconRes: Int,
    onSelected: (Int) -> Unit
) {
    val typography = MaterialTheme.typography
    Column {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sends the medicine and the new checked value upward; the Switch only flips once the
            // caller updates medicine.available and this row recomposes.
            val onCheckedChange = { it: Boolean ->
                onAvailabilityChanged(medicine, it)
            }
            // Approval of the order locks the availability toggle, but the price field below is
            // not tied to orderApproved.
            Switch(
                checked = medicine.available,
                onCheckedChange = onCheckedChange,
                enabled = !orderApproved
            )
            val finalName = medicine.finalName
            // Color.Unspecified lets the Text use the colour from its style, so only unavailable
            // names are forced to grey.
            val color = if (medicine.available) {
                Color.Unspecified
            } else {
                resolveColor(R.color.grey_450)
            }
            // A weight of 1f gives the name all the width left after the switch and the fixed 16dp
            // trailing spacer.
            Text(
                text = finalName,
                modifier = Modifier.weight(1f),
                color = color,
                textDecoration = if (medicine.available) null else TextDecoration.LineThrough,
                style = typography.subtitle1
            )
            Spacer(Modifier.width(16.dp))
        }
        AnimatedVisibility(visible = medicine.isSubstitutePresent) {
            MedicineNameLabel(medicine)
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val styleSubtitleStrong = typography.subtitle2
            // The label text is built from the medicine, the current Context and the row index.
            val label = priceLabel(medicine, LocalContext.current, index)
            Text(
                text = label,
                modifier = Modifier.weight(0.7f),
                color = resolveColor(R.color.grey_450),
                textDecoration = if (!medicine.available) TextDecoration.LineThrough else null,
                style = styleSubtitleStrong
            )
            val formattedPrice = medicine.formattedPrice
            val isAvailable = medicine.available
            // Shows formattedPrice and sends each raw edit to onNameChanged, so the field changes
            // only after the caller updates the medicine. It is disabled when the medicine is
            // unavailable. NumberPassword brings up a numeric keypad, and the height is capped at
            // 28dp.
            OutlinedTextField(
                value = formattedPrice,
                onValueChange = { onNameChanged(medicine, it) },
                modifier = Modifier.weight(0.3f).heightIn(max = 28.dp),
                enabled = isAvailable,
                textStyle = typography.subtitle2.copy(fontWeight = FontWeight.Bold),
                placeholder = { PricePlaceholder() },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = imeAction
                ),
                keyboardActions = keyboardActions,
                singleLine = true,
            )
        }
        // This condition and the next are exact complements, so one slot always shows. For
        // example, available and not approved shows the button, while approved shows the spacer
        // whatever the availability.
        AnimatedVisibility(visible = medicine.available && !orderApproved) {
            MedicineRowContent(colorRes, textRes, iconRes, onSelected, medicine)
        }
        AnimatedVisibility(visible = !medicine.available || orderApproved) {
            AnimatedSpacer()
        }
    }
}

/*
 * Draws a tertiary AppButton whose text, icon and colour come from resource ids. A click reports
 * the medicine's mId through onSelected. Because it extends AnimatedVisibilityScope, it can only
 * be called inside an AnimatedVisibility content block.
 */
package app.jaldevo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines

@Composable
fun AnimatedVisibilityScope.MedicineRowContent(
    colorRes: Int,
    textRes: Int,
    iconRes: Int,
    onSelected: (Int) -> Unit,
    medicine: RequestOfferedMedicines
) {
    // The same colorRes sets both the button's content colour and the icon tint, so text and icon
    // always match.
    val outlinedButtonColors = ButtonDefaults.outlinedButtonColors(
        contentColor = resolveColor(colorRes)
    )
    val iconTint = resolveColor(colorRes)
    // This local shadows the parameter: the click handler wraps the caller's onSelected so that a
    // click passes medicine.mId.
    val onSelected = MedicineSelectAction(onSelected, medicine)
    AppButton(
        modifier = Modifier,
        buttonStyleVariant = ButtonStyleVariant.TertiaryButtonStyle,
        text = textRes,
        icon = iconRes,
        iconTint = iconTint,
        onClick = onSelected,
        colors = outlinedButtonColors,
    )
}

/*
 * Shows a medicine's name in grey with a line through it, padded 16dp at the sides, 12dp below and
 * nothing above. It is an extension on AnimatedVisibilityScope, so it needs that scope as its
 * receiver, although its body uses nothing from the scope.
 */
package app.jaldevo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.feature_oms.R

@Composable
fun AnimatedVisibilityScope.MedicineNameLabel(medicine: RequestOfferedMedicines) {
    Text(
        text = medicine.name,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 12.dp,
        ),
        color = colorResource(R.color.grey_450),
        textDecoration = TextDecoration.LineThrough,
        style = MaterialTheme.typography.body2,
    )
}

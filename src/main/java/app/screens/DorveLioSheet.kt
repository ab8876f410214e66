/*
 * Draws a sheet offering three ways to continue, each reporting a fixed key to onSelected:
 * "MOBILE" and "AADHAAR" from two outlined buttons, and "PHR" from a small text link beside the
 * already-have-ABHA caption. An extra animated section above the choices shows only while step is
 * 0. A null step or any other value hides it. The sheet keeps no state of its own, so the caller
 * decides what each key leads to.
 */
package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.aayuabhm.abhm.R

/**
 * step is nullable. Only the value 0 changes what is drawn.
 */
class DorveLioSheet(private val step: Int?, private val onSelected: (String) -> Unit) {

  @Composable
  operator fun invoke() {
    Column(modifier = Modifier.fillMaxWidth()) {
      // Animates animatedSheetComposable in and out as step becomes or stops being 0, instead of
      // removing it abruptly.
      AnimatedVisibility(visible = step == 0, content = animatedSheetComposable)

      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The title and subtitle sit only 4dp apart, tighter than the 16dp between the choices, so
        // they read as one heading.
        Column(
          verticalArrangement = Arrangement.spacedBy(4.dp),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Text(
            text = stringResource(id = R.string.dhi_dashboard_sheet_label_create_health_id),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body2
          )

          Text(
            text = stringResource(id = R.string.dhi_dashboard_sheet_label_using),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.caption
          )
        }

        // heightIn caps the button at 50dp but lets it be shorter if its content needs less.
        OutlinedButton(
          modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 50.dp),
          shape = RoundedCornerShape(12.dp),
          onClick = remember(onSelected) { { onSelected("MOBILE") } },
          border = BorderStroke(1.dp, MaterialTheme.colors.primary),
          content = mobileButtonComposable
        )

        // Both dividers take weight 1f, so they split the leftover width equally and centre the
        // "Or" label between them.
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Divider(modifier = Modifier.weight(1f))

          Text(text = "Or", modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))

          Divider(modifier = Modifier.weight(1f))
        }

        // Styled the same as the mobile button. Only the key it reports differs.
        OutlinedButton(
          modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 50.dp),
          shape = RoundedCornerShape(12.dp),
          onClick = remember(onSelected) { { onSelected("AADHAAR") } },
          border = BorderStroke(1.dp, MaterialTheme.colors.primary),
          content = aadhaarButtonComposable
        )

        Row(
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = stringResource(id = R.string.dhi_dashboard_sheet_label_already_have_abha),
            style = MaterialTheme.typography.caption,
          )

          // Zero content padding and a 24dp height cap let this link sit in line with the caption
          // text before it.
          TextButton(
            modifier = Modifier.heightIn(max = 24.dp),
            onClick = remember(onSelected) { { onSelected("PHR") } },
            contentPadding = PaddingValues(0.dp),
            content = clickHereComposable
          )
        }
      }
    }
  }
}

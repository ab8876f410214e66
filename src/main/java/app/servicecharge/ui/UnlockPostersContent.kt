/*
 * Lays out the call-to-action block of the unlock screen: a full-width round primary button
 * labelled with state.cta, an optional centred description beneath it, and fixed spacing around
 * both. A click goes straight to onClick, so the caller decides which action it triggers.
 */
package app.servicecharge.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_poster.R

@Composable
fun UnlockPostersContent(state: UnlockPostersViewState, onClick: () -> Unit) {

    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        Spacer(modifier = Modifier.height(8.dp))

        // The button gets enabled as the inverse of isLoading, so while a load runs it is handed
        // enabled = false.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onClick,
            text = state.cta,
            enabled = !state.isLoading,
            color = R.color.color_primary,
            shape = CircleShape,
        )

        // isNotBlank hides both the empty default and whitespace-only text such as "  ". The 12dp
        // spacer is dropped with the text, which leaves just the 8dp spacer above the button and
        // the 24dp spacer below.
        if (state.ctaDesc.isNotBlank()) {

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = state.ctaDesc,
                color = colorResource(id = R.color.lavender),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        }

        // Bottom gap that is added whether or not the description shows.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

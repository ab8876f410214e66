/*
 * Shows the state's domain in navy-blue semibold body1 text. EditWebsiteContent uses it as the
 * website field's trailing icon, so it appears beside what the user types.
 */
package app.website.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.alveza.mhcpanel.feature_website.R

@Composable
fun SelectedDomainText(
    state: EditStoreWebsiteViewState
) {
    Text(
        text = state.domain,
        color = colorResource(R.color.navy_blue),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.body1,
    )
}

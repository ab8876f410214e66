/*
 * Renders the text of a button label, and the text depends on the health ID state.
 */
package app.healthid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveza.aayuabhm.abhm.R
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState

@Composable
fun RowScope.ButtonLabelContent(state: HealthIdUiState) {
    // If primaryId holds any non-whitespace character, the label uses the create-health-ID string.
    // If primaryId is empty or blank, it uses the add-member string.
    Text(
        text = stringResource(if (state.primaryId.isNotBlank()) R.string.health_id_action_create_health_id else R.string.health_id_action_add_member), )
}

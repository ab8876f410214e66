/*
 * Forwards its modifier, state and both callbacks unchanged to HealthIdListContent and adds no
 * behavior of its own.
 */
package app.healthid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.healthid.model.ListMembersResponse.Member
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState

@Composable
fun HealthIdContentWrapper(modifier: Modifier, state: HealthIdUiState, onBack: () -> Unit, onItemClick: (Member) -> Unit) { HealthIdListContent(modifier, state, onBack, onItemClick) }

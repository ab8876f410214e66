/*
 * Adds the member rows to a lazy list. While the state has no member list it shows three
 * placeholder rows; otherwise it shows one info card per member.
 */
package app.healthid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.healthid.model.ListMembersResponse.Member
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState

fun LazyListScope.LazyColumnBuilder(state: HealthIdUiState, onItemClick: (Member) -> Unit) { val members = state.members
    if (members == null) {
        // No member list yet: three placeholder rows
        items(3) { ComposableSingletons.infoCardItem(this, it) }
    } else {

        // An empty but non-null list adds no rows at all, and no placeholders either.
        items(members.size) { idx ->
            val member = members[idx]
            // remember is keyed on onItemClick and member, so each card keeps the same click
            // lambda until one of them changes. The card shows phr as the primary text and name as
            // the secondary text.
            HealthIdInfoCard(modifier = Modifier.fillMaxWidth(), primaryText = member.phr, secondaryText = member.name, onClick = remember(onItemClick, member) { { onItemClick(member) } })
        }
    } }

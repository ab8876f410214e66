/*
 * Holds immutable state for the health ID screen, with empty defaults for each field, plus the
 * start destinations that the fragment maps to navigation actions. EMPTY is a null state, while
 * DEFAULT is an instance with all defaults.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.healthid

import app.aadhaar.UiMessage
import app.healthid.model.ListMembersResponse

data class HealthIdUiState(
    val mobile: String = "",
    val aadhaar: String = "",
    val message: UiMessage? = null,
    val members: List<ListMembersResponse.Member>? = null,
    val isLoading: Boolean = false,
) {
    enum class StartWithDestination {
        CREATE_PROFILE,
        CREATE_PHR,
        AADHAAR_MOBILE_AUTH,
        VIEW_PROFILE,
        NONE,
    }

    companion object {
        val EMPTY: HealthIdUiState? = null
        val DEFAULT = HealthIdUiState()
    }
}

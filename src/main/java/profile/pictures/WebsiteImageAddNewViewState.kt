/*
 * Holds the add-new card's drawable and label, each with a default.
 */
package profile.pictures

import com.alveza.mhcpanel.feature_profile.R

data class WebsiteImageAddNewViewState(
    val image: Int = R.drawable.ic_agent_store_placeholder,
    val desc: String = "Add Pic"
)

package com.alveza.mhcpanel.feature_profile.ui.suggestion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.feature_profile.R

/** The actions that leave the suggestions screen. */
class ApplicationSuggestionsFragmentDirections private constructor() {
    companion object {
        fun actionNavApplicationSuggestionsFragmentToApplicationSuggestionsSubmittedFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_nav_applicationSuggestionsFragment_to_applicationSuggestionsSubmittedFragment
            )
    }
}

/*
 * Wraps the search fragment as a one-argument function that navigates to the given directions
 * through NavigationHelper's controller with navigateSafe.
 */
package app.di6

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import androidx.navigation.NavDirections
import kotlin.jvm.internal.Lambda
import app.auth.model.NavigationHelper

class SearchMedicinesLambda(
    val fragment: SearchMedicinesFragment
) : Lambda<Unit>(1), (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        NavigationHelper.navController(fragment).navigateSafe(directions)
    }
}

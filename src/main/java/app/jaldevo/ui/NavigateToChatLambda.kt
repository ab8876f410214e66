/*
 * When invoked, navigates the captured NavController via navigateSafe along the
 * global_to_fenroLixFragment action, which carries no arguments.
 */
package app.jaldevo.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.navigation.R
import kotlin.Unit
import kotlin.jvm.functions.Function0

class NavigateToChatLambda(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateSafe(
            ActionOnlyNavDirections(R.id.global_to_fenroLixFragment)
        )
    }
}

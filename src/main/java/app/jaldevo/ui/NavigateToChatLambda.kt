package app.jaldevo.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.alveza.mhcpanel.navigation.R
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Gives a no-argument callback that opens the chat destination.
 */
class NavigateToChatLambda(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        // ActionOnlyNavDirections carries no arguments, only the action id.
        com.bumptech.glide.load.engine.o_2.i(
            navController,
            ActionOnlyNavDirections(R.id.global_to_fenroLixFragment)
        )
    }
}

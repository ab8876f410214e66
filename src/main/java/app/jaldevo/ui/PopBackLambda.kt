/*
 * Pops the NavController's back stack once per call and discards its Boolean result.
 */
package app.jaldevo.ui

import androidx.navigation.NavController
import kotlin.Unit
import kotlin.jvm.functions.Function0

class PopBackLambda(
    private val navController: NavController
) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}

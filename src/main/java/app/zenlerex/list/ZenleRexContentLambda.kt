/*
 * Holds the view model, NavController and deeplink navigator so that composable code can draw the
 * dashboard screen later by calling this object.
 */
package app.zenlerex.list

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import storedocument.dashboard.ZenleRexViewModel

internal class ZenleRexContentLambda(
    private val viewModel: ZenleRexViewModel,
    private val navController: NavController,
    private val context: DeeplinkNavigator
) {

    @Composable
    operator fun invoke() {
        ZenleRexScreen(viewModel, navController, context)
    }

}

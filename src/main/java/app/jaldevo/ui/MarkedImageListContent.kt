/*
 * Holds the view model, callbacks and NavController needed by MarkAvailabilityRoute, and renders
 * that route with whichever composer it is invoked with.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.oms.markavailability.MarkJaldeVoViewModel
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function2

class MarkedImageListContent(
    private val viewModel: MarkJaldeVoViewModel,
    private val content: (Int, String, String, String, String) -> Unit,
    private val onPairClick: (Boolean, Pair<String, String>, List<Pair<String, String>>) -> Unit,
    private val navController: NavController,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The changed value is changedFlags with its lowest bit set, so 4 becomes 5 and 5 stays 5.
        MarkAvailabilityRoute(
            viewModel = viewModel,
            content = content,
            onPairClick = onPairClick,
            navController = navController,
            composer = p1,
            changed = changedFlags or 1
        )
    }
}

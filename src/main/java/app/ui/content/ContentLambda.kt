/*
 * Wraps a call to bulkUploadScreen as a two-argument function of Composer and Int, holding the
 * screen's view model, navigation objects and callbacks so that each invoke passes the same
 * captured values.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import app.deeplink.DeeplinkNavigator
import androidx.navigation.NavController
import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import kotlin.Pair
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val state: StoreInventoryBulkUploadViewModel,
    val controller: NavController,
    val theme: DeeplinkNavigator,
    val onTextChanged: (String) -> Unit,
    val onPairChanged: (Pair<String, String>) -> Unit,
    val onDismiss: () -> Unit,
    val onValueChanged: (String) -> Unit,
    val changeFlags: Int

) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {


    /**
     * The Int argument is unused; the callbacks go to differently named parameters, such as
     * onTextChanged to onNavigateAway, and changeFlags or 1 sets the lowest bit, so 6 becomes 7.
     */
    override fun invoke(
        composer: Composer,
        it: Int
    ) {
        // Re-invokes the screen with the captured arguments
        bulkUploadScreen(
            viewModel = state,
            navigator = controller,
            theme = theme,
            onNavigateAway = onTextChanged,
            navigateToListActivity = onPairChanged,
            onProgressFinish = onDismiss,
            onExpandedStateChange = onValueChanged,
            composer,
            changeFlags or 1)
    }
}

package inventory.search.ui

import androidx.navigation.NavController
import app.inventory.search.ToStoreInventoryAddUpdateFragment as ToStoreInventoryAddUpdateArgs
import com.bumptech.glide.load.engine.o_2

class DispatchUrlEventAction(private val navigator: NavController) : (String) -> Unit {
    override fun invoke(url: String) {
        // The URL is wrapped in ToStoreInventoryAddUpdateArgs and handed over with the
        // NavController.
        o_2.i(navigator, ToStoreInventoryAddUpdateArgs(url))
    }
}

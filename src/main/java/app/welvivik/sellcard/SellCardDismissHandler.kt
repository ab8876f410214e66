/*
 * Serves as a (Boolean) -> Unit callback that closes a SellCardBottomSheet by launching a
 * coroutine that waits and then calls dismiss.
 */
package app.welvivik.sellcard

import androidx.lifecycle.lifecycleScope
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SellCardDismissHandler(private val sheet: SellCardBottomSheet) : Function1<Boolean, Unit> {
    override fun invoke(done: Boolean) {
        // The done flag is ignored; the view lifecycle scope cancels a pending dismiss if the view
        // is destroyed first.
        var lifecycleScope = sheet.getViewLifecycleOwner().lifecycleScope
        // Dismisses the sheet 1.5 s later
        lifecycleScope.launch {
            delay(1500L)
            sheet.dismiss()
        }
    }

}

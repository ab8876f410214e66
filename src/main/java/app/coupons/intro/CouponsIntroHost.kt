/*
 * Entry point that renders the coupons intro UI inside the shared ComposeContainer wrapper. It
 * passes the view model, view and fragment through to CouponsIntroComposition.
 */
package app.coupons.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.coupons3.CouponsIntroViewModel
import com.alveza.mhcpanel.feature_customers.ui.coupons.intro.CouponsIntroFragment
import ui.lifecycle.compose.ComposeContainer

class CouponsIntroHost(
    private val state: CouponsIntroViewModel,
    private val view: ComposeView,
    private val fragment: CouponsIntroFragment,
) {
    @Composable
    fun invoke() {
        ComposeContainer.Render {
            // A fresh composition object is built each time this lambda recomposes. It holds no
            // state of its own, so rebuilding it is cheap.
            CouponsIntroComposition(state, view, fragment).Content()
        }
    }
}
